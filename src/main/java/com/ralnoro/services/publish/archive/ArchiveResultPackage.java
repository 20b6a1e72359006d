/*
 * Wraps one package file as a result package backed by a zip table. It holds the package's
 * metadata and keeps its entries both in position order and in a map keyed by entity key. It also
 * closes or deletes the local file and any remote copy of it. All public constructors end in the
 * four-argument one, which records the name, the extraction directory and the nested flag, and
 * takes the session context and logger from the transport. A nested package keeps its transport so
 * that initCheck can load its entries the first time they are asked for. close and delete both
 * start with closeEverything, which closes each child entry, then this package, then removes the
 * package's session attribute. delete then also removes the remote copy (over IOM disk, WebDAV or
 * IOM FTP) and the metadata object.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.StringHolder;

/**
 * Wrapper class for the package file.  This is where the __bulk__of__ direct work with zip files occurs.
 * 
 */

class ArchiveResultPackage extends ArchiveEntry implements ResultPackageInterface, RemoteSessionContextStateChangedListener   {

	/**
	 * Free-text abstract; it can be changed only through setAbstract while the package is not
	 * read-only.
	 */
	private String _abstract;
	
	/**
	 * Creation time in UTC milliseconds since the epoch; it stays 0 until setCreationDateTime is
	 * called while the package is writable.
	 */
	private long _creationDateTime;
	
	/**
	 * Expiration time in UTC milliseconds since the epoch; it stays 0 unless setExpirationDateTime
	 * is called while the package is open and writable.
	 */
	private long _expirationDateTime;
	
	/**
	 * Directory the caller should extract entries into; it is null when the package was built
	 * through the two-argument constructor.
	 */
	private String _extractionDirectory;
	
	/**
	 * Child entries in ascending position order, as kept by addEntry; closeEverything iterates
	 * this list and getEntries copies it into an array.
	 */
	private ArrayList _entries;
	
	/**
	 * True when this package is itself an entry of another package; isNested reports it only once
	 * the package is read-only.
	 */
	private boolean _nested;
	
	/**
	 * Entity key to entry map for direct children, filled by addEntry; findEntry looks here first
	 * and searches nested packages only on a miss.
	 */
	private Map _allMyEntries = new HashMap();
	
	// name of the text encoding
	private String _textEncoding;
	
	// unique ID set when transport gives us the file
	private String _uniqueId = new VMID().toString();
	
	/**
	 * Logger taken from the transport, or from the session context when the transport has none; it
	 * may be null, so every use is guarded.
	 */
	private LoggerInterface _logger = null;
	
	/** Obtained if created in the context of a session.  Used to determine
	 * when the user has left the session and thus to null out their object.
	 */
	private SessionContextInterface _sessionContext = null;

    /**
     * Metadata object for the package; when it is set, delete removes it, and deleteRemote uses it
     * to find the remote directory, user context and file name.
     */
    private PackageInterface _packageSmartObject=null;

    /**
     * True when the local file is a replica of a remote file. close then deletes the local file,
     * and delete tolerates a failed local delete and also deletes the remote file.
     */
    private boolean _isReplicated=false;

    /**
     * WebDAV resource the package was built from; it supplies getURL and is closed by close, or
     * deleted and then closed by delete.
     */
    private ResourceInterface _davResource=null;

    /**
     * Kept only for nested packages. Non-null means the entries have not been loaded yet;
     * initCheck loads them and then clears it, and closeEntry also clears it.
     */
    private TransportInterface _transport = null;
	
	// create one instance to be used for each new instance of hasInputStream().
	static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
	
