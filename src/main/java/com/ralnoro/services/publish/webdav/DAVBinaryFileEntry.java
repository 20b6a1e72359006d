/*
 * Exposes a WebDAV resource as a binary file entry: the file name is fixed at construction, and
 * the MIME type starts as null and can be set later unless the entry is read-only. Every public
 * method first runs the inherited closed check. The three stream methods share one path: they
 * reject entries whose version exceeds BINARY_COMPAT_VERSION, read the contents from
 * getResource(), and turn a DAVException, TransportException or RemoteException into a
 * ChainedIOException with a localized message from RB. They differ only in how the stream is
 * handed back.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.webdav.DAVException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * WebDAV implementation of BinaryFileEntryInterface, holding a MIME type and
 * a file name.
 */
class DAVBinaryFileEntry extends DAVEntry implements BinaryFileEntryInterface {

	/**
	 * Lazily cached Class object for this type, filled by the package constructor on first use and
	 * passed up to DAVEntry.
	 */
	static Class binaryFileEntryClass;

	/**
	 * Shared one-byte stream that hasInputStream returns as a non-null marker; nothing in this
	 * class ever reads its bytes.
	 */
	private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream(new byte[1]);
	private String _mimeType = null;
	private String _filename;

	DAVBinaryFileEntry(DAVTransport transport, String url, int version, String filename) throws java.rmi.RemoteException {
		// Resolves this class by name on the first call and caches it in binaryFileEntryClass, so
		// later constructions skip the lookup; a missing class surfaces as NoClassDefFoundError
		// from classForName.
		this(transport, url, version, filename, (binaryFileEntryClass == null) ? (binaryFileEntryClass = classForName("com.ralnoro.services.publish.webdav.DAVBinaryFileEntry")) : binaryFileEntryClass);
	}

	private DAVBinaryFileEntry(DAVTransport transport, String url, int version, String filename, Class entryClass) throws java.rmi.RemoteException {
		super(transport, url, version, entryClass);
		_filename = filename;
	}

	/**
	 * Returns the MIME type of the data if available.
	 */
	public String getMIMEType() throws java.lang.IllegalStateException {
		throwExceptionIfClosed();
		return _mimeType;
	}

	public void setMIMEType(String mediatype) throws java.lang.IllegalStateException {
		throwExceptionIfClosed();
		// The closed check runs before the read-only check, so a closed entry reports closed
		// rather than read-only; a null mediatype is stored as is and later returned by
		// getMIMEType.
		if (isReadOnly()) throw new java.lang.IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
		_mimeType = mediatype;

	}

	public String getName() throws java.lang.IllegalStateException {
		throwExceptionIfClosed();
		return _filename;
	}

	/**
	 * Returns an input stream of the data, if available.
	 */
	public java.io.InputStream getInputStream() throws java.io.IOException, java.lang.IllegalStateException {
		InputStream stream = null;
		throwExceptionIfClosed();
		// contents can't be streamed for entries above version 15
		if (getVersion() > BINARY_COMPAT_VERSION) { throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt")); }

		try {
			stream = getResource().getContents();
		} catch (DAVException de) {
			throw new ChainedIOException(de, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch (TransportException te) {
			throw new ChainedIOException(te, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new ChainedIOException(re, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		}

		// Wraps the raw contents in an InputStreamAdapter, unlike the handshake overload, which
		// returns the stream from getResource() directly.
		return new InputStreamAdapter(stream);
	}

	/**
	 * Returns an input stream of the data, if available.
	 */
	public java.io.InputStream getInputStream(java.lang.Object handshake) throws java.rmi.UnmarshalException, java.io.IOException, java.rmi.RemoteException, java.lang.IllegalStateException {
		InputStream stream = null;
		throwExceptionIfClosed();
		// The handshake argument is never examined; the same version check and error mapping as in
		// the no-argument overload apply.
		if (getVersion() > BINARY_COMPAT_VERSION) { throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt")); }

		try {
			stream = getResource().getContents();
		} catch (DAVException de) {
			throw new ChainedIOException(de, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch (TransportException te) {
			throw new ChainedIOException(te, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new ChainedIOException(re, RB.getStringResource("DAVCommon.streamIOError.ex.txt"));
		}

		return stream;
	}

	/**
	 * Returns a remote input stream of the data, if available.
	 */
	public com.ralnoro.io.RemoteInputStreamInterface getRemoteInputStream(java.lang.Object handshake) throws java.io.IOException, java.rmi.RemoteException, java.lang.IllegalStateException {
		InputStream stream = null;
		RemoteInputStreamInterface remoteStream = null;

		throwExceptionIfClosed();
		if (getVersion() > BINARY_COMPAT_VERSION) { throw new ChainedIOException(RB.getStringResource("DAVCommon.compat.ex.txt")); }

		try {
			stream = getResource().getContents();
			// Wraps the contents in a RemoteInputStream; failures here use the remoteStreamIOError
			// message rather than streamIOError.
			remoteStream = new com.ralnoro.io.RemoteInputStream(stream);
		} catch (DAVException de) {
			throw new ChainedIOException(de, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
		} catch (TransportException te) {
			throw new ChainedIOException(te, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new ChainedIOException(re, RB.getStringResource("DAVCommon.remoteStreamIOError.ex.txt"));
		}

		return remoteStream;
	}

	/**
	 * Returns a non-null object to signal that an input stream is available.
	 */
	public java.lang.Object hasInputStream() throws java.rmi.UnmarshalException, java.rmi.RemoteException, java.lang.IllegalStateException {
		throwExceptionIfClosed();
		// Does not consult the version or the resource, so a non-null result does not mean the
		// stream methods will succeed for entries above BINARY_COMPAT_VERSION.
		return DUMMY_INPUTSTREAM;
	}

	private static Class classForName(String className) {
		Class returnedClass = null;
		try {
			returnedClass = Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			// Converts the checked ClassNotFoundException into an Error that keeps the original as
			// its cause, so the constructor needs no extra throws clause.
			Error e = new NoClassDefFoundError();
			e.initCause(cnfe);
			throw e;
		}
		return returnedClass;
	}

}
