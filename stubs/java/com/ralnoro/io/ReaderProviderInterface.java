// Stand-in for the platform's reader provider interface.
package com.ralnoro.io;

import java.io.IOException;
import java.io.Reader;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public interface ReaderProviderInterface extends Remote {
    Reader getReader(Object readerID) throws UnmarshalException, IOException, RemoteException;

    RemoteReaderInterface getRemoteReader(Object readerID) throws IOException, RemoteException;

    Object hasReader() throws UnmarshalException, RemoteException;
}
