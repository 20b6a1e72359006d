package com.ralnoro.services.publish;

import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A collection of entries that abstracts complex or large resources like source code, text, binary, or HTML URL.
 */
public class ResultPackage extends AbstractEntry implements ResultPackageInterface
{

    private String _abstract;

    /**
     * Defaults to not nested, and nothing in this class sets it to true.
     */
    private boolean _isNested = false;

    /**
     * Keeps insertion order; getEntry(int) and getEntries rely on it.
     */
    private ArrayList _entries = new ArrayList();

    /**
     * Zero until setExpirationDateTime is called.
     */
    private long _expiration;

    private String _nestedName = null;


    /**
     * ResultPackage Constructor
     * @throws RemoteException Thrown when a remote method call fails.
     */
    public ResultPackage() throws RemoteException
    {
        super(ResultPackage.class);
    }



    /**
     * Does the <code>ResultPackage</code> have an underlying input stream.
     * @return Always <code>null</code>.
     * @throws IllegalStateException	Perhaps closed.
     */
    public Object hasInputStream() throws IllegalStateException
    {
        // The closed check runs even though the result is always null, so a closed package fails
        // the same way as in the other accessors.
        throwExceptionIfClosed();
        return null;
    }



    /**
     * Returns the <code>ResultPackage</code>'s underlying input stream.
     * @param pkgParms Stream specific input parameters.
     * @return Always <code>null</code>.
     * @throws IllegalStateException Perhaps closed.
     */
    public InputStream getInputStream(Object pkgParms) throws IllegalStateException
    {
        throwExceptionIfClosed();
        return null;
    }



    /**
     * Returns the <code>ResultPackage</code>'s underlying input stream.
     * @return Always <code>null</code>.
     * @throws IllegalStateException Perhaps closed.
     */
    public InputStream getInputStream() throws IllegalStateException
    {
        throwExceptionIfClosed();
        return null;
    }



