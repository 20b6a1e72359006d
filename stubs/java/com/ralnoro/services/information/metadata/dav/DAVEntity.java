// Stand-in for the platform's base of the WebDAV repository's objects (packages, binary packages,
// package events): a resource on the WebDAV server and its properties, as the DAV repository
// stand-in (information.DAVRepository) read them. Publishing properties are those DAVTransport
// writes, in its namespace.
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceInterface;
import java.rmi.RemoteException;

public class DAVEntity {
    /** The namespace of the publishing properties, as a PropertyMap key begins. */
    static final String NS = "{http://www.ralnoro.com/rnd/itech/WebDAV}";
    final ResourceInterface _resource;
    private final String _url;
    PropertyMap _properties;

    /** @param url the resource's URL (path decoded, no '/' at the end): its id in the repository */
    public DAVEntity(ResourceInterface resource, String url, PropertyMap properties) {
        _resource = resource;
        _url = url;
        _properties = properties;
    }

    public String getURL() {
        return _url;
    }

    /** The resource's name: the last segment of its URL. */
    public String getName() {
        return _url.substring(_url.lastIndexOf('/') + 1);
    }

    /** A publishing property, or null. */
    String property(String name) {
        return (String) _properties.get(NS + name);
    }

    /** Removes the resource from the server (a collection with all it holds). */
    public void delete() throws ServiceException {
        try {
            _resource.delete();
        } catch (DAVException | RemoteException e) {
            throw new ServiceException(e, "cannot delete " + _url + ": " + e.getMessage());
        }
    }
}
