/*
 * Adds to the package record the setters that fill a new record before it is stored. They mirror
 * the PackageInterface getters for abstract, channel, dates, publisher and properties, and add
 * setDirectory. Every setter declares both ServiceException and RemoteException.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;

/**
 * A new package record in an archive path: described through the setters, then stored with
 * add() (or dropped with delete()).
 */
public interface ArchiveInterface extends PackageInterface {

    public void setAbstract(String text) throws ServiceException, RemoteException;

    public void setChannel(ChannelInterface channel) throws ServiceException, RemoteException;

    /**
     * Takes milliseconds since 1970 in GMT, the same form that getCreationDate returns.
     */
    public void setCreationDate(long millis) throws ServiceException, RemoteException;

    public void setExpirationDate(long millis) throws ServiceException, RemoteException;

    public void setDirectory(DirectoryInterface directory) throws ServiceException, RemoteException;

    public void setPublisher(PersonInterface publisher) throws ServiceException, RemoteException;

    public void setProperties(AttributeMapInterface properties) throws ServiceException, RemoteException;
}
