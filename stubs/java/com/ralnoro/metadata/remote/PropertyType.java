// Stand-in for the metadata server's PropertyType object.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PropertyType extends Remote {
    void setSQLType(int sqlType) throws RemoteException;
}
