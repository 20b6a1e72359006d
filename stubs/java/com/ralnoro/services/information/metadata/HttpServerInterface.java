// Stand-in for the platform's HTTP (WebDAV) server definition.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

public interface HttpServerInterface extends ServerInterface {
    /** "metadata", "none", or anything else for user/password. */
    String getAuthenticationType() throws ServiceException, RemoteException;

    String getProxyUrl() throws ServiceException, RemoteException;
}
