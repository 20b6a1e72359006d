// Stand-in for the platform's content destination: where content lives, as a directory, a
// relative path, a base path and a server (any may be null); the base directory is not kept.
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

public class ContentDestination implements Serializable {
    private static final long serialVersionUID = 1L;
    private final DirectoryInterface _directory;
    private final String _relativePath;
    private final String _basePath;
    private final ServerInterface _server;

    public ContentDestination(DirectoryInterface directory, String relativePath, String basePath,
            ServerInterface server, DirectoryInterface baseDirectory) {
        _directory = directory;
        _relativePath = relativePath;
        _basePath = basePath;
        _server = server;
    }

    public DirectoryInterface getDirectory() {
        return _directory;
    }

    public ServerInterface getServer() {
        return _server;
    }

    /**
     * The full path: the base path and the relative path joined with "/" (or whichever is set).
     * On a server this is the path part of the URL; without a server, a local path or file: URL.
     */
    public String getPath() {
        if (_basePath == null || _basePath.isEmpty()) {
            return _relativePath;
        }
        if (_relativePath == null || _relativePath.isEmpty()) {
            return _basePath;
        }
        String base = _basePath.endsWith("/") ? _basePath.substring(0, _basePath.length() - 1) : _basePath;
        return base + "/" + (_relativePath.startsWith("/") ? _relativePath.substring(1) : _relativePath);
    }
}
