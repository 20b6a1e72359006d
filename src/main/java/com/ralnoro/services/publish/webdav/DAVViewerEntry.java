/*
 * Serves the contents of a WebDAV-backed entry as readers and streams, together with its name,
 * viewer type, encoding and MIME type. Every public accessor first checks that the entry is not
 * closed, and the setters also refuse read-only entries. Each content method rejects entries whose
 * version exceeds VIEWER_COMPAT_VERSION, then fetches the resource contents through the superclass
 * and returns them raw or wrapped in an adapter or remote wrapper. DAV, transport, remote and
 * encoding failures are mostly rethrown as ChainedIOException with a message specific to the
 * method. The encoding chosen through setEncoding decides how the reader methods decode bytes.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.webdav.DAVException;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

class DAVViewerEntry extends DAVEntry
	implements ViewerEntryInterface {
	/**
	 * When null, the reader methods build InputStreamReader without a charset, so the platform
	 * default charset is used.
	 */
	private String _encoding = null;
	/**
	 * Set only by the constructor; no setter exists, so it stays fixed for the entry's lifetime.
	 */
	private int _viewerType = -1;
	private String _filename = null;
	/**
	 * Starts null and changes only through setMIMEType; none of the content methods use it.
	 */
	private String _mimeType = null;

	/**
	 * Static one-element placeholders shared by all instances, returned by hasReader and
	 * hasInputStream as availability markers; nothing in this class reads from them.
	 */
	private static final CharArrayReader DUMMY_READER = new CharArrayReader(new char[1]);
	private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream(new byte[1]);



	DAVViewerEntry(DAVTransport transport, String url, int version, String filename, int viewerType) throws RemoteException {
		// Passes this class to the private constructor, which forwards it to DAVEntry.
		this(transport, url, version, filename, viewerType, DAVViewerEntry.class);
	}
	private DAVViewerEntry(DAVTransport transport, String url, int version, String filename, int viewerType, Class clazz) throws RemoteException {
		super(transport, url, version, clazz);
		_filename = filename;
		_viewerType = viewerType;
	}
	/**
	 * Deliberately a no-op, so a maximum line length has no effect on this entry.
	 */
	protected void setMaximumLineLength(int maxLineLength) {
		return;
	}
	public String getEncoding() throws IllegalStateException {
		throwExceptionIfClosed();
		return _encoding;
	}
	public void setEncoding(String encoding) throws IllegalStateException {
		throwExceptionIfClosed();
		// The closed check runs first, so a closed read-only entry reports closure rather than
		// read-only status.
		if(isReadOnly())
			throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
		_encoding = encoding;
	}
	public int getViewerType() throws IllegalStateException {
		throwExceptionIfClosed();
		return _viewerType;
	}
	public String getName() throws IllegalStateException {
		throwExceptionIfClosed();
		return _filename;
	}
	public String getMIMEType() throws IllegalStateException {
		throwExceptionIfClosed();
		return _mimeType;
	}
	public void setMIMEType(String mimeType) throws IllegalStateException {
		throwExceptionIfClosed();
		if(isReadOnly())
			throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
		_mimeType = mimeType;
	}
	public Reader getReader() throws IOException, IllegalStateException {
		throwExceptionIfClosed();
		// The version check runs before any resource fetch, so an entry whose version is even one
		// above the constant fails without contacting the server.
		if(getVersion() > VIEWER_COMPAT_VERSION)
			throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));
		InputStreamReader isr = null;
		try {
			// An unknown encoding name raises UnsupportedEncodingException, which is converted to
			// ChainedIOException below.
			if(_encoding == null)
				isr = new InputStreamReader(getResource().getContents());
			else
				isr = new InputStreamReader(getResource().getContents(), _encoding);
		} catch(DAVException dex) {
			throw new ChainedIOException(dex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		} catch(UnsupportedEncodingException uex) {
			throw new ChainedIOException(uex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		} catch(TransportException tex) {
			throw new ChainedIOException(tex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		} catch(RemoteException rex) {
			throw new ChainedIOException(rex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		}
		// Wrapped in ReaderAdapter, unlike getReader(Object), which returns the bare
		// InputStreamReader.
		return new ReaderAdapter(isr);
	}
	public InputStream getInputStream() throws IOException, IllegalStateException {
		throwExceptionIfClosed();
		if(getVersion() > VIEWER_COMPAT_VERSION)
			throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));
		InputStream is = null;
		try {
			is = getResource().getContents();
		} catch(DAVException dex) {
			throw new ChainedIOException(dex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch(TransportException tex) {
			throw new ChainedIOException(tex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch(RemoteException rex) {
			throw new ChainedIOException(rex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		}
		// Wrapped in InputStreamAdapter, whereas getInputStream(Object) returns the stream
		// unwrapped.
		return new InputStreamAdapter(is);
	}
	/**
	 * userInfo is accepted but never read.
	 */
	public Reader getReader(Object userInfo) throws ChainedIOException, IllegalStateException {
		throwExceptionIfClosed();
		if(getVersion() > VIEWER_COMPAT_VERSION)
			throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));
		try {
			InputStreamReader isr = null;
			if(_encoding == null)
				isr = new InputStreamReader(getResource().getContents());
			else
				isr = new InputStreamReader(getResource().getContents(), _encoding);
			// Returned without an adapter, so the caller gets the decoding reader directly.
			return isr;
		} catch(DAVException dex) {
			throw new ChainedIOException(dex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		} catch(UnsupportedEncodingException uex) {
			throw new ChainedIOException(uex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		} catch(TransportException tex) {
			throw new ChainedIOException(tex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		} catch(RemoteException rex) {
			throw new ChainedIOException(rex, RB.getStringResource("DAVCommon.readerIOError.ex.txt"));
		}
	}
	public RemoteReaderInterface getRemoteReader(Object userInfo) throws ChainedIOException, RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		if(getVersion() > VIEWER_COMPAT_VERSION)
			throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));
		InputStreamReader isr = null;
		try {
			if(_encoding == null)
				isr = new InputStreamReader(getResource().getContents());
			else
				isr = new InputStreamReader(getResource().getContents(), _encoding);
		} catch(DAVException dex) {
			throw new ChainedIOException(dex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
		} catch(UnsupportedEncodingException uex) {
			throw new ChainedIOException(uex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
		} catch(TransportException tex) {
			throw new ChainedIOException(tex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
		} catch(RemoteException rex) {
			throw new ChainedIOException(rex, RB.getStringResource("DAVCommon.remoteReaderIOError.ex.txt"));
		}
		// Built outside the try block, so a RemoteException from the RemoteReader constructor
		// reaches the caller unconverted, as the throws clause allows.
		return new RemoteReader(isr);
	}
	public InputStream getInputStream(Object userInfo) throws ChainedIOException, IllegalStateException {
		throwExceptionIfClosed();
		if(getVersion() > VIEWER_COMPAT_VERSION)
			throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));
		try {
			// The resource's stream is returned directly, with no adapter around it.
			return getResource().getContents();
		} catch(DAVException dex) {
			throw new ChainedIOException(dex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch(TransportException tex) {
			throw new ChainedIOException(tex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch(RemoteException rex) {
			throw new ChainedIOException(rex, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		}
	}
	public RemoteInputStreamInterface getRemoteInputStream(Object userInfo) throws ChainedIOException, RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		if(getVersion() > VIEWER_COMPAT_VERSION)
			throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt"));
		try {
			InputStream is = getResource().getContents();
			// RemoteException is not caught in this method, so one raised while fetching or
			// wrapping propagates as declared instead of becoming ChainedIOException.
			return new RemoteInputStream(is);
		} catch(DAVException dex) {
			throw new ChainedIOException(dex, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
		} catch(TransportException tex) {
			throw new ChainedIOException(tex, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
		}
	}
	public Object hasInputStream() throws IllegalStateException {
		throwExceptionIfClosed();
		// Always returns the same placeholder whatever the content, so a non-null result does not
		// mean getInputStream will succeed; that call can still fail on the version check or the
		// fetch.
		return DUMMY_INPUTSTREAM;
	}
	public Object hasReader() throws IllegalStateException {
		throwExceptionIfClosed();
		// Same rule as hasInputStream: the shared placeholder is returned even when getReader
		// would throw.
		return DUMMY_READER;
	}
}
