// Stand-in for the platform's binary package resource of a WebDAV repository: a published package
// kept as one .spk archive resource (as DAVTransport writes it with asArchive(true)).
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceInterface;
import java.rmi.RemoteException;

public class DAVBinarypackage extends DAVPackage {
    public DAVBinarypackage(ResourceInterface resource, String url, PropertyMap properties) {
        super(resource, url, properties);
    }

    /** The URL of the archive resource (the same as getURL()). */
    public String getUrl() {
        return getURL();
    }

    /** Reads the resource's properties again. */
    public void refresh() throws ServiceException, RemoteException {
        try {
            _properties = _resource.getProperties();
        } catch (DAVException e) {
            throw new ServiceException(e, "cannot read " + getURL() + ": " + e.getMessage());
        }
    }
}
