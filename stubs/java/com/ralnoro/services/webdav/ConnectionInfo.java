// Stand-in declaration for the platform WebDAV client's connection data: URL, proxy and
// credentials (step 3 gives the WebDAV client its behaviour).
package com.ralnoro.services.webdav;

import java.net.URL;

public class ConnectionInfo {
    private String _url;
    private URL _proxyURL;
    private String _user;
    private String _pw;

    public ConnectionInfo(String url) {
        _url = url;
    }

    public void setUrl(String url) {
        _url = url;
    }

    public void setProxyURL(URL proxyURL) {
        _proxyURL = proxyURL;
    }

    public void setUser(String user) {
        _user = user;
    }

    public void setPW(String pw) {
        _pw = pw;
    }
}
