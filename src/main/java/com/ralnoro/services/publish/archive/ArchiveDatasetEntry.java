/*
 * Represents one dataset stored in an archive package and turns its bytes into a JDBC ResultSet.
 * getResultSet reads the entry's input stream with the package's text encoding through a
 * DatasetRetriever, which supplies column definitions to a ServiceResultSet. The observation count
 * from setNobs goes to the retriever, and archive versions above DATASET_COMPAT_VERSION are
 * refused. getRemoteResultSet wraps the same result for remote callers.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DatasetRetriever;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

class ArchiveDatasetEntry 
   extends ArchiveEntry implements DatasetEntryInterface
{
	private String _memberName  = null;
	/**
	 * Shared marker that hasResultSet returns; no retriever stands behind it.
	 */
	private static final ResultSet DUMMY_RESULTSET 
		= new ServiceResultSet(null);
	/**
	 * Observation count handed to DatasetRetriever. Both constructors start it at -1, and it keeps
	 * that value unless setNobs is called.
	 */
	private int _nobs;
	
	
	private ArchiveDatasetEntry() throws RemoteException
	{
		super(class$("com.ralnoro.services.publish.archive.ArchiveDatasetEntry"));
		_nobs = -1;
	}
	
	ArchiveDatasetEntry(String memberName) throws RemoteException
	{
		super(class$("com.ralnoro.services.publish.archive.ArchiveDatasetEntry"));
		_nobs = -1;
		_memberName = memberName;
	}
	
	public String getMemberName() throws IllegalStateException
	{
		throwExceptionIfClosed();
		return _memberName;	
	}

	void setNobs(int nobs)
	{
		_nobs = nobs;
	}
	
	public String getLibraryName() throws TransportException, IllegalStateException
	{
		throwExceptionIfClosed();
		return null;
	}

	public int getLibraryMemberType() throws IllegalStateException
	{
		throwExceptionIfClosed();
		// The member type is the constant 1 for every archive dataset, just as getLibraryName
		// always returns null.
		return 1;
	}

	public ResultSet getResultSet() throws IllegalStateException, TransportException
	{
		String encoding = null;		
		ServiceResultSet resultSet = null;
		throwExceptionIfClosed();

		if (getVersion() > DATASET_COMPAT_VERSION)
			//Newer archive versions are not supported
				throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));

		DatasetRetriever retriever;
		try 
		{
			// getPackage() must return an ArchiveResultPackage; otherwise this cast throws
			// ClassCastException, which neither catch below handles.
			encoding = ((ArchiveResultPackage)getPackage()).getTextEncoding();
			retriever = new DatasetRetriever(new DataInputStream(new BufferedInputStream(getInputStream())),
													encoding,	getVersion(), _nobs);
			resultSet = new ServiceResultSet(retriever);
			// The retriever is initialized and its variable definitions are read before the column
			// count and columns are copied into the result set, which already holds the retriever.
			retriever.initialize();
			
			retriever.readVariableDefinitions();
			resultSet.setNumColumns(retriever.getColumnCount());
			resultSet.setColumns(retriever.getColumns());
		} 
		catch (IOException e)
		{
			throw new TransportException(e, RB.getStringResource("ArchiveDatasetEntry.ioTransportException.ex.txt"));
		}
		catch (TransportException e)
		{
			// A TransportException is wrapped again so that both failure kinds carry the same
			// message while keeping the cause.
			throw new TransportException(e, RB.getStringResource("ArchiveDatasetEntry.ioTransportException.ex.txt"));
		}

		return resultSet;
	}

	public RemoteResultSetInterface getRemoteResultSet() throws RemoteException, IllegalStateException, TransportException
	{
		throwExceptionIfClosed();

		// Checks the version here as well, even though getResultSet also checks it, so the refusal
		// happens before any stream is opened.
		if (getVersion() > DATASET_COMPAT_VERSION)
			//Newer archive versions are not supported
			throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));

		else
			return new RemoteResultSet(getResultSet());
	}

	public Object hasResultSet() throws UnmarshalException, RemoteException, IllegalStateException
	{
		throwExceptionIfClosed();
		return DUMMY_RESULTSET;
	}	



	/**
	 * Looks up a class by its fully qualified name.
	 * @param s The name of the class to lookup, including package prefix
	 * @return the class that was found
	 */
	static Class class$(String s)
	{     
		Class class1;
		try
		{
			class1 = Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
		}
		return class1;
	}
}
