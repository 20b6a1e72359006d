// Stand-in for the platform's privileged action that reads a system property.
package com.ralnoro.services.util;

import java.security.PrivilegedAction;

public class GetPropertyAction implements PrivilegedAction {
    private final String _name;

    public GetPropertyAction(String name) {
        _name = name;
    }

    public Object run() {
        return System.getProperty(_name);
    }
}
