// Stand-in for the platform's transport exception (the platform is not in the repository).
package com.ralnoro.services;

public class TransportException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public TransportException(String msg) {
        super(msg);
    }

    public TransportException(Throwable cause, String msg) {
        super(cause, msg);
    }
}
