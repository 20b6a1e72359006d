// Stand-in for the platform logging service's logger interface.
package com.ralnoro.services.logging;

public interface LoggerInterface {
    boolean isInfoEnabled(String context);

    boolean isDebugEnabled(String context);

    void info(String msg, String context);

    void debug(String msg, String context);

    void debug(String msg, String context, Throwable t);

    void warn(String msg);

    void warn(String msg, String context);

    void warn(String msg, Throwable t);

    void warn(String msg, String context, Throwable t);
}
