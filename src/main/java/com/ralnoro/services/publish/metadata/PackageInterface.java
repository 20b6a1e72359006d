package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentDestination;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The metadata record of a published package: its name and where its archive file lies.
 */
public interface PackageInterface extends Remote {

    public String getName() throws RemoteException;

    public RepositoryInterface getRepository() throws RemoteException;

    public ContentDestination getContentDestination() throws ServiceException, RemoteException;

    public void delete() throws ServiceException, RemoteException;
}
