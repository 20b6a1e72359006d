// Stand-in for the platform's service loader: deploys the logging, user and information services
// of a metadata source into a discovery service.
package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.InformationService;
import com.ralnoro.services.logging.LoggingService;
import com.ralnoro.services.user.UserService;

public class ServiceLoader {
    public static void deployServices(MetadataSourceInterface source, DiscoveryServiceInterface discovery)
            throws InitializationException {
        if (!(source instanceof MetadataSource) || !(discovery instanceof DiscoveryService)) {
            throw new InitializationException("the stand-in deploys only from MetadataSourceFactory into DiscoveryService");
        }
        MetadataSource ms = (MetadataSource) source;
        DiscoveryService ds = (DiscoveryService) discovery;
        LoggingService logging = new LoggingService(ms.getProperties());
        ds.registerService(logging);
        ds.registerService(new UserService(ms.getStore(), logging));
        ds.registerService(new InformationService());
    }
}
