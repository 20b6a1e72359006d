// Stand-in for the metadata server's ArchiveFile object (a published package in an archive path).
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

public interface ArchiveFile extends Remote {
    String getName() throws RemoteException;

    void setName(String name) throws RemoteException;

    String getFileName() throws RemoteException;

    void setFileName(String name) throws RemoteException;

    void setDesc(String desc) throws RemoteException;

    ITChannel getOwningChannel() throws MdException, RemoteException;

    void setOwningChannel(ITChannel channel) throws RemoteException;

    AssociationList getNotes() throws RemoteException;

    AssociationList getTimestamps() throws RemoteException;

    AssociationList getProperties() throws RemoteException;

    AssociationList getResponsibleParties() throws RemoteException;

    void setResponsibleParties(AssociationList parties) throws RemoteException;

    AssociationList getDirectories() throws RemoteException;

    Collection getExternalIdentities() throws RemoteException;

    /** The MdObjectStore this object lives in. */
    Object getObjectStore() throws RemoteException;

    String getRepositoryID() throws RemoteException;

    /** The usage version in its stored form (UsageVersion.encode()). */
    String getUsageVersion() throws RemoteException;

    void setUsageVersion(String version) throws RemoteException;
}
