// Stand-in for the platform's service template: the types a wanted service must implement.
package com.ralnoro.services.discovery;

public class ServiceTemplate {
    private final Class[] _types;

    /** @param attributes further conditions; the stand-in ignores them (callers pass null) */
    public ServiceTemplate(Class[] serviceTypes, Object[] attributes) {
        _types = serviceTypes == null ? new Class[0] : serviceTypes.clone();
    }

    public Class[] getServiceTypes() {
        return _types.clone();
    }
}
