// Stand-in for the platform's package resource of a WebDAV repository (a published package kept as
// a collection, read through its DAV properties). Declarations only: the DAV repository stand-in
// gives them behaviour.
package com.ralnoro.services.information.metadata.dav;

import java.util.Map;

public abstract class DAVPackage {
    public abstract String getName();

    /** The creation datetime as a SAS datetime number (text), or null. */
    public abstract String getCreationDateNumeric();

    /** The creation datetime as text ddMMMyyyy:HH:mm:ss (GMT), or null. */
    public abstract String getCreationDate();

    public abstract String getExpirationDateNumeric();

    public abstract String getExpirationDate();

    public abstract String getAbstract();

    public abstract String getDescription();

    public abstract String getPublisherURI();

    public abstract String getPublisherAlias();

    public abstract String getURL();

    /** The user's name/value properties: property name ("{}" prefixed in the empty namespace) to text. */
    public abstract Map getUserProperties();
}
