// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

import java.rmi.RemoteException;
import java.util.Map;

/** A handle on an existing collection; creates collections and resources in a collection. */
public class Collection extends DAVResource implements CollectionInterface {

    Collection(String url, DAVResource conn) {
        super(url, conn);
    }

    /** Creates (MKCOL) the collection {@code name} in {@code parent}, replacing anything there. */
    public static CollectionInterface createCollection(CollectionInterface parent, String name)
            throws DAVException, RemoteException {
        DAVResource p = (DAVResource) parent;
        return create(new DAVResource(p.resolve(name), p));
    }

    /** Creates the empty resource {@code name} in {@code parent}, replacing anything there. */
    public static ResourceInterface createResource(CollectionInterface parent, String name)
            throws DAVException, RemoteException {
        DAVResource p = (DAVResource) parent;
        DAVResource r = new DAVResource(p.resolve(name), p);
        if (r.exists()) {
            r.delete();
        }
        r.setContents(new byte[0]);
        return r;
    }

    /** MKCOL at the handle's URL; something already there is deleted first. */
    static Collection create(DAVResource r) throws DAVException, RemoteException {
        if (r.exists()) {
            r.delete();
        }
        r.mkcol();
        return new Collection(r.url, r);
    }

    public Map<String, PropertyMap> getChildrenProperties() throws DAVException, RemoteException {
        Map<String, PropertyMap> children = propfind("1");
        if (children == null) {
            throw new DAVException("Not found: " + url);
        }
        String self = strip(origin() + uri(url).getPath());
        children.keySet().removeIf(k -> strip(k).equals(self));
        return children;
    }

    private static String strip(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
