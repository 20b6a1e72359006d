// Stand-in declaration for a WebDAV resource named by URL and credentials: no WebDAV client is
// here yet (step 3 gives it its behaviour), so every access fails.
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;
import java.io.InputStream;

public class DAVResource implements DAVResourceInterface {
    private final String _url;

    public DAVResource(String url, String user, String pw, LoggerInterface logger) {
        _url = url;
    }

    public InputStream getContentsInputStream() throws DAVException {
        throw new DAVException("No WebDAV client is available for " + _url + ".");
    }

    public void delete() throws DAVException {
        throw new DAVException("No WebDAV client is available for " + _url + ".");
    }

    public void close() {
    }
}
