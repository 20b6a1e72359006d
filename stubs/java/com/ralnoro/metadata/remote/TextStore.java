// Stand-in for the metadata server's TextStore object (a note with a role, e.g. "Abstract").
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface TextStore extends Remote {
    String getTextRole() throws RemoteException;

    void setTextRole(String role) throws RemoteException;

    String getStoredText() throws RemoteException;

    void setStoredText(String text) throws RemoteException;

    /** The objects that hold this note. */
    List getObjects() throws RemoteException;
}
