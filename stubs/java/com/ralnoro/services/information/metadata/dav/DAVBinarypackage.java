// Stand-in for the platform's binary package resource of a WebDAV repository (a published package
// kept as one .spk archive). Declarations only: the DAV repository stand-in gives them behaviour.
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

public abstract class DAVBinarypackage extends DAVPackage {
    /** The URL of the archive resource (the same as getURL()). */
    public abstract String getUrl();

    /** Reads the resource's properties again. */
    public abstract void refresh() throws ServiceException, RemoteException;
}
