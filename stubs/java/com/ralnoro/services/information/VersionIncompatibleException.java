// Stand-in for the platform's exception for a stored object whose usage version this code cannot handle.
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.util.UsageVersion;

public class VersionIncompatibleException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public VersionIncompatibleException(String className, UsageVersion current, UsageVersion found) {
        super(className + " handles usage version " + current + ", the stored object has " + found);
    }
}
