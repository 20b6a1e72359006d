// Stand-in for the platform's user service.
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

public interface UserServiceInterface {
    /** A context for the user; may throw UserInitializationException carrying a partly set-up context. */
    UserContextInterface newUser(String user, String password, String domain) throws ServiceException, RemoteException;
}
