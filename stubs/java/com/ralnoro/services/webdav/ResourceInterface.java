// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.rmi.RemoteException;

/** A handle on a URL of the WebDAV server; the resource need not exist. */
public interface ResourceInterface {

    /** Whether anything is at the URL now. */
    boolean exists() throws DAVException, RemoteException;

    String getURL() throws DAVException, RemoteException;

    /** All properties (PROPFIND allprop, depth 0), a fresh map on each call. */
    PropertyMap getProperties() throws DAVException, RemoteException;

    /** Sets (PROPPATCH) the given properties; the others are kept. */
    void setProperties(PropertyMap p) throws DAVException, RemoteException;

    /** A new stream on the content (GET) on each call. */
    InputStream getContents() throws DAVException, RemoteException;

    /** Replaces the content (PUT), reading the stream to its end; the caller closes it. */
    void setContents(InputStream in) throws DAVException, RemoteException;

    void setContents(byte[] data) throws DAVException, RemoteException;

    /** Releases the handle (nothing is held open). */
    void close() throws DAVException, RemoteException;

    /** Removes the resource, a collection with all it holds. */
    void delete() throws DAVException, RemoteException;
}
