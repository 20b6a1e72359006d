// Stand-in for the metadata server's Directory object (an archive path).
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Directory extends Remote {
    String getDirectoryName() throws RemoteException;

    /** The parent Directory, or null. */
    Object getParent() throws RemoteException;

    AssociationList getDeployedComponents() throws RemoteException;
}
