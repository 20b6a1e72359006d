// Stand-in for the platform's remote input stream: a client pulls the bytes of a server-side stream.
package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteInputStreamInterface extends Remote {
    /** Up to max bytes, or null at the end of the stream. */
    byte[] read(int max) throws IOException, RemoteException;

    void close() throws IOException, RemoteException;
}
