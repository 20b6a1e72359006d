// Stand-in for the platform's content subscriber: where and how a subscriber receives packages.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public interface ContentSubscriberInterface extends MetadataInterface {
    /** "webdav", "email", "queue" or "none". */
    String getDeliveryTransport() throws ServiceException, RemoteException;

    ContentDestination getContentDestination() throws ServiceException, RemoteException;

    /** "collection", "parent", or null. */
    String getDavUrlType() throws ServiceException, RemoteException;

    /** Filters (String) a package's name/value pairs must match one of. */
    List nameValueInclusionFilters() throws ServiceException, RemoteException;

    /** Filters (String) a package's name/value pairs must match none of. */
    List nameValueExclusionFilters() throws ServiceException, RemoteException;
}
