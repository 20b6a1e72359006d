package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * An event that a publish produced; it names the package it resulted in.
 */
public interface PackageEventInterface extends MetadataInterface {

    /** The package the event produced, or null when it cannot be found. */
    public PackageInterface getResultsPackage() throws RemoteException;
}
