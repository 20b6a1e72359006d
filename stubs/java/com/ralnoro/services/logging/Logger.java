// Stand-in for the platform logging service's logger: hands on to reload4j (org.apache.log4j).
package com.ralnoro.services.logging;

import java.io.IOException;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;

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

    public void info(String msg) {
        _log.info(msg);
    }

    public void info(String msg, String context) {
        _log.info(msg);
    }

    public void info(String msg, String context, Throwable t) {
        _log.info(msg, t);
    }

    public void debug(String msg) {
        _log.debug(msg);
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

    public void error(String msg) {
        _log.error(msg);
    }

    public void fatal(String msg) {
        _log.fatal(msg);
    }

    public void fatal(Throwable t) {
        _log.fatal(t);
    }

    public void fatal(String msg, Throwable t) {
        _log.fatal(msg, t);
    }

    public void removeConsoleOutput(String appenderName) {
        _log.removeAppender(appenderName);
    }

    public void addConsoleOutput(String target, String pattern) {
        String to = "System.err".equalsIgnoreCase(target) ? ConsoleAppender.SYSTEM_ERR : ConsoleAppender.SYSTEM_OUT;
        ConsoleAppender appender = new ConsoleAppender(new PatternLayout(pattern), to);
        appender.setName("console:" + to);
        _log.addAppender(appender);
    }

    public void setPriority(int priority) {
        _log.setLevel(Level.toLevel(priority));
    }

    public void addFileOutput(String fileName, String pattern) throws IOException {
        FileAppender appender = new FileAppender(new PatternLayout(pattern), fileName, true);
        appender.setName("file:" + fileName);
        _log.addAppender(appender);
    }
}
