// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

import java.net.URL;

/** Where to connect: the resource URL, the credentials (sent as HTTP Basic auth if a user is set) and an HTTP proxy. */
public class ConnectionInfo {

    String url;
    String user;
    String password;
    URL proxy;

    public ConnectionInfo(String url) {
        this.url = url;
    }

    public ConnectionInfo(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public void setProxyURL(URL proxy) {
        this.proxy = proxy;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPW(String password) {
        this.password = password;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
