/*
 * Represents one HTML file reached over WebDAV as an RMI-exported object. Construction exports it
 * with SSL socket factories chosen for this class. The file's content is bound from the transport
 * lazily, on the first content-stream request. Name, encoding, MIME type and role are plain
 * fields, and the setters refuse changes once the entry is read-only. Every public accessor except
 * the entity-key ones throws IllegalStateException after closeEntry has marked the entry closed.
 * The three content-stream methods all go through getResource, so the first pays for the bind and
 * later ones reuse the cached resource.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

class DAVHTMLFile extends UnicastRemoteObject implements HTMLFileInterface {
    /**
     * Null until setEncoding is called; getEncoding returns it unchanged.
     */
    private String _encoding = null;
    private boolean _isReadOnly = false;
    /**
     * Cached binding to the server resource; null means not yet bound, or cleared by closeEntry.
     * getResource fills it on demand.
     */
    private ResourceInterface _resource = null;
    /**
     * Backs both getName and getURL, and is the only field setURL changes.
     */
    private String _filename;
    private String _mimeType;
    private int _role;
    /**
     * Address handed to bindToServer on the first bind; only the constructor sets it.
     */
    private String _url = null;
    private DAVTransport _transport = null;
    private boolean _closed = false;
    /**
     * Per-instance key holder that the entity-key methods delegate to without any closed-state
     * check.
     */
    private EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();
    /**
     * Starts at -1 until setPosition is called; this class only stores and returns it.
     */
    private int _position = -1;
    /**
     * One instance shared by every DAVHTMLFile; hasInputStream returns it and nothing here reads
     * from it.
     */
    private static final ByteArrayInputStream DUMMY_INPUTSTREAM =
        new ByteArrayInputStream(new byte[1]);

    /**
     * Class object cached on the first construction so later constructions skip the lookup by
     * name.
     */
    static Class davHTMLFileClass;
    DAVHTMLFile(DAVTransport transport, String urlStr, int role,
                String filename)
        throws RemoteException {
        // Resolves the class once, then passes it on so the socket factories can be chosen per
        // class.
        this(transport, urlStr, role, filename,
             ((davHTMLFileClass == null)
              ? (davHTMLFileClass =
                 loadClass("com.ralnoro.services.publish.webdav.DAVHTMLFile")) :
              davHTMLFileClass));
    }

    private DAVHTMLFile(DAVTransport transport, String urlStr, int role,
                        String filename, Class entryClass)
        throws RemoteException {
        // The UnicastRemoteObject constructor exports this object with the port and socket
        // factories looked up for entryClass, with 0 as the port argument; export happens before
        // the field assignments below run.
        super(SSLRMISocketFactories.getInstance().
              getPortForClass(0, entryClass),
              SSLRMISocketFactories.getInstance().
              getRMIClientSocketFactoryForClass(entryClass),
              SSLRMISocketFactories.getInstance().
              getRMIServerSocketFactoryForClass(entryClass));
        _role = role;
        _filename = filename;
        _transport = transport;
        _url = urlStr;
    }

    /**
     * No checks here, so a caller can mark a closed or already read-only entry either way; the
     * public setters consult this flag.
     */
    protected final void setIsReadOnly(boolean state) {
        _isReadOnly = state;
    }

    /**
     * Callers check isClosed first, because closeEntry clears _transport and a fresh bind
     * dereferences it.
     */
    protected final ResourceInterface getResource()
        throws TransportException {
        // If bindToServer throws, _resource stays null, so the next call retries the bind instead
        // of reusing a failure.
        if (_resource == null) {
            try {
                _resource = _transport.bindToServer(_url);
            } catch (DAVException de) {
                throw new TransportException(de, RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
            }
        }
        return _resource;
    }

    /**
     * Injecting an already bound resource makes getResource skip the bind entirely.
     */
    protected final void setResource(ResourceInterface ri) {
        _resource = ri;
    }

    protected final void setRole(int role) {
        _role = role;
    }

    protected boolean isClosed() {
        return _closed;
    }

    protected void setClosed(boolean b) {
        _closed = b;
    }

    /**
     * Drops both server references and sets the flag that every checked public method tests before
     * doing anything.
     */
    protected void closeEntry() {
        _resource = null;
        _transport = null;
        setClosed(true);
    }

    public String getURL() throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        return _filename;
    }

    public void setURL(String name) throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        // The closed check runs first, so a closed read-only entry reports closed rather than
        // read-only.
        if (_isReadOnly) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }
        _filename = name;
    }

    // Method: getEncoding
    public String getEncoding() throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        return _encoding;
    }

    // Method: setEncoding
    public void setEncoding(String encoding) throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        if (_isReadOnly) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }
        _encoding = encoding;
    }

    // Method: isReadOnly
    public boolean isReadOnly() throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        return _isReadOnly;
    }

    // Method: getName
    public String getName() throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        return _filename;
    }

    // Method: getMIMEType
    public String getMIMEType() throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        return _mimeType;
    }

    // Method: setMIMEType
    public void setMIMEType(String mimeTypeName) throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        if (_isReadOnly) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }
        _mimeType = mimeTypeName;
    }

    // Method: getRole
    public int getRole() throws RemoteException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        return _role;
    }

    // Method: getInputStream
    public InputStream getInputStream()
        throws IOException, IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        InputStream is = null;
        // Each call asks the cached resource for its contents again. DAV, transport and remote
        // failures all become a ChainedIOException carrying the cause and the same message.
        try {
            is = getResource().getContents();
        } catch (DAVException de) {
            throw new ChainedIOException(de, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
        } catch (TransportException te) {
            throw new ChainedIOException(te, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
        } catch (RemoteException re) {
            throw new ChainedIOException(re, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
        }
        // Wrapped in InputStreamAdapter, whereas the Object overload returns the resource's stream
        // as-is.
        return new InputStreamAdapter(is);
    }

    // Method: getInputStream
    public InputStream getInputStream(Object streamID) throws ChainedIOException,
        IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        InputStream is = null;
        // Same fetch and exception mapping as the no-argument overload, but without the adapter
        // wrapper.
        try {
            is = getResource().getContents();
        } catch (DAVException de) {
            throw new ChainedIOException(de, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
        } catch (TransportException te) {
            throw new ChainedIOException(te, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
        } catch (RemoteException re) {
            throw new ChainedIOException(re, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
        }
        return is;
    }

    // Method: getRemoteInputStream
    public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
        throws ChainedIOException, RemoteException, IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        InputStream is = null;
        RemoteInputStreamInterface ris = null;
        try {
            is = getResource().getContents();
            // The local content stream is wrapped in a RemoteInputStream. A RemoteException from
            // either getContents or this constructor is mapped to ChainedIOException with the
            // remote-stream message.
            ris = new RemoteInputStream(is);
        } catch (DAVException de) {
            throw new ChainedIOException(de, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
        } catch (TransportException te) {
            throw new ChainedIOException(te, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
        } catch (RemoteException re) {
            throw new ChainedIOException(re, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
        }
        return ris;
    }

    // Method: hasInputStream
    public Object hasInputStream() throws IllegalStateException {
        if (isClosed()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.alreadyClosed.ex.txt"));
        }
        // Returns the shared one-byte stream rather than the content and performs no bind, so the
        // result is non-null whenever the entry is open.
        return DUMMY_INPUTSTREAM;
    }

    // EntityKeyInterface related APIs
    public String getEntityKey() throws IllegalStateException, RemoteException {
        // Delegates without a closed check, so this and the other entity-key methods still work
        // after closeEntry.
        return _entityKeyIf.getEntityKey();
    }

    public boolean sameEntity(EntityKeyInterface eki) throws RemoteException {
        return _entityKeyIf.sameEntity(eki);
    }

    public void setEntityKey(String ek) throws RemoteException,
        IllegalStateException {
        _entityKeyIf.setEntityKey(ek);
    }

    // Other non-interface APIs
    protected void setPosition(int i) {
        this._position = i;
    }

    protected int getPosition() {
        return this._position;
    }


    /**
     * Class.forName uses this class's loader. A ClassNotFoundException becomes a
     * NoClassDefFoundError with the original as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError)
                new NoClassDefFoundError().initCause(x);
        }
    }

}
