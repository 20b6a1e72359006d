package com.ralnoro.services.publish.webdav;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.webdav.DAVException;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

/**
 * Extension of DAVEntry to work with WebDAV resources.
 *
 */
class DAVTextFileEntry extends DAVEntry implements TextFileEntryInterface 
{
    /**
     * Null until setMIMEType is called; getMIMEType returns it unchanged, so callers must accept a
     * null MIME type.
     */
    private String _mimeType;
    private String _filename;
    
    /**
     * Null means readers decode with the platform default charset. Any other value must be a
     * charset name that InputStreamReader accepts, or every reader method fails with
     * ChainedIOException.
     */
    private String _encoding = null;
    
    
    /**
     * The file name is kept as given, so getName reports exactly the name given here.
     */
    DAVTextFileEntry(DAVTransport transport, String url, int version, 
            String filename)
    throws RemoteException 
    {
        this(transport, url, version, filename, DAVTextFileEntry.class);
    }
    
    
    private DAVTextFileEntry(DAVTransport transport, String url, 
            int version, String filename, Class theClass)
    throws RemoteException 
    {
        super(transport, url, version, theClass);
        _filename = filename;
    }
    
    
    /**
     * Has no effect. Line length is never applied by this entry, which matches getReader(int)
     * ignoring its argument.
     */
    protected void setMaximumLineLength(int maximumLineLength)
    {
    }
    
    
    /**
     * Sets the encoding for the entry by using the encoding name.
     * 
     * @param encoding The encoding for the entry.
     * 
     * @exception IllegalStateException is thrown if this instance of 
     *            DAVTextFileEntry has been closed or is read-only.
     */
    public void setEncoding(String encoding)
    throws IllegalStateException 
    {
        // The closed check runs before the read-only check, so an entry that is both closed and
        // read-only reports the closed state.
        throwExceptionIfClosed();
        
        if (isReadOnly())
        {
            String message = 
                RB.getStringResource("DAVCommon.entryReadOnly.ex.txt");
            throw new IllegalStateException(message);
        }
        
        // Passing null restores decoding with the platform default charset.
        _encoding = encoding;
    }
    
    
    /**
     * Sets the mime type for the entry.
     * 
     * @param mimeType The mime type of the entry.
     * 
     *@exception IllegalStateException is thrown if this instance of 
     *            DAVTextFileEntry has been closed or is read-only.
     */
    public void setMIMEType(String mimeType)
    throws IllegalStateException
    {
        throwExceptionIfClosed();
        
        if (isReadOnly())
        {
            String message = 
                RB.getStringResource("DAVCommon.entryReadOnly.ex.txt");
            throw new IllegalStateException(message);
        }
        
        _mimeType = mimeType;
    }
    
    
    public String getMIMEType()
    throws IllegalStateException
    {
        throwExceptionIfClosed();
        
        return _mimeType;
    }
    
    
    public String getName()
    throws IllegalStateException
    {
        throwExceptionIfClosed();
        
        return _filename;
    }
    
    
    /**
     * Returns a reader over the entry's data.  The reader uses the platform 
     * default encoding unless an encoding has been specified.
     * 
     * @exception IllegalStateException is thrown if this instance of 
     *            DAVTextFileEntry has been closed.
     */
    public Reader getReader()
    throws IOException, IllegalStateException 
    {
        throwExceptionIfClosed();
        
        // Entries with a version above 15 are rejected before getResource is called.
        if (getVersion() > TEXT_COMPAT_VERSION)
        {
            throw new ChainedIOException(
                RB.getStringResource("DAVCommon.compat.ex.txt"));
        }
        
        InputStreamReader streamReader = null;
        try
        {
            if (_encoding == null)
            {
                streamReader = 
                    new InputStreamReader(getResource().getContents());
            }
            else
            {
                streamReader = 
                    new InputStreamReader(getResource().getContents(), 
                        _encoding);
            }
        }
        catch (DAVException e)
        {
            // All four failure kinds become ChainedIOException with the same message and keep the
            // original as the cause, so callers only need to handle IOException.
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        } 
        catch (UnsupportedEncodingException e)
        {
            // An encoding name the JVM does not know is only detected here, when a reader is
            // requested, not in setEncoding.
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        }
        catch (TransportException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        }
        catch (RemoteException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        }
        
        // Wrapped in ReaderAdapter. getReader(Object) below returns the InputStreamReader without
        // this wrapper.
        return new ReaderAdapter(streamReader);
    }
    

