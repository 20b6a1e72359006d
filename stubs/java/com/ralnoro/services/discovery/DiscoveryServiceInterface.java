// Stand-in for the platform's discovery service, where deployed services are found.
package com.ralnoro.services.discovery;

public interface DiscoveryServiceInterface {
    /** The first deployed service that implements every type of the template, or null. */
    Object findService(ServiceTemplate template);

    /** Ends the deployed services and forgets them. */
    void destroy();
}
