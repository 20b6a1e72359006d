// Stand-in for the platform's remote reader: a client pulls the characters of a server-side reader.
package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteReaderInterface extends Remote {
    /** Up to max characters, or null at the end of the reader. */
    char[] read(int max) throws IOException, RemoteException;

    void close() throws IOException, RemoteException;
}
