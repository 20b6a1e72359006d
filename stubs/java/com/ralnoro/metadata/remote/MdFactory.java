// Stand-in for the metadata server client's object factory.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MdFactory extends Remote {
    /** Creates a stored object of the given type ("TextStore", "Timestamp", "PropertyType", "Property", ...). */
    Object createComplexMetadataObject(MdObjectStore store, Object parent, String name, String type, String reposId)
            throws RemoteException;

    OMIUtil getOMIUtil() throws RemoteException;
}
