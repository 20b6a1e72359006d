// Stand-in declaration for the platform user context (its logger and its identities per
// authentication domain); the user service stand-in gives it its behaviour.
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface UserContextInterface extends Remote {
    LoggerInterface getLogger() throws RemoteException;

    /** The user's identities (UserIdentityInterface) in the domain. */
    List getIdentitiesByDomain(String domain, boolean prompt, String promptTitle) throws ServiceException, RemoteException;

    /** The user id the user signed in with. */
    String getName() throws RemoteException;

    /** The user's repositories (RepositoryInterface). */
    List getRepositories() throws ServiceException, RemoteException;

    /** The user's person, or null. */
    IdentityInterface getPerson() throws ServiceException, RemoteException;

    AuthServerInterface getAuthServer() throws ServiceException, RemoteException;
}
