/*
 * Wraps a local file as one HTML entry file and exports it through RMI the moment it is
 * constructed. The export uses the SSL socket factories configured for this class. Each accessor
 * and getInputStream first checks a closed flag; after closeEntry they throw
 * IllegalStateException. getInputStream opens a fresh FileInputStream on every call, and
 * getRemoteInputStream wraps that stream for reading by a remote caller. The entity key methods
 * pass straight to a DefaultEntityKeyImpl and skip the closed check.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * A local file of an HTML entry, with its role (1 main body, 2 body companion, 3 frame,
 * 4 contents, 5 pages, 6 frameset companion, 7 main frame).
 */
public class HTMLFile extends UnicastRemoteObject implements HTMLFileInterface {

	private File _file;
	private int _role;
	private String _url;
	private String _encoding;
	private String _mimeType;
	private boolean _closed = false;
	/**
	 * Each instance gets its own key holder, to which the entity key methods delegate.
	 */
	private EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();

	public HTMLFile(File file, int role) throws RemoteException {
		// The UnicastRemoteObject constructor exports the object; the port and the client and
		// server socket factories are looked up per class in SSLRMISocketFactories.
		super(SSLRMISocketFactories.getInstance().getPortForClass(0, HTMLFile.class),
				SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(HTMLFile.class),
				SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(HTMLFile.class));
		// The null check runs after the export, and role is stored without any range check.
		if (file == null)
			throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullFile.ex.txt"));
		_file = file;
		_role = role;
	}

	/**
	 * Closing is one-way: nothing sets _closed back to false.
	 */
	protected void closeEntry() {
		_closed = true;
	}

	private void throwExceptionIfClosed() {
		if (_closed)
			throw new IllegalStateException(RB.getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
	}

	public String getURL() {
		throwExceptionIfClosed();
		return _url;
	}

	public void setURL(String url) {
		throwExceptionIfClosed();
		_url = url;
	}

	public String getEncoding() {
		throwExceptionIfClosed();
		return _encoding;
	}

	public void setEncoding(String encoding) {
		throwExceptionIfClosed();
		_encoding = encoding;
	}

	/**
	 * Always returns false, so these files can always be changed until they are closed.
	 */
	public boolean isReadOnly() {
		throwExceptionIfClosed();
		return false;
	}

	/**
	 * Returns the last component of the local file's path, which has no link to the URL set
	 * through setURL.
	 */
	public String getName() {
		throwExceptionIfClosed();
		return _file.getName();
	}

	public String getMIMEType() {
		throwExceptionIfClosed();
		return _mimeType;
	}

	public void setMIMEType(String mimeType) {
		throwExceptionIfClosed();
		_mimeType = mimeType;
	}

	public int getRole() {
		throwExceptionIfClosed();
		return _role;
	}

	/**
	 * Ignores stream ids: it delegates with null and wraps the resulting stream in an
	 * InputStreamAdapter.
	 */
	public InputStream getInputStream() throws IOException {
		return new InputStreamAdapter(getInputStream(null));
	}

	/**
	 * Every call opens a new FileInputStream that the caller must close; an IOException on open,
	 * such as a missing file, is rethrown as a ChainedIOException with a localized message.
	 */
	public InputStream getInputStream(Object streamID) throws IOException {
		throwExceptionIfClosed();
		try {
			return new FileInputStream(_file);
		} catch (IOException e) {
			throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
		}
	}

	/**
	 * Wraps a newly opened local stream so a remote caller can read it; the streamID is passed
	 * along and has no effect on which file is opened.
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object streamID) throws IOException, RemoteException {
		return new RemoteInputStream(getInputStream(streamID));
	}

	/**
	 * After the closed check, returns a new one-byte stream, so the result is never null.
	 */
	public Object hasInputStream() {
		throwExceptionIfClosed();
		return new ByteArrayInputStream(new byte[1]);
	}

	/**
	 * Delegates to the key holder without the closed check, so keys can still be read and set
	 * after closeEntry.
	 */
	public String getEntityKey() throws RemoteException {
		return _entityKeyIf.getEntityKey();
	}

	public void setEntityKey(String key) throws RemoteException {
		_entityKeyIf.setEntityKey(key);
	}

	public boolean sameEntity(EntityKeyInterface anotherEntity) throws RemoteException {
		return _entityKeyIf.sameEntity(anotherEntity);
	}
}
