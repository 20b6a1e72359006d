// Stand-in for the platform's configuration of a connection factory: the logical server to connect
// to (the in-process workspace needs no user, so the privileged user is not kept).
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.information.metadata.LogicalServerInterface;

public class PlatformConnectionFactoryConfiguration {
    private final LogicalServerInterface _server;

    public PlatformConnectionFactoryConfiguration(LogicalServerInterface server, String privilegedUser) {
        _server = server;
    }

    public LogicalServerInterface getServer() {
        return _server;
    }
}
