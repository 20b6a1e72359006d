// Stand-in for the platform's URI helpers.
package com.ralnoro.services.util;

import java.net.URI;
import java.net.URISyntaxException;

public class URIUtil {
    /** Appends one path segment (escaped where a URI path needs it) to a URI or path. */
    public static String addSegment(String uri, String segment) {
        String escaped;
        try {
            escaped = new URI(null, null, segment, null).getRawPath();
        } catch (URISyntaxException e) {
            escaped = segment;
        }
        if (uri == null || uri.length() == 0) {
            return escaped;
        }
        return uri.endsWith("/") ? uri + escaped : uri + "/" + escaped;
    }

    /**
     * If url1 lies at or below url2 (scheme and host ignoring case), returns the rest of url1's
     * path below url2 (possibly ""); otherwise null.
     */
    public static String url1StartsWithUrl2(String url1, String url2) {
        if (url1 == null || url2 == null) {
            return null;
        }
        try {
            URI a = new URI(url1).normalize();
            URI b = new URI(url2).normalize();
            if (!String.valueOf(a.getScheme()).equalsIgnoreCase(String.valueOf(b.getScheme()))
                    || !String.valueOf(a.getHost()).equalsIgnoreCase(String.valueOf(b.getHost()))
                    || port(a) != port(b)) {
                return null;
            }
            String pa = a.getRawPath() == null ? "" : a.getRawPath();
            String pb = b.getRawPath() == null ? "" : b.getRawPath();
            if (pb.endsWith("/")) {
                pb = pb.substring(0, pb.length() - 1);
            }
            if (pa.equals(pb)) {
                return "";
            }
            return pa.startsWith(pb + "/") ? pa.substring(pb.length() + 1) : null;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static int port(URI u) {
        if (u.getPort() != -1) {
            return u.getPort();
        }
        return "https".equalsIgnoreCase(u.getScheme()) ? 443 : "http".equalsIgnoreCase(u.getScheme()) ? 80 : -1;
    }
}
