// Stand-in for the platform's exported remote reader over a local reader.
package com.ralnoro.io;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

public class RemoteReader extends UnicastRemoteObject implements RemoteReaderInterface {
    private static final long serialVersionUID = 1L;
    private final transient Reader _reader;

    public RemoteReader(Reader reader) throws RemoteException {
        _reader = reader;
    }

    public char[] read(int max) throws IOException {
        char[] c = new char[max];
        int n = _reader.read(c);
        return n < 0 ? null : Arrays.copyOf(c, n);
    }

    public void close() throws IOException {
        _reader.close();
        UnicastRemoteObject.unexportObject(this, true);
    }
}
