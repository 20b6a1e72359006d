// Stand-in for the platform's URI helper: appends a path segment with exactly one '/' between.
package com.ralnoro.services.util;

public class URIUtil {
    public static String addSegment(String uri, String segment) {
        if (uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
        }
        return segment.startsWith("/") ? uri + segment : uri + "/" + segment;
    }
}
