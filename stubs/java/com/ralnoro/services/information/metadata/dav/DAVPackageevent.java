// Stand-in for the platform's package event resource of a WebDAV repository: a resource of type
// "packageevent" whose property resultsRepositoryId names the package the event produced.
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceInterface;

public class DAVPackageevent extends DAVEntity {
    public DAVPackageevent(ResourceInterface resource, String url, PropertyMap properties) {
        super(resource, url, properties);
    }

    /** The repository id (the URL) of the package the event produced. */
    public String getResultsRepositoryId() {
        return property("resultsRepositoryId");
    }
}
