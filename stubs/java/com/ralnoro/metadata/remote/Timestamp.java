// Stand-in for the metadata server's Timestamp object (a role and a SAS datetime).
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface Timestamp extends Remote {
    String getTimestampRole() throws RemoteException;

    void setTimestampRole(String role) throws RemoteException;

    double getDateandTime() throws RemoteException;

    void setDateandTime(double sasDateTime) throws RemoteException;

    /** The objects that hold this timestamp. */
    List getObjects() throws RemoteException;
}
