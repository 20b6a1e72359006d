// Stand-in for the platform's package event resource of a WebDAV repository. Declarations only:
// the DAV repository stand-in gives them behaviour.
package com.ralnoro.services.information.metadata.dav;

public abstract class DAVPackageevent {
    /** The repository id of the package the event produced. */
    public abstract String getResultsRepositoryId();
}
