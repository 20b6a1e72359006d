/*
 * Declares an entry that can be read both as bytes and as characters, and whose encoding and MIME
 * type can be read and set. Getters declare TransportException and RemoteException. The setters
 * and the stream and reader accessors declare IllegalStateException, so callers should expect them
 * to be refused in some states.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 * A viewer entry: a file that presents the other entries. Viewer type 1 is HTML, 2 is text.
 */
public interface ViewerEntryInterface extends EntryInterface, InputStreamProviderInterface, ReaderProviderInterface {

    public String getEncoding() throws TransportException, RemoteException;

    public void setEncoding(String encoding) throws IllegalStateException, RemoteException;

    public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException;

    public Reader getReader() throws IOException, IllegalStateException, RemoteException;

    public String getMIMEType() throws TransportException, RemoteException;

    public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException;

    public String getName() throws TransportException, RemoteException;

    public int getViewerType() throws TransportException, RemoteException;
}
