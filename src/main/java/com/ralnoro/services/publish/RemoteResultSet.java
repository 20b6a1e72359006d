/*
 * Exports a local JDBC ResultSet as an RMI object. Clients call next, getObject and getMetaData,
 * which pass straight to the wrapped set. close closes the set and then unexports this object.
 */
package com.ralnoro.services.publish;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Exports a result set for RMI clients.
 */
public class RemoteResultSet extends UnicastRemoteObject implements RemoteResultSetInterface {

	/**
	 * Marked transient so the result set is never serialized with the object; remote clients only
	 * reach it through the exported stub.
	 */
	private transient ResultSet _resultSet;

	/**
	 * Exporting happens in the super call, so the object can be reached remotely as soon as it is
	 * built.
	 */
	public RemoteResultSet(ResultSet resultSet) throws RemoteException {
		super(SSLRMISocketFactories.getInstance().getPortForClass(0, RemoteResultSet.class),
				SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(RemoteResultSet.class),
				SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(RemoteResultSet.class));
		_resultSet = resultSet;
	}

	public boolean next() throws SQLException {
		return _resultSet.next();
	}

	public Object getObject(int columnIndex) throws SQLException {
		return _resultSet.getObject(columnIndex);
	}

	public ResultSetMetaData getMetaData() throws SQLException {
		return _resultSet.getMetaData();
	}

	/**
	 * The result set is closed first; if that throws SQLException, unexport never runs and the
	 * object stays exported. Force true unexports even while calls are in progress.
	 */
	public void close() throws SQLException, RemoteException {
		_resultSet.close();
		UnicastRemoteObject.unexportObject(this, true);
	}
}
