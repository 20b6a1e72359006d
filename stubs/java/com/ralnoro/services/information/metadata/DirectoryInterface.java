// Stand-in for the platform's directory (archive path) definition.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public interface DirectoryInterface extends MetadataInterface {
    String getFilePath() throws ServiceException, RemoteException;

    /** The servers the directory is on (ServerInterface); empty for a local folder. */
    List getServers() throws ServiceException, RemoteException;
}
