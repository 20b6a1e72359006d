/*
 * Gives static access to this package's "Resources" message bundle through one shared instance.
 * The prefix overloads join prefix and key before lookup, and the Locale overloads look up in the
 * given locale.
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase{

    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String keyPrefix, String key)
    {
        // For example, prefix "DAVTemplate." with key "readErr.ex.txt" looks up
        // "DAVTemplate.readErr.ex.txt".
        return rb._getStringResource(keyPrefix + key);
    }

    public static String getStringResource(String keyPrefix, String key, Locale locale)
    {
        return rb._getStringResource(keyPrefix + key, locale);
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    static public ResourceBundle getResources(){
        return rb._getResources();
    }
}
