// Stand-in declaration for the configuration of a connection factory to a logical IOM server.
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.information.metadata.LogicalServerInterface;

public class PlatformConnectionFactoryConfiguration {
    private final LogicalServerInterface _server;
    private final String _privilegedUser;

    public PlatformConnectionFactoryConfiguration(LogicalServerInterface server, String privilegedUser) {
        _server = server;
        _privilegedUser = privilegedUser;
    }
}
