// Stand-in declaration for a WebDAV resource read by URL (step 3 gives it its behaviour).
package com.ralnoro.services.webdav;

import java.io.InputStream;

public interface DAVResourceInterface {
    InputStream getContentsInputStream() throws DAVException;

    void close() throws DAVException;
}
