// Stand-in for the platform's configuration of a connection factory: the logical server to connect
// to, and the privileged user to connect as (null for the caller's user).
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.information.metadata.LogicalServerInterface;

public class PlatformConnectionFactoryConfiguration {
    private final LogicalServerInterface _server;
    private final String _privilegedUser;

    public PlatformConnectionFactoryConfiguration(LogicalServerInterface server, String privilegedUser) {
        _server = server;
        _privilegedUser = privilegedUser;
    }

    public LogicalServerInterface getServer() {
        return _server;
    }

    public String getPrivilegedUser() {
        return _privilegedUser;
    }
}
