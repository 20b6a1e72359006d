// Stand-in for the platform's directory (archive path) of the metadata server, over a "Directory"
// record of the stand-in store (attributes name, directoryName (the path), parent (id of a
// Directory); list deployedComponents: ids of Server records; none = a local folder).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public class OMRDirectory extends Metadata implements DirectoryInterface {
    public OMRDirectory(Class theClass) throws RemoteException {
        super(theClass);
    }

    /** For a metadata server Directory (or its implementation or stub classes). */
    public OMRDirectory(Object directory, Class theClass) throws RemoteException {
        super(directory, theClass);
    }

    public String getFilePath() throws ServiceException, RemoteException {
        return attribute("directoryName");
    }

    public List getServers() throws ServiceException, RemoteException {
        return storeRepository().wrapAll(record().list("deployedComponents"));
    }
}
