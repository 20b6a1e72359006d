// Stand-in declaration for the platform's connection factory manager: no IOM server is reachable
// yet (step 4 gives it its behaviour), so every request fails.
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.ConnectionFactoryException;

public class PlatformConnectionFactoryManager {
    public static PlatformConnectionFactoryInterface getPlatformConnectionFactory(
            PlatformConnectionFactoryConfiguration config) throws ConnectionFactoryException {
        throw new ConnectionFactoryException("No IOM server is configured.");
    }
}
