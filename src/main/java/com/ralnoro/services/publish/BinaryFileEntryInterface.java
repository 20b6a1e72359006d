/*
 * Declares the contract for an entry whose content is a binary file: it supplies an input stream
 * over the bytes along with a MIME type and a name, on top of the common entry operations.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * An entry holding a binary file.
 */
public interface BinaryFileEntryInterface extends EntryInterface, InputStreamProviderInterface {

    /**
     * Returns a stream over the file's bytes; the caller reads and closes it.
     */
    public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException;

    public String getMIMEType() throws TransportException, IllegalStateException, RemoteException;

    public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException;

    public String getName() throws TransportException, IllegalStateException, RemoteException;
}
