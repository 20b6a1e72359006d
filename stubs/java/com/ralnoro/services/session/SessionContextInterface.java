// Stand-in for the platform session context.
package com.ralnoro.services.session;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SessionContextInterface extends Remote {
    LoggerInterface getLogger() throws RemoteException;

    UserContextInterface getUserContext() throws RemoteException;

    Object getAttribute(String key) throws RemoteException;

    /** Binds a value; a value that is a RemoteSessionContextStateChangedListener hears the session's changes. */
    void setAttribute(String key, Object value) throws RemoteException;

    void removeAttribute(String key) throws RemoteException, IllegalStateException;
}