	/**
	 * Hands this class's Class object to the superclass, caching it in the static field the first
	 * time.
	 */
	private ArchiveResultPackage() throws RemoteException {
		super((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage")));
	}

	/*** Constructor.
	 * 
	 * @param transport the transport that gave us the source
	 * @param filename  name of the source package file.
	 * @throws java.rmi.RemoteException
	 * @throws com.ralnoro.services.TransportException
	 */
	ArchiveResultPackage ( ArchiveTransport transport, String filename ) throws java.rmi.RemoteException, TransportException  {
		// Delegates with no extraction directory, which gives a top-level, non-replicated package.
		this ( transport, filename, (String)null );
	}
	

    /**
     * Special constructor for the smart object.
     *
     * @param  transport
     * @param  filename
     * @param  extractionDirectory
     * @param  packageSmartObject
     * @param  isReplicated
     * @throws java.rmi.RemoteException
     * @throws com.ralnoro.services.TransportException
     */
    ArchiveResultPackage ( ArchiveTransport transport, String filename, String extractionDirectory,
    					   PackageInterface packageSmartObject, boolean isReplicated) throws java.rmi.RemoteException, TransportException {

        // Runs the three-argument constructor first, so the package is top level and keeps no
        // transport; the metadata object and replication flag are set afterwards.
        this(transport, filename, extractionDirectory);
        _packageSmartObject = packageSmartObject;
        _isReplicated = isReplicated;
    }

	/*** Constructor.
	 * 
	 * @param transport the transport that gave us the source
	 * @param filename  name of the source package file.
	 * @param extractionDirectory  the directory the caller should extract entries into
	 * @throws java.rmi.RemoteException
	 * @throws com.ralnoro.services.TransportException
	 */
	ArchiveResultPackage ( ArchiveTransport transport, String filename, String extractionDirectory) throws java.rmi.RemoteException, TransportException {
		// A package built this way is never nested.
		this ( transport, filename, extractionDirectory, false );
	}
	
	/*** Constructor.
	 * 
	 * @param transport the transport that gave us the source
	 * @param filename  name of the source package file.
	 * @param extractionDirectory  the directory the caller should extract entries into
	 * @param nested true means this is an entry inside another package.
	 * @throws java.rmi.RemoteException
	 * @throws com.ralnoro.services.TransportException
	 */
	ArchiveResultPackage ( ArchiveTransport transport, String filename, String extractionDirectory, boolean nested) throws java.rmi.RemoteException, TransportException {
	    // The private constructor passes the superclass its Class object before any field here is
	    // set.
	    this ();
		setName (filename);
		_extractionDirectory = extractionDirectory;
		_nested = nested;
		// The list starts empty; entries arrive later through addEntry, either from the transport
		// during initCheck or from the code that builds the package.
		_entries = new ArrayList();
		// With a null transport, the session context, logger and _transport all stay null, so the
		// logging and session removal later are skipped.
		if (transport != null) {
			// Only a nested package keeps the transport, which defers loading its entries until
			// initCheck runs on first access.
			if (nested)
				_transport = transport;
			_sessionContext = transport.getSessionContext();
	        _logger = transport.getLogger();
	        // Falls back to the session's logger only when the transport supplies none.
	        if (_logger == null && _sessionContext != null)
	            _logger = _sessionContext.getLogger();
		}
	}


	/**
	 * Special constructor for the DAVResource
	 *
	 * @param  transport
	 * @param  filename
	 * @param  extractionDirectory
	 * @param  resource
	 * @exception  java.rmi.RemoteException
	 * @exception  com.ralnoro.services.TransportException
	 */
	ArchiveResultPackage ( ArchiveTransport transport, String filename, String extractionDirectory, ResourceInterface resource) throws java.rmi.RemoteException, TransportException {
		// A package built from a WebDAV resource is top level and counts as replicated.
		this ( transport, filename, extractionDirectory );

		_davResource = resource;
		// Marking it replicated makes close delete the local file, and makes delete carry on past
		// a failed local delete.
		_isReplicated = true;
	}

	/*** Get the input stream for the whole package (if this is not nested inside another package)..
	 * 
	 * @return java.io.InputStream
	 */
	public InputStream getInputStream() throws IOException {
		// Returns the whole-package stream from the zip table, or null when there is no zip table.
		InputStream is = null;
		throwExceptionIfClosed();
		// isNested itself throws while the package is still writable, so this call also fails
		// before the package turns read-only.
		if (isNested())
			throw new java.lang.IllegalStateException (RB.getStringResource("ArchiveResultPackage.nestedStream.ex.txt"));
		ArchiveZipTable zt = getZipTable();
		if (zt != null)
			is = zt.getPackageInputStream();
		return is;
	}
	
	/**
	 * The nested calls should get entities input stream.
	 * 
	 * @return 
	 */
	protected InputStream getNestedInputStream() throws IOException {
		// Reads through the base ArchiveEntry stream, that is, the bytes of this package as an
		// entry inside its parent, rather than the zip table's package stream.
		return super.getInputStream();
	}
		
	protected void setReplicated(boolean replicated) {
	    _isReplicated = replicated;
	}
		
	
	/*** Invalid fetch of input stream if inside a package.
	 * @return Object
	 */
	public Object hasInputStream() 	throws java.lang.IllegalStateException {
		// Only the closed check is made; the package's contents are never read here.
		throwExceptionIfClosed();
		// Every caller gets the same static one-byte stream object as a non-null result.
		return dummyInputStream;
	}

	/*** Invalid fetch of input stream if inside a package.
	 * @param streamID unused
	 * @return java.io.InputStream null always
	 */
	public InputStream getInputStream(Object streamID)
	throws ChainedIOException, java.lang.IllegalStateException  {
		// A nested package is refused; otherwise the result is null whatever streamID is.
		throwExceptionIfClosed();
		if (isNested())
		  throw new java.lang.IllegalStateException (RB.getStringResource("ArchiveResultPackage.nestedStream.ex.txt"));
		return null;
	}
	
	/**
	 * An invalid method because this is a package.
	 * 
	 * @return null always.
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
	throws IOException, java.rmi.RemoteException, java.lang.IllegalStateException  {
		// Behaves like getInputStream(Object): a nested package is refused, and a top-level one
		// returns null.
		throwExceptionIfClosed();
		if (isNested())
		  throw new java.lang.IllegalStateException (RB.getStringResource("ArchiveResultPackage.nestedStream.ex.txt"));
		return null;
	}

	/*** Get a url from the resource, if it was available.
	 * 
	 * @return String - if a resource was available, get its url
	 */
	public String getURL() throws java.lang.IllegalStateException,TransportException,
					              java.rmi.RemoteException {
		// Stays null unless the package was built from a WebDAV resource.
		String url = null;

		throwExceptionIfClosed();
		if (_davResource != null)  {
			try {
			   url = _davResource.getURL();
			}
			catch (DAVException e) {
			   // A DAV failure is rethrown as TransportException that keeps the DAV message and
			   // the original as cause.
			   throw new TransportException (e, e.getMessage());
			}
		}
		return url;
	}

	
	
	/*** If true, then the contents of this entry represent another package
	 * and also have entries.
	 * @return boolean
	 */
	public boolean isNested() throws java.lang.IllegalStateException {
		throwExceptionIfClosed();
		// The nested flag may be read only once the package is read-only. Because of this, every
		// method that calls isNested fails on a package that is still being populated.
		if (isReadOnly() == false)
		  throw new java.lang.IllegalStateException (RB.getStringResource("ArchiveResultPackage.nestedIllegalStateException.ex.txt"));
		return _nested;
	}

	
	/** Get the directory that caller should extract any entries into.
	 * @return String canonical path name.
	 */
	String getExtractionDirectory ()  {
		return _extractionDirectory;
	}

    /**
     * The name of the text encoding. Used by the XML parser to read text
     * entries in the result package.
     *
     * @return java.lang.String text encoding name
     */ 
    protected String getTextEncoding() {
    	return _textEncoding;
    }
    
    /**
     * The name of the text encoding. Used by the XML parser to read text
     * entries in the result package.
     *
     * @param  textEncoding text encoding name
     */ 
    protected void setTextEncoding(String textEncoding) {
    	_textEncoding = textEncoding;
    }
    
    /**
     * Get a unique ID set (when our transport first checked this file).
     * Ensures future instances of the same package file get the same ID 
     * across Transports.
     */
    protected String getUniqueId() {
    	// Defaults to a VMID string made at construction; closeEverything builds the session
    	// attribute key from this value.
    	return _uniqueId;
    }
    
    /**
     * Set a unique ID set (when our transport first checked the file).
     * Ensures future instances of the same package file get the same ID 
     * across Transports.
     */
    protected void setUniqueId(String uniqueId) {
    	// Set this before the package is stored in a session, because closeEverything removes the
    	// attribute under whatever value is current when it runs.
    	_uniqueId = uniqueId;
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.services.publish.archive.ArchiveEntry#close()
	 */
	public void close () throws TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
		// Debug logging comes before the closed check, so a repeated close still logs before it
		// throws.
		if (_logger != null && _logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName()))
			_logger.debug(Message.format(RB.getResources(), "ArchiveResultPackage.closeIt.fmt.txt", getEntityKey()), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());


        // A closed package cannot be closed again; a nested package is rejected here and is closed
        // through its parent's closeEverything instead.
        throwExceptionIfClosed();
		if (isNested())
			throw new java.lang.IllegalStateException(RB.getStringResource("ArchiveResultPackage.closeNestedIllegalStateException.ex.txt"));
        // Closes the entries and this package and removes the session attribute before any file is
        // deleted.
        closeEverything();

        // A failed local delete here propagates as TransportException, so the DAV resource below
        // is then not closed.
        if (_isReplicated)
            deleteLocal();

        // Any Throwable from closing the DAV resource is only logged as a warning, so close itself
        // still returns normally.
        if (_davResource != null) {
           try {
              _davResource.close();
           }
           catch (Throwable t) {
              if (_logger != null)
                 _logger.warn(RB.getStringResource("ArchiveResultPackage.closeErr.txt"), t);
           }
        }

    }
		
    public void delete() throws java.lang.IllegalStateException, TransportException, java.rmi.RemoteException {
		// Unlike close, delete refuses a nested package with TransportException rather than
		// IllegalStateException.
		throwExceptionIfClosed();
		if (isNested())
			throw new TransportException(RB.getStringResource("ArchiveResultPackage.deleteNestedTransportException.ex.txt"));

        closeEverything();

        try {
          // A failed local delete stops delete only for a non-replicated package; for a replica it
          // is logged and deletion goes on to the remote copy and the metadata.
          deleteLocal();
        }
        catch (TransportException e) {
           if (! _isReplicated)
              throw e;
           else if (_logger != null)
              _logger.warn(Message.format(RB.getResources(), "ArchiveResultPackage.replicaErr.fmt.txt", getName()), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());
        }

        // The remote file is removed before the metadata object, and only for a replicated
        // package; a ServiceException or RemoteException from either step is rewrapped as
        // TransportException.
        if (_packageSmartObject != null) {
           try {
              if (_isReplicated) {
                   deleteRemote();
              }

              _packageSmartObject.delete();
           }
           catch (ServiceException e) {
              throw new TransportException(e, RB.getStringResource("ArchiveResultPackage.remoteErr.txt"));
           }
           catch (java.rmi.RemoteException e) {
              throw new TransportException(e, RB.getStringResource("ArchiveResultPackage.remoteErr.txt"));
           }
        }

        if (_davResource != null) {
           try {
              // Deletes and then closes the DAV resource; a DAV error in either step is wrapped,
              // and a failure in delete skips the close.
              _davResource.delete();
              _davResource.close();
           }
           catch (DAVException e) {
              throw new TransportException (e,
                     RB.getStringResource("ArchiveResultPackage.davDelErr.ex.txt"));
           }
        }
   }

   private void closeEverything() {
   	  // Child entries are closed first, then this package's own entry through the closeEntry
   	  // override below.
   	  Iterator itor = _entries.iterator();
   	  while (itor.hasNext())
   	  {
   	  	ArchiveEntry e = (ArchiveEntry)itor.next();
   	  	e.closeEntry();
   	  }
   	
      // For a top-level package this closes the zip table; for a nested one it closes or deletes
      // the nested data, as described at closeEntry.
      closeEntry();

      // A failure removing the session attribute is logged at debug level and swallowed, so
      // closing still completes.
      if (_sessionContext != null) {
         try {
         	// The key is "com.ralnoro.services.publish." followed by the unique ID. It must match
         	// whatever key stored this package in the session.
         	_sessionContext.removeAttribute("com.ralnoro.services.publish." + _uniqueId);
         }
         catch (java.lang.IllegalStateException e) {
         	if (_logger != null && _logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName()))
         		_logger.debug(RB.getStringResource("ArchiveResultPackage.errorRemovingFromSession.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName(), e);
         }
         catch (java.rmi.RemoteException e) {
         	if (_logger != null && _logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName()))
         		_logger.debug(RB.getStringResource("ArchiveResultPackage.errorRemovingFromSession.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName(), e);
         }
      }

	  // Only the final debug message is guarded; a RemoteException from getEntityKey while
	  // building it is ignored.
	  if (_logger != null && _logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName()))
	  	try {
	  		_logger.debug(Message.format(RB.getResources(), "ArchiveResultPackage.closeDone.fmt.txt", getEntityKey()), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());
	  	}
	  	catch (RemoteException e) {} // ignore
    }


   protected void deleteLocal() throws TransportException {
      // The closed flag is cleared for the delete and set back to true on every exit path, so the
      // package always ends closed whether or not the file was removed.
      setClosed(false);

      try {
         // getName holds the file path that the constructor passed to setName.
         File f = new File(getName());
         // File.delete returns false instead of throwing when the file is missing or cannot be
         // removed; that false is turned into TransportException here.
         boolean b = f.delete();
         if (! b) {
            setClosed(true);
            throw new TransportException
            	(RB.getStringResource("ArchiveResultPackage.deleteFailedTransportException.ex.txt"));
         }
      }
      catch (TransportException e) {
         setClosed(true);
         throw e;
      }
      catch (SecurityException e) {
         setClosed(true);
         throw new TransportException(e, RB.getStringResource("ArchiveResultPackage.deleteFailedTransportException.ex.txt"));
      }

      setClosed(true);
		
   }

	/**
	 * Returns (a copy of?) the date and time when the package was created See:
	 * com.ralnoro.services.util.DateTimeUtil for date manipulation and formatting
	 * methods.
	 * 
	 * @return long the date and time when the package was created - UTC
	 *         Milliseconds since Epoch 1/1/1970
	 */
	public long getCreationDateTime()
		throws java.lang.IllegalStateException {
			
	  // Returns 0 when the creation time was never set.
	  throwExceptionIfClosed();
		
      return _creationDateTime;	
	}
		
	/** Set (a copy of?) the date and time when the package was created
	 *
	 * @param creationDateTime UTC Milliseconds since Epoch 1/1/1970
	 */
	protected void setCreationDateTime (long creationDateTime )
		throws java.lang.IllegalStateException {
	    
		// Writable only while the package is being populated; unlike setExpirationDateTime, this
		// method makes no closed check.
		if (isReadOnly())
		  throw new java.lang.IllegalStateException(RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		  
		_creationDateTime = creationDateTime;
	}
	
    /** Insert an ArchiveEntry into the entries ArrayList in the correct
     * sequential order.
     *
	 * @param entry the entry to store
	 * @throws java.lang.IllegalStateException
     */
    public void addEntry ( EntryInterface entry ) throws java.lang.IllegalStateException, java.rmi.RemoteException {
	    
    	// Checks closed first and then read-only, so a closed package reports that it is closed
    	// first.
    	throwExceptionIfClosed();
		if (isReadOnly())
		  throw new java.lang.IllegalStateException(RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));

        boolean inserted = false;
        // The entry must be an ArchiveEntry; any other implementation fails here with
        // ClassCastException.
        int thisPosition = ((ArchiveEntry)entry).getPosition();
        // A position of -1, or an empty list, skips the search and appends the entry at the end.
        if (_entries.size() > 0 && thisPosition != -1) {
            for( int i=0; i < _entries.size(); i++) {
              ArchiveEntry ae = (ArchiveEntry)_entries.get(i);
              // Inserts before the first entry with a strictly greater position, so entries with
              // equal positions keep their arrival order. Example: positions [1,3,5] plus a new 3
              // become [1,3,new 3,5].
              if (thisPosition < ae.getPosition()) {
                 _entries.add( i, entry );
                 inserted = true;
                 break;
              }
            }
        }

        if (!inserted)
          _entries.add(entry);
        // A duplicate entity key replaces the map entry while the list keeps both, so getEntries
        // can return more entries than the map holds.
        _allMyEntries.put(entry.getEntityKey(), entry);
	}
	
	/** Get the i'th entry from the list.
	 * 
	 * @param index the index desired.
	 * @throws java.lang.IllegalStateException
	 * @throws com.ralnoro.services.TransportException
	 * @throws java.rmi.RemoteException
	 */
	public EntryInterface getEntry ( int index ) throws java.lang.IllegalStateException, TransportException, java.rmi.RemoteException {
		throwExceptionIfClosed();
		// Loads a nested package's entries on first access. An index outside 0 to size-1 throws
		// IndexOutOfBoundsException from the list.
		initCheck();
		return (EntryInterface)_entries.get(index);
	}
	
	/**
	 * Get an entry by entities entityID value (not the index).
	 * 
	 * @param uniqueId the unique ID of the entry to retrieve
	 * 
	 * @return instance of ArchiveEntry if uniqueId exists or null otherwise
	 */
	
	public EntryInterface getEntry(String uniqueId) 
	       throws IllegalStateException, RemoteException, TransportException  {

       throwExceptionIfClosed();
	   initCheck();
	   // Searches this package and, recursively, any nested packages; null means no entry anywhere
	   // has that key.
	   return findEntry(uniqueId);
	}


	/**
	 * Depth-first lookup: first this package's map, then each nested package in list order,
	 * stopping at the first hit. It makes no closed check of its own.
	 */
	EntryInterface findEntry (String uniqueId) 
	       throws TransportException, RemoteException  {

	   EntryInterface[] entryList=null;

	   EntryInterface foundEntry = null;
	   foundEntry = (EntryInterface)_allMyEntries.get(uniqueId);
       if (foundEntry == null) {
          // getEntries checks the closed state again and may run initCheck on this package.
          entryList = getEntries();
		  for (int i=0; (i< entryList.length && foundEntry==null); i++ ) {
		  	 EntryInterface entry = entryList[i];
             // if it reports itself as a package, check
             if (entry instanceof ResultPackageInterface) {
               // Any entry that reports itself as a result package is assumed to be this class. On
               // a miss in its own map, its findEntry calls getEntries, which loads that package
               // if it has not been loaded yet.
               ArchiveResultPackage archivePkg = (ArchiveResultPackage)entry;
               foundEntry = archivePkg.findEntry(uniqueId);
             }
		  }
	   }

       return foundEntry;
   }
		
	/**
	 * Return the entries that the transport is willing to let this (produce).
	 * @throws java.lang.IllegalStateException
	 * @throws com.ralnoro.services.TransportException
	 * @throws java.rmi.RemoteException
	 */
	public EntryInterface[] getEntries () throws java.lang.IllegalStateException, TransportException, java.rmi.RemoteException {
		throwExceptionIfClosed();
		initCheck();
		// Builds a new array each call, so changes to the array do not reorder the package's list;
		// the entry objects themselves are shared.
		EntryInterface[] entries = new EntryInterface[_entries.size()];
		Iterator itor = _entries.iterator();
		int i = 0;
		while (itor.hasNext())
			entries[i++] = (EntryInterface)itor.next();
		return entries;
	}

	/** Get the date and time beyond which the package is no longer available.
	 * @return long
	 * @throws java.lang.IllegalStateException
	 */
				
	public long getExpirationDateTime() throws java.lang.IllegalStateException  {
        throwExceptionIfClosed();		
		return _expirationDateTime;
	}
	
	/** Set the date and time beyond which the package is no longer available.
	 * @param expirationDateTime the long to set
	 * @throws java.lang.IllegalStateException
	 */
				
	public void setExpirationDateTime( long expirationDateTime )  throws java.lang.IllegalStateException {
        // Checks closed before read-only, so a closed package always reports that it is closed
        // first.
        throwExceptionIfClosed();		
		if (isReadOnly())
		  throw new java.lang.IllegalStateException(RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		
		_expirationDateTime = expirationDateTime;
	}
	
	/*** Get the abstract for the package.
	 * @return String the abstract
	 * @throws java.lang.IllegalStateException
	 */

	public String getAbstract() throws java.lang.IllegalStateException {
        throwExceptionIfClosed();		
		return _abstract;
	}
	
	/*** Set the abstract for the package.
	 * @param pkgAbstract the abstract
	 * @throws java.lang.IllegalStateException
	 */

	public void setAbstract( String pkgAbstract )  throws java.lang.IllegalStateException {
        // Checks closed and then read-only, as the other public setters do.
        throwExceptionIfClosed();		
		if (isReadOnly())
		  throw new java.lang.IllegalStateException(RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		_abstract = pkgAbstract;
	}
	
	/*** Get an EventData for this package
	 * @throws com.ralnoro.services.TransportException
	 * @throws java.rmi.RemoteException
	 */
	public EventDataInterface getEventData() throws TransportException, java.rmi.RemoteException {
		ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
		// Passes this package, its file name and the string "archive" to the builder, with the
		// remaining two arguments null.
		return builder.buildEvent(this, getName(), null, "archive", null);
	}
	
	/**
	 * When the context is destroyed, this package should be closed.
	 * 
	 */
	public void contextStateChanged(SessionContextStateChangedEvent event)
		throws java.rmi.RemoteException {

		// Only state 2 is acted on; any other change is just logged at debug level.
		int state = event.getStateChange();

		if (state == 2) { // session destroyed
            if (_logger != null && _logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName()))
                _logger.debug(RB.getStringResource("ArchiveResultPackage.sessionDestroyed.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());
			try {
				// The session reference is cleared before close, so closeEverything skips removing
				// the attribute from a session that is being destroyed.
				_sessionContext = null;
				// IllegalStateException (already closed, nested, or still writable) and
				// TransportException are logged as warnings rather than thrown; a RemoteException
				// still propagates.
				close();
			} catch (java.lang.IllegalStateException e) {
                if (_logger != null)
                    _logger.warn(RB.getStringResource("ArchiveResultPackage.unexpectedDestroyError.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName(), e);
			} catch (TransportException e) {
                if (_logger != null)
                    _logger.warn(RB.getStringResource("ArchiveResultPackage.unexpectedDestroyError.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName(), e);
			}
		} else {
            if (_logger != null && _logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName()))
                _logger.debug(RB.getStringResource("ArchiveResultPackage.removedFromSession.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());
		}
	}


    /*** Delete remote file if it is replicated.
     */

    public void deleteRemote() throws TransportException {
       String filename = null;
       UserContextInterface userContext = null;
       LoggerInterface logger = null;
       try {
          // Needs _packageSmartObject to be set; the user context comes from its repository, and a
          // RemoteException there becomes TransportException.
          userContext=_packageSmartObject.getRepository().getUserContext();
       }
       catch(java.rmi.RemoteException e) {
          throw new TransportException
            (e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
       }

       // A failure to get the logger is ignored, and info logging is then skipped.
       if (userContext != null) {
          try {
            logger = userContext.getLogger();
          }
          catch(java.rmi.RemoteException e) {}
       }

       try {
          // The directory map decides the method. For FILE, its URL value is a String path deleted
          // over IOM disk access. For HTTP it is a URL deleted over WebDAV, and any other protocol
          // is treated as FTP with a URL.
          Map m = PackageUtil.getDirectoryURL( _packageSmartObject);
          String p = (String) m.get("PROTOCOL");
          if (p.equals("FILE")) {
             filename = (String) m.get("URL");

             if ((logger != null) && (logger.isInfoEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName())))
                logger.info(Message.format(RB.getResources(), "ArchiveCommon.archiveInfo.fmt.txt", filename), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());

             deleteWithIOM (filename, userContext, logger);
          }
          else if (p.equals("HTTP")) {
             deleteWithHttp ((URL)m.get("URL"), (String) m.get("DOMAIN"),
                               userContext, logger);
          }
          else {
             deleteWithFtp ((URL)m.get("URL"), (String) m.get("DOMAIN"),
                               userContext, logger);
          }
                  
       }
	   catch (com.ralnoro.services.ServiceException e) {
          throw new TransportException (e,
                RB.getStringResource("ArchiveResultPackage.deleteErr.ex.txt"));
       }
 	}




   /*** Delete an IOM accessed file.
    */

   private void deleteWithIOM (String filename,
      UserContextInterface userContext, LoggerInterface logger)
      throws TransportException {

      DirectoryInterface dir = null;
      LogicalServerInterface server = null;
      ConnectionInterface connection = null;
	  IFileService fileService = null;

      try {
         try {
            // The directory of the package's content destination supplies the servers that are
            // searched for an IOM server below.
            dir = _packageSmartObject.getContentDestination().getDirectory();
         }
         catch (ServiceException e) {
             throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
         }
         catch (java.rmi.RemoteException e) {
             throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
         }
         if ((logger != null) && (logger.isInfoEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName())))
            logger.info(Message.format(RB.getResources(), "ArchiveResultPackage.deleteRem.fmt.txt", filename), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());

         try {
            // Picks the first server whose service types include "Logical IOM Server". server is
            // reset to null after each server that does not match, so it ends null when none
            // matches.
            List servers = dir.getServers();
            Iterator serverIt = servers.iterator();
            boolean foundIOM = false;
            while (serverIt.hasNext()) {
               server = (LogicalServerInterface) serverIt.next();
               Iterator typeIt = server.getServiceTypes().iterator();
               while (typeIt.hasNext()) {
                  String type = (String) typeIt.next();
                  if (type.equals("Logical IOM Server")) {
                     foundIOM = true;
                     break;
                  }
               }
               if (foundIOM) break;
               server = null;
            }
         }
		 catch (ServiceException e) {
			 throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		 }
		 catch (java.rmi.RemoteException e) {
			 throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		 }
	
		 // Without a matching server there is nothing to connect through, so the delete fails with
		 // TransportException.
		 if (server == null) {
			  throw new TransportException (RB.getStringResource("ArchiveResultPackage.noDelServer.ex.txt"));
		 }

		 try	{
		    String longLivedUser = null;
            if (_sessionContext != null) {
               // A privileged user name stored in the session, if any, goes into the connection
               // factory configuration together with the chosen server.
               longLivedUser = (String)_sessionContext.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");
               if ((longLivedUser != null) && (logger != null) && (logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName())))
                      logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());
            }
			PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(server,longLivedUser);
			PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);
			// The connection is opened for the caller's user context and is closed in the finally
			// block however this method exits.
			connection = cxf.getConnection(userContext);
			org.omg.CORBA.Object obj = connection.getObject();
			// Narrows the CORBA object from the connection to the workspace interface that
			// provides the file service.
			IWorkspace iWorkspace	= IWorkspaceHelper.narrow(obj);
			fileService = iWorkspace.FileService();
		}
		catch (ConnectionFactoryException e)
		{
			throw new TransportException (e, RB.getStringResource("ArchiveResultPackage.connectDelErr.ex.txt"));
		}
		catch (java.rmi.RemoteException e)
		{
			throw new TransportException (e, RB.getStringResource("ArchiveResultPackage.connectDelErr.ex.txt"));
		}


        try	
		{
		   StringHolder stringHolder = new StringHolder();
		   IFileref fileref = null;
		   String requestedName = "";	
		   String accessMethod = "DISK";
		   String externalFile = filename;
		   String hostOptions = "";
		   // Assigns a DISK fileref to the path, with an empty requested name and no host options,
		   // and the holder receives the assigned fileref name. The file is then deleted through
		   // that fileref.
		   fileref = fileService.AssignFileref(requestedName,accessMethod,externalFile,hostOptions,stringHolder);
		   fileref.DeleteFile();
	    }
	    catch (GenericError e)
	    {
		   // A GenericError from assigning or deleting is wrapped in TransportException; the
		   // connection is still closed by the finally block.
		   throw new TransportException (e, RB.getStringResource("ArchiveResultPackage.deleteErr.ex.txt"));
        }
	 }
	 finally
     {
	    if ( connection != null )
	    {
		   connection.close();
	    }
	 }
   }

     /*** Delete a WebDAV accessed file.
      */

	 private void deleteWithHttp (URL u, String domain,
           UserContextInterface userContext, LoggerInterface logger)
           throws TransportException {

        String user = null;
        String password = null;
		try {
           StringBuffer buf =  new StringBuffer();
           buf.append(_packageSmartObject.getName());
           buf.append(".spk");
           // The target is the directory URL with one more segment, the package name plus ".spk";
           // for example, a package named Sales adds the segment Sales.spk.
           String urlStr = URIUtil.addSegment(u.toExternalForm(), buf.toString() );
		   URL u2 = new URL(urlStr);
           Iterator itor = null;
           // With a domain, credentials come from the user's identities for that domain. The
           // lookup runs in doPrivileged, so it is checked against this code's permissions rather
           // than its callers'.
           if (domain != null) {
               final String dom = domain;
               final UserContextInterface uc = userContext;
               PrivilegedExceptionAction action =
                   new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                      return uc.getIdentitiesByDomain(dom, true, "");
              }
             };
             List ilist = null;
             try {
                ilist = (List)AccessController.doPrivileged(action);
             }
             catch (PrivilegedActionException pae) {
                // The exception thrown inside the action becomes the cause of the
                // TransportException.
                throw new TransportException (pae.getCause(),
                         RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
             }

             itor = ilist.iterator();
             // The first identity supplies the first credentials; with no identities, or no
             // domain, user and password stay null.
             if (itor.hasNext()) {
		        UserIdentityInterface identity = (UserIdentityInterface)itor.next();
			    user = (String) identity.getPrincipal();
			    password=(String)identity.getCredential();
			 }
		   }

           boolean done = false;
           // Each DAV failure moves to the next identity from the same iterator and tries again.
           // When identities run out, or there were none, the last DAVException is thrown wrapped.
           // Example: with three identities where the first two fail, there are three delete
           // attempts.
           while (done == false) {
	          try {
			     DAVResource r = new DAVResource (u2.toString(), user, password, logger);
			     r.delete();
                 done = true;
		      }
	          catch (DAVException e) {
		          if (itor != null && itor.hasNext()) {
		             if ((logger != null) && (logger.isInfoEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName())))
		                logger.info(Message.format(RB.getResources(), "ArchiveResultPackage.httpRetry.fmt.txt", u2.toString(), e.getMessage()), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());

                    UserIdentityInterface identity = (UserIdentityInterface)itor.next();
			        user = (String) identity.getPrincipal();
			        password=(String)identity.getCredential();
                 }
                 else { 
                    done = true;
			        throw new TransportException (e,
                         RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
                 }
              }
		   }
		}
		catch (java.rmi.RemoteException e) {
           throw new TransportException (e,
                RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
        }
		catch (MalformedURLException e) {
           throw new TransportException (e,
                RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
        }
		catch (com.ralnoro.services.ServiceException e) {
           throw new TransportException (e,
                RB.getStringResource("ArchiveResultPackage.httpDelErr.ex.txt"));
        }

   }


   /*** Delete an FTP accessed file.
    */

   private void deleteWithFtp (URL u, String domain,
           UserContextInterface userContext, LoggerInterface logger)
           throws TransportException {

      DirectoryInterface dir = null;
	  LogicalServerInterface logicalServer = null;
      ConnectionInterface connection = null;
	  IFileService fileService = null;
      UserIdentityInterface ident = null;
      Iterator identityItor = null;
      String ftpUser = null;
      String ftpPw = null;
      String urlStr = null;
      try {
         String filename;
         try {
            // The remote name is the URL path plus a segment of the package name and ".spk"; when
            // the URL has no path it is that name alone.
            String uPath = u.getPath();
            if (uPath != null && uPath.length() > 0)
               filename = URIUtil.addSegment(u.getPath(), _packageSmartObject.getName() + ".spk");
            else
               filename = _packageSmartObject.getName() + ".spk";
			dir = _packageSmartObject.getContentDestination().getDirectory();
         }
         catch (ServiceException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
         }
         catch (java.rmi.RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
         }
         if ((logger != null) && (logger.isInfoEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName())))
                 logger.info(Message.format(RB.getResources(), "ArchiveResultPackage.deleteRem.fmt.txt", filename), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());

         try {
            // Same server search as in deleteWithIOM, except that the match is cast to
            // LogicalServerInterface and logicalServer stays null when no server matches.
            List servers = dir.getServers();
            Iterator serverIt = servers.iterator();
            boolean foundIOM = false;
            while (serverIt.hasNext()) {
               ServerInterface server = (ServerInterface) serverIt.next();
               Iterator typeIt = server.getServiceTypes().iterator();
               while (typeIt.hasNext()) {
                  String type = (String) typeIt.next();
                  if (type.equals("Logical IOM Server")) {
					 logicalServer = (LogicalServerInterface) server;
                     foundIOM = true;
                     break;
                  }
               }
               if (foundIOM) break;
            }
         }
		 catch (ServiceException e) {
			 throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		 }
		 catch (java.rmi.RemoteException e) {
			 throw new TransportException(e, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
		 }
	
		 // Without an IOM server there is no file service to issue the FTP command through, so
		 // deletion fails.
		 if (logicalServer == null) {
			  throw new TransportException (RB.getStringResource("ArchiveResultPackage.noDelServer.ex.txt"));
		 }

		 try {
		    String longLivedUser = null;
            if (_sessionContext != null) {
               longLivedUser = (String)_sessionContext.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");
               if ((longLivedUser != null) && (logger != null) && (logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName())))
                      logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());
            }
			PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(logicalServer,longLivedUser);
			PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);
			connection = cxf.getConnection(userContext);
			org.omg.CORBA.Object obj = connection.getObject();
			IWorkspace iWorkspace	= IWorkspaceHelper.narrow(obj);
			// The file service from this connection is used for every fileref the retry loop below
			// assigns.
			fileService = iWorkspace.FileService();

            // Identities are looked up only when both a domain and a user context are present;
            // otherwise the FTP options below carry no user or password.
            if (domain != null && userContext != null) {
              final String dom = domain;
              final UserContextInterface uc = userContext;
              PrivilegedExceptionAction action =
                  new PrivilegedExceptionAction() {
              public Object run() throws Exception {
                     return uc.getIdentitiesByDomain(dom, true, "");
              }
            };
            List ilist = null;
            try {
               ilist = (List)AccessController.doPrivileged(action);
            }
            catch (PrivilegedActionException pae) {
               throw new TransportException (pae.getCause(),
                        RB.getStringResource("ArchiveResultPackage.connectDelErr.ex.txt"));
            }

            identityItor = ilist.iterator();
            if (identityItor.hasNext()) {
		       ident = (UserIdentityInterface)identityItor.next();
               ftpUser = (String) ident.getPrincipal();
               try {
                       // The credential is decoded with SasPasswordString; if it is not in that
                       // encoded form, the raw credential is used as the password.
                       ftpPw = SasPasswordString.decode((String)ident.getCredential());
               }
               catch (SasPasswordEncodingException e) {			     
                     ftpPw = (String) ident.getCredential();
               }
            }
           }
		}
		catch (ConnectionFactoryException e)
		{
			throw new TransportException (e, RB.getStringResource("ArchiveResultPackage.connectDelErr.ex.txt"));
		}
		catch (java.rmi.RemoteException e)
		{
			throw new TransportException (e, RB.getStringResource("ArchiveResultPackage.connectDelErr.ex.txt"));
		}

        try	
		{
		   boolean done = false;
           // Each pass builds an FTP fileref whose host options hold the URL's host and port, the
           // user and password when there is a user, and an rcmd with dele for the file; the
           // fileref is then opened for reading.
           while (done == false) {
		      StringHolder stringHolder = new StringHolder();
		      IFileref fileref = null;
		      String requestedName = "";	
		      String accessMethod = "FTP";
		      String externalFile = filename;
		      String hostOptions = "";
              StringBuffer buf = new StringBuffer(200);
		      buf.append("host='"); buf.append(u.getHost()); buf.append("' ");
		      // URL.getPort returns -1 when the URL names no port, and that value is written into
		      // the options unchanged.
		      buf.append("port="); buf.append(u.getPort()); buf.append(" ");
              if (ftpUser != null) {
		         buf.append("user='"); buf.append(ftpUser); buf.append("' pass='");
		         buf.append(ftpPw); buf.append("'");
              }
	          buf.append(" rcmd='dele ");
              buf.append(filename);
	          buf.append("'");
      
		      hostOptions = buf.toString();
	
		      fileref = fileService.AssignFileref(requestedName,accessMethod,externalFile,hostOptions,stringHolder);
		      StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;
		      try {
		         fileref.OpenBinaryStream (readmode);
                 // A successful open ends the loop.
                 done = true;
              }
              catch (GenericError e) {
                 try {
		                 // After a failed open, the file is probed through the URL itself, with
		                 // the same credentials embedded as user:password@. If it can still be
		                 // read, the delete counts as failed, and that is signalled by throwing
		                 // IOException.
		                 String p = URIUtil.addSegment(u.toExternalForm(), _packageSmartObject.getName() + ".spk");
                         URL u2 = new URL(p);
                         urlStr = u2.toString();
                         if (ftpUser != null) {
                            int pos = urlStr.indexOf("://");
                            if (pos > 0) {
                               buf = new StringBuffer(urlStr.length() + ftpUser.length() + ftpPw.length() + 3);
                               buf.append(urlStr.substring(0, pos + 3));
                               // URLEncoder writes spaces as "+", so they are replaced with %20
                               // for the user-info part of the URL.
                               buf.append(URLEncoder.encode(ftpUser, "UTF-8").replace("+", "%20")); buf.append(":");
                               buf.append(URLEncoder.encode(ftpPw, "UTF-8").replace("+", "%20"));
                               buf.append("@"); buf.append(urlStr.substring(pos + 3));
                               u2 = new URL(buf.toString());
                            }
                         }
                         URLConnection urlConn = u2.openConnection();
                         urlConn.connect();
                         // Reading the file through the URL shows whether it is still present; if
                         // it is, the delete failed.
                         urlConn.getInputStream().close();
                         throw new IOException(e.getMessage());
                 }
                 catch (IOException e2) {
                 // FileNotFoundException means the file is gone and ends the loop as a success.
                 // Any other IOException, including the one thrown above, retries with the next
                 // identity, or rethrows the original GenericError when none remain; the outer
                 // handler then wraps it.
                 if (! (e2 instanceof FileNotFoundException)) {
                      if (identityItor != null && identityItor.hasNext()) {
		                 if ((logger != null) && (logger.isInfoEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName())))
		                    logger.info(Message.format(RB.getResources(), "ArchiveResultPackage.ftpRetry.fmt.txt", urlStr, e2.getMessage()), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());

                          ident = (UserIdentityInterface)identityItor.next();
                          ftpUser = (String) ident.getPrincipal();
                          try {
                              ftpPw = SasPasswordString.decode((String)ident.getCredential());
                          }
                          catch (SasPasswordEncodingException spee) {			     
                              ftpPw = (String) ident.getCredential();
                          }
                      }
                      else {
                         done = true;
		                 throw e;
                      }
                    }
                    else done = true;
                 }
              }
              // The fileref name from the holder is deassigned after each pass that does not
              // throw, before any retry assigns a new one.
              fileService.DeassignFileref(stringHolder.value);
           }
	    }    
	    catch (GenericError e)
	    {
		   throw new TransportException (e, RB.getStringResource("ArchiveResultPackage.deleteErr.ex.txt"));
        }
	 }
	 finally {
	    // The connection is closed on every exit path, including a TransportException from the
	    // delete loop.
	    if ( connection != null ) {
		   connection.close();
           connection = null;
	    }
	 }
  }


  /**
   * Overrides the base close. For a nested package whose entries were loaded, it closes each child
   * and deletes the zip table. For a nested package never loaded, it only drops the transport
   * reference. A top-level package closes its zip table and then the base entry.
   */
  protected void closeEntry() {
     if (isNested()) {
        if (_transport == null) {
		   EntryInterface[] entries = null;
		   try {
			  // getEntries would call initCheck, but _transport is already null on this path, so
			  // nothing is loaded here.
			  entries = getEntries();
			  for (int i=0; i<entries.length; i++) {
			     ArchiveEntry e = (ArchiveEntry)entries[i];
			     e.closeEntry();
			  }
		   }
		   catch (java.rmi.RemoteException e) {
              // A failure while listing the children is reported, and the zip table is still
              // deleted afterwards.
              printCloseErrorMsg(e);
           }
		   catch (TransportException e) {
              printCloseErrorMsg(e);
           }
	    
		   // The result of the delete only decides whether a debug message or a warning is
		   // written; a failed delete does not throw.
		   boolean deleted = getZipTable().delete();
		   // Uses the logger from the base class for this step, not this class's _logger field.
		   LoggerInterface logger = getLogger();
		   if (deleted) {
              if (logger != null && logger.isDebugEnabled(((archiveEntryClass != null) ? archiveEntryClass : (archiveEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveEntry"))).getName())) 
                 logger.debug(Message.format(RB.getResources(), "ArchiveEntry.deleteNested.fmt.txt", getName()), ((archiveEntryClass != null) ? archiveEntryClass : (archiveEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveEntry"))).getName());
		   }
		   else {
			  String errMsg = Message.format(RB.getResources(), "ArchiveEntry.nestedDeleteError.fmt.txt", getName());
		      if (logger != null)
		         logger.warn(errMsg, ((archiveEntryClass != null) ? archiveEntryClass : (archiveEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveEntry"))).getName());
		      else
		         System.err.println(errMsg);
		   }
		}
		else _transport = null;
     }
	 else {
       // Closes the zip table before the base entry is closed.
       getZipTable().close();
	   super.closeEntry();
     }
   }


  /**
   * Loads a nested package's entries once. The package is made writable so the transport can call
   * addEntry and the setters, then made read-only, and the transport is dropped so later calls
   * skip this step.
   */
  private void initCheck() throws java.rmi.RemoteException, TransportException {
    if (_transport != null) {
       // If initializeResultPackage throws, the package stays writable and keeps its transport, so
       // a later call tries to load again.
       setIsReadOnly(false);
       ((ArchiveTransport)_transport).initializeResultPackage(this, true);
       setIsReadOnly(true);
       _transport = null;
    }
  }

   protected void finalize() throws Throwable {
		if (_logger != null && _logger.isDebugEnabled(((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName()))
			_logger.debug(Message.format(RB.getResources(), "ArchiveResultPackage.finalize.fmt.txt", getEntityKey()), ((archiveResultPackageClass != null) ? archiveResultPackageClass : (archiveResultPackageClass = classForName("com.ralnoro.services.publish.archive.ArchiveResultPackage"))).getName());
	      // A top-level package that is still open when collected is closed here; nested packages
	      // are left to their parent.
	      if (! this.isClosed() && ! isNested())
                 close();
		
	      // The superclass finalizer runs only if close did not throw.
	      super.finalize();
	}

    /*
    ** Class variables -----------------------------------------------------------
    */

    private static Class archiveResultPackageClass;
    private static Class archiveEntryClass;
    
    /*
    ** Private implementation methods --------------------------------------------
    */

    static Class classForName(String className) {

        // Resolves a class by name for the cached static Class fields.
        try {
            return Class.forName(className);

        } catch (ClassNotFoundException e) {

            // Turns ClassNotFoundException into NoClassDefFoundError with the original as cause,
            // so callers need no checked-exception handling.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

} // ArchiveResultPackage
