package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * This class represents a text data object used by the publishers for transporting data.
 */
public class TextFileEntry extends AbstractEntry implements TextFileEntryInterface  {

	private static final int ARRAY_SIZE_2048 = 2048;
	private String _mimeType; 
    private File _file;
    private String _encoding = null;
    private InputStream _inputStream = null;
    private String _name = null;
    private File _tempFile;
    private Reader _reader;
    /* constant dummy reader */
    private static final CharArrayReader DUMMY_READER = new CharArrayReader(new char[1]);
    
	/**
	 * Default Constructor.
	 * 
	 * @throws RemoteException
	 */
	public TextFileEntry() throws RemoteException {
		// The entry class is looked up once and cached in a static field. Every public constructor
		// passes it to the protected constructor.
		this(textFileEntryClass == null ? (textFileEntryClass = classForName("com.ralnoro.services.publish.TextFileEntry")) : textFileEntryClass);
	}
	
	/**
	 * Constructor for this class and subclasses, based on the entry class.
	 * @param theClass the class of the entry
	 * @throws RemoteException
	 */
	protected TextFileEntry(Class theClass) throws RemoteException {
		super(theClass);
		
	}
	
	/**
	 * Constructor based on a file object.
	 * @param file data source's file
     * @throws IllegalArgumentException if the file is null
	 * @throws RemoteException
	 */
	public TextFileEntry(File file) throws IllegalArgumentException,
		RemoteException {
		// A file-based entry reads the file directly and never creates a temporary copy.
		this(textFileEntryClass == null ? (textFileEntryClass = classForName("com.ralnoro.services.publish.TextFileEntry")) : textFileEntryClass);
		this._file = file;
		if (null == _file) {
			throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullFile.ex.txt"));
		}
		
	}

	/**
	 * Constructor based on an InputStream and a name for the source.
	 * @param inputStream input stream for the data source
	 * @param name name of the data source
     * @throws IllegalArgumentException if the stream is null
     * @throws RemoteException
	 */
	public TextFileEntry(InputStream inputStream, String name) throws IllegalArgumentException, RemoteException
	{
		// The stream is not read here. It is copied to a temporary file the first time a reader is
		// requested.
		this(textFileEntryClass == null ? (textFileEntryClass = classForName("com.ralnoro.services.publish.TextFileEntry")) : textFileEntryClass);
		this._inputStream = inputStream;
		this._name = name;
		if (null == _inputStream) {
			throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullStream.ex.txt"));
		}
		if (null == _name) {
			throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullName.ex.txt"));
		}
	}
	
	/**
	 * Constructor based on a Reader and a name for the source.
	 * @param reader reader provided for the data source
	 * @param name name of the data source
     * @throws IllegalArgumentException if the reader or the name is null
     * @throws RemoteException
	 */
	public TextFileEntry(Reader reader, String name) throws IllegalArgumentException, RemoteException
	{
		this(textFileEntryClass == null ? (textFileEntryClass = classForName("com.ralnoro.services.publish.TextFileEntry")) : textFileEntryClass);
		this._reader = reader;
		this._name = name;
		if (null == _reader) {
			throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullReader.ex.txt"));
		}
		// A reader-based entry needs a name, because getName returns _name whenever no file is
		// set.
		if (null == _name) {
			throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullName.ex.txt"));
		}
	}
	
