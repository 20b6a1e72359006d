// Stand-in for the platform's WebDAV repository: a collection on a WebDAV server, reached with the
// user and password given to connect (the shared connection that DAVTransport uses for URLs below
// it). Its objects are what DAVTransport published there: collections of type "package" become
// DavPackages, resources of type "binarypackage" (.spk archives) DavBinaryPackages, and resources of
// type "packageevent" DavPackageEvents (project classes, made by name). An object's id is its URL.
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.dav.DAVBinarypackage;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVPackage;
import com.ralnoro.services.information.metadata.dav.DAVPackageevent;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DAVRepository implements DAVRepositoryInterface {
    private static final String NS = "{http://www.ralnoro.com/rnd/itech/WebDAV}";
    private String _url;
    private DAVResource _connection;
    private UserContextInterface _userContext;

    public DAVRepository() {
    }

    /** Connects to http://host[:port]path (port -1: the default) as that user; false if no collection is there. */
    public boolean connect(String host, int port, String user, String password, String path)
            throws ServiceException, RemoteException {
        _url = "http://" + host + (port < 0 ? "" : ":" + port) + path;
        _connection = new DAVResource(_url, user, password, null);
        try {
            return bind(_url) instanceof CollectionInterface;
        } catch (DAVException e) {
            throw new ServiceException(e, "cannot connect to " + _url + ": " + e.getMessage());
        }
    }

    public String getHttpUrl() {
        return _url;
    }

    public SharedResourceInterface getSharedResource() {
        return _connection;
    }

    /**
     * The packages (package collections and binary packages) whose name equals the filter's (all if
     * none), in the filter's DAV base (a path below the repository's URL) with its DAV scope: 0 the
     * base itself, 1 its members.
     */
    public List search(FilterInterface filter) throws ServiceException, RemoteException {
        String dir = filter.getDAVBase();
        String base = _url == null ? null : strip(_url) + (dir == null || dir.isEmpty() ? "" : "/" + dir);
        List<Object> result = new ArrayList<>();
        try {
            ResourceInterface r = bind(base);
            Map<String, PropertyMap> found = new LinkedHashMap<>();
            if (filter.getDAVScope() == 0) {
                found.put(base, r.getProperties());
            } else if (filter.getDAVScope() == 1 && r instanceof CollectionInterface) {
                found = ((CollectionInterface) r).getChildrenProperties();
            } else {
                throw new ServiceException("the WebDAV repository searches the base (scope 0) or the members of a"
                        + " collection (scope 1), not with scope " + filter.getDAVScope() + " at " + base);
            }
            for (Map.Entry<String, PropertyMap> f : found.entrySet()) {
                ResourceInterface member = f.getKey().equals(base) ? r
                        : ResourceFactory.bindResource((CollectionInterface) r, path(f.getKey()), f.getValue());
                DAVEntity e = entity(member, strip(f.getKey()), f.getValue());
                if (e instanceof DAVPackage && (filter.getName() == null || filter.getName().equals(e.getName()))) {
                    result.add(wrap(e));
                }
            }
        } catch (DAVException e) {
            throw new ServiceException(e, "cannot search " + base + ": " + e.getMessage());
        }
        return result;
    }

    /** The package or package event at a URL on the repository's server; throws if there is none. */
    public MetadataInterface fetch(String id) throws ServiceException, RemoteException {
        DAVEntity e = null;
        DAVException cause = null;
        try {
            ResourceInterface r = bind(id);
            e = entity(r, strip(id), r.getProperties());
        } catch (DAVException x) {
            cause = x;
        }
        if (e == null) {
            throw new ServiceException(cause, "no package or package event with the id " + id);
        }
        return wrap(e);
    }

    public Object factoryProcess(Object entity) throws ServiceException, RemoteException {
        if (!(entity instanceof DAVEntity)) {
            throw new ServiceException("not an object of the WebDAV repository: " + entity);
        }
        return wrap((DAVEntity) entity);
    }

    public UserContextInterface getUserContext() {
        return _userContext;
    }

    public void setUserContext(UserContextInterface userContext) {
        _userContext = userContext;
    }

    /** None: the repository connects with the user and password given to connect. */
    public String getDomain() {
        return null;
    }

    /** None: a WebDAV repository knows no persons. */
    public IdentityInterface getIdentity() {
        return null;
    }

    public PersonInterface getUser() {
        return null;
    }

    /** The DAV object of a resource, by its type property; null for other resources. */
    private static DAVEntity entity(ResourceInterface r, String url, PropertyMap p) {
        String type = (String) p.get(NS + "type");
        boolean collection = r instanceof CollectionInterface;
        if ("package".equals(type) && collection) {
            return new DAVPackage(r, url, p);
        } else if ("binarypackage".equals(type) && !collection) {
            return new DAVBinarypackage(r, url, p);
        } else if ("packageevent".equals(type)) {
            return new DAVPackageevent(r, url, p);
        }
        return null;
    }

    /** The project's metadata object for a DAV object, with this repository set. */
    private MetadataInterface wrap(DAVEntity e) throws ServiceException, RemoteException {
        String name = e instanceof DAVBinarypackage ? "DavBinaryPackage" : e instanceof DAVPackage ? "DavPackage" : "DavPackageEvent";
        MetadataInterface m = (MetadataInterface) StoreRepository.newOwn(StoreRepository.OWN + name,
                new Class<?>[] {e.getClass()}, e);
        m.setRepository(this);
        return m;
    }

    /** The resource at a URL on the repository's server, reached through the repository's connection. */
    private ResourceInterface bind(String url) throws ServiceException, RemoteException, DAVException {
        if (_connection == null) {
            throw new ServiceException("the WebDAV repository is not connected");
        }
        return ResourceFactory.bindResource(_connection, path(url));
    }

    private static String path(String url) {
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return slash < 0 ? "/" : url.substring(slash);
    }

    private static String strip(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
