// Stand-in for the platform's password decoder. Passwords here are plain: a value without an
// encoding marker ("{name}" at its start) is returned unchanged, and any marked value is refused,
// because the platform's encodings are not recreated.
package com.ralnoro.util;

public class SasPasswordString {
    public static String decode(String value) throws SasPasswordEncodingException {
        if (value != null && value.matches("\\{[A-Za-z0-9]+\\}.*")) {
            throw new SasPasswordEncodingException("The password encoding is not supported.");
        }
        return value;
    }
}
