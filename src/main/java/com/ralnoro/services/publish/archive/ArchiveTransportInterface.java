package com.ralnoro.services.publish.archive;

import com.ralnoro.services.publish.TransportInterface;

/**
 * A transport that publishes result packages to archive (.spk) files and reads them back.
 */
public interface ArchiveTransportInterface extends TransportInterface {

    /** The file name of the archive, or null when it is not known yet. */
    public String getName();

    /** Sets the directory that nested packages are extracted into. */
    public void setExtractionDirectoryName(String directoryName);

    public String getExtractionDirectoryName();
}
