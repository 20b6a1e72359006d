package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentDestination;

import java.net.URL;
import java.util.Map;

/**
 * Where the archive files of packages lie. Declarations only until the metadata package is built
 * (step 6): both methods fail.
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    /**
     * The URL of the server of a content destination; its protocol chooses HTTP or FTP.
     */
    public static URL getServerURL(ContentDestination destination) throws ServiceException {
        throw new ServiceException("getServerURL is not built yet.");
    }

    /**
     * "PROTOCOL" ("FILE", "HTTP", else FTP), "URL" (the String path of the .spk for FILE, else the
     * java.net.URL of its directory) and "DOMAIN" (the authentication domain or null).
     */
    public static Map getDirectoryURL(PackageInterface pkg) throws ServiceException {
        throw new ServiceException("getDirectoryURL is not built yet.");
    }
}
