package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IBinaryStreamHelper;
import com.ralnoro.iom.SAS.IResultPackageViewerEntry;
import com.ralnoro.iom.SAS.IResultPackageViewerEntryHelper;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.RemoteException;

import org.omg.CORBA.SystemException;


/**
 * A read-only viewer entry backed by an IOM result package viewer entry.
 * It implements the ViewerEntryInterface,
 * which is a part of the {@link com.ralnoro.services.publish Result Package Services}.
 *
 * @see com.ralnoro.services.publish.ViewerEntryInterface
 */

class RequesterViewerEntry extends RequesterAbstractEntry implements ViewerEntryInterface {
	
	private String _encoding;
	private String _MIMEType;
	private int _viewerType;
	private IResultPackageViewerEntry _iomEntry;
    ITextStream _tStream;
    IBinaryStream _bStream;
	private boolean _hasStream;
	private boolean _hasViewerType;
	/**
	 * Shared placeholders: hasInputStream() and hasReader() return these only to show that a
	 * stream or reader can be obtained; they are never read.
	 */
	static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
	static CharArrayReader dummyReader = new CharArrayReader(new char[1]);

	 /**
	 * Creates a new instance of RequesterViewerEntry.
	 * This constructor accepts an IOM representation of the viewer entry
	 * and manages it.
	 */

    RequesterViewerEntry(org.omg.CORBA.Object viewerEntryIn) throws RemoteException {
        super(RequesterViewerEntry.class);
        _iomEntry = IResultPackageViewerEntryHelper.narrow(viewerEntryIn);
    }

	/**
	 * Copies the IOM entry's name-value pairs into the base class; a GenericError from the server
	 * is wrapped in a TransportException.
	 */
	void subSetNameValuePairs() throws TransportException, RemoteException {

		// get the name-value pairs and store them in the base class attribute   
	
		try {
			VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
			_iomEntry.GetNameValuePairs(holder);
			setNameValuePairs(holder);

		} catch (GenericError ge) {
			String message = Message.format( RB.getResources(),
					"COM.tran.ex.fmt.txt", ge.toString());

			throw new TransportException(ge, message);
		}
	}
	
	
	/**
	 * @return the encoding reported for the viewer, read from the
	 * IOM entry's MIME type and cached; null when the MIME type names no charset.
	 */
	public String getEncoding() throws TransportException {
		throwExceptionIfClosed();
		if (_encoding == null) {
			try {
				// The encoding is the charset parameter of the entry's MIMEType(), for example
				// "UTF-8" in "text/html; charset=UTF-8".
				String mimeType = _iomEntry.MIMEType();
				int at = mimeType.toLowerCase().indexOf("charset=");
				if (at >= 0) {
					_encoding = mimeType.substring(at + 8).split(";")[0].trim();
				}
			} catch (SystemException e) {
				String message = Message.format( RB.getResources(),
						"COM.tran.ex.fmt.txt", e.toString());
	
				throw new TransportException(e, message);
			} 
		}
		return _encoding;
	}
	
	/**
	 * This is a read-only entry, so this will throw an IllegalStateException.
	 */
	public void setEncoding(String encoding) throws IllegalStateException {
		throwExceptionIfClosed();
		throw new IllegalStateException(
			RB.getStringResource("COM.browseOnly.ex.txt"));
	}
	
	/**
	* IOM Results have no name.
	*
	* @return null.
	*/
	public String getName() {
		throwExceptionIfClosed();
		return null;
	}
	
	/**
	* Returns the type of the viewer, either text or binary.
	*
	* This method opens the viewer to determine the viewer type.
	* The type is cached and the first getReader()/getInputStream()
	* will reuse the opened stream.
	*
	* @return 2 for a text viewer, 1 for a binary viewer.
	*/
	public int getViewerType() throws TransportException {
		throwExceptionIfClosed();
		
		org.omg.CORBA.Object fo = null;

		// The viewer is opened only on the first call; later calls return the cached type and do
		// not touch the server.
		if (!_hasViewerType) {
			try {
				// The viewer is opened with 4096 here, the same value getReader() uses, so a text
				// stream opened here can be passed straight to a reader.
				fo = _iomEntry.OpenViewer(4096, "");
			} catch (GenericError ge) {
				String message = Message.format( RB.getResources(),
						"COM.tran.ex.fmt.txt", ge.toString());
	
				throw new TransportException(ge, message);
			}

			// check whether the opened viewer is a text or a binary stream
			_tStream = ITextStreamHelper.narrow(fo);

			if (_tStream != null) {
				// text viewer
				_viewerType = 2;
			} else {
				_bStream = IBinaryStreamHelper.narrow(fo);
				if (_bStream != null) {
					// binary viewer
					_viewerType = 1;
				} else {
					String message = Message.format(RB.getResources(),
							"COM.incon.ex.fmt.txt", "Not HTML or TEXT.");

					throw new IllegalStateException(message);
				}
			}

			_hasViewerType = true;
			// Marks the stream opened above as not yet used; the first
			// getInputStream()/getReader() call takes it and clears this flag.
			_hasStream = true;
		}

		return _viewerType;
	}

