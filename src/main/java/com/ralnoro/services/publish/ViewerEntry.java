/*
 * Serves a viewer stored in a local file as a byte stream or a character stream, either directly
 * or wrapped for RMI through the remote stream and reader classes. Each reader is built on top of
 * the file stream that getInputStream opens, and it decodes with the encoding set on the entry.
 * The encoding and MIME type can be changed only while the entry is open and not read-only. Every
 * public accessor checks the closed state, directly or through getInputStream(Object), and closing
 * only marks the entry closed.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 * A viewer held in a local file. Viewer type 1 is HTML, 2 is text.
 */
public class ViewerEntry extends AbstractEntry implements ViewerEntryInterface {

	private File _file;
	private int _viewerType;
	/**
	 * Charset name used by getReader; null makes InputStreamReader use the platform default
	 * charset.
	 */
	private String _encoding;
	/**
	 * Stored and returned only; the streams do not read it.
	 */
	private String _mimeType;

	public ViewerEntry(File file, int viewerType) throws RemoteException {
		super(ViewerEntry.class);
		// Rejecting a null file up front lets getName and every stream method use _file without
		// checking it.
		if (file == null)
			throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullFile.ex.txt"));
		_file = file;
		_viewerType = viewerType;
	}

	public String getName() throws IllegalStateException {
		throwExceptionIfClosed();
		return _file.getName();
	}

	public int getViewerType() throws IllegalStateException {
		throwExceptionIfClosed();
		return _viewerType;
	}

	public String getEncoding() throws IllegalStateException {
		throwExceptionIfClosed();
		return _encoding;
	}

	public void setEncoding(String encoding) throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		// The closed check runs before the read-only check, so a closed entry reports as closed
		// even when it is also read-only.
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		_encoding = encoding;
	}

	public String getMIMEType() throws IllegalStateException {
		throwExceptionIfClosed();
		return _mimeType;
	}

	public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		_mimeType = mimeType;
	}

	public InputStream getInputStream() throws IOException, IllegalStateException {
		return new InputStreamAdapter(getInputStream(null));
	}

	public InputStream getInputStream(Object streamID) throws IOException, IllegalStateException {
		throwExceptionIfClosed();
		try {
			// Each call opens a new FileInputStream on the file, whatever ID is passed, and the
			// caller owns and must close it. A missing or unreadable file surfaces as a
			// ChainedIOException that carries the original exception.
			return new FileInputStream(_file);
		} catch (IOException e) {
			throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
		}
	}

	public RemoteInputStreamInterface getRemoteInputStream(Object streamID) throws IOException, RemoteException {
		// The remote wrapper takes a new file stream, so each remote stream reads the file from
		// its start.
		return new RemoteInputStream(getInputStream(streamID));
	}

	public Object hasInputStream() throws IllegalStateException {
		throwExceptionIfClosed();
		// A new non-null object serves as the marker; the file's existence is not checked.
		return new ByteArrayInputStream(new byte[1]);
	}

	public Reader getReader() throws IOException, IllegalStateException {
		return new ReaderAdapter(getReader(null));
	}

	public Reader getReader(Object readerID) throws IOException, IllegalStateException {
		InputStream in = getInputStream(readerID);
		// An encoding name the platform does not know makes this constructor throw
		// UnsupportedEncodingException, which is an IOException.
		return _encoding == null ? new InputStreamReader(in) : new InputStreamReader(in, _encoding);
	}

	public RemoteReaderInterface getRemoteReader(Object readerID) throws IOException, RemoteException {
		return new RemoteReader(getReader(readerID));
	}

	public Object hasReader() throws IllegalStateException {
		throwExceptionIfClosed();
		// A new non-null marker, as in hasInputStream; it says nothing about whether the file can
		// be decoded.
		return new CharArrayReader(new char[1]);
	}

	protected void closeEntry() {
		// No file handle is held between calls, so marking the entry closed is all that is needed;
		// streams already handed out stay open.
		setClosed(true);
	}
}