    /**
     * Returns a reader over the entry's data, the same as getReader().  The
     * maximum line length is ignored.
     * 
     * @exception IllegalStateException is thrown if this instance of 
     *            DAVTextFileEntry has been closed.
     */
    public Reader getReader(int maximumLineLength)
    throws IOException, RemoteException, IllegalStateException 
    {
        // Delegating means the closed and version checks of getReader() apply here too.
        return getReader();
    }
    
    
    /**
     * Returns a reader over the entry's data.  If the encoding is not set, 
     * the reader uses the platform default encoding.  If encoding has been 
     * set, the reader will return data decoded using the set encoding.
     *
     * @throws ChainedIOException if the entry version is not supported or 
     *         the contents cannot be read with the set encoding.
     */
    public Reader getReader(Object streamId) 
    throws ChainedIOException, IllegalStateException
    {
        throwExceptionIfClosed(); 
        
        if (getVersion() > TEXT_COMPAT_VERSION)
        {
            throw new ChainedIOException(
                RB.getStringResource("DAVCommon.compat.ex.txt"));
        }
        
        InputStreamReader streamReader = null;
        try
        {
            if (_encoding == null)
            {
                streamReader = 
                    new InputStreamReader(getResource().getContents());
            }
            else
            {
                streamReader = 
                    new InputStreamReader(getResource().getContents(), 
                        _encoding);
            }  
            
            // streamId is not consulted. The reader is returned without the ReaderAdapter used by
            // getReader().
            return streamReader;
        }
        catch (DAVException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        } 
        catch (UnsupportedEncodingException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        }
        catch (TransportException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        }
        catch (RemoteException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.readerIOError.ex.txt"));
        }
    }

    
    /**
     * Uses the same checks and decoding as getReader(). Failures here report the remote-reader
     * message key instead, and the stream is wrapped in RemoteReader to satisfy
     * RemoteReaderInterface.
     */
    public RemoteReaderInterface getRemoteReader(Object streamId) 
    throws ChainedIOException, RemoteException, IllegalStateException
    {
        throwExceptionIfClosed(); 
        
        if (getVersion() > TEXT_COMPAT_VERSION)
        {
            throw new ChainedIOException(
                RB.getStringResource("DAVCommon.compat.ex.txt"));
        }
        
        InputStreamReader streamReader = null;
        try
        {
            if (_encoding == null)
            {
                streamReader = 
                    new InputStreamReader(getResource().getContents());
            }
            else
            {
                streamReader = 
                    new InputStreamReader(getResource().getContents(), 
                        _encoding);
            }  
        }
        catch (DAVException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.remoteReaderIOError.ex.txt"));
        } 
        catch (UnsupportedEncodingException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.remoteReaderIOError.ex.txt"));
        }
        catch (TransportException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.remoteReaderIOError.ex.txt"));
        }
        catch (RemoteException e)
        {
            throw new ChainedIOException(e, RB.getStringResource(
                    "DAVCommon.remoteReaderIOError.ex.txt"));
        }
        
        return new RemoteReader(streamReader);
    }
    

    
    /**
     * Placeholder reader returned by hasReader() to signal that a reader 
     * is available for this entry.
     */
    private static final CharArrayReader 
        DUMMY_READER = new CharArrayReader(new char[1]);
    public Object hasReader()
    throws IllegalStateException    
    {
        throwExceptionIfClosed();    
        
        // One shared instance is returned to every caller and every entry. Reading from it
        // anywhere moves its position for all of them.
        return DUMMY_READER;
    } 
}
