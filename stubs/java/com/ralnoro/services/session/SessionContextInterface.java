// Stand-in for the platform session context.
package com.ralnoro.services.session;

import com.ralnoro.services.logging.LoggerInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SessionContextInterface extends Remote {
    LoggerInterface getLogger() throws RemoteException;
}
