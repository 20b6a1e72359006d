// Stand-in declaration for a platform server definition.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ServerInterface extends Remote {
    String getName() throws RemoteException;

    /** Service type names (Strings), such as "Logical IOM Server". */
    List getServiceTypes() throws ServiceException, RemoteException;

    /** Authentication domain names (Strings). */
    List getDomains() throws ServiceException, RemoteException;
}
