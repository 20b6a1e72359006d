// Stand-in for the platform's connection factory manager. There is no server to connect to: the
// logical server's store record names, in its attribute "workspaceClass", a class with a public
// no-argument constructor whose object is the server's top-level CORBA object (the in-process IOM
// workspace stand-in); each connection makes a new one.
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

public class PlatformConnectionFactoryManager {
    public static PlatformConnectionFactoryInterface getPlatformConnectionFactory(
            PlatformConnectionFactoryConfiguration config) throws ConnectionFactoryException {
        if (!(config.getServer() instanceof MetadataInterface)) {
            throw new ConnectionFactoryException("no logical server to connect to");
        }
        return user -> {
            String className;
            try {
                className = ((MetadataInterface) config.getServer()).getAttribute("workspaceClass");
            } catch (ServiceException e) {
                throw new ConnectionFactoryException(e, "cannot read the logical server");
            }
            if (className == null) {
                throw new ConnectionFactoryException("the logical server names no workspaceClass");
            }
            final org.omg.CORBA.Object object;
            try {
                object = (org.omg.CORBA.Object) Class.forName(className).getConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new ConnectionFactoryException(e, "cannot make the server object " + className);
            }
            return new ConnectionInterface() {
                public org.omg.CORBA.Object getObject() {
                    return object;
                }

                public void close() {
                }
            };
        };
    }
}
