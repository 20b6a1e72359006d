// Stand-in for the metadata server client's exception.
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public class MdException extends RemoteException {
    private static final long serialVersionUID = 1L;

    public MdException(String msg) {
        super(msg);
    }
}
