// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

import java.rmi.RemoteException;
import java.util.Map;

/** A handle on an existing collection. */
public interface CollectionInterface extends ResourceInterface {

    /**
     * The properties of each immediate child (PROPFIND depth 1), keyed by the child's absolute URL
     * with the path decoded, so that its last segment is the plain resource name.
     */
    Map<String, PropertyMap> getChildrenProperties() throws DAVException, RemoteException;
}
