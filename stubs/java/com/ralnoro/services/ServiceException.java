// Stand-in for the platform's service exception (the platform is not in the repository).
package com.ralnoro.services;

public class ServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    public ServiceException(String msg) {
        super(msg);
    }

    public ServiceException(Throwable cause, String msg) {
        super(msg, cause);
    }

    public Throwable getRootException() {
        Throwable t = this;
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}
