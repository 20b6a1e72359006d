// Stand-in for the platform's per-class RMI socket factory configuration: nothing is configured,
// so every class gets an anonymous port (0) and the default RMI socket factories (null).
package com.ralnoro.net.ssl;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

public class SSLRMISocketFactories {
    private static final SSLRMISocketFactories INSTANCE = new SSLRMISocketFactories();

    public static SSLRMISocketFactories getInstance() {
        return INSTANCE;
    }

    public int getPortForClass(int defaultPort, Class theClass) {
        return defaultPort;
    }

    public RMIClientSocketFactory getRMIClientSocketFactoryForClass(Class theClass) {
        return null;
    }

    public RMIServerSocketFactory getRMIServerSocketFactoryForClass(Class theClass) {
        return null;
    }
}
