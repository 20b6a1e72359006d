// Stand-in for the platform logging service's logger interface.
package com.ralnoro.services.logging;

import java.io.IOException;

public interface LoggerInterface {
    boolean isInfoEnabled(String context);

    boolean isDebugEnabled(String context);

    void info(String msg);

    void info(String msg, String context);

    void info(String msg, String context, Throwable t);

    void debug(String msg);

    void debug(String msg, String context);

    void debug(String msg, String context, Throwable t);

    void warn(String msg);

    void warn(String msg, String context);

    void warn(String msg, Throwable t);

    void warn(String msg, String context, Throwable t);

    void error(String msg);

    void fatal(String msg);

    void fatal(Throwable t);

    void fatal(String msg, Throwable t);

    /** Removes the appender of that name from this logger. */
    void removeConsoleOutput(String appenderName);

    /** Adds a console appender ("System.out" or "System.err") with a log4j pattern. */
    void addConsoleOutput(String target, String pattern);

    /** Sets the level by its log4j number (10000 DEBUG, 20000 INFO, 30000 WARN, ...). */
    void setPriority(int priority);

    /** Adds an appender that appends to a file, with a log4j pattern. */
    void addFileOutput(String fileName, String pattern) throws IOException;
}
