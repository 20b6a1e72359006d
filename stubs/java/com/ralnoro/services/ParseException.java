// Stand-in for the platform's parse exception (the platform is not in the repository).
package com.ralnoro.services;

public class ParseException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public ParseException(String msg) {
        super(msg);
    }
}
