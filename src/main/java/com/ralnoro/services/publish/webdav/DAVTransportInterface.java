package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.publish.TransportInterface;

/**
 * A transport that publishes packages to a WebDAV server and reads them back.
 */
public interface DAVTransportInterface extends TransportInterface {

    /**
     * @param role 1: the URL is the package collection; 2: the URL is its parent, and the package
     *            gets a generated name
     */
    public void setURLRole(int role) throws IllegalArgumentException;

    /**
     * The URL that setURLRole's role describes: either the package collection or its parent.
     */
    public String getURL();

    /** Publish the package as one .spk archive resource in the collection of the URL. */
    public void asArchive(boolean asArchive);

    public void setArchiveName(String name);
}
