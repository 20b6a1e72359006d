// Stand-in for what the platform's repositories of the metadata server (OMIRepository) and of the
// LDAP directory (LdapRepository) have in common, over the stand-in store. A repository belongs to
// one user context and turns store records into metadata objects; the project's own classes
// (OMRPackage, LdapPackage, the publish directories, OMRArchive) are made by class name, so that the
// stand-ins compile without them.
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentSubscriber;
import com.ralnoro.services.information.metadata.Group;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public abstract class StoreRepository implements RepositoryInterface {
    /** Package of the project's own metadata classes. */
    protected static final String OWN = "com.ralnoro.services.publish.metadata.";
    private final MetadataStore _store;
    private final String _domain;
    private final String _userId;
    private UserContextInterface _userContext;

    /**
     * @param userId id of the signed-in user's Person record (or null)
     * @param domain the authentication domain the user signed in to
     */
    protected StoreRepository(MetadataStore store, UserContextInterface userContext, String domain, String userId) {
        _store = store;
        _userContext = userContext;
        _domain = domain;
        _userId = userId;
    }

    public MetadataStore getStore() {
        return _store;
    }

    /** "omr" or "ldap": a Channel record's attribute "repository" names the repository it belongs to. */
    public abstract String getFlavour();

    /** The repository's entity object for a record (a metadata server object or an LDAP entry). */
    public abstract Object entity(Record r);

    /** The metadata object for a record of a type this repository maps itself, or null. */
    protected abstract MetadataInterface wrapOwn(Record r) throws ServiceException, RemoteException;

    /** Record type of this repository's archives, and the attribute that holds their name. */
    protected abstract String[] archiveTypeAndName();

    /** The metadata object for a record, with this repository set. */
    public MetadataInterface wrap(Record r) throws ServiceException, RemoteException {
        MetadataInterface m = wrapOwn(r);
        if (m == null && "Group".equals(r.getType())) {
            m = new Group(entity(r));
        } else if (m == null && "Subscriber".equals(r.getType())) {
            m = new ContentSubscriber(entity(r));
        } else if (m == null) {
            m = new Metadata(entity(r), Metadata.class);
        }
        m.setRepository(this);
        return m;
    }

    /** The metadata objects for the stored records among these ids. */
    public List wrapAll(List<String> ids) throws ServiceException, RemoteException {
        List<Object> result = new ArrayList<>();
        for (String id : ids) {
            Record r = _store.get(id);
            if (r != null) {
                result.add(wrap(r));
            }
        }
        return result;
    }

    public MetadataInterface fetch(String id) throws ServiceException, RemoteException {
        Record r = _store.get(id);
        if (r == null) {
            throw new ServiceException("no metadata object with the id " + id);
        }
        return wrap(r);
    }

    public Object factoryProcess(Object entity) throws ServiceException, RemoteException {
        Record r = MetadataStore.recordOf(entity);
        if (r == null || r.isRemoved()) {
            throw new ServiceException("not an object of the metadata store: " + entity);
        }
        return wrap(r);
    }

    /** Channels (ChannelFilter) of this repository, or else archives, whose name equals the filter's (all if none). */
    public List search(FilterInterface filter) throws ServiceException, RemoteException {
        String name = filter.getName();
        List<Object> result = new ArrayList<>();
        if (filter instanceof ChannelFilter) {
            for (Record r : _store.ofType("Channel")) {
                String flavour = r.get("repository") == null ? "omr" : r.get("repository");
                if (flavour.equalsIgnoreCase(getFlavour()) && (name == null || name.equals(r.get("name")))) {
                    result.add(wrap(r));
                }
            }
        } else if (filter instanceof ServerFilter) {
            for (Record r : _store.ofType("Server")) {
                if (((ServerFilter) filter).matches(r.get("name"), r.get("authDomain"))) {
                    result.add(wrap(r));
                }
            }
        } else {
            String[] archive = archiveTypeAndName();
            for (Record r : _store.ofType(archive[0])) {
                if (name == null || name.equals(r.get(archive[1]))) {
                    result.add(wrap(r));
                }
            }
        }
        return result;
    }

    public UserContextInterface getUserContext() {
        return _userContext;
    }

    public void setUserContext(UserContextInterface userContext) {
        _userContext = userContext;
    }

    public String getDomain() {
        return _domain;
    }

    public PersonInterface getUser() throws ServiceException, RemoteException {
        return _userId == null ? null : (PersonInterface) fetch(_userId);
    }

    public IdentityInterface getIdentity() throws ServiceException, RemoteException {
        return getUser();
    }

    /** The store is read at deployment: nothing to connect. */
    public boolean connect(String host, int port, String user, String password, String path) {
        return true;
    }

    /** "flavour://Type/id" with the id URL-encoded. */
    public String entityURL(Record r) {
        return getFlavour() + "://" + r.getType() + "/" + URLEncoder.encode(r.getId(), StandardCharsets.UTF_8);
    }

    /**
     * A destination on a stored server: the path is below the server URL's path (its base path).
     * Null when neither a server nor a path is given.
     */
    public ContentDestination destination(String serverId, String path) throws ServiceException, RemoteException {
        Record server = _store.get(serverId);
        if (server == null && path == null) {
            return null;
        }
        ServerInterface s = server == null ? null : (ServerInterface) wrap(server);
        String base = s == null ? null : URI.create(s.getUrl()).getPath();
        return new ContentDestination(null, path, base, s, null);
    }

    /** Whether the project's own class of that name is on the class path. */
    protected static boolean ownClassExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Creates an object of a class known by name, through its public constructor with these parameter types. */
    public static Object newOwn(String className, Class<?>[] parameterTypes, Object... args) throws ServiceException {
        try {
            return Class.forName(className).getConstructor(parameterTypes).newInstance(args);
        } catch (InvocationTargetException e) {
            throw new ServiceException(e.getCause(), "cannot create " + className + ": " + e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new ServiceException(e, "cannot create " + className + ": " + e);
        }
    }
}
