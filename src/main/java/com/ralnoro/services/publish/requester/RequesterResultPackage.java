/*
 * Presents a remote IOM result package as a read-only tree of publish entries. Construction lists
 * the package's entry types and descriptions once through getTypesArray, and getEntry(int) later
 * builds a wrapper for each index on first use, caching it both by position and by entity key.
 * findEntry searches these caches, descending into nested packages. Top-level packages can be
 * streamed through a fileref on the workspace file service, and close() or a session state change
 * closes the whole entry tree. Each setter throws because the package is browse-only.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IResultPackageHelper;
import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry;
import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntryHelper;
import com.ralnoro.iom.SAS.IResultPackageService;
import com.ralnoro.iom.SAS.IResultPackageServiceHelper;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IUtilitiesHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.PackageType;
import com.ralnoro.iom.SAS.PackageTypeSeqHolder;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;

/**
 * Specifies a requester implementation for a result package.
 */
class RequesterResultPackage
    extends RequesterAbstractEntry
    implements ResultPackageInterface,
               RemoteSessionContextStateChangedListener {

    /**
     * Remote handle for the wrapped package. closeEntry sets it to null, so public members first
     * call throwExceptionIfClosed before using it.
     */
    private IResultPackage _resultPackage;
    /**
     * May be null for nested packages; getWorkspace fills it in lazily from the parent or by
     * walking the IOM containers.
     */
    private IWorkspace _workspace;

    /**
     * Cached on first getAbstract call; null means it has not been fetched yet.
     */
    private String _abstract;
    /**
     * -1 means not yet fetched. If the server itself reports -1, the getter asks again on every
     * call.
     */
    private long _creationDateTime = -1;
    private long _expirationDateTime = -1;

    /**
     * Set once getEntries has built a wrapper for every index, so later calls only copy the array.
     */
    private boolean _gotEntriesInEntriesArray;
    /**
     * Parallel arrays indexed by entry position and filled by ListEntries; _types.length fixes
     * _entryCount and the size of _entries.
     */
    private PackageType [] _types;
    private String [] _entryDescriptions;
    /**
     * Slots stay null until getEntry(int) creates the wrapper for that index.
     */
    private RequesterAbstractEntry [] _entries;
    private int _entryCount;

    boolean _triedToObtainNestedName;

    /**
     * Null for a top-level package. When parentInfoKnown is true, nesting is decided from this
     * field alone.
     */
    private RequesterResultPackage _parentRequesterResultPackage;

    /**
     * VMID strings are unique across JVMs, which keeps the session attribute name removed in
     * close() distinct for each package object.
     */
    private String _uniqueId = new VMID().toString();	//key this object to the session

    private LoggerInterface _logger;
    private SessionContextInterface _sessionContext;

    /**
     * Maps entity key to wrapper, but only for entries this package created itself; entries of
     * nested packages live in their own maps.
     */
    private Map _allMyEntries = new HashMap();

    //
    // We need to determine if we are nested or not. If the parameter
    // parentInfoKnown is true, then we just determine if our parent
    // requester package class(parentRequesterResultPackage), is not null.
    //
    // If parameter parentInfoKnown is false then we send a CORBA call
    // to determine if our parent is actually an IResultPackage.
    //
    private boolean _parentInfoKnown;

    /**
     * Memoized answer of isNested; _isNestedDetermined records whether it has been computed.
     */
    private boolean _isNested;
    private boolean _isNestedDetermined;

    /**
     * Create a Requester Result Package object for the corresponding IOM Result
     * package.
     *
     * @param transport the requester transport.
     * @param workspace IOM IWorkspace interface.
     * @param resultPackage IOM IResultPackage interface.
     * @param parentRequesterResultPackage parent result package or null.
     *
     * @throws TransportException invalid result package.
     */
    RequesterResultPackage(RequesterTransport transport,
                           IWorkspace workspace,
                           IResultPackage resultPackage,
                           RequesterResultPackage parentRequesterResultPackage,
                           boolean parentInfoKnown)
        throws TransportException, RemoteException {
        super(RequesterResultPackage.class);
        _workspace = workspace;
        _resultPackage = resultPackage;
        _parentRequesterResultPackage = parentRequesterResultPackage;
        _parentInfoKnown = parentInfoKnown;

        _sessionContext = transport.getSessionContext();
        _logger = transport.getLogger();

        // The description is fetched remotely here and stored through the setter that bypasses the
        // browse-only rule.
        String description = _resultPackage.Description();
        setDescriptionEvenThoughItsBrowseOnly(description);

        // Falls back to the session context's logger only when the transport supplied none.
        if(_logger == null && _sessionContext != null) {
            _logger = _sessionContext.getLogger();
        }
        // Listing entries during construction makes an unusable IOM object fail now: the server's
        // CORBA UNKNOWN is turned into a TransportException carrying the localized message.
        try  {
            getTypesArray();
        } catch (UNKNOWN e) {
            // The IOM object is not a usable result package.
            String msg = Message.format(RB.getResources(), "RRP.invPkg.ex.txt", e.toString());
            throw new TransportException(e, msg);
        }
        // Computes nesting eagerly. With parentInfoKnown false, this makes a remote Container
        // call.
        isNested();
    }

    //
    // Constructor for nested result packages created while fetching entries.
    //
    private RequesterResultPackage(
        LoggerInterface logger,
        SessionContextInterface sessionContext,
        IWorkspace workspace,
        IResultPackage resultPackage,
        RequesterResultPackage parentRequesterResultPackage)
        throws TransportException, RemoteException {

        // Used by getEntry(int) for type-0 entries. The parent is always this, so parentInfoKnown
        // is true and isNested never calls the server; the description is set afterwards by the
        // caller from the parent's list.
        _workspace = workspace;
        _resultPackage = resultPackage;
        _parentRequesterResultPackage = parentRequesterResultPackage;
        _sessionContext = sessionContext;

        _logger = logger;
        _parentInfoKnown = true;

        try  {
            getTypesArray();
        } catch (UNKNOWN e) {
            // The IOM object is not a usable result package.
            String msg = Message.format(RB.getResources(), "RRP.invPkg.ex.txt", e.toString());
            throw new TransportException(e, msg);
        }
        isNested();
    }

    /**
     * Returns a placeholder object indicating that an input stream is available.
     */
    @Override
    public Object hasInputStream() {
        // The same shared one-byte stream object is returned on every call and acts only as a
        // non-null marker.
        throwExceptionIfClosed();
        return dummyInputStream;
    }

    //Dummy inputstream obj.
    static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);

    /**
     * Opens a stream on the transported package file.
     *
     * @throws ChainedIOException if transport error occurs.
     *
     * @see ResultPackageInterface#getInputStream()
     */
    @Override
    public InputStream getInputStream(Object streamID)
        throws ChainedIOException {

        throwExceptionIfClosed();

        // Only a top-level package can be streamed; a nested one throws IllegalStateException
        // before any remote call.
        if (isNested()) {
            throw new IllegalStateException(RB.getStringResource("RRP.inpStrmNestd.ex.txt"));
        }

        try {
            // TransportInformation supplies the file name of the transported package, which is
            // then assigned as a DISK fileref.
            String filename = _resultPackage.TransportInformation();

            IFileService fileService = getWorkspace().FileService();

            StringHolder assignedName = new StringHolder();

            // Empty name and options let the server pick the fileref name, which is returned in
            // assignedName.
            IFileref fileref = fileService.AssignFileref ("", "DISK", filename,
                                                          "", assignedName);

            StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;

            // The streamID argument plays no part; every call opens a new binary stream on the
            // same transported file.
            IBinaryStream inStream = fileref.OpenBinaryStream(readmode);

            return new RequesterIOMInputStream(inStream);

        } catch (GenericError e) {
            String msg =
                Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
            throw new ChainedIOException(e, msg);
        }
    }

    /**
     * Returns a remote stream on this package.
     *
     * @throws IOException if transport error occurs.
     *
     * @see ResultPackageInterface#getInputStream()
     */
    @Override
    public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
        throws IOException, RemoteException {

        throwExceptionIfClosed();

        if (isNested()) {
            throw new IllegalStateException(RB.getStringResource("RRP.inpStrmNestd.ex.txt"));
        }

        // Delegates to RequesterBinaryFileSupport, passing this package.
        return RequesterBinaryFileSupport.getRemoteInputStream(this);
    }


    /**
     * @see ResultPackageInterface#getInputStream()
     */
    @Override
    public InputStream getInputStream()
        throws ChainedIOException, RemoteException {

        throwExceptionIfClosed();

        if (isNested()) {
            throw new IllegalStateException(RB.getStringResource("RRP.inpStrmNestd.ex.txt"));
        }

        // Follows the same steps as getInputStream(Object), but wraps the IOM stream in an
        // InputStreamAdapter before returning it.
        try {
            String filename = _resultPackage.TransportInformation();

            IFileService fileService = getWorkspace().FileService();

            StringHolder assignedName = new StringHolder();

            IFileref fileref = fileService.AssignFileref ("", "DISK", filename,
                                                          "", assignedName);

            StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;

            IBinaryStream inStream = fileref.OpenBinaryStream(readmode);

            InputStream is = new RequesterIOMInputStream(inStream);

            return new InputStreamAdapter(is);

        } catch (GenericError e) {
            String msg =
                Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
            throw new ChainedIOException(e, msg);
        }
    }

    /**
     * @see EntryInterface#getAbstract()
     */
    @Override
    public String getAbstract()
        throws TransportException {

        throwExceptionIfClosed();

        // Fetched once and cached; only CORBA SystemException is converted to TransportException.
        if(_abstract == null) {
            try {
                _abstract = _resultPackage.Abstract();
            } catch (SystemException e) {
                String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
                throw new TransportException(e, msg);
            }
        }

        return _abstract;
    }

    /**
     * Calls error.
     *
     * @see EntryInterface#setAbstract(java.lang.String)
     */
    @Override
    public void setAbstract(String pkgAbstract)
        throws IllegalStateException {

        throwExceptionIfClosed();

        // Every setter here checks for closure first, so a closed package reports that state
        // instead of the browse-only error.
        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }

    /**
     * @see EntryInterface#getExpirationDateTime()
     */
    @Override
    public long getExpirationDateTime()
        throws TransportException {

        throwExceptionIfClosed();

        // For example, the first call finds -1, asks the server and stores the answer, say 1000;
        // the second call returns 1000 without a remote call.
        if(_expirationDateTime == -1) {
            try {
                _expirationDateTime = _resultPackage.ExpirationDateTime();
            } catch (SystemException e) {
                String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
                throw new TransportException(e, msg);
            }
        }

        return _expirationDateTime;
    }

    /**
     * Calls error.
     *
     * @see EntryInterface#setExpirationDateTime(long)
     */
    @Override
    public void setExpirationDateTime(long expirationDateTime)
        throws IllegalStateException {

        throwExceptionIfClosed();

        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }

    /**
     * @see EntryInterface#getCreationDateTime()
     */
    @Override
    public long getCreationDateTime()
        throws TransportException {

        throwExceptionIfClosed();

        // Uses the same -1 sentinel caching as getExpirationDateTime.
        if(_creationDateTime == -1) {
            try {
                _creationDateTime = _resultPackage.CreationDateTime();
            } catch (SystemException e) {
                String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
                throw new TransportException(e, msg);
            }
        }

        return _creationDateTime;
    }

    /**
     * Calls error.
     *
     * @see EntryInterface#setCreationDateTime(long)
     */
    public void setCreationDateTime(long creationDateTime)
        throws IllegalStateException {

        throwExceptionIfClosed();

        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }

    /**
     * @see EntryInterface#getName()
     */
    @Override
    public String getName() {

        throwExceptionIfClosed();

        // A result package has no name here, so getEventData passes null as the name.
        return null;
    }

    /**
     * Calls error.
     *
     * @see EntryInterface#setName(java.lang.String)
     */
    @Override
    public void setName(String name)
        throws IllegalStateException {

        throwExceptionIfClosed();

        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }

    /**
     * @see ResultPackageInterface#getEntry(int)
     */
    @Override
    public EntryInterface getEntry(int index)
        throws TransportException, RemoteException {

        throwExceptionIfClosed();

        // Checks only the upper bound. With 3 entries, index 3 throws
        // ArrayIndexOutOfBoundsException, and the message carries both 3 and the count.
        if (index >= _entryCount) {
            String msg = Message.format(RB.getResources(), "RRP.noEntry.ex.fmt.txt",
                                        new Integer(index),
                                        new Integer(_entryCount));
            throw new ArrayIndexOutOfBoundsException(msg);
        }

        RequesterAbstractEntry retVal = _entries[index];

        try {

            // The wrapper is built only on first access and then cached, so repeated calls for an
            // index return the same object.
            if (retVal == null) {
                org.omg.CORBA.Object iomEntry = _resultPackage.GetEntry(index);

                RequesterAbstractEntry entry = null;

                // The type code comes from the array captured by ListEntries, not from the entry:
                // 0 builds a nested package with this as parent, 1 HTML, 2 library member, 3 text
                // file, 4 binary file, 5 reference, 6 viewer; any other code throws
                // TransportException.
                int type = _types[index].value();
                switch (type) {
                case 0:
                    IResultPackage resultPackage =
                        IResultPackageHelper.narrow(iomEntry);
                    entry = new RequesterResultPackage(_logger, _sessionContext,
                                                       _workspace,
                                                       resultPackage, this);
                    break;
                case 1:
                    entry = new RequesterHTMLEntry(iomEntry);
                    break;
                case 2:
                    IResultPackageLibraryMemberEntry le =
                        IResultPackageLibraryMemberEntryHelper.narrow(iomEntry);
                    // One extra remote call selects the wrapper class for a library member;
                    // dataset entries also receive this package and the logger.
                    String memberType = le.MemberType();
                    // Library member subtypes are matched case-insensitively; a member type that
                    // matches none of these is reported as an unknown type.
                    if (memberType.equalsIgnoreCase("catalog")) {
                        entry = new RequesterLibraryMemberEntry(iomEntry, 2);
                    } else if (memberType.equalsIgnoreCase("data")) {
                        entry = new RequesterDatasetEntry(this, iomEntry,
                                                          _logger);
                    } else if (memberType.equalsIgnoreCase("fdb")) {
                        entry = new RequesterLibraryMemberEntry(iomEntry, 4);
                    } else if (memberType.equalsIgnoreCase("mddb")) {
                        entry = new RequesterLibraryMemberEntry(iomEntry, 3);
                    } else if (memberType.equalsIgnoreCase("view")) {
                        entry = new RequesterLibraryMemberEntry(iomEntry, 5);
                    } else {
                        String msg = Message.format(RB.getResources(), "RRP.unkTyp.ex.fmt.txt",
                                                    memberType);
                        throw new TransportException(msg);
                    }
                    break;
                case 3:
                    entry = new RequesterTextFileEntry(iomEntry);
                    break;
                case 4:
                    entry = new RequesterBinaryFileEntry(iomEntry);
                    break;
                case 5:
                    entry = new RequesterReferenceEntry(iomEntry);
                    break;
                case 6:
                    entry = new RequesterViewerEntry(iomEntry);
                    break;
                default:
                    String msg = Message.format(RB.getResources(), "RRP.unkTyp.ex.fmt.txt",
                                                new Integer(type));
                    throw new TransportException(msg);
                }

                // Registering under the entity key is what lets getEntry(String) find the entry
                // later; the slot is filled last, so a failed build leaves it null for a retry.
                entry.setDescriptionEvenThoughItsBrowseOnly(_entryDescriptions[index]);
                _allMyEntries.put(entry.getEntityKey(), entry);
                retVal = entry;
                _entries[index] = entry;
            }
        } catch (GenericError e) {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
            throw new TransportException(e, msg);
        }
        return retVal;
    }

    //
    // Look through my own objects in _allMyEntries first; if the entry
    // isn't there, look in any nested result packages below me, the same way.
    //
    @Override
    public EntryInterface getEntry(String uniqueId)
        throws IllegalStateException, RemoteException, TransportException {

        throwExceptionIfClosed();

        // just find it

        return findEntry(uniqueId);
    }

    //
    // We've been told the unique id, make a look in my set of _allMyEntries,
    // then look inside our child entries which themselves may be results packages
    // and so on.
    //
    private EntryInterface findEntry(String uniqueId)
        throws TransportException, RemoteException {

        // Depth-first search: first this package's own map, then each nested package in index
        // order. It stops at the first match and returns null if nothing matches.
        EntryInterface foundEntry = (EntryInterface)_allMyEntries.get(uniqueId);
        if (foundEntry == null) {
            // Not found here
            for (int i = 0; i < _entryCount && foundEntry == null; i++) {
                // Unfetched slots are null and fail the instanceof test, so only nested packages
                // already built by getEntry(int) are searched.
                EntryInterface entry = _entries[i];
                if (entry instanceof ResultPackageInterface) {
                    RequesterResultPackage nestedPkg =
                        (RequesterResultPackage )entry;
                    foundEntry = nestedPkg.findEntry(uniqueId);
                }
            }
        }
        return foundEntry;
    }

    /**
     * @see ResultPackageInterface#getEntries()
     */
    @Override
    public EntryInterface[] getEntries()
        throws TransportException, RemoteException {

        throwExceptionIfClosed();

        // If a getEntry call throws, the flag stays false; the next call retries, and entries
        // already built come straight from the cache.
        if (!_gotEntriesInEntriesArray) {
            for (int i = 0; i < _entryCount; i++) {
                getEntry(i);
            }
            _gotEntriesInEntriesArray = true;
        }

        // Returns a copy, so callers cannot replace the cached wrappers.
        EntryInterface [] retEntries = new EntryInterface[_entryCount];
        System.arraycopy(_entries, 0, retEntries, 0, _entryCount);

        return retEntries;
    }

    /**
     * Calls error.
     *
     * @see ResultPackageInterface#addEntry(com.ralnoro.services.publish.EntryInterface)
     */
    @Override
    public void addEntry(EntryInterface entry)
        throws IllegalStateException {

        throwExceptionIfClosed();

        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }

    /**
     * @see ResultPackageInterface#isNested()
     */
    @Override
    public boolean isNested() {
        throwExceptionIfClosed();
        // Memoized. The remote Container query runs only when the constructor was told the parent
        // was unknown; a non-null narrow of the container counts as nested.
        if(!_isNestedDetermined) {
            if(_parentInfoKnown) {
                _isNested = _parentRequesterResultPackage != null;
            } else {
                //
                // Ask IOM whether our container is itself a result package.
                //
                IResultPackage rp = _resultPackage;
                org.omg.CORBA.Object parent = rp.Container();
                IResultPackage possibleRp = IResultPackageHelper.narrow(parent);
                _isNested = possibleRp != null;
            }
            _isNestedDetermined = true;
        }
        return _isNested;
    }

    /**
     * Closes this result package from further interaction.
     *
     * @throws IllegalStateException if nested package.
     */
    @Override
    public void close() {
        throwExceptionIfClosed();

        // Only the top-level package may be closed; nested packages are closed recursively through
        // closeEntry.
        if(isNested()) {
            throw new IllegalStateException(RB.getStringResource("RRP.clsNestd.ex.txt"));
        }

        // Entries are closed before the session attribute is removed, so the tree is closed even
        // if removal fails.
        closeEntry();

        //
        // If we're really the top level
        // then lets tell the Session that he has no more object to listen for
        // a session context state change.
        //
        if(_sessionContext != null) {
            try {
                // The attribute name is the publish prefix joined to this object's VMID string.
                _sessionContext.removeAttribute("com.ralnoro.services.publish." + _uniqueId);
            } catch (RemoteException e) {
                // Failure to remove the attribute is logged at debug level only and does not stop
                // the close.
                if(_logger != null && _logger.isDebugEnabled(RequesterResultPackage.class.getName())) {
                    _logger.debug(RB.getStringResource("RRP.errRmvngFrmSessn.txt"), RequesterResultPackage.class.getName(), e);
                }
            }
        }
    }

    /**
     * @see ResultPackageInterface#delete()
     */
    @Override
    public void delete() {

        throw new UnsupportedOperationException(RB.getStringResource("COM.unsup.ex.txt"));
    }

    /**
     * Closes this entry from further interaction.
     */
    @Override
    protected void closeEntry() {
        // Closes every child that was materialized, recursing into nested packages, and then
        // clears the references this object holds.
        for(int i=0; i<_entryCount; i++) {
            if(_entries[i] != null) {
                _entries[i].closeEntry();
            }
        }
        super.closeEntry();
        _resultPackage = null;
        _workspace = null;
        _abstract = null;
        _entryDescriptions = null;
        _entries = null;

        _parentRequesterResultPackage = null;
    }

    private void getTypesArray() throws TransportException {
        try {
            PackageTypeSeqHolder packageTypesHolder = new PackageTypeSeqHolder();
            StringSeqHolder descriptionsHolder = new StringSeqHolder();
            LongSeqHolder indexHolder = new LongSeqHolder();

            // An empty filter string is passed; only the types and descriptions are kept from the
            // holders, and the index sequence is discarded.
            _resultPackage.ListEntries("", packageTypesHolder, descriptionsHolder,
                                 indexHolder);

            _types = packageTypesHolder.value;
            _entryDescriptions = descriptionsHolder.value;
            // The descriptions array is indexed alongside types, so the code relies on both
            // sequences having the same length.
            _entryCount = _types.length;
            _entries = new RequesterAbstractEntry[_entryCount];

            String loggingContext = RequesterResultPackage.class.getName();

            // Per-entry lines are formatted only when info logging is enabled, which avoids the
            // message work otherwise.
            if (_logger != null && _logger.isInfoEnabled(loggingContext)) {
                String msg = Message.format(RB.getResources(), "RRP.entryCnt.fmt.txt", new Integer(_entryCount));
                _logger.info(msg, loggingContext);

                for(int i=0; i<_entryCount; i++) {
                    msg = Message.format(RB.getResources(), "RRP.entry.fmt.txt", Integer.toString(i),
                                         Integer.toString(_types[i].value()),
                                         _entryDescriptions[i]);

                    _logger.info(msg, loggingContext);
                }
            }
        } catch (GenericError e) {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
            throw new TransportException(e, msg);
        }
    }

    /**
     * Fetches the name-value pairs remotely and passes the filled holder to the base class;
     * GenericError becomes TransportException.
     */
    protected void subSetNameValuePairs() throws TransportException, RemoteException {

        try {
            VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
            _resultPackage.GetNameValuePairs(holder);

            setNameValuePairs(holder);

        } catch (GenericError e) {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
            throw new TransportException(e, msg);
        }
    }

    IWorkspace getWorkspace() {
        // Order of resolution: the cached value first, then the parent's workspace (which recurses
        // up the chain), and last a walk of the IOM containers.
        if(_workspace == null && _parentRequesterResultPackage != null) {
            _workspace = _parentRequesterResultPackage.getWorkspace();
        }
        if(_workspace == null) {
            setWorkspace();
        }
        return _workspace;
    }

    //
    // Climb the IOM containers up to the result package service, then
    // through the utilities object to the owning workspace.
    //
    private void setWorkspace() {
        // Climbs while the container narrows to a result package. For a package nested two deep,
        // two iterations move up, and the third reaches the result package service, whose parent
        // is the utilities object that leads to the workspace.
        IResultPackage rp = _resultPackage;
        while(true) {
            org.omg.CORBA.Object parent = rp.Container();
            IResultPackage possibleRp = IResultPackageHelper.narrow(parent);
            if(possibleRp == null) {
                IResultPackageService resultPackageService = IResultPackageServiceHelper.narrow(parent);
                parent = resultPackageService.Parent();
                IUtilities utilities = IUtilitiesHelper.narrow(parent);
                _workspace = IWorkspaceHelper.narrow(utilities.Parent());
                return;
            }
            rp = possibleRp;
        }
    }

    protected String getUniqueId() {
        return _uniqueId;
    }

    /**
     * Handles a session context state change: closes this package when the
     * session is destroyed and logs when it has been removed from the session.
     */
    @Override
    public void contextStateChanged(final SessionContextStateChangedEvent event) throws RemoteException {

        // State 2 closes the package; state 1 only logs; any other value is ignored.
        int state = event.getStateChange();

        if(state == 2) {

            if(_logger != null && _logger.isDebugEnabled(RequesterResultPackage.class.getName())) {
                _logger.debug(RB.getStringResource("RRP.sessnDstryd.txt"), RequesterResultPackage.class.getName());
            }

            // Cleared before close(), so close() does not try to remove an attribute from the
            // session that triggered this event.
            _sessionContext = null;

            try {
                // An IllegalStateException from close() (the package is nested or already closed)
                // is logged as a warning rather than propagated to the session.
                close();
            } catch (IllegalStateException e) {
                if(_logger != null) {
                    _logger.warn(RB.getStringResource("RRP.unexpDstryErr.txt"), RequesterResultPackage.class.getName(), e);
                }
            }
        } else if(state == 1) {

            if(_logger != null && _logger.isDebugEnabled(RequesterResultPackage.class.getName())) {
                _logger.debug(RB.getStringResource("RRP.rmvdFrmSessn.txt"), RequesterResultPackage.class.getName());
            }
        }
    }

    /**
     * Returns an Event Data object for this entry in the Result Package.
     *
     * @return the event data object.
     *
     * @throws TransportException if transport error occurs.
     * @throws RemoteException if communications error.
     */
    @Override
    public EventDataInterface getEventData()
        throws TransportException, RemoteException {
        // Builds the event from this package with a null name and the "requester" tag.
        ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
        return builder.buildEvent(this, this.getName(), null, "requester", null);
    }

}
