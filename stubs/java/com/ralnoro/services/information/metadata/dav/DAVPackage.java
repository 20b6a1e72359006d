// Stand-in for the platform's package resource of a WebDAV repository: a published package, a
// collection (as DAVTransport writes it), read through its DAV properties.
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceInterface;
import java.util.HashMap;
import java.util.Map;

public class DAVPackage extends DAVEntity {
    public DAVPackage(ResourceInterface resource, String url, PropertyMap properties) {
        super(resource, url, properties);
    }

    /** The creation datetime as a SAS datetime number (text), or null. */
    public String getCreationDateNumeric() {
        return property("creationDatetimeNumeric");
    }

    /** The creation datetime as text ddMMMyyyy:HH:mm:ss (GMT), or null. */
    public String getCreationDate() {
        return property("creationDatetime");
    }

    public String getExpirationDateNumeric() {
        return property("expirationDatetimeNumeric");
    }

    public String getExpirationDate() {
        return property("expirationDatetime");
    }

    public String getAbstract() {
        return property("abstract");
    }

    public String getDescription() {
        return property("description");
    }

    public String getPublisherURI() {
        return property("publisherURI");
    }

    public String getPublisherAlias() {
        return property("publisherAlias");
    }

    /**
     * The user's name/value properties: property name ("{}" prefixed in the empty namespace) to
     * text; the publishing properties and those of the server (namespaces DAV: and Apache's) are left out.
     */
    public Map getUserProperties() {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> e : _properties.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith("{")) {
                result.put("{}" + key, e.getValue());
            } else if (!key.startsWith(NS) && !key.startsWith("{DAV:}") && !key.startsWith("{http://apache.org/dav/props/}")) {
                result.put(key, e.getValue());
            }
        }
        return result;
    }
}
