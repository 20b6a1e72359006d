package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;

/**
 * An entry for a library member. Member types: 1 dataset, 2 catalog, 3 mddb, 4 fdb, 5 view.
 */
public interface LibraryMemberEntryInterface extends EntryInterface {

    /**
     * One of the member types above. DatasetEntryInterface is the type 1 case whose rows can be
     * read.
     */
    public int getLibraryMemberType() throws IllegalStateException, RemoteException;

    public String getLibraryName() throws TransportException, IllegalStateException, RemoteException;

    public String getMemberName() throws TransportException, IllegalStateException, RemoteException;
}
