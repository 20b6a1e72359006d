// Stand-in for the platform's entity key interface.
package com.ralnoro.entities;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EntityKeyInterface extends Remote {
    String getEntityKey() throws RemoteException;

    boolean sameEntity(EntityKeyInterface anotherEntity) throws RemoteException;

    void setEntityKey(String key) throws IllegalStateException, RemoteException;
}
