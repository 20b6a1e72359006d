// Stand-in declaration for the platform's content destination: the server and directory that
// content is published to (the metadata stand-in of step 6 gives it its behaviour).
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

public class ContentDestination implements Serializable {
    private static final long serialVersionUID = 1L;
    private ServerInterface _server;
    private DirectoryInterface _directory;

    public ServerInterface getServer() {
        return _server;
    }

    public DirectoryInterface getDirectory() {
        return _directory;
    }
}
