// Stand-in for the platform's path URL of a metadata object: a type, a name and an extended path,
// shown as "/type/name[/extendedPath]".
package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PathUrl implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;
    private final String _type;
    private String _name;
    private String _extendedPath;

    public PathUrl(String type, String name) {
        _type = type;
        _name = name;
    }

    /** URL-encodes a name (UTF-8, a space as %20). */
    public static String encodeString(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public void setExtendedPath(String extendedPath) {
        _extendedPath = extendedPath;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String toString() {
        return "/" + _type + "/" + _name + (_extendedPath == null ? "" : "/" + _extendedPath);
    }
}
