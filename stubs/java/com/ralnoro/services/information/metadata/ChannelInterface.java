// Stand-in for the platform's publication channel (metadata server / LDAP entry).
package com.ralnoro.services.information.metadata;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ChannelInterface extends Remote {
    String getName() throws RemoteException;
}
