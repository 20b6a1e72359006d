// Stand-in for the platform's exception for a service that could not be set up.
package com.ralnoro.services;

public class InitializationException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public InitializationException(String msg) {
        super(msg);
    }

    public InitializationException(Throwable cause, String msg) {
        super(cause, msg);
    }
}
