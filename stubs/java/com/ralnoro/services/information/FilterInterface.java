// Stand-in for the platform's search filter of a repository. The store's repositories read the
// name only: a ChannelFilter selects channels, any other filter (e.g. a package filter) archives;
// the WebDAV repository reads the name, the DAV scope and the DAV base.
package com.ralnoro.services.information;

import java.io.Serializable;

public interface FilterInterface extends Serializable {
    void setName(String name);

    /** The name to match exactly, or null for all. */
    String getName();

    void setDAVScope(int scope);

    void setDAVBase(String base);

    /** Where a WebDAV repository searches: 0 the base only, 1 the members of the base. */
    default int getDAVScope() {
        return 1;
    }

    /** The path, relative to a WebDAV repository's URL, of the collection searched ("" the repository's). */
    default String getDAVBase() {
        return "";
    }
}
