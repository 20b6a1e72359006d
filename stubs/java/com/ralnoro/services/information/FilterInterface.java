// Stand-in for the platform's search filter of a repository. The stand-in repositories read the
// name only: a ChannelFilter selects channels, any other filter (e.g. a package filter) archives.
package com.ralnoro.services.information;

import java.io.Serializable;

public interface FilterInterface extends Serializable {
    void setName(String name);

    /** The name to match exactly, or null for all. */
    String getName();

    void setDAVScope(int scope);

    void setDAVBase(String base);
}
