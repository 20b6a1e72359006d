// Stand-in for the platform's publication channel (a metadata server object or LDAP entry).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public interface ChannelInterface extends MetadataInterface {
    /** Whether the repository's user may publish to the channel. */
    boolean isPublishAuthorized() throws ServiceException, RemoteException;

    /** 0 = no default destination, 2 = archive (the archive path), 3 = WebDAV (the content destination). */
    int getDeliveryTransport() throws ServiceException, RemoteException;

    ContentDestination getArchivePath() throws ServiceException, RemoteException;

    ContentDestination getContentDestination() throws ServiceException, RemoteException;

    /** "collection", "parent", or null. */
    String getDavUrlType() throws ServiceException, RemoteException;

    /** The channel's content subscribers (ContentSubscriberInterface). */
    List subscriberList(int kind) throws ServiceException, RemoteException;

    /** The channel's subscriber persons and groups (PersonInterface, GroupInterface). */
    List subscriberGroupsList(int kind) throws ServiceException, RemoteException;

    /** The packages published to the channel (PackageInterface). */
    List packageList() throws ServiceException, RemoteException;
}
