// Stand-in for the platform's server definition.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public interface ServerInterface extends MetadataInterface {
    /** Service types (String), e.g. "Logical IOM Server". */
    List getServiceTypes() throws ServiceException, RemoteException;

    /** Authentication domains (String) of the server. */
    List getDomains() throws ServiceException, RemoteException;

    /** protocol://host[:port][base path], e.g. http://127.0.0.1:8765/dav. */
    String getUrl() throws RemoteException;
}
