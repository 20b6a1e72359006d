// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.rmi.RemoteException;

/** A resource read by URL with given credentials (see DAVResource). */
public interface DAVResourceInterface {

    InputStream getContentsInputStream() throws DAVException, RemoteException;

    void close() throws DAVException, RemoteException;
}
