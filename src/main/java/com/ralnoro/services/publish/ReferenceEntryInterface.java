package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;

/**
 * An entry that refers to a URL or to HTML text (reference type "HTML").
 */
public interface ReferenceEntryInterface extends EntryInterface {

    /**
     * A URL, or HTML text when getReferenceType returns "HTML".
     */
    public String getReference() throws TransportException, IllegalStateException, RemoteException;

    public String getReferenceType() throws TransportException, IllegalStateException, RemoteException;

    public void setReference(String reference) throws IllegalStateException, RemoteException;

    /**
     * Set the type to "HTML" when the reference holds HTML text rather than a URL.
     */
    public void setReferenceType(String type) throws IllegalStateException, RemoteException;
}
