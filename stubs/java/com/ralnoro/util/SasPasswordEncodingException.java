// Stand-in for the platform's exception for a password whose encoding cannot be read.
package com.ralnoro.util;

public class SasPasswordEncodingException extends Exception {
    private static final long serialVersionUID = 1L;

    public SasPasswordEncodingException(String msg) {
        super(msg);
    }
}
