// Stand-in for the platform's exported remote input stream over a local stream.
package com.ralnoro.io;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

public class RemoteInputStream extends UnicastRemoteObject implements RemoteInputStreamInterface {
    private static final long serialVersionUID = 1L;
    private final transient InputStream _in;

    public RemoteInputStream(InputStream in) throws RemoteException {
        _in = in;
    }

    public byte[] read(int max) throws IOException {
        byte[] b = new byte[max];
        int n = _in.read(b);
        return n < 0 ? null : Arrays.copyOf(b, n);
    }

    public void close() throws IOException {
        _in.close();
        UnicastRemoteObject.unexportObject(this, true);
    }
}
