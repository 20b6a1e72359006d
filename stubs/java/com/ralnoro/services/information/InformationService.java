// Stand-in for the platform's information service, over the user's stand-in repositories.
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class InformationService implements InformationServiceInterface {
    public List search(UserContextInterface user, FilterInterface filter) throws ServiceException, RemoteException {
        List<Object> result = new ArrayList<>();
        for (Object repository : user.getRepositories()) {
            if (repository instanceof StoreRepository) {
                result.addAll(((StoreRepository) repository).search(filter));
            }
        }
        return result;
    }

    /** Type "Archive" in the metadata server's repository: a new OMRArchive (a project class). */
    public MetadataInterface newMetadata(FolderInterface folder, String name, RepositoryInterface repository,
            String type) throws ServiceException, RemoteException {
        if (!"Archive".equals(type) || !(repository instanceof OMIRepositoryInterface)) {
            throw new ServiceException("the metadata stand-in cannot create a " + type + " in " + repository);
        }
        return (MetadataInterface) StoreRepository.newOwn(StoreRepository.OWN + "OMRArchive",
                new Class<?>[] {RepositoryInterface.class, String.class, FolderInterface.class}, repository, name, folder);
    }

    public MetadataInterface fetchEntityByUrl(UserContextInterface user, String url, Object options)
            throws ServiceException, RemoteException {
        URI uri = URI.create(url);
        String path = uri.getRawPath();
        String id = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
        for (Object repository : user.getRepositories()) {
            if (repository instanceof StoreRepository
                    && ((StoreRepository) repository).getFlavour().equalsIgnoreCase(uri.getScheme())) {
                return ((StoreRepository) repository).fetch(id);
            }
        }
        return null;
    }
}