	/**
	 * @return a shared placeholder stream indicating that an input stream is available.
	 */

	public Object hasInputStream() {
		return(dummyInputStream);
	}

	/**
	* Returns the InputStream for the viewer, if the viewer is binary data.  If
	* the viewer is text, this method throws an exception; use getReader() instead.
	*
	* @param streamID not used
	*
	* @return the InputStream for the viewer.
	*
	* @throws ChainedIOException if the viewer type cannot be determined or
	* the viewer cannot be opened.
	*/
	public InputStream getInputStream(Object streamID) throws ChainedIOException {
		throwExceptionIfClosed();
		try {
			// Getting the type first may open the viewer; a TransportException is rethrown as a
			// ChainedIOException so the IOException signature holds.
			if (getViewerType() == 2) {
				throw new IllegalStateException(
					RB.getStringResource("RVE.noStr.ex.fmt.txt"));
			}
		} catch (TransportException te) {
			String message = Message.format( RB.getResources(),
				"COM.recast.ex.fmt.txt", te.toString());
	
			throw new ChainedIOException(te, message);
		}
	
		if (_hasStream) {
			// can use the stream opened by getViewerType()
			_hasStream = false;
			return( new RequesterIOMInputStream( _bStream) );
		} else {
			// need to open a new stream
			try {
				// A fresh binary viewer is opened with 0, unlike the 4096 used for text viewers.
				org.omg.CORBA.Object fo = _iomEntry.OpenViewer(0, "");
				IBinaryStream inStream = IBinaryStreamHelper.narrow(fo);
			
				return( new RequesterIOMInputStream( inStream) );
			} catch (GenericError ge) {
				String message = Message.format( RB.getResources(),
					"COM.recast.ex.fmt.txt", ge.toString());
		
				throw new ChainedIOException(ge, message);
			}
		}

	}

	 /**
	  * Returns a remote input stream for this entry.
	  *
	  * @param streamName not used
	  *
	  * @return the remote input stream.
	  * 
	  * @throws IOException if there is an I/O error.  
	  * @throws RemoteException if there is a remote communication problem.  
	  */

    public RemoteInputStreamInterface getRemoteInputStream( Object streamName )
        throws IOException, RemoteException {
		throwExceptionIfClosed();
		return  RequesterBinaryFileSupport.getRemoteInputStream( this );
	}
	
	
	/**
	 * Returns an InputStream for the viewer data.  If
	 * the viewer is text, this method throws an exception; use getReader() instead.
	 *
	 * @return the InputStream for the viewer.
	 *
	 * @throws ChainedIOException if the viewer type cannot be determined or
	 * the viewer cannot be opened.
	 * @throws RemoteException if there is a remote communication problem.  
	 */

	public InputStream getInputStream() throws ChainedIOException, RemoteException {
		throwExceptionIfClosed();
		
		try {
			if (getViewerType() == 2) {
				throw new IllegalStateException(
					RB.getStringResource("RVE.noStr.ex.fmt.txt"));
			}
		} catch (TransportException te) {
			String message = Message.format( RB.getResources(),
				"COM.recast.ex.fmt.txt", te.toString());
	
			throw new ChainedIOException(te, message);
		}
	
		if (_hasStream) {
			// can use the stream opened by getViewerType()
			_hasStream = false;
			// Same flow as getInputStream(Object), but the stream is wrapped in an
			// InputStreamAdapter.
			return( new InputStreamAdapter( 
				new RequesterIOMInputStream( _bStream)) );
		} else {
			// need to open a new stream
			try {
				org.omg.CORBA.Object fo = _iomEntry.OpenViewer(0, "");
				IBinaryStream inStream = IBinaryStreamHelper.narrow(fo);
			
				return( new InputStreamAdapter( 
					new RequesterIOMInputStream( inStream )) );
					
			} catch (GenericError ge) {
				String message = Message.format( RB.getResources(),
					"COM.recast.ex.fmt.txt", ge.toString());
		
				throw new ChainedIOException(ge, message);
			}
		}

	}

	/**
	* @return a shared placeholder reader indicating that a reader is available.
	*/

	public Object hasReader() {
		return( dummyReader );
	}

