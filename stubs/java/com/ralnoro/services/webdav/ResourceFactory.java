// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;
import java.rmi.RemoteException;

/**
 * Binds handles to URLs. A bound handle is a CollectionInterface if and only if a collection is at
 * its URL; it is returned, never null, when nothing is there (exists() then says false).
 */
public class ResourceFactory {

    public static ResourceInterface bindResource(ConnectionInfo info, LoggerInterface logger)
            throws DAVException, RemoteException {
        return new DAVResource(info).bind();
    }

    /** Binds {@code absPath} on the server of the shared connection (a DAVResource), with its credentials. */
    public static ResourceInterface bindResource(SharedResourceInterface shared, String absPath)
            throws DAVException, RemoteException {
        DAVResource conn = (DAVResource) shared;
        return new DAVResource(conn.resolve(absPath), conn).bind();
    }

    /** Binds {@code path}: server-absolute if it starts with "/", else relative to the collection. */
    public static ResourceInterface bindResource(CollectionInterface coll, String path)
            throws DAVException, RemoteException {
        DAVResource c = (DAVResource) coll;
        return new DAVResource(c.resolve(path), c).bind();
    }

    /** As bindResource(coll, path), taking the kind of resource from properties read before, if they tell it. */
    public static ResourceInterface bindResource(CollectionInterface coll, String absPath, PropertyMap knownProps)
            throws DAVException, RemoteException {
        DAVResource c = (DAVResource) coll;
        String type = knownProps == null ? null : (String) knownProps.get(DAVResource.RESOURCETYPE);
        if (type == null) {
            return bindResource(coll, absPath);
        }
        String url = c.resolve(absPath);
        return type.equals("collection") ? new Collection(url, c) : new DAVResource(url, c);
    }

    /** Creates (MKCOL) the collection at {@code url}, reached as {@code unbound} is; anything there is replaced. */
    public static CollectionInterface createCollection(ResourceInterface unbound, String url)
            throws DAVException, RemoteException {
        return Collection.create(new DAVResource(url, (DAVResource) unbound));
    }
}
