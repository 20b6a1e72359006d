// Stand-in for the platform's exception for a password in an encoding that cannot be decoded.
package com.ralnoro.util;

public class SasPasswordEncodingException extends Exception {
    private static final long serialVersionUID = 1L;

    public SasPasswordEncodingException(String msg) {
        super(msg);
    }
}
