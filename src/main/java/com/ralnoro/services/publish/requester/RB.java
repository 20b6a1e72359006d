/*
 * Static localized-string lookup for the requester package, forwarding every call to one shared
 * RBBase instance built on the "Resources" base name.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

// Resource bundle accessor for this package.

public final class RB extends RBBase {
    static private RB rb = new RB();

    public RB() {
        super("Resources");
    }

    // The combination of classKey & subKey forms the resource bundle key.
    static public String getStringResource(String classKey, String subKey) {
        // classKey "RAE." and subKey "invNV.ex.fmt.txt" form the key "RAE.invNV.ex.fmt.txt", since
        // nothing is inserted between them.
        return rb._getStringResource(classKey + subKey);
    }

    static public String getStringResource(String classKey, String subKey,
            Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    static public String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    static public String getStringResource(String key, Locale loc) {
        return rb._getStringResource(key, loc);
    }

    static public ResourceBundle getResources() {
        return rb._getResources();
    }

}
