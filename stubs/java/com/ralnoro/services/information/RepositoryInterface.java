// Stand-in for the platform's repository (the metadata server, the LDAP directory, WebDAV) as seen
// by one user.
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface RepositoryInterface extends Remote {
    /** The object with that id (an LDAP DN, a metadata server id, a DAV id); throws if there is none. */
    MetadataInterface fetch(String id) throws ServiceException, RemoteException;

    /** The metadata object for one of the repository's own entities. */
    Object factoryProcess(Object entity) throws ServiceException, RemoteException;

    List search(FilterInterface filter) throws ServiceException, RemoteException;

    UserContextInterface getUserContext() throws RemoteException;

    void setUserContext(UserContextInterface userContext) throws RemoteException;

    /** The authentication domain of the repository's server. */
    String getDomain() throws RemoteException;

    /** The signed-in user as an identity. */
    IdentityInterface getIdentity() throws ServiceException, RemoteException;

    /** The signed-in user. */
    PersonInterface getUser() throws ServiceException, RemoteException;

    boolean connect(String host, int port, String user, String password, String path)
            throws ServiceException, RemoteException;
}
