package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ServerInterface;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Where the archive files of packages lie, and whether a package has expired.
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    /**
     * Whether an expiration date (milliseconds since 1970) has passed. A negative date (-1: the
     * package has none) never expires.
     */
    public static boolean isExpired(long expirationDate) {
        // A date equal to the current time already counts as expired. For example date 1000 at
        // time 1000 gives true, and -1 gives false at any time.
        return expirationDate >= 0 && expirationDate <= System.currentTimeMillis();
    }

    /**
     * The URL of the folder of a content destination on its server; its protocol chooses HTTP or
     * FTP. The destination's path (ContentDestination.getPath) is a path on the server when it starts
     * with "/", and else relative to the server's URL.
     */
    public static URL getServerURL(ContentDestination destination) throws ServiceException {
        // A null destination fails the same way as one without a server.
        ServerInterface server = destination == null ? null : destination.getServer();
        if (server == null) {
            throw new ServiceException(RB.getStringResource("PackageUtil.noServer.ex.txt"));
        }
        try {
            String serverUrl = server.getUrl();
            String path = destination.getPath();
            if (path == null || path.length() == 0) {
                // Without a path, the server URL is used as configured.
                return new URL(serverUrl);
            }
            if (path.startsWith("/")) {
                URL base = new URL(serverUrl);
                return new URL(base.getProtocol(), base.getHost(), base.getPort(), path);
            }
            return new URL(serverUrl.endsWith("/") ? serverUrl + path : serverUrl + "/" + path);
        } catch (RemoteException | MalformedURLException e) {
            throw new ServiceException(e, RB.getStringResource("PackageUtil.serverUrl.ex.txt"));
        }
    }

    /**
     * "PROTOCOL" ("FILE", "HTTP", else FTP), "URL" (the String path of the .spk for FILE, else the
     * java.net.URL of its directory) and "DOMAIN" (the authentication domain or null). A destination
     * without a server is a local folder (a path or a file: URL).
     */
    public static Map getDirectoryURL(PackageInterface pkg) throws ServiceException {
        Map result = new HashMap();
        try {
            ContentDestination destination = pkg.getContentDestination();
            if (destination == null || destination.getServer() == null) {
                String path = destination == null ? null : destination.getPath();
                if (path == null) {
                    throw new ServiceException(RB.getStringResource("PackageUtil.noPath.ex.txt"));
                }
                // A file: URI is converted by URI rules, with percent escapes decoded; anything
                // else is a plain path. An invalid file: URI throws IllegalArgumentException,
                // which is caught below.
                File dir = path.startsWith("file:") ? new File(URI.create(path)) : new File(path);
                result.put("PROTOCOL", "FILE");
                // For FILE the URL entry is a String: directory "/pub" and name "r1" give
                // "/pub/r1.spk".
                result.put("URL", new File(dir, pkg.getName() + ".spk").getPath());
                return result;
            }
            URL url = getServerURL(destination);
            String protocol = url.getProtocol();
            // https also maps to "HTTP"; any other protocol is upper-cased, so "ftp" becomes
            // "FTP".
            result.put("PROTOCOL", protocol.equalsIgnoreCase("http") || protocol.equalsIgnoreCase("https")
                    ? "HTTP" : protocol.toUpperCase());
            result.put("URL", url);
            List domains = destination.getServer().getDomains();
            // Only the server's first domain is used; a null or empty list gives a null DOMAIN.
            result.put("DOMAIN", domains == null || domains.isEmpty() ? null : (String) domains.get(0));
            return result;
        } catch (RemoteException | IllegalArgumentException e) {
            throw new ServiceException(e, RB.getStringResource("PackageUtil.directory.ex.txt"));
        }
    }
}