	/**
	* Returns the Reader for the viewer, if the viewer is text.  If
	* the viewer is binary, this method throws an exception; use getInputStream() instead.
	*
	* @param streamID not used
	*
	* @return the Reader for the viewer.
	*
	* @throws ChainedIOException if the viewer type cannot be determined or
	* the viewer cannot be opened.
	*/
	public Reader getReader(Object streamID) throws ChainedIOException {
		throwExceptionIfClosed();
		try {
			// Type 1 is binary; a reader is only allowed for text viewers (type 2).
			if (getViewerType() == 1) {
				throw new IllegalStateException(
					RB.getStringResource("RVE.noRdr.ex.fmt.txt"));
			}
		} catch (TransportException te) {
			String message = Message.format( RB.getResources(),
				"COM.recast.ex.fmt.txt", te.toString());
	
			throw new ChainedIOException(te, message);
		}
	
		if (_hasStream) {
			// can use the stream opened by getViewerType()
			_hasStream = false;
			return( new RequesterIOMReader( _tStream) );
		} else {
			// need to open a new stream
			try {
				org.omg.CORBA.Object fo = _iomEntry.OpenViewer(4096, "");
				ITextStream inStream = ITextStreamHelper.narrow(fo);
			
				return( new RequesterIOMReader( inStream) );
			} catch (GenericError ge) {
				String message = Message.format( RB.getResources(),
					"COM.recast.ex.fmt.txt", ge.toString());
		
				throw new ChainedIOException(ge, message);
			}
		}

	}


	 /**
	  * Returns a remote reader for this entry.
	  *
	  * @param streamName not used
	  *
	  * @return the remote reader.
	  * 
	  * @throws IOException if there is an I/O error.  
	  * @throws RemoteException if there is a remote communication problem.  
	  */

	 public RemoteReaderInterface getRemoteReader( Object streamName ) throws IOException, RemoteException {
		throwExceptionIfClosed();
		return( RequesterTextFileSupport.getRemoteReader( this ));
	 }


	/**
	* Returns a Reader for the viewer data.  If
	* the viewer is binary, this method throws an exception; use getInputStream() instead.
	*
	* @return the Reader for the viewer.
	*
	* @throws ChainedIOException if the viewer type cannot be determined or
	* the viewer cannot be opened.
	*/

	public Reader getReader() throws ChainedIOException, RemoteException {
		throwExceptionIfClosed();
		try {
			if (getViewerType() == 1) {
				throw new IllegalStateException(
					RB.getStringResource("RVE.noRdr.ex.fmt.txt"));
			}
		} catch (TransportException te) {
			String message = Message.format( RB.getResources(),
				"COM.recast.ex.fmt.txt", te.toString());
	
			throw new ChainedIOException(te, message);
		}
	
		if (_hasStream) {
			// can use the stream opened by getViewerType()
			_hasStream = false;
			Reader r = new RequesterIOMReader( _tStream);
			// Same flow as getReader(Object), but the reader is wrapped in a ReaderAdapter.
			return( new ReaderAdapter( r ));
		} else {
			// need to open a new stream
			try {
				org.omg.CORBA.Object fo = _iomEntry.OpenViewer(4096, "");
				ITextStream inStream = ITextStreamHelper.narrow(fo);
			
				Reader r = new RequesterIOMReader( inStream);
				return( new ReaderAdapter( r ) );
					
			} catch (GenericError ge) {
				String message = Message.format( RB.getResources(),
					"COM.recast.ex.fmt.txt", ge.toString());
		
				throw new ChainedIOException(ge, message);
			}
		}
	}
	
	
	/**
	 * Returns the MIME type of the viewer, read from the IOM entry and cached.
	 *
	 * @return MIME type of the viewer.
	 */
	public String getMIMEType() throws TransportException {
		throwExceptionIfClosed();
		if (_MIMEType == null) {
			try {
				_MIMEType = _iomEntry.MIMEType();
			} catch (SystemException e) {
				String message = Message.format( RB.getResources(),
						"COM.tran.ex.fmt.txt", e.toString());
	
				throw new TransportException(e, message);
			}
		}
		return _MIMEType;
	}
    
	/**
	 * This is a read-only entry, so this will throw an IllegalStateException.
	 */
	
	public void setMIMEType(String mime) throws IllegalStateException {
		throwExceptionIfClosed();
		throw new IllegalStateException(
			RB.getStringResource("COM.browseOnly.ex.txt"));
	}
	
	
	/**
	 * Drops the IOM entry and the cached strings; the opened streams and cached viewer type are
	 * not reset here.
	 */
	protected void closeEntry() {
		super.closeEntry();
        _iomEntry = null;
		_MIMEType = null;
		_encoding = null;
	}
	
	
}
