/*
 * Represents one publish entry backed by a WebDAV resource at a URL, carrying a version, an
 * ordering position and a read-only flag. The server resource is either supplied at creation or
 * bound lazily through the owning DAVTransport the first time getResource is called, then cached.
 * closeEntry tears an entry down according to its kind: HTML entries close their main and
 * companion files, sub-packages recurse into their children, and the main package closes the bound
 * resource. Close errors are only logged, so cleanup always finishes and the entry is marked
 * closed.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

class DAVEntry extends AbstractEntry implements EntryInterface {

    private boolean _isReadOnly = false;
    private ResourceInterface _resource = null;
    private String _url = null;
    private int _version;
    private DAVTransport _transport;
    /**
     * Defaults to 0 until setPosition is called, and keeps its value after closeEntry.
     */
    private int _position;

    // constructor for binding
    DAVEntry(DAVTransport transport, String url, int version)
            throws RemoteException {
        // Passes a null resource so that binding to the server waits until the first getResource
        // call.
        this(transport, url, version, null, DAVEntry.class);
    }

    // constructor for create
    DAVEntry(DAVTransport transport, String url, int version,
            ResourceInterface resource) throws RemoteException {
        this(transport, url, version, resource, DAVEntry.class);
    }

    protected DAVEntry(DAVTransport transport, String url, int version,
            Class theClass) throws RemoteException {
        this(transport, url, version, null, theClass);
    }

    protected DAVEntry(DAVTransport transport, String url, int version,
            ResourceInterface resource, Class theClass) throws RemoteException {

        // theClass goes to AbstractEntry, so subclasses register under their own class and not
        // under DAVEntry.
        super(theClass);

        _url = url;
        _version = version;
        _resource = resource;
        _transport = transport;
    }

    protected final void setIsReadOnly(boolean isReadOnly) {
        _isReadOnly = isReadOnly;
    }

    public boolean isReadOnly() throws IllegalStateException {
        // The closed check runs first, so a closed entry does not report its flag.
        throwExceptionIfClosed();
        return _isReadOnly;
    }

    protected void setResource(ResourceInterface resource) {
        _resource = resource;
    }

    /**
     * Returns the cached resource, binding it through the transport on the first call only.
     */
    protected ResourceInterface getResource() throws TransportException {

        // bind to server if not yet bound
        if (_resource == null) {
            try {
                _resource = _transport.bindToServer(_url);
            } catch (DAVException e) {
                // The cause is kept in the TransportException and _resource stays null, so a later
                // call tries to bind again.
                throw new TransportException(e,
                    RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
            }
        }

        return _resource;
    }

    protected void setURL(String url) {
        _url = url;
    }

    /**
     * Returns the stored URL without contacting the server or checking the closed state;
     * DAVHTMLEntry overrides this to ask the bound resource.
     */
    public String getURL() throws IllegalStateException, TransportException {
        return _url;
    }

    protected void setVersion(int version) {
        _version = version;
    }

    protected int getVersion() {
        return _version;
    }

    protected DAVTransportInterface getTransport() {
        return _transport;
    }

    // isThisMainPkg -- indicates the main package
    protected void closeEntry(boolean isThisMainPkg) {

        // This test comes first, so an HTML entry never closes its resource here, even when
        // isThisMainPkg is true.
        if (this instanceof HTMLEntryInterface) {
            // close main html
            try {
                DAVHTMLFile file = (DAVHTMLFile)((HTMLEntryInterface)this).getFile();
                if (file != null)
                    file.closeEntry();
            } catch (TransportException e) {
                // ignore
                printCloseErrorMsg(e);
            } catch (RemoteException e) {
                // ignore
                printCloseErrorMsg(e);
            }

            // close companion files
            try {
                HTMLFileInterface[] companions = ((HTMLEntryInterface)this).getCompanionFiles();
                for (int i=0; i<companions.length; i++) {
                    DAVHTMLFile file = (DAVHTMLFile)companions[i];
                    file.closeEntry();
                }
            } catch (TransportException e) {
                // ignore
                printCloseErrorMsg(e);
            } catch (RemoteException e) {
                printCloseErrorMsg(e);
            }
        }
        else if (!isThisMainPkg && (this instanceof ResultPackageInterface)) {
            // only close sub-packages here
            ResultPackageInterface rpkg = (ResultPackageInterface)this;
            EntryInterface[] entries = null;

            try {
                // get all the entries of the package
                entries = rpkg.getEntries();

                // Each child is closed with false, so nested packages also recurse and their HTML
                // entries close their files.
                for (int i=0; i<entries.length; i++) {
                    // recurse down the package tree to close it all.
                    DAVEntry e = (DAVEntry)entries[i];
                    e.closeEntry(false);
                }
            } catch (RemoteException e) {
                // ignore
                printCloseErrorMsg(e);
            } catch (TransportException e) {
                // ignore
                printCloseErrorMsg(e);
            }
        }
        else if (isThisMainPkg) {
            // main package -- close the underlying resource
            try {
                // A resource that was never bound has nothing to close.
                if (_resource != null)
                    _resource.close();
            } catch (DAVException e) {
                // Errors are logged rather than rethrown, so the variable cleanup and setClosed
                // below are always reached.
                printCloseErrorMsg(e);
            } catch (RemoteException e) {
                printCloseErrorMsg(e);
            }
        }

        // clean up variables
        _resource = null;
        _transport = null;

        // Runs in every branch, so the throwExceptionIfClosed checks treat the entry as closed
        // even if closing its files or resource failed.
        setClosed(true);

        // do not clean up _position or _version
    }

    protected int getPosition() {
        return _position;
    }

    protected void setPosition(int position) {
        _position = position;
    }

    /**
     * Uses the URL-specific message when _url is set. It logs a warning under the DAVTransport
     * class name, or prints to standard error when no logger is available.
     */
    private void printCloseErrorMsg(Exception e) {
        LoggerInterface logger = getLogger();
        String errMsg = null;

        if (_url == null)
            errMsg = RB.getStringResource("DAVEntry.closeEntryError.txt");
        else
            errMsg = Message.format(RB.getResources(),
                "DAVEntry.closeEntryError.fmt.txt", _url);

        if (logger != null)
            logger.warn(errMsg, DAVTransport.class.getName(), e);
        else
            System.err.println(errMsg);
    }
}
