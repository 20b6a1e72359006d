/*
 * Represents a result package read back from a WebDAV collection. It holds its abstract, dates and
 * an in-memory list of entries that grows through addEntry. The package has no stream of its own,
 * so each stream accessor returns null after the closed check. Lookups by entity key walk nested
 * packages depth-first. close cascades through the entries before closing this package, and delete
 * removes the server collection and then closes. setAbstract, setExpirationDateTime and addEntry
 * refuse changes once isReadOnly is true, and setName always refuses.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceInterface;

import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Map;

/**
 * A package read from a WebDAV collection (DAVTransport.getResultPackage); nested packages are
 * its nested collections. Text entries were written as UTF-8.
 */
class DAVResultPackage extends DAVEntry implements ResultPackageInterface {

    private String _abstract;
    private long _creationDateTime;
    private long _expirationDateTime;
    /**
     * Set through setIsNested; delete refuses to act on a package marked nested.
     */
    private boolean _isNested = false;
    private ArrayList _entries = new ArrayList();
    /** HTML entries of this package by their htmllooseset value, while the package is read. */
    private Map _looseMap;
    /**
     * Made once per instance from a new VMID, so each package object carries a distinct value.
     */
    private String _uniqueId = new VMID().toString();

    /**
     * Builds the package without a resource; the full constructor passes null on to the super
     * constructor.
     */
    DAVResultPackage(DAVTransport transport, String url, int version) throws RemoteException {
        this(transport, url, version, null);
    }

    DAVResultPackage(DAVTransport transport, String url, int version, ResourceInterface resource)
            throws RemoteException {
        super(transport, url, version, resource, DAVResultPackage.class);
    }

    void setIsNested(boolean isNested) {
        _isNested = isNested;
    }

    String getUniqueId() {
        return _uniqueId;
    }

    String getTextEncoding() {
        return "UTF-8";
    }

    Map getLooseMap() {
        return _looseMap;
    }

    void setLooseMap(Map looseMap) {
        _looseMap = looseMap;
    }

    void setCreationDateTime(long creation) {
        _creationDateTime = creation;
    }

    /**
     * A package read from WebDAV has no single stream, so this method and the three that follow
     * only enforce the closed check and return null.
     */
    public InputStream getInputStream() throws IllegalStateException {
        throwExceptionIfClosed();
        return null;
    }

    public InputStream getInputStream(Object pkgParms) throws IllegalStateException {
        throwExceptionIfClosed();
        return null;
    }

    public RemoteInputStreamInterface getRemoteInputStream(Object pkgParms) throws IllegalStateException {
        throwExceptionIfClosed();
        return null;
    }

    public Object hasInputStream() throws IllegalStateException {
        throwExceptionIfClosed();
        return null;
    }

    /** The last segment of the package's URL. */
    public String getName() throws IllegalStateException, TransportException {
        throwExceptionIfClosed();
        String url = getURL();
        // File.getName keeps the segment after the last separator, so a URL ending in /dav/top/P1
        // gives P1.
        return url == null ? null : new File(url).getName();
    }

    public void setName(String name) throws IllegalStateException {
        throwExceptionIfClosed();
        throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
    }

    public String getAbstract() throws IllegalStateException {
        throwExceptionIfClosed();
        return _abstract;
    }

    public void setAbstract(String pkgAbstract) throws IllegalStateException {
        throwExceptionIfClosed();
        if (isReadOnly())
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        _abstract = pkgAbstract;
    }

    public long getExpirationDateTime() throws IllegalStateException {
        throwExceptionIfClosed();
        return _expirationDateTime;
    }

    public void setExpirationDateTime(long expiration) throws IllegalStateException {
        throwExceptionIfClosed();
        if (isReadOnly())
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        _expirationDateTime = expiration;
    }

    public long getCreationDateTime() throws IllegalStateException {
        throwExceptionIfClosed();
        return _creationDateTime;
    }

    public EntryInterface getEntry(int index) throws IllegalStateException {
        throwExceptionIfClosed();
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return (EntryInterface) _entries.get(index);
    }

    /** The entry with this entity key, searched depth-first through nested packages. */
    public EntryInterface getEntry(String uniqueId) throws IllegalStateException, TransportException, RemoteException {
        throwExceptionIfClosed();
        for (int i = 0; i < _entries.size(); i++) {
            EntryInterface entry = (EntryInterface) _entries.get(i);
            // A match at this level is returned before the search descends into a nested package.
            if (entry.getEntityKey().equals(uniqueId))
                return entry;
            if (entry instanceof ResultPackageInterface) {
                // The nested package's own getEntry repeats the search below it; null means the
                // key was not found there, so the loop goes on with the next sibling.
                EntryInterface found = ((ResultPackageInterface) entry).getEntry(uniqueId);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public EntryInterface[] getEntries() throws IllegalStateException {
        throwExceptionIfClosed();
        // Returns a new EntryInterface[] on each call, so later additions to _entries do not
        // appear in an array already handed out.
        return (EntryInterface[]) _entries.toArray(new EntryInterface[_entries.size()]);
    }

    /** Takes every kind of entry (library members and datasets too) until the package is read only. */
    public void addEntry(EntryInterface entry) throws IllegalStateException {
        throwExceptionIfClosed();
        if (isReadOnly())
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        _entries.add(entry);
    }

    public boolean isNested() throws IllegalStateException {
        throwExceptionIfClosed();
        return _isNested;
    }

    /** Closes the entries (nested packages with theirs), then the package's resource. */
    public void close() throws IllegalStateException {
        // getEntries performs the closed check first. Each entry must be a DAVEntry, or the cast
        // throws ClassCastException. Entries are closed with false and the package itself with
        // true, and the list is cleared in between so the package keeps no references to closed
        // entries.
        EntryInterface[] entries = getEntries();
        for (int i = 0; i < entries.length; i++) {
            ((DAVEntry) entries[i]).closeEntry(false);
        }
        _entries.clear();
        closeEntry(true);
    }

    /** Removes the package's collection from the server, then closes the package. */
    public void delete() throws IllegalStateException, TransportException, RemoteException {
        throwExceptionIfClosed();
        // Checked before any server call, so a nested package is left untouched on the server.
        if (_isNested)
            throw new IllegalStateException(RB.getStringResource("DAVResultPackage.nestedDelete.ex.txt"));
        try {
            // A DAVException becomes a TransportException with the generic message; close is then
            // not reached, and the package stays open.
            getResource().delete();
        } catch (DAVException e) {
            throw new TransportException(e, RB.getStringResource("DAVCommon.error.ex.txt"));
        }
        close();
    }

    public EventDataInterface getEventData() throws IllegalStateException, TransportException {
        throwExceptionIfClosed();
        // Built afresh on each call from this package and its URL, with transport type webdav and
        // the other two arguments null.
        return new ResultPackageEventBuilder().buildEvent(this, getURL(), null, "webdav", null);
    }
}