    /**
     * Returns a remote input stream
     * @param pkgParms Object containing instructions for content
     * @return Always <code>null</code>.
     * @throws IOException Thrown when an equivilent getInputStream would throw
     * @throws RemoteException Thrown when a remote method call fails.
     * @throws IllegalStateException Perhaps closed.
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object pkgParms) throws IOException, RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        return null;
    }



    public String getAbstract() throws RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        return _abstract;
    }



    /**
     * Sets the abstract value.
     * @param pkgAbstract The abstract.
     * @throws IllegalStateException Perhaps closed or <code>isReadOnly</code> is <code>true</code>.
     * @throws RemoteException Thrown when a remote method call fails.
     * @see #isReadOnly()
     */
    public void setAbstract(String pkgAbstract) throws RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        // Closed is checked before read-only, so a package that is both reports the closed state.
        if (isReadOnly())
        {
            throw new IllegalStateException(RB.getStringResource("ResultPackage.readOnly.ex.txt"));
        }
        _abstract = pkgAbstract;
    }



    public long getExpirationDateTime() throws RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        return _expiration;
    }



    /**
     * Sets the expiration date time.
     * @param expiration Expiration date and time.
     * @throws IllegalStateException Perhaps closed or <code>isReadOnly</code> is <code>true</code>.
     * @throws RemoteException Thrown when a remote method call fails.
     * @see #isReadOnly()
     */
    public void setExpirationDateTime(long expiration) throws RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        if (isReadOnly())
        {
            throw new IllegalStateException(RB.getStringResource("ResultPackage.readOnly.ex.txt"));
        }
        _expiration = expiration;
    }



    /**
     * Not supported for this package; always throws.
     * @throws IllegalStateException Always.
     */
    public long getCreationDateTime() throws IllegalStateException, RemoteException
    {
        throwExceptionIfClosed();
        // Unsupported here: after the closed check this always throws.
        throw new IllegalStateException(RB.getStringResource("ResultPackage.creationIllegalStateException.ex.txt"));
    }



    /**
     * Returns the name of this item.
     * @return The name.
     * @throws IllegalStateException Perhaps closed.
     * @throws TransportException Thrown if an error occurs retrieving metadata.
     */
    public String getName() throws IllegalStateException, TransportException, RemoteException
    {
        throwExceptionIfClosed();
        // Null until setName is called. Unlike the other setters, setName does not check
        // read-only.
        return _nestedName;
    }



    /**
     * Sets the name of the nested <code>ResultPackage</code>.
     * @param name The name.
     * @throws IllegalStateException Thrown if closed.
     * @throws RemoteException RemoteException Thrown when a remote method call fails.
     */
    public void setName(String name) throws IllegalStateException, RemoteException
    {
        throwExceptionIfClosed();
        _nestedName = name;
    }



    public EntryInterface getEntry(int index) throws RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return (EntryInterface)_entries.get(index);
    }



    /**
     * Returns all entries in the package.
     * @return The entries.
     * @throws IllegalStateException Perhaps closed.
     */
    public EntryInterface[] getEntries() throws RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        // Returns a fresh array, so callers can change it without touching the package's own list.
        EntryInterface[] entries = new EntryInterface[_entries.size()];
        Iterator itor = _entries.iterator();
        int i = 0;
        while (itor.hasNext())
        {
            entries[i++] = (EntryInterface)itor.next();
        }

        return entries;
    }



    /**
     * Adds an entry to the package. Entries may themselves be packages, which allows nesting.
     * @param entry The entry to add.
     * @throws IllegalStateException Thrown if the <code>ResultPackage</code> <code>isReadOnly</code> is <code>true</code>.
     * @see #isReadOnly()
     * @throws IllegalArgumentException Thrown if entry is a library member entry.
     * @see LibraryMemberEntryInterface
     * @throws RemoteException Thrown when a remote method call fails.
     */
    public void addEntry(EntryInterface entry) throws RemoteException, IllegalStateException, IllegalArgumentException
    {
        // Read-only is checked before the entry type, so a read-only package rejects even a
        // library member entry with IllegalStateException.
        if (isReadOnly())
        {
            throw new IllegalStateException(RB.getStringResource("ResultPackage.readOnly.ex.txt"));
        }

        if (entry instanceof LibraryMemberEntryInterface)
        {
            throw new IllegalArgumentException(RB.getStringResource("ResultPackage.libraryMemberIllegalArgumentException.ex.txt"));
        }

        _entries.add(entry);
    }



    /**
     * Returns whether this package is nested in another package.
     * @return <code>true</code> if nested.
     * @throws RemoteException Thrown when a remote method call fails.
     * @throws IllegalStateException Perhaps closed.
     */
    public boolean isNested() throws RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        return _isNested;
    }



    /**
     * {@inheritDoc}
     * @see com.ralnoro.entities.Entity#close()
     */
    public void close() throws RemoteException, IllegalStateException, TransportException
    {
        // close all entries
        EntryInterface[] entries = getEntries();
        // getEntries checks the closed state, so a second close goes through that check before any
        // entry is touched.
        for (int i = 0; i < entries.length; i++)
        {
            EntryInterface entry = entries[i];

            // The checks are separate ifs. Entry types not listed here are not closed and are only
            // dropped by clear below.
            if (entry instanceof BinaryFileEntry)
            {
                ((BinaryFileEntry)entry).closeEntry();
            }
            if (entry instanceof TextFileEntry)
            {
                ((TextFileEntry)entry).closeEntry();
            }
            if (entry instanceof ViewerEntry)
            {
                ((ViewerEntry)entry).closeEntry();
            }
            if (entry instanceof HTMLEntry)
            {
                ((HTMLEntry)entry).closeEntry();
            }
            if (entry instanceof ResultPackage && !((ResultPackage)entry).isClosed())
            {
                ((ResultPackage)entry).close();
            }
        }

        // The list is emptied before the package is marked closed, so nothing still reaches the
        // entries afterwards.
        _entries.clear();
        setClosed(true);
    }



    /**
     * Checks whether the package may be deleted.
     * @throws RemoteException Thrown when a remote method call fails.
     * @throws IllegalStateException Thrown if closed, if not read-only, or if nested.
     * @see #isReadOnly()
     * @throws TransportException Thrown if an error occurs accessing metadata.
     */
    public void delete() throws TransportException, RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        // Only checks preconditions: the package must be read-only and not nested. Nothing is
        // removed here.
        if (!isReadOnly())
        {
            throw new IllegalStateException(RB.getStringResource("ResultPackage.deleteIllegalStateException.ex.txt"));
        }

        if (isNested())
        {
            throw new IllegalStateException(RB.getStringResource("ResultPackage.nestedDeleteIllegalStateException.ex.txt"));
        }
    }



    /**
     * {@inheritDoc}
     * @see com.ralnoro.entities.EntityInterface#getEventData()
     */
    public EventDataInterface getEventData() throws TransportException, RemoteException, IllegalStateException
    {
        throwExceptionIfClosed();
        ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
        // Only the package is supplied; every other builder argument is null.
        return builder.buildEvent(this, null, null, null, null);
    }
    
    
    public EntryInterface getEntry( String uniqueId ) throws IllegalStateException, RemoteException, TransportException
    {
        throwExceptionIfClosed();
        return findEntry( uniqueId, null );
    }
    
   
    
    private EntryInterface findEntry( String uniqueId, ResultPackageInterface rpkg ) throws TransportException, RemoteException
    {
        Object[] entryList = null;
        EntryInterface foundEntry = null;

        // A null rpkg means search this package's own list; otherwise the given nested package's
        // entries are read through its interface, which may make remote calls.
        entryList = (rpkg==null)?_entries.toArray():rpkg.getEntries();
        
        // Stops at the first match, searching depth-first, so a match inside an earlier nested
        // package wins over a later top-level entry.
        for( int i=0; i<entryList.length && foundEntry==null; i++ )
        {
            EntryInterface entry = (EntryInterface)entryList[i];
            String id = entry.getEntityKey();

            // The entry key is the receiver, so each entry needs a non-null entity key. A null
            // uniqueId never matches.
            if( id.equals(uniqueId) )
            {
                foundEntry = entry;
            }
            else
            // need to recursively search nested ResultPackages...    
            if( entry instanceof ResultPackageInterface )
            {
                foundEntry = findEntry( uniqueId, (ResultPackageInterface)entry ); 
            }
        }
               
        return foundEntry;
    }
    
    
    
}
