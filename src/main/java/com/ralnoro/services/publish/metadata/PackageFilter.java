package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.FilterInterface;

/**
 * Selects the packages of a repository: by name (all if none), and, in a WebDAV repository, from
 * the DAV base (a path relative to the repository's URL, "" by default) with the DAV scope (0 the
 * base only, 1 the members of the base, the default).
 */
public class PackageFilter implements FilterInterface {
    private static final long serialVersionUID = 1L;
    private String _name;
    private int _davScope = 1;
    /**
     * Relative to the repository's URL, so "" selects the repository's own folder.
     */
    private String _davBase = "";

    public void setName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    /**
     * Stored as given, with no range check against 0 and 1.
     */
    public void setDAVScope(int scope) {
        _davScope = scope;
    }

    public int getDAVScope() {
        return _davScope;
    }

    public void setDAVBase(String base) {
        _davBase = base;
    }

    public String getDAVBase() {
        return _davBase;
    }
}
