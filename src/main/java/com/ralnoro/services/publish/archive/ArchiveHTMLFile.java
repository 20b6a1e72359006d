package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.publish.HTMLFileInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.UnicastRemoteObject;

/**
 * A file inside a zip archive, exported as a remote object. Once closed, nearly every public
 * accessor throws IllegalStateException. The entity key methods are the exception and keep working
 * after close.
 */
class ArchiveHTMLFile extends UnicastRemoteObject implements HTMLFileInterface {

	ArchiveHTMLFile() throws java.rmi.RemoteException	{
		// The port and the client and server socket factories are all chosen per class by
		// SSLRMISocketFactories. Export happens during construction, which is why the constructor
		// can throw RemoteException.
		super (SSLRMISocketFactories.getInstance().getPortForClass (0, (class$com$sas$services$publish$archive$ArchiveHTMLFile == null ? (class$com$sas$services$publish$archive$ArchiveHTMLFile = class$("com.ralnoro.services.publish.archive.ArchiveHTMLFile")) : class$com$sas$services$publish$archive$ArchiveHTMLFile)),
		          SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass ((class$com$sas$services$publish$archive$ArchiveHTMLFile == null ? (class$com$sas$services$publish$archive$ArchiveHTMLFile = class$("com.ralnoro.services.publish.archive.ArchiveHTMLFile")) : class$com$sas$services$publish$archive$ArchiveHTMLFile
		)),
		          SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass ((class$com$sas$services$publish$archive$ArchiveHTMLFile == null ? (class$com$sas$services$publish$archive$ArchiveHTMLFile = class$("com.ralnoro.services.publish.archive.ArchiveHTMLFile")) : class$com$sas$services$publish$archive$ArchiveHTMLFile
		)));
	}
	/**
	 *  Tells if file is closed
	 */
	protected boolean isClosed()	{
		return _closed;
	}

	/**
	 *  Close the entry
	 *  Pull the references that we no longer require.
	 */
	protected void closeEntry()	{
		// Closing cannot be undone here. The zip table is dropped, so every stream method must
		// check isClosed first to avoid a NullPointerException.
		_closed = true;
		_zipTable = null;
	}
	/**
	 *  Get the position of the file in the zip file
	 *
	 *@return    Location of the file in the Zip file
	 *@see       #setPosition
	 */
	protected int getPosition()	{
		return _position;
	}

