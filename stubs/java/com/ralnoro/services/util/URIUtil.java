// Stand-in for the platform's URI helper: appends a path segment with exactly one '/' between, and
// tells whether one URL lies at or below another.
package com.ralnoro.services.util;

public class URIUtil {
    public static String addSegment(String uri, String segment) {
        if (uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
        }
        return segment.startsWith("/") ? uri + segment : uri + "/" + segment;
    }

    /** The rest of url1 below url2 ("" if they are the same), or null if url1 does not lie there. */
    public static String url1StartsWithUrl2(String url1, String url2) {
        String base = url2.endsWith("/") ? url2.substring(0, url2.length() - 1) : url2;
        if (url1.equals(base)) {
            return "";
        }
        return url1.startsWith(base + "/") ? url1.substring(base.length() + 1) : null;
    }
}
