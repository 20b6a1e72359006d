// Stand-in declaration for the platform WebDAV client's resource factory: no WebDAV client is
// here yet (step 3 gives it its behaviour), so binding fails.
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

public class ResourceFactory {
    public static ResourceInterface bindResource(ConnectionInfo info, LoggerInterface logger) throws DAVException {
        throw new DAVException("No WebDAV client is available.");
    }
}
