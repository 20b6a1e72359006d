/*
 * Models an HTML entry as one main file plus any number of companion files, each an
 * HTMLFileInterface that carries its own role. Files can be set one at a time or as a whole
 * companion array. A single file can also be looked up by an id.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;

/**
 * An HTML entry: a main file and its companion files.
 */
public interface HTMLEntryInterface extends EntryInterface {

    public void addCompanionFile(HTMLFileInterface companion) throws IllegalArgumentException, IllegalStateException, RemoteException;

    public HTMLFileInterface[] getCompanionFiles() throws TransportException, IllegalStateException, RemoteException;

    public HTMLFileInterface getFile() throws TransportException, IllegalStateException, RemoteException;

    /**
     * Looks up one file of the entry by the id passed in, as opposed to getFile(), which returns
     * the main file.
     */
    public HTMLFileInterface getFile(String fileId) throws TransportException, IllegalStateException, RemoteException;

    public void setCompanionFiles(HTMLFileInterface[] comps) throws IllegalArgumentException, IllegalStateException, RemoteException;

    public void setFile(HTMLFileInterface main) throws IllegalArgumentException, IllegalStateException, RemoteException;
}
