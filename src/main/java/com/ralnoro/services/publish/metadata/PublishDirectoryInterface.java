package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.DirectoryInterface;

import java.rmi.RemoteException;

/**
 * An archive path that new package records can be created in.
 */
public interface PublishDirectoryInterface extends DirectoryInterface {

    /** A new, not yet stored, package record of that name in this directory. */
    public ArchiveInterface createArchive(String name) throws ServiceException, RemoteException;
}
