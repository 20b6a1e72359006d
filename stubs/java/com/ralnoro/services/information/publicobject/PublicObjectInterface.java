// Stand-in for the platform's public object (the named, typed face of a metadata object).
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PublicObjectInterface extends Remote {
    void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException;
    PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException;
    String getIdentifier() throws ServiceException, RemoteException;
    String getName() throws RemoteException;
    URI getObjectURI() throws ServiceException, RemoteException;
    ProcessorInterface getProcessorInterface(String type) throws ServiceException, RemoteException;
    TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException;
}