	/**
	 * Obtains the MIME content type for the document, when there is one available.
     * <p>
     * For example, value might be "text/html; charset=ISO-8859-1".
     *
	 * @return MIME content type for the document, such as "text/plain".
     * @throws IllegalStateException if the entry is closed
     * @throws TransportException
     * @throws RemoteException
	 */
	public String getMIMEType() throws TransportException, RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		return _mimeType;
	}
	
	/**
	 * Sets the MIME content type for the document.
     * <p>
     * For example, value might be "text/html; charset=ISO-8859-1".
     *
	 * @param mimeType MIME content type for the document, such as "text/plain"
     * @throws IllegalStateException if the entry is closed or read only
     * @throws RemoteException
	 */
	public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}
		this._mimeType = mimeType;
	}

	/**
	 * This method returns the name of the data.
	 * @return the name of the data provided to the new data source
     * @throws IllegalStateException if the entry is closed
     * @throws RemoteException
     * @throws TransportException
	 */
	public String getName() throws TransportException, RemoteException, IllegalStateException {
		throwExceptionIfClosed();		
		// When a file is set, its name takes precedence over any name given at construction.
		return _file != null ? _file.getName() : _name;
	}
    
    /**
     * This method returns a reader representing the data and throws the 
     * appropriate exception if it can not do so.
     * @see #getRemoteReader(Object)
     * @return Reader
     * @throws IllegalStateException if the entry is closed
     * @throws IOException if an I/O error occurs in creating the reader.
     * @throws RemoteException
     */
    public Reader getReader() throws IOException, RemoteException, IllegalStateException  {
    	InputStreamReader reader = null;
    	throwExceptionIfClosed();
    	// A reader-based entry is always copied to, and read back from, a UTF-8 file, and the
    	// encoding set by setEncoding does not apply. Stream-based and file-based entries are
    	// decoded with that encoding, or with the platform default when it is null.
    	if (null != _reader) {
    		reader = consumeReader();
    	} else {
    		InputStream stream = null;  
    		if (null == _file) {
    			consumeStream();
    			stream = new FileInputStream(_tempFile);
    		} else {
    			try {
    				stream = new FileInputStream(_file);
    			} catch (FileNotFoundException f) {
    				throw new ChainedIOException(f, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
    			}
    		} 
    		if (null == _encoding) {
    			reader = new InputStreamReader(stream);
    		} else {
    			try {
    				reader = new InputStreamReader(stream, _encoding);
    			} catch (UnsupportedEncodingException e) {
    				throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
    			}
    		}
    	}
    	// Unlike getReader(Object), which returns the plain InputStreamReader, this overload wraps
    	// the result in a ReaderAdapter.
    	return new ReaderAdapter(reader);

    }
    
	/**
	 * Returns a reader for this entry.
	 *<P>
	 * If the entry is copied (via {@link #copy()}, the copy can be read
	 * from independently.
	 * <P>  
	 * This method should be used to obtain a local reader.  
	 * Closing the reader and closing the entry, must be coordinated.
	 * Close the reader before closing the entry.
	 *
	 * @param readerID the ID to identify the user of the reader.
	 * @return a reader (never null).
	 * @see com.ralnoro.services.publish.EntryInterface#copy
	 * @see #getRemoteReader(Object)
     * @throws IOException
	 * @throws RemoteException
	 * @throws UnmarshalException
	 * @throws IllegalStateException if entry was closed
	 */
	public Reader getReader(Object readerID) throws IOException,
				RemoteException, UnmarshalException,
				IllegalStateException  {
    	InputStream stream=null;
    	InputStreamReader reader = null;
    	throwExceptionIfClosed();
    	if (null != _reader) {
    		reader = consumeReader();
    	} else {
    		if (null == _file) {
    			consumeStream();    			
    			stream = new FileInputStream(_tempFile);
    		} else {
    			try {
    				stream = new FileInputStream(_file);
    			} catch (FileNotFoundException f) {
    				throw new ChainedIOException(f, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
    			}
    		} 	 
    		if (null == _encoding) {
    			reader = new InputStreamReader(stream);
    		} else {
    			try {
    				reader = new InputStreamReader(stream, _encoding);
    			} catch (UnsupportedEncodingException e) {
    				throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
    			}
    		}
    	}
    	return reader;
	}

		/**
		 * Returns a remote reader for this entry.
		 *
		 * @param readerID the ID to identify the user of the reader.
		 * @return a remote reader
		 * @throws ChainedIOException if the reader could not be created
		 * @throws RemoteException
		 * @throws IllegalStateException if entry was closed
		 */
		public RemoteReaderInterface getRemoteReader(Object readerID)
					throws ChainedIOException, RemoteException,
					IllegalStateException {
			
			InputStream stream=null;
			InputStreamReader reader = null;
			throwExceptionIfClosed();
			if (null != _reader) {
	    		reader = consumeReader();
			} else {
				// I/O failures from the copy are chained, so that this method throws only
				// ChainedIOException for I/O problems.
				if (null == _file) {
					try {
						consumeStream();
						stream = new FileInputStream(_tempFile);
					} catch (IOException e) {
						throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
					}
				} else {
					try {
						stream = new FileInputStream(_file);
					} catch (FileNotFoundException f) {
						throw new ChainedIOException(f, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
					}
				} 		 
				if (null == _encoding) {
					reader = new InputStreamReader(stream);
				} else {
					try {
						reader = new InputStreamReader(stream, _encoding);
					} catch (UnsupportedEncodingException e) {
						throw new ChainedIOException(e, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
					}
				}
			}
			return new RemoteReader(reader);
		}
	
	/**
	 * Sets the encoding for this entry.  This used to convert an array of
	 * bytes representing the entry to characters.
	 *
	 * @param encoding the name of the IANA-compatible encoding (e.g. "utf_8").
	 * Consult the Java documentation for valid IANA (character encoding sets).
	 * If encoding is null, the native default is assumed.
	 * @throws RemoteException
	 * @throws IllegalStateException if the entry is closed
	 */
	public void setEncoding(String encoding)
				throws RemoteException, IllegalStateException  {
		throwExceptionIfClosed();
		this._encoding = encoding;
	}
	
	/**
	 * For debugging, this returns an internal object that can be used to show it
	 * is local and has an internal reader.  The results are not otherwise useful.
	 *
	 * @return an internal object (a reader) as the identifier
	 * @throws RemoteException if remote service failed
	 * @throws UnmarshalException if data transfer error
	 * @see com.ralnoro.services.publish.EntryInterface
	 * @throws IllegalStateException if the entry is closed
	 */
	public Object hasReader()
				throws UnmarshalException, RemoteException, IllegalStateException {
	    throwExceptionIfClosed();
		return DUMMY_READER;
	}
	
	/**
	 * Copies the input stream to a temporary file, unless the entry is
	 * based on a file or this was already done.
	 *
	 * @exception IOException if copying the stream failed
	 * @throws IllegalStateException if the entry is closed
	 */
	public void consumeStream() throws IOException,
				RemoteException, IllegalStateException {
		
		// Does nothing for a file-based entry, or when a temporary copy already exists, so
		// repeated reads reuse the first copy.
		throwExceptionIfClosed();
		if (_file != null)
			return;
		
    	FileOutputStream fos = null;
		try {
	    	if (null == _tempFile) {
				_tempFile = File.createTempFile("PubText", ".txt");
				_tempFile.deleteOnExit();
				fos = new FileOutputStream(_tempFile);
			   	byte[] bb = new byte[ARRAY_SIZE_2048];
			    int len;
			    while( (len=_inputStream.read(bb)) != -1)
			    	fos.write(bb, 0, len);
			    fos.close();
			    _inputStream.close();
			    // The source stream is cleared once it has been copied, so finalize does not close
			    // it a second time.
			    _inputStream = null;
	    	}
    	} catch (IOException e) {
    		// A partial copy is removed, so later reads fail instead of returning incomplete data.
    		if (fos != null) {
    			try {
    				fos.close();
    			} catch (Exception x) {
    				
    			}
    		}
    		if (_tempFile != null) {
    			_tempFile.delete();
    		}
    		throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
    	} finally {
    		if (fos != null) {
    			try {
    				fos.close();
    			} catch (Exception x) {
    				
    			}
    			fos = null;
    		}
    	}
	}
	
	/**
	 * Copies the reader to a UTF-8 temporary file, if not already done,
	 * and returns a reader on that file.
	 */
	private InputStreamReader consumeReader() throws ChainedIOException {
    	FileOutputStream fos = null;
    	OutputStreamWriter fosw = null;
    	BufferedReader buffered = null;
    	BufferedWriter bufferedOut = null;
    	// The source reader is drained only once. Later calls reopen the same temporary file.
    	if (null == _tempFile) {
    		try {
    			_tempFile = File.createTempFile("PubText", ".txt");
    			_tempFile.deleteOnExit();
    			fos = new FileOutputStream(_tempFile);
    			fosw = new OutputStreamWriter(fos, "UTF-8");
    			buffered = new BufferedReader(_reader);
    			bufferedOut = new BufferedWriter(fosw);
    			String s = null;
    			// The text is copied line by line, and newLine writes the platform line separator.
    			// Line endings are therefore rewritten, and the last line always ends with a
    			// separator. For example, "a\r\nb" becomes "a" + separator + "b" + separator.
    			while ((s = buffered.readLine()) != null) {
    				bufferedOut.write(s, 0, s.length());
    				bufferedOut.newLine();
    			}
    			fosw.flush();
    			bufferedOut.flush();
    			_reader.close();
    		} catch (IOException e) {
    			// A partial copy is removed, so later reads fail instead of returning incomplete data.
    			try {
    				if (fosw != null) {
    					fosw.close();
    				} else if (fos != null) {
    					fos.close();
    				}
    			} catch (IOException x) {}
    			if (_tempFile != null) {
    				_tempFile.delete();
    			}
    			throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
    		} finally {
    			if (fosw != null) {
    				try {
    					fosw.close();
    				} catch (IOException e) {}
    				fosw = null;
    			}
    			if (buffered != null) {
    				try {
    					buffered.close();
    				} catch (IOException e) {}
    				buffered = null;
    			}
    			if (bufferedOut != null) {
    				try {
    					bufferedOut.close();
    				} catch (IOException e) {}
    				bufferedOut = null;
    			}
    		}
    	} 
    	InputStreamReader isr = null;
    	try {
			isr = new InputStreamReader(
					new FileInputStream(_tempFile), "UTF-8");
			
			return isr;
    	} catch (IOException e) {
    		throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
    	}
	}
	
	/**
	 * Closes this entry and deletes its temporary file, if any.  After
	 * closing an entry, any read operations throw an IllegalStateException.
	 */
	protected void closeEntry() {
		// Closing is idempotent, so a second call leaves everything unchanged.
		if (isClosed()) {
			return;
		}
    	// The temporary copy is deleted here. Any reader still open on it should be closed first.
    	// A failed delete is only reported on standard output.
    	if (null != _tempFile) {
    		String tname = _tempFile.getPath ();
    		boolean deleted = _tempFile.delete();
    		if (!deleted) {
    			System.out.println(Message.format(RB.getResources(), "TextFileEntry.delErr.fmt.txt", tname, _name));
    		}
    		_tempFile = null;
    	}
    	setClosed(true);
	}
	
	/** Same as {@link #getReader()}; the maximum line length is ignored. */
	public Reader getReader(int maxLineLength)
				throws IOException,
				RemoteException, IllegalStateException  {
		// the length is ignored
		return getReader();
	}
	
	/** (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		if (null != _inputStream) {
			try {
				_inputStream.close();
			} catch (IOException x) {
				
			}
			_inputStream = null;
		}
		// Closes the entry on collection so that its temporary file is removed even if close was
		// never called.
		if (!isClosed()) {
			closeEntry();
		}
		super.finalize();
	}
	static Class textFileEntryClass;
	static Class classForName(String className) {
		try {
			try {
				return Class.forName (className);
			} catch (ClassNotFoundException ex) {
				// A missing class is turned into NoClassDefFoundError, keeping the original
				// exception as the cause.
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}
	/**
	 * Throws the given Throwable unchanged, without wrapping it. The generic cast lets checked
	 * exceptions pass without being declared, and the method never actually returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T { throw (T)ex; }
	
}
