// Stand-in for the metadata server client's helper functions.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface OMIUtil extends Remote {
    /** Finds, or creates, the party in which the named person has the role. */
    ResponsibleParty getResponsibleParty(MdObjectStore store, String personName, String role, String description,
            int flags) throws MdException, RemoteException;
}