	/**
	 *  Set the position of the file in the zip file
	 *
	 *@param  position  Location of the file in the Zip file
	 *@see              #getPosition
	 */
	protected void setPosition(int position)	{
		_position = position;
	}
	/**
	 *  Gets the URL of the HTML file
	 *
	 *@return    String containing URL
	 */
	public String getURL()
												throws IllegalStateException	{
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		return _url;
	}
	/**
	 *  Set the URL of the HTML file
	 *
	 *@param  url                     URL of the HTML file
	 */
	public void setURL(String url)
		throws IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		// Closed is checked before read-only, so a closed file always reports "already closed",
		// even when it is also read-only.
		if (_isReadOnly)
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		_url = url;
	}

	/**
	 * Get the encoding of the file.
	 *
	 * @return String containing the encoding value
	 */
	public String getEncoding() throws IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		return _encoding;
	}

	/**
	 * Set the encoding of the HTMLFileInterface.
	 *
	 * @param encoding  Encoding of the file
	 */
	public void setEncoding(String encoding)
			throws IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		if (_isReadOnly)
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		_encoding = encoding;
	}

	/**
	 * Tell if the file is in READ-ONLY mode
	 *
	 * @return boolean INDICATING IF THE FILE IS IN FACT READ-ONLY
	 */
	public boolean isReadOnly()
			throws IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		return _isReadOnly;
	}
	/**
	 * Set if this file is read only
	 * @param readOnly    Is this file read only
	 */
	protected final void setIsReadOnly(boolean readOnly) {
		// There is no closed or read-only check here, so subclasses and the package can change the
		// flag at any time.
		_isReadOnly = readOnly;
	}

	/**
	 *  Set the role of the file
	 *
	 *@param  role  Role of the file
	 *@see          #getRole
	 */
	protected void setRole(int role)	{
		_role = role;
	}

	/**
	 *  Sets the Name of the file
	 *
	 *@param  name  Name of the file
	 *@see          #getName
	 */
	protected void setName(String name)	{
		_name = name;
	}


	/**
	 *  Set the zip table for the file
	 *
	 *@param  zipTable  Zip table for the file
	 *@see              #getZipTable
	 */
	protected void setZipTable(ArchiveZipTable zipTable)	{
		_zipTable = zipTable;
	}
	/**
	 *  Gets the Zip table for the file
	 *
	 *@return    Zip table for the file
	 *@see       #setZipTable
	 */
	protected ArchiveZipTable getZipTable()	{
		return _zipTable;
	}

	/**
	 *  Gets the Name of the file
	 *
	 *@return    Name of the file
	 *@see       #setName
	 */
	public String getName()
												throws IllegalStateException	{
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		return _name;
	}
	/**
	 *  Gets the MIME type of the file
	 *
	 *@return    MIME type of the file
	 *@see       #setMIMEType
	 */
	public String getMIMEType()
												throws IllegalStateException	{
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		return _mimeType;
	}

	/**
	 *  Sets the MIME type of the file
	 *
	 *@param  mimeType  MIME type of the file
	 *@see              #getMIMEType
	 */
	public void setMIMEType(String mimeType)
		throws IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		if (_isReadOnly)
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		_mimeType = mimeType;
	}

	/**
	 *  Gets the role of the file
	 *
	 *@return    Role of the file
	 *@see       #setRole
	 */
	public int getRole()
										throws IllegalStateException	{
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		return _role;
	}

	/**
	 *  Gets the InputStream for this file
	 *
	 *@return                         The inputStream for this file
	 *@exception  IOException         Thrown if there is an I/O error
	 *@exception  IllegalStateException  Thrown if file is already closed
	 */
	public InputStream getInputStream()
												throws IOException, IllegalStateException	{
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

		// The zip stream is wrapped in an InputStreamAdapter
		try	{
			// Each call opens a new stream from the zip table. The caller owns it and must close
			// it.
			return new InputStreamAdapter(_zipTable.getInputStream(_name));
		} catch (IOException e) {
			throw new ChainedIOException(e, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
		}
	}


	/**
	 *  Gets the InputStream for this file
	 *
	 *@param  inputStreamId           Reference for later access to the inputstream
	 *@return                         The inputStream for this file
	 *@exception  IOException         Thrown if there is an I/O error
	 *@exception  IllegalStateException  Thrown if file is already closed
	 */
	public InputStream getInputStream(Object inputStreamId)
										throws ChainedIOException, IllegalStateException	{
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		try	{
			// inputStreamId is not used. The raw zip stream is returned without the adapter
			// wrapper used by getInputStream().
			return _zipTable.getInputStream(_name);
        } catch (IOException e){
			throw new ChainedIOException(e, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
        }
	}


	  /**
	   *  Gets a remote InputStream for this file
	   *
	   *@param  inputStreamId           Reference for later access to the inputstream
	   *@return                         The remote inputStream for this file
	   *@exception  IOException         Thrown if there is an I/O error
	   *@exception  IllegalStateException  Thrown if file is already closed
	   */
	  public RemoteInputStreamInterface getRemoteInputStream(Object inputStreamId)
												throws ChainedIOException, IllegalStateException,
												java.rmi.RemoteException {
		  if (isClosed())
		    throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		  RemoteInputStream remoteInput = null;
	      InputStream input = null;
	      try	{
			// getName is safe here because the closed check above has already passed.
			input = getZipTable().getInputStream(getName());
		  }	catch (IOException e) {
			throw new
			  ChainedIOException(e,
			    RB.getStringResource("ArchiveCommon.remoteStreamIOError.ex.txt"));
		  }
		  // Each call wraps a new zip stream in its own RemoteInputStream, so two calls never
		  // share a read position.
		  remoteInput = new RemoteInputStream(input);
	      return remoteInput;
	}

	/**
	 * The archive always has the input stream, so a dummy value
	 * is returned as the stream reference.
	 *
	 * @return object    Reference to the inputstream (opaque)
     * @exception  IllegalStateException If file is already closed
	 */
	public Object hasInputStream()
								throws UnmarshalException, IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
		// The same static instance is returned for every file. Only the fact that it is non-null
		// matters, and its contents are never read here.
		return DUMMY_INPUTSTREAM;
	}

	/**
	 * These delegate to a per-file key holder without a closed check, so they still work after
	 * closeEntry.
	 */
	public String getEntityKey() throws IllegalStateException, RemoteException {
		return _entityKeyIf.getEntityKey();
	}

	public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException {
		_entityKeyIf.setEntityKey(entityKey);
	}

	public boolean sameEntity(EntityKeyInterface obj) throws RemoteException {
		return _entityKeyIf.sameEntity(obj);
	}


	/**
	 *	Instance Data Members
	 */
	/**
	 * Is set true when the entry is closed
	 */
	private boolean					_closed = false;

	private int						_role;
	private String					_name;
	private String					_mimeType;
	private String					_url;
	private ArchiveZipTable			_zipTable;
	/**
	 * -1 until setPosition is called.
	 */
	private int						_position = -1;
    private boolean					_isReadOnly = false;
	private String                  _encoding = null;

	/**
	 * Each file gets its own key holder, so keys are never shared between files.
	 */
	private EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();

	private static final	ByteArrayInputStream DUMMY_INPUTSTREAM =
		new ByteArrayInputStream(new byte[1]);

	// Class literal helper
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Unlike the stub's helper, this one keeps the ClassNotFoundException as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }


    /**
     * Caches this class's Class object for the constructor. It is filled on the first
     * construction.
     */
    static Class class$com$sas$services$publish$archive$ArchiveHTMLFile;
}
