// Stand-in for the platform's listener that a session tells when its state changes.
package com.ralnoro.services.session;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteSessionContextStateChangedListener extends Remote {
    void contextStateChanged(SessionContextStateChangedEvent event) throws RemoteException;
}
