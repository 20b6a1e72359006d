// Stand-in for the platform's discovery service: one registry per JVM of the services that
// ServiceLoader deployed.
package com.ralnoro.services.discovery;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryService implements DiscoveryServiceInterface {
    private static final DiscoveryService DEFAULT = new DiscoveryService();
    private final List<Object> _services = new ArrayList<>();

    public static DiscoveryServiceInterface defaultInstance() {
        return DEFAULT;
    }

    public synchronized void registerService(Object service) {
        _services.add(service);
    }

    public synchronized Object findService(ServiceTemplate template) {
        for (Object service : _services) {
            boolean matches = true;
            for (Class type : template.getServiceTypes()) {
                matches &= type.isInstance(service);
            }
            if (matches) {
                return service;
            }
        }
        return null;
    }

    public synchronized void destroy() {
        _services.clear();
    }
}
