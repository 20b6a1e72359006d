package com.ralnoro.services.publish.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is the resource bundle wrapper for this package.
 */
public final class RB extends RBBase {
    
    /**
     * Constructs a new RB.  The anticipated name of the resource bundle class is Resources.
     */
    public RB() {
        // The bundle base name is "Resources", resolved by RBBase; every static lookup below goes
        // through this one instance.
        super("Resources");
    }
    
    /**
     * Created when the class loads, so the static getters never see null.
     */
    private static RB rb = new RB();
    
    /**
     * Gets a resource value in the default locale.
     */
    public static String getStringResource(String className, String resourceName) {
        // The two parts are joined with no separator. For example, ("DAVCommon.", "x.txt") looks
        // up "DAVCommon.x.txt", so the caller must supply any dot.
        return rb._getStringResource(className + resourceName);
    }
    
    public static String getStringResource(String className, String resourceName, Locale locale) {
        return rb._getStringResource(className + resourceName, locale);
    }
    
    public static String getStringResource(String resourceName) {
        return rb._getStringResource(resourceName);
    }
    
    public static String getStringResource(String resourceName, Locale locale) {
        return rb._getStringResource(resourceName, locale);
    }
    
    /**
     * Returns the resource bundle.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
