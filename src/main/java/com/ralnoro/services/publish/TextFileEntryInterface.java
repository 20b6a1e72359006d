package com.ralnoro.services.publish;

import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * This interface represents a text data object used by the publishers for transporting data.
 */
public interface TextFileEntryInterface  extends EntryInterface, ReaderProviderInterface {
    /**
     * Obtains the MIME content type for the document, when there is one available.
     * <p>
     * For example, value might be "text/html; charset=ISO-8859-1".
     * @return MIME content type for the document, such as "text/plain".
     * @throws RemoteException
     * @throws TransportException
     * @throws IllegalStateException if the entry has been closed.
     */
    public String getMIMEType() throws TransportException, RemoteException, IllegalStateException;
    
    /**
     * Sets the MIME content type for the document.
     * <p>
     * For example, value might be "text/html; charset=ISO-8859-1".
     *
     * @param mimeType MIME content type for the document, such as "text/plain".
     * @throws IllegalStateException if the entry is closed or read only.
     * @throws RemoteException
     */
    public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException;

    /**
     * This method returns the name of the data.
     * @return the name of the data provided to the new data source
     * @throws IllegalStateException if the entry is closed
     * @throws RemoteException
     * @throws TransportException 
     */
    public String getName() throws RemoteException, TransportException, IllegalStateException;

    /**
     * Sets the encoding for this entry.  This used to convert an array of
     * bytes representing the entry to characters.
     *
     * @param encoding the name of the IANA-compatible encoding (e.g. "utf_8").
     * Consult the Java documentation for valid IANA (character encoding sets).
     * If encoding is null, the native default is assumed.
     * @throws RemoteException
     * @throws IllegalStateException if the entry has been closed.
     */
    public void setEncoding(String encoding) throws RemoteException, IllegalStateException;
    
    /**
     * Returns a reader for this entry.
     *<P>
     * If the entry is copied (via {@link #copy()}, the copy can be read
     * from independently.
     * <P>  
     * This method should be used to obtain a local reader.  
     * Closing the reader and closing the entry, must be coordinated.
     * Close the reader before closing the entry.
     *
     * @param readerID the ID to identify the user of the reader.
     * @return a reader (never null).
     * @see com.ralnoro.services.publish.EntryInterface#copy
     * @see #getRemoteReader(Object)
     * @throws IOException
     * @throws RemoteException
     * @throws UnmarshalException
	 * @throws IllegalStateException if the entry has been closed.
     */
    public Reader getReader(Object readerID)
                throws UnmarshalException, IOException,
                RemoteException, IllegalStateException;
    
    /** Returns a remote reader for this entry. */
    public RemoteReaderInterface getRemoteReader(Object readerID)
    	 	throws IOException, RemoteException, IllegalStateException;

    
    /**
     * For debugging, this returns an internal object that can be used to show it
     * is local and has an internal reader.  The results are not otherwise useful.
     *
     * @return an internal object (a reader) as the identifier
     * @throws RemoteException if remote service failed
     * @throws UnmarshalException if data transfer error
     * @see com.ralnoro.services.publish.EntryInterface
     */
    public Object hasReader()
                throws UnmarshalException, RemoteException;

    /** 
     * Returns a reader for this entry.
     * @see #getRemoteReader(Object)
     * @throws RemoteException
     */
    public Reader getReader() throws IOException, RemoteException, IllegalStateException ;

    /** Returns a reader for this entry with the given maximum line length.
     * @see #getRemoteReader(Object)
     * @throws RemoteException
     */
    public Reader getReader(int maxLineLength)
                throws IOException,
                RemoteException, IllegalStateException;


}
