package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

/**
 * Provides the rows of a dataset as a JDBC result set, locally or through RMI.
 */
public interface ResultSetProviderInterface extends Remote {

    /**
     * UnmarshalException is a subclass of RemoteException in java.rmi, so a caller can catch an
     * unmarshalling failure apart from other remote failures.
     */
    public ResultSet getResultSet() throws UnmarshalException, TransportException, RemoteException;

    public RemoteResultSetInterface getRemoteResultSet() throws TransportException, RemoteException;

    /** A non-null marker when a result set can be had. */
    public Object hasResultSet() throws RemoteException, UnmarshalException;
}
