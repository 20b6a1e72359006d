// Stand-in for the platform's channel of the metadata server, over a "Channel" record of the
// stand-in store. Attributes: name, repository (omr|ldap), deliveryTransport (0|2|3), archivePath
// (id of a Directory), contentServer + contentPath (the WebDAV destination), davUrlType; lists:
// subscribers (Subscriber ids), subscriberGroups (Person and Group ids), publishers (ids of the
// persons and groups allowed to publish).
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataStore;
import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.StoreRepository;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OMRChannel extends Metadata implements ChannelInterface {
    /** The class identifiers of the servers an archive path without a parent can be on. */
    static final List<String> CONTENT_SERVER_IDS = Arrays.asList("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E",
            "DAC0D7F0-10DA-11D6-8816-AA0004006D06");

    public OMRChannel(ITChannel channel) throws RemoteException {
        super(channel, OMRChannel.class);
    }

    protected OMRChannel(Object entity, Class theClass) throws RemoteException {
        super(entity, theClass);
    }

    /** True if the repository's user, or a group the user is in (at any depth), is among the publishers. */
    public boolean isPublishAuthorized() throws ServiceException, RemoteException {
        checkPulse(true);
        PersonInterface user = getRepository() == null ? null : getRepository().getUser();
        if (user == null) {
            return false;
        }
        return includes(record().list("publishers"), user.getReposId(), new HashSet<>());
    }

    private boolean includes(List<String> ids, String userId, Set<String> seen) {
        MetadataStore store = record().getStore();
        for (String id : ids) {
            if (id.equalsIgnoreCase(userId)) {
                return true;
            }
            Record r = store.get(id);
            if (r != null && "Group".equals(r.getType()) && seen.add(id.toLowerCase())
                    && includes(r.list("members"), userId, seen)) {
                return true;
            }
        }
        return false;
    }

    public int getDeliveryTransport() throws ServiceException, RemoteException {
        checkPulse(true);
        String transport = attribute("deliveryTransport");
        return transport == null ? 0 : Integer.parseInt(transport.trim());
    }

    public String getDavUrlType() throws ServiceException, RemoteException {
        return attribute("davUrlType");
    }

    public List subscriberList(int kind) throws ServiceException, RemoteException {
        return storeRepository().wrapAll(record().list("subscribers"));
    }

    public List subscriberGroupsList(int kind) throws ServiceException, RemoteException {
        return storeRepository().wrapAll(record().list("subscriberGroups"));
    }

    public ContentDestination getContentDestination() throws ServiceException, RemoteException {
        return storeRepository().destination(attribute("contentServer"), attribute("contentPath"));
    }

    public ContentDestination getArchivePath() throws ServiceException, RemoteException {
        checkPulse(true);
        Record dir = record().getStore().get(attribute("archivePath"));
        return dir == null ? null : archivePath(dir);
    }

    /**
     * The archive path laid out as OMRPackage.getContentDestination reads it back: relative path =
     * the directory name; with a parent directory, base path = the parent's name and the server is
     * the parent's first; otherwise the server is the directory's last with a content server class
     * identifier.
     */
    protected ContentDestination archivePath(Record dir) throws ServiceException, RemoteException {
        StoreRepository repository = storeRepository();
        MetadataStore store = dir.getStore();
        DirectoryInterface directory = (DirectoryInterface) repository.wrap(dir);
        Record parent = store.get(dir.get("parent"));
        ServerInterface server = null;
        if (parent != null) {
            List<String> servers = parent.list("deployedComponents");
            Record first = servers.isEmpty() ? null : store.get(servers.get(0));
            server = first == null ? null : (ServerInterface) repository.wrap(first);
            return new ContentDestination(directory, dir.get("directoryName"), parent.get("directoryName"), server,
                    (DirectoryInterface) repository.wrap(parent));
        }
        for (String id : dir.list("deployedComponents")) {
            Record r = store.get(id);
            if (r != null && CONTENT_SERVER_IDS.contains(r.get("classIdentifier"))) {
                server = (ServerInterface) repository.wrap(r);
            }
        }
        return new ContentDestination(directory, dir.get("directoryName"), null, server, directory);
    }

    /** The channel's archives: ArchiveFiles whose owning channel it is. */
    public List packageList() throws ServiceException, RemoteException {
        checkPulse(true);
        List<Object> result = new ArrayList<>();
        for (Record r : record().getStore().ofType("ArchiveFile")) {
            if (record().getId().equalsIgnoreCase(r.get("owningChannel"))) {
                result.add(storeRepository().wrap(r));
            }
        }
        return result;
    }
}
