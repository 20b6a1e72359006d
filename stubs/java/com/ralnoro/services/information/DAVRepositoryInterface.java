// Stand-in declaration for the platform's WebDAV repository of a user: its URL and a shared
// connection to it.
package com.ralnoro.services.information;

import com.ralnoro.services.webdav.SharedResourceInterface;
import java.rmi.RemoteException;

public interface DAVRepositoryInterface extends RepositoryInterface {
    String getHttpUrl() throws RemoteException;

    SharedResourceInterface getSharedResource() throws RemoteException;
}
