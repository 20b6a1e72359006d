package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;

/**
 * The metadata record of a published package: its descriptive data and where its archive file
 * lies. Dates are milliseconds since 1970 (GMT), or -1 when the record has none; their strings
 * have the form yyyy.MM.dd:HH:mm:ss (GMT), or are null.
 */
public interface PackageInterface extends MetadataInterface {

    public String getName() throws RemoteException;

    public RepositoryInterface getRepository() throws RemoteException;

    /**
     * PackageUtil.getDirectoryURL turns this into a protocol, a location and a domain.
     */
    public ContentDestination getContentDestination() throws ServiceException, RemoteException;

    public void delete() throws ServiceException, RemoteException;

    public String getAbstract() throws ServiceException, RemoteException;

    public ChannelInterface getChannel() throws ServiceException, RemoteException;

    public long getCreationDate() throws ServiceException, RemoteException;

    /**
     * The same instant as getCreationDate, written in GMT; 0 milliseconds gives
     * "1970.01.01:00:00:00".
     */
    public String getCreationDateString() throws ServiceException, RemoteException;

    public long getExpirationDate() throws ServiceException, RemoteException;

    public String getExpirationDateString() throws ServiceException, RemoteException;

    /** The package's name/value pairs, or null when it has none. */
    public AttributeMapInterface getProperties() throws ServiceException, RemoteException;

    public PersonInterface getPublisher() throws ServiceException, RemoteException;

    /** The publisher as "" "name", or null. */
    public String getPublisherAlias() throws ServiceException, RemoteException;

    public String getDisplayName() throws ServiceException, RemoteException;

    public String getDisplayDescription() throws ServiceException, RemoteException;

    /**
     * For a raw expiration date, PackageUtil.isExpired applies this test: a negative date never
     * expires, and one at or before the current time has expired.
     */
    public boolean isExpired() throws ServiceException, RemoteException;
}
