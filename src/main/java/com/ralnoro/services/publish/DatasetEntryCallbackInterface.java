package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.util.Vector;

/**
 * Hands the rows of a dataset to a ServiceResultSet.
 */
public interface DatasetEntryCallbackInterface {

    /**
     * @return the next rows, each an ObsValue[] with one value per column, or null when there are
     *         no more rows
     */
    public Vector getObservations() throws TransportException;

    /** Releases what the rows are read from. */
    public void close();
}
