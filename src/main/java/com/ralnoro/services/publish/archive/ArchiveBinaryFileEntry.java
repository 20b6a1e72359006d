/*
 * Represents one binary file stored in an archive package. It holds a MIME type that can be
 * changed only while the entry is not read-only. It serves the file's bytes by opening the entry
 * named by getName() in the zip table and wrapping that stream in a RemoteInputStream. Every
 * public method first checks that the entry is not closed.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.publish.BinaryFileEntryInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

class ArchiveBinaryFileEntry 
   extends ArchiveEntry implements BinaryFileEntryInterface
{
	private String _mimeType      = null;
	/**
	 * Shared one-byte stream that hasInputStream returns to every caller; it is never the file's
	 * contents.
	 */
	private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream(new byte[1]);
	
	ArchiveBinaryFileEntry() throws RemoteException
	{
		super(class$("com.ralnoro.services.publish.archive.ArchiveBinaryFileEntry"));
	}
	
	public String getMIMEType() throws IllegalStateException
	{
		throwExceptionIfClosed();
		return _mimeType;
	}

	public void setMIMEType(String type) throws IllegalStateException
	{
		throwExceptionIfClosed();
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		else
			_mimeType = type;
	}

	public RemoteInputStreamInterface getRemoteInputStream(Object streamId) throws IOException, RemoteException, IllegalStateException
	{
		InputStream in = null;
		throwExceptionIfClosed();
		// Archives written at a version newer than BINARY_COMPAT_VERSION fail here with
		// ChainedIOException before any zip entry is opened.
		if (getVersion() > BINARY_COMPAT_VERSION ) 
			throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		
		try
		{
			in = getZipTable().getInputStream(getName());
		}
		catch( IOException e ) 
		{
			throw new ChainedIOException(e, RB.getStringResource("ArchiveCommon.remoteStreamIOError.ex.txt"));
		}
		return new RemoteInputStream(in);
	}

	public Object hasInputStream() throws UnmarshalException, IllegalStateException
	{
		throwExceptionIfClosed();
		return DUMMY_INPUTSTREAM;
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
            // initCause returns Throwable, so the cast restores the NoClassDefFoundError type, and
            // the ClassNotFoundException stays attached as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
        return class1;
    }
}
