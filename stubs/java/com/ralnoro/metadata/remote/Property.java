// Stand-in for the metadata server's Property object (a named string value).
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Property extends Remote {
    void setName(String name) throws RemoteException;

    String getPropertyName() throws RemoteException;

    void setPropertyName(String name) throws RemoteException;

    String getDefaultValue() throws RemoteException;

    void setDefaultValue(String value) throws RemoteException;

    void setOwningType(PropertyType type) throws RemoteException;
}
