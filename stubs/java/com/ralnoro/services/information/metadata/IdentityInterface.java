// Stand-in declaration for the platform's identity (a person or a group) of the metadata server or
// LDAP directory.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IdentityInterface extends Remote {
    String getEntityURL() throws ServiceException, RemoteException;
}
