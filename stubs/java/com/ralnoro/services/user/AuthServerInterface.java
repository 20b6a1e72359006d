// Stand-in for the platform's authentication server of a user context, which hands out credentials
// for servers that trust the metadata server ("metadata" authentication).
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface AuthServerInterface extends Remote {
    UserIdentityInterface generatePassword(Object options) throws ServiceException, RemoteException;
}
