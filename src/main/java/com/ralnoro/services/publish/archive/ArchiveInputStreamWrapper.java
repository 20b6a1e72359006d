package com.ralnoro.services.publish.archive;

import com.ralnoro.io.InputStreamAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * This is a wrapper around an archive InputStream to detect when it
 * has been closed.  When it has been closed, we can decrement the zip table,
 * so that the underlying zip table can be cleaned up when no longer used.
 */

public class ArchiveInputStreamWrapper extends InputStreamAdapter implements Serializable 
{
	private static final long serialVersionUID = 3256441391516299828L;

	private ArchiveZipTable _zipTable;
	
	private boolean _closed = false;
	/**
	 * Static, so every wrapper shares this one lock; it guards only the check and set of _closed.
	 */
	private static final byte[] CLOSE_LOCK = new byte[0];
	
	public ArchiveInputStreamWrapper(InputStream in) throws RemoteException 
	{
	    // With no zip table, close only closes the wrapped stream.
	    this(in, null);
	}
	
	public ArchiveInputStreamWrapper(InputStream in, ArchiveZipTable zipTable) throws RemoteException 
	{
		super(in);
		_zipTable = zipTable;
	}
	
	public void close() throws IOException 
	{
		super.close();
		synchronized (CLOSE_LOCK) 
		{
			// The flag makes repeated close calls decrement the zip table at most once per
			// wrapper.
			if (!_closed) 
			{
				_closed = true;
				if (_zipTable != null)
				{
					_zipTable.decrement();
				}
			}
		}
	}
}
