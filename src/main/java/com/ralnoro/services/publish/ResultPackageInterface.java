/*
 * Models a result package as an entry that holds other entries, in order and by unique id, along
 * with a name, an abstract, expiration and creation times and a stream over the whole package.
 * Transports publish and read back objects of this type. close releases the package when it is no
 * longer in use; delete removes it. getEventData reports what a publish produced.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * A result package: a named, described set of entries that transports publish and read back.
 */
public interface ResultPackageInterface extends EntryInterface, InputStreamProviderInterface {

    public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException;

    public String getName() throws IllegalStateException, TransportException, RemoteException;

    public void setName(String name) throws IllegalStateException, RemoteException;

    public String getAbstract() throws TransportException, IllegalStateException, RemoteException;

    public void setAbstract(String pkgAbstract) throws IllegalStateException, RemoteException;

    /**
     * Times are long values; the example sets expiration as System.currentTimeMillis plus an
     * offset, which makes them epoch milliseconds.
     */
    public long getExpirationDateTime() throws TransportException, IllegalStateException, RemoteException;

    public void setExpirationDateTime(long expiration) throws IllegalStateException, RemoteException;

    /**
     * There is only a getter for creation time, so callers cannot set it.
     */
    public long getCreationDateTime() throws TransportException, IllegalStateException, RemoteException;

    /**
     * Looks up by position in the entry list, while getEntry(String) looks up by an entry's unique
     * id.
     */
    public EntryInterface getEntry(int index) throws TransportException, IllegalStateException, RemoteException;

    public EntryInterface getEntry(String uniqueId) throws TransportException, IllegalStateException, RemoteException;

    public EntryInterface[] getEntries() throws TransportException, IllegalStateException, RemoteException;

    /**
     * Can throw IllegalArgumentException as well as IllegalStateException, so not every entry is
     * accepted.
     */
    public void addEntry(EntryInterface entry) throws IllegalStateException, IllegalArgumentException, RemoteException;

    public boolean isNested() throws IllegalStateException, RemoteException;

    /**
     * The example calls close after reading a package back, and does not use the package after
     * that.
     */
    public void close() throws TransportException, IllegalStateException, RemoteException;

    public void delete() throws TransportException, IllegalStateException, RemoteException;

    /**
     * Returns the same kind of event data that publishResultPackage returns to the caller.
     */
    public EventDataInterface getEventData() throws TransportException, IllegalStateException, RemoteException;
}
