// Stand-in for the platform's repository of the metadata server, over the stand-in store. Records
// are handed out as metadata server objects (com.ralnoro.metadata.remote); ArchiveFiles become
// OMRPackages, Directories OMRPublishDirectories (project classes, made by name).
package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.impl.MdObjectHandler;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRChannel;
import com.ralnoro.services.information.metadata.OMRDirectory;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.information.metadata.Server;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;

public class OMIRepository extends StoreRepository implements OMIRepositoryInterface {
    public OMIRepository(MetadataStore store, UserContextInterface userContext, String domain, String userId) {
        super(store, userContext, domain, userId);
    }

    /** The deployed information service, or a new one (it keeps no state). */
    public static InformationServiceInterface getInformationService() {
        Object service = DiscoveryService.defaultInstance()
                .findService(new ServiceTemplate(new Class[] {InformationServiceInterface.class}, null));
        return service != null ? (InformationServiceInterface) service : new InformationService();
    }

    public String getFlavour() {
        return "omr";
    }

    public Object entity(Record r) {
        return MdObjectHandler.entity(r);
    }

    protected String[] archiveTypeAndName() {
        return new String[] {"ArchiveFile", "fileName"};
    }

    protected MetadataInterface wrapOwn(Record r) throws ServiceException, RemoteException {
        Object e = entity(r);
        switch (r.getType()) {
            case "Channel":
                return new OMRChannel((ITChannel) e);
            case "Person":
                return new OMRPerson((Person) e);
            case "Server":
                return new Server((DeployedComponent) e);
            case "Directory":
                return ownClassExists(OWN + "OMRPublishDirectory")
                        ? (MetadataInterface) newOwn(OWN + "OMRPublishDirectory", new Class<?>[] {Directory.class}, e)
                        : new OMRDirectory(e, OMRDirectory.class);
            case "ArchiveFile":
                return (MetadataInterface) newOwn(OWN + "OMRPackage", new Class<?>[] {ArchiveFile.class}, e);
            default:
                return null;
        }
    }

    public Object createMetadata(String name, String type) {
        return MdObjectHandler.entity(getStore().create(type, name));
    }

    public void deleteEntity(Object entity) throws ServiceException {
        Record r = MetadataStore.recordOf(entity);
        if (r == null) {
            throw new ServiceException("not an object of the metadata store: " + entity);
        }
        getStore().remove(r);
    }
}
