// Stand-in for the platform's resource bundle base: loads the bundle "<package of the subclass>.<baseName>".
package com.ralnoro.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class RBBase {
    private final String _bundleName;

    public RBBase(String baseName) {
        _bundleName = getClass().getPackage().getName() + "." + baseName;
    }

    protected ResourceBundle _getResources() {
        return ResourceBundle.getBundle(_bundleName, Locale.getDefault(), getClass().getClassLoader());
    }

    protected String _getStringResource(String key) {
        return _getStringResource(key, Locale.getDefault());
    }

    protected String _getStringResource(String key, Locale locale) {
        try {
            return ResourceBundle.getBundle(_bundleName, locale, getClass().getClassLoader()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
