// Stand-in declaration for a platform directory definition (its servers).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface DirectoryInterface extends Remote {
    /** The servers (ServerInterface) that reach this directory. */
    List getServers() throws ServiceException, RemoteException;
}
