// Stand-in for the platform logging service's logger: hands on to reload4j (org.apache.log4j).
package com.ralnoro.services.logging;

public class Logger implements LoggerInterface {
    private final org.apache.log4j.Logger _log;

    public Logger(String name) {
        _log = org.apache.log4j.Logger.getLogger(name);
    }

    public boolean isInfoEnabled(String context) {
        return _log.isInfoEnabled();
    }

    public boolean isDebugEnabled(String context) {
        return _log.isDebugEnabled();
    }

    public void info(String msg, String context) {
        _log.info(msg);
    }

    public void debug(String msg, String context) {
        _log.debug(msg);
    }

    public void debug(String msg, String context, Throwable t) {
        _log.debug(msg, t);
    }

    public void warn(String msg) {
        _log.warn(msg);
    }

    public void warn(String msg, String context) {
        _log.warn(msg);
    }

    public void warn(String msg, Throwable t) {
        _log.warn(msg, t);
    }

    public void warn(String msg, String context, Throwable t) {
        _log.warn(msg, t);
    }
}
