// Stand-in for the platform's exception for a server connection that could not be made.
package com.ralnoro.services.connection;

import com.ralnoro.services.ServiceException;

public class ConnectionFactoryException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public ConnectionFactoryException(String msg) {
        super(msg);
    }

    public ConnectionFactoryException(Throwable cause, String msg) {
        super(cause, msg);
    }
}
