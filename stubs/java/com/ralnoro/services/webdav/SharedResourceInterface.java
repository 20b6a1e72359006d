// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

/**
 * A repository's shared connection, to which ResourceFactory binds paths on the same server. The
 * only implementation is DAVResource: a repository hands out
 * {@code new DAVResource(repositoryUrl, user, password, logger)}.
 */
public interface SharedResourceInterface {
}
