// Stand-in for the platform's container of public objects.
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface PublicObjectContainerInterface extends Remote {
    void addChild(PublicObjectInterface child) throws ServiceException, RemoteException;
    List getChildren() throws ServiceException, RemoteException;
    List getChildren(String type) throws ServiceException, RemoteException;
    PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException;
    void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException;
}
