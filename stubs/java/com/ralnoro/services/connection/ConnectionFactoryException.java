// Stand-in for the platform's exception of a connection factory that cannot connect.
package com.ralnoro.services.connection;

import com.ralnoro.services.ServiceException;

public class ConnectionFactoryException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public ConnectionFactoryException(String msg) {
        super(msg);
    }
}
