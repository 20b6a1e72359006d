package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * This class represents an Entry holding a "blob" of bytes. The meaning of
 * the bytes is determined by the caller. Typically, this is used to store
 * binary objects such as image files and other binary information that
 * cannot be stored in a text file. The data comes either from an existing
 * file or from a stream, which is copied to a temporary file when it is
 * consumed.
 * <p>
 */
public class BinaryFileEntry extends AbstractEntry implements
		BinaryFileEntryInterface {

	private File _file;

	private String _mimeType;

	private InputStream _inputStream = null; // Stream the file copied off of

	private String _name = null; // name of a stream entry

	private File _tempFile = null; // file the stream is kept in

	private static final int ARRAY_SIZE_2048 = 2048;

	/**
	 * Dummy stream which is returned by hasInputStream()
	 */
	private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream(
			new byte[1]);

	/**
	 * Constructor. Use File object as data source
	 * 
	 * @param file
	 *            file from which the data is read
	 */
	public BinaryFileEntry(File file) throws IllegalArgumentException,
			java.rmi.RemoteException {
                         
    	// Port and socket factories are looked up for BinaryFileEntry rather than AbstractEntry.
    	super(binaryFileEntryClass == null ? (binaryFileEntryClass = loadClass("com.ralnoro.services.publish.BinaryFileEntry")) : binaryFileEntryClass);
                  
                         
		// The constructors set either _file, or _inputStream and _name, never both. Every reader
		// branches on _file != null.
		if (file == null)
			throw new IllegalArgumentException(RB
					.getStringResource("PublishCommon.nullFile.ex.txt"));

		this._file = file;
	}

	/**
	 * Constructor. Uses inputStream as data source
	 * 
	 * @param inputStream
	 *            stream to be read into a temporary file location
	 * @param name
	 *            name of the entry
	 */
	public BinaryFileEntry(InputStream inputStream, String name)
			throws IllegalArgumentException, java.rmi.RemoteException {

        super(binaryFileEntryClass == null ? (binaryFileEntryClass = loadClass("com.ralnoro.services.publish.BinaryFileEntry")) : binaryFileEntryClass);


		if (inputStream == null)
			throw new IllegalArgumentException(RB
					.getStringResource("PublishCommon.nullStream.ex.txt"));
		if (name == null)
			throw new IllegalArgumentException(RB
					.getStringResource("PublishCommon.nullName.ex.txt"));

		this._inputStream = inputStream;
		this._name = name;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() throws java.rmi.RemoteException, TransportException,
			IllegalStateException {
		throwExceptionIfClosed();
		// File entries report the file's last path component, and stream entries report the name
		// passed in.
		return (_file != null ? _file.getName() : this._name);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getMIMEType() throws java.rmi.RemoteException,
			TransportException, IllegalStateException {
		throwExceptionIfClosed();

		return _mimeType;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMIMEType(String mimetype) throws IllegalStateException,
			java.rmi.RemoteException {

		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB
					.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}
		_mimeType = mimetype;
	}

	/**
	 * {@inheritDoc}
	 */
	public InputStream getInputStream() throws IOException,
			java.rmi.RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		InputStream in = null;
		// File entries open a fresh stream on every call. Stream entries are copied to the temp
		// file once and then read from it, so the data can be read more than once.
		if (_file != null) { // If the file is being used construct a stream on
			// it
			try {
				in = new FileInputStream(_file);
			} catch (FileNotFoundException fnfe) {
				throw new ChainedIOException(
						fnfe,
						RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
			}
		} else {
			// Copy the stream to the temporary file if not done yet.
			this.consumeStream();
			in = new FileInputStream(_tempFile);
		}
		// This overload wraps the stream in InputStreamAdapter. The streamID overload returns the
		// FileInputStream itself.
		return new InputStreamAdapter(in);
	}

	/**
	 * {@inheritDoc}
	 */
	public InputStream getInputStream(Object streamID) throws IOException,
			java.rmi.RemoteException, UnmarshalException,
			IllegalStateException {

		throwExceptionIfClosed();
		InputStream in = null;

		if (_file != null) { // If the file is being used construct a stream on
			// it
			try {
				in = new FileInputStream(_file);
			} catch (FileNotFoundException fnfe) {
				throw new ChainedIOException(
						fnfe,
						RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
			}
		} else {
			// Copy the stream to the temporary file if not done yet.
			consumeStream();
			in = new FileInputStream(_tempFile);
		}
		return in;
	}

	/**
	 * {@inheritDoc}
	 */
	public com.ralnoro.io.RemoteInputStreamInterface getRemoteInputStream(
			Object streamID) throws ChainedIOException,
			java.rmi.RemoteException, IllegalStateException {
		throwExceptionIfClosed();

		InputStream in = null;
		RemoteInputStreamInterface ris = null;

		if (_file != null) { // If the file is being used construct a stream on
			// it
			try {
				in = new FileInputStream(_file);
			} catch (FileNotFoundException fnfe) {
				throw new com.ralnoro.io.ChainedIOException(
						fnfe,
						RB
								.getStringResource("PublishCommon.remoteStreamIOError.ex.txt"));
			}
		} else {
			{
				// Copy failures are wrapped again here, with the stream error message.
				try {
					// Copy the stream to the temporary file if not done yet.
					consumeStream();
					in = new FileInputStream(_tempFile);
				} catch (IOException ioe) {
					throw new ChainedIOException(
							ioe,
							RB
									.getStringResource("PublishCommon.streamIOError.ex.txt"));
				}
			}
		}
		ris = new com.ralnoro.io.RemoteInputStream(in);
		return ris;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object hasInputStream() throws java.rmi.UnmarshalException,
			java.rmi.RemoteException, IllegalStateException {

		throwExceptionIfClosed();
		// The same one-byte placeholder is returned for every entry. It does not hold the entry's
		// data.
		return DUMMY_INPUTSTREAM;
	}

	/**
	 * {@inheritDoc}
	 */
	public void consumeStream() throws IOException, java.rmi.RemoteException,
			IllegalStateException {

		throwExceptionIfClosed();

		// If there's already a temp file, or if the user passed in
		// a file to start with, silently return.
		//
		if (_file != null)
			return;

		FileOutputStream out = null;
		try {
			// The copy runs at most once. After it succeeds, _inputStream is null and later calls
			// skip it. After a failed copy, later calls report the error again.
			if (this._tempFile != null && _inputStream != null)
				throw new IOException();
			if (this._tempFile == null) {

				this._tempFile = File.createTempFile("PubBin", ".bin");

				// This is a backstop for entries that are never closed. closeEntry deletes the
				// file earlier.
				this._tempFile.deleteOnExit();

				out = new FileOutputStream(this._tempFile);
				// Each read fills at most 2048 bytes. For example, a 5000-byte stream needs at
				// least three reads, such as 2048, 2048 and 904 bytes.
				byte b[] = new byte[ARRAY_SIZE_2048];

				// Copy the stream to the temp file.
				int nbytes;
				while ((nbytes = _inputStream.read(b)) != -1)
					out.write(b, 0, nbytes);
				out.close();

				_inputStream.close();
				// The stream has been copied to the temp file.
				_inputStream = null;
			}

		} catch (IOException e) {
			throw new ChainedIOException(e, RB
					.getStringResource("PublishCommon.streamIOError.ex.txt"));
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
				out = null;
			}
		}
	}

	protected void closeEntry() {

		// Later calls return here, so the temp file is deleted at most once.
		if (isClosed())
			return;
		// WARNING: Do NOT throw an exception here-- this method may be
		// called within finalize.
		if (this._tempFile != null) {
			// If the file cant get deleted, simply print message.
			//
			String tname = this._tempFile.getPath();
			boolean deleted = this._tempFile.delete();
			if (!deleted) {
				// A failed delete only prints a message, so closing never throws.
				System.out.println(Message.format(RB.getResources(),
						"BinaryFileEntry.delErr.fmt.txt", tname, this._name));
			}
			this._tempFile = null;

		}
		// From here on, every method guarded by throwExceptionIfClosed throws
		// IllegalStateException.
		setClosed(true);

	}

	/**
	 * Override the finalize method. Closes all the temporary structures.
	 */
	protected void finalize() throws Throwable {

		// The source stream is still set only if it was never copied, since consumeStream sets it
		// to null after copying.
		if (_inputStream != null) {

			try {
				_inputStream.close();
			} catch (IOException e) {
			}
			_inputStream = null;

		}

		if (isClosed() == false)
			closeEntry();

		super.finalize();

	}
	
    static Class binaryFileEntryClass;
}
