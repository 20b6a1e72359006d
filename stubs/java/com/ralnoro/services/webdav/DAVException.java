// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

/** A WebDAV request failed: no answer, or an error status from the server. */
public class DAVException extends Exception {

    public DAVException(String message) {
        super(message);
    }

    public DAVException(String message, Throwable cause) {
        super(message, cause);
    }
}
