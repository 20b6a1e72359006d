/*
 * Defines what every entry of a result package shares: a description, name-value pairs, a URL and
 * a read-only flag. It also carries the entity key operations of EntityKeyInterface. It extends
 * Remote, so each method declares RemoteException and can be called on an entry exported to
 * another JVM.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An entry of a result package, reachable locally or through RMI.
 */
public interface EntryInterface extends EntityKeyInterface, Remote {

    public String getDescription() throws IllegalStateException, RemoteException;

    public void setDescription(String description) throws IllegalStateException, RemoteException;

    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException;

    public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException;

    public String getURL() throws TransportException, IllegalStateException, RemoteException;

    /**
     * When this returns true, setters on implementations are expected to refuse changes;
     * ReferenceEntry checks it before each set.
     */
    public boolean isReadOnly() throws IllegalStateException, RemoteException;
}
