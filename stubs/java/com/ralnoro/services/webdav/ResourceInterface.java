// Stand-in declaration for a resource of the platform WebDAV client (step 3 gives it its behaviour).
package com.ralnoro.services.webdav;

import java.io.InputStream;

public interface ResourceInterface {
    boolean exists() throws DAVException;

    InputStream getContents() throws DAVException;

    void setContents(InputStream contents) throws DAVException;

    String getURL() throws DAVException;

    void delete() throws DAVException;

    void close() throws DAVException;
}
