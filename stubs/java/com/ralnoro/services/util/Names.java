// Stand-in for the platform's generator of unique names (letters and digits, usable as file names).
package com.ralnoro.services.util;

import java.util.UUID;

public class Names {
    public static String generateName(int kind) {
        return "P" + UUID.randomUUID().toString().replace("-", "");
    }
}
