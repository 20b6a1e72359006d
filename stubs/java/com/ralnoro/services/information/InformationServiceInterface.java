// Stand-in for the platform's information service: searches and creates metadata across a user's repositories.
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;
import java.util.List;

public interface InformationServiceInterface {
    List search(UserContextInterface user, FilterInterface filter) throws ServiceException, RemoteException;

    /** A new metadata object of a type ("Archive") in a repository, placed in the folder if one is given. */
    MetadataInterface newMetadata(FolderInterface folder, String name, RepositoryInterface repository, String type)
            throws ServiceException, RemoteException;

    /** The object an entity URL (MetadataInterface.getEntityURL) names, or null. */
    MetadataInterface fetchEntityByUrl(UserContextInterface user, String url, Object options)
            throws ServiceException, RemoteException;
}
