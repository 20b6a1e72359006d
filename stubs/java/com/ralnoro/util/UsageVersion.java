// Stand-in for the platform's usage version of a stored object (major.minor), kept in the store as
// the text "major.minor".
package com.ralnoro.util;

import java.io.Serializable;

public class UsageVersion implements Serializable, Comparable<UsageVersion> {
    private static final long serialVersionUID = 1L;
    private final int _major;
    private final int _minor;

    public UsageVersion(int major, int minor) {
        _major = major;
        _minor = minor;
    }

    /** The stored form, "major.minor". */
    public String encode() {
        return _major + "." + _minor;
    }

    /** Reads the stored form; null for null. */
    public static UsageVersion decode(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("\\.");
        return new UsageVersion(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    public int compareTo(UsageVersion other) {
        return _major != other._major ? Integer.compare(_major, other._major) : Integer.compare(_minor, other._minor);
    }

    public boolean equals(Object o) {
        return o instanceof UsageVersion && compareTo((UsageVersion) o) == 0;
    }

    public int hashCode() {
        return _major * 1000 + _minor;
    }

    public String toString() {
        return encode();
    }
}
