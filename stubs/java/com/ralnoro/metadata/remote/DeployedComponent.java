// Stand-in for the metadata server's DeployedComponent object (a server).
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DeployedComponent extends Remote {
    String getClassIdentifier() throws RemoteException;
}
