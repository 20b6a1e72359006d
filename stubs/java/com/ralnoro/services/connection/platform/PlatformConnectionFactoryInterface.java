// Stand-in for the platform's connection factory of a logical server.
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;

public interface PlatformConnectionFactoryInterface {
    ConnectionInterface getConnection(UserContextInterface user) throws ConnectionFactoryException, RemoteException;
}
