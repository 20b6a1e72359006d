package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * A package kept on a WebDAV server as one binary archive.
 */
public interface DavBinaryPackageInterface extends PackageInterface {

    /** Publishes a result package (or the archive in the stream) as a binary archive next to this one. */
    public EventDataInterface publish(ResultPackageInterface rpkg, InputStream archive)
            throws ServiceException, RemoteException;
}
