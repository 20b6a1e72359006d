// Stand-in for the platform's password decoder. Passwords in the stand-in store are plain: a value
// without an encoding marker (a leading "{name}") is returned unchanged, and any marker is refused,
// because no encoding is recreated here.
package com.ralnoro.util;

public class SasPasswordString {
    public static String decode(String password) throws SasPasswordEncodingException {
        if (password != null && password.matches("(?s)\\{[^{}\\s]+\\}.*")) {
            throw new SasPasswordEncodingException("encoded passwords are not supported");
        }
        return password;
    }
}
