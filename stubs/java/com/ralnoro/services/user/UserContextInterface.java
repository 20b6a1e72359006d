// Stand-in for the platform's user context: a signed-in user with identities per authentication
// domain and repositories.
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface UserContextInterface extends Remote {
    /** The user id the user signed in with. */
    String getName() throws RemoteException;

    LoggerInterface getLogger() throws RemoteException;

    SessionContextInterface getSessionContext() throws RemoteException;

    /** The user's first identity in that domain, or null. */
    UserIdentityInterface getIdentityByDomain(String domain) throws ServiceException, RemoteException;

    /** The user's identities (UserIdentityInterface) in that domain; the stand-in never prompts. */
    List getIdentitiesByDomain(String domain, boolean prompt, String promptTitle) throws ServiceException, RemoteException;

    /** The user's repositories (RepositoryInterface); the metadata server's first. */
    List getRepositories() throws ServiceException, RemoteException;

    void addRepository(RepositoryInterface repository) throws ServiceException, RemoteException;

    /** The user's person, or null. */
    IdentityInterface getPerson() throws ServiceException, RemoteException;

    AuthServerInterface getAuthServer() throws ServiceException, RemoteException;
}
