// Stand-in declaration for the platform's information repository (its user context).
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RepositoryInterface extends Remote {
    UserContextInterface getUserContext() throws RemoteException;

    /** The signed-in user. */
    PersonInterface getUser() throws ServiceException, RemoteException;
}
