/*
 * Describes one file of an HTML entry: a name, URL, encoding, MIME type and an integer role saying
 * where the file belongs in the page structure. It also supplies an input stream over the content
 * and carries an entity key. RemoteException on every method lets implementations be used across
 * RMI.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.InputStreamProviderInterface;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * One file of an HTML entry. Roles: 1 main body, 2 body companion, 3 frame, 4 contents, 5 pages,
 * 6 frameset companion, 7 main frame.
 */
public interface HTMLFileInterface extends EntityKeyInterface, InputStreamProviderInterface {

    public String getURL() throws IllegalStateException, RemoteException;

    public void setURL(String url) throws IllegalStateException, RemoteException;

    /**
     * Holds the file's character encoding as a separate value from the MIME type.
     */
    public String getEncoding() throws IllegalStateException, RemoteException;

    public void setEncoding(String encoding) throws IllegalStateException, RemoteException;

    public boolean isReadOnly() throws IllegalStateException, RemoteException;

    /**
     * Gives the file's own name, which can differ from the URL it is published under.
     */
    public String getName() throws IllegalStateException, RemoteException;

    public String getMIMEType() throws IllegalStateException, RemoteException;

    public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException;

    /**
     * Returns one of the numbered roles listed above; 1 marks the main body file.
     */
    public int getRole() throws IllegalStateException, RemoteException;

    /**
     * Each call is expected to give a new stream, which the caller closes.
     */
    public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException;
}
