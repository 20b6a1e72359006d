// Stand-in for the platform's repository of the metadata server.
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

public interface OMIRepositoryInterface extends RepositoryInterface {
    /** Creates and stores a metadata server object of that type (e.g. "ArchiveFile"). */
    Object createMetadata(String name, String type) throws ServiceException, RemoteException;

    /** Deletes one metadata server object. */
    void deleteEntity(Object entity) throws ServiceException, RemoteException;
}
