/*
 * Gives RMI clients the cursor, value and metadata operations of a result set, with
 * RemoteException added to each.
 */
package com.ralnoro.services.publish;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * A result set exported for RMI clients.
 */
public interface RemoteResultSetInterface extends Remote {

	public boolean next() throws SQLException, RemoteException;

	public Object getObject(int columnIndex) throws SQLException, RemoteException;

	public ResultSetMetaData getMetaData() throws SQLException, RemoteException;

	public void close() throws SQLException, RemoteException;
}
