// Stand-in for the metadata server client's object store.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MdObjectStore extends Remote {
    MdFactory getFactory() throws RemoteException;
}
