// Stand-in declaration for a platform HTTP server definition.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

public interface HttpServerInterface extends ServerInterface {
    String getProxyUrl() throws ServiceException, RemoteException;

    /** "metadata", "none", or anything else for user and password. */
    String getAuthenticationType() throws ServiceException, RemoteException;
}
