// Stand-in for the platform session context.
package com.ralnoro.services.session;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SessionContextInterface extends Remote {
    LoggerInterface getLogger() throws RemoteException;

    UserContextInterface getUserContext() throws RemoteException;

    Object getAttribute(String name) throws RemoteException;

    void setAttribute(String name, Object value) throws RemoteException;

    void removeAttribute(String name) throws RemoteException, IllegalStateException;
}
