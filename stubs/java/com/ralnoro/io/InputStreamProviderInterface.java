// Stand-in for the platform's input stream provider interface.
package com.ralnoro.io;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public interface InputStreamProviderInterface extends Remote {
    InputStream getInputStream(Object streamID) throws UnmarshalException, IOException, RemoteException;

    RemoteInputStreamInterface getRemoteInputStream(Object streamID) throws IOException, RemoteException;

    Object hasInputStream() throws UnmarshalException, RemoteException;
}
