// Stand-in for the metadata server's ResponsibleParty object (persons in a role).
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ResponsibleParty extends Remote {
    String getRole() throws RemoteException;

    AssociationList getPersons() throws RemoteException;
}
