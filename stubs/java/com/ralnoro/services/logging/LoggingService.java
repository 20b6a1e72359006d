// Stand-in for the platform logging service: reload4j configured from the "log4j.*" keys of the
// deployment properties (PropertyConfigurator syntax: named appenders, patterns, levels); without
// such keys, INFO and above go to the console.
package com.ralnoro.services.logging;

import java.util.Properties;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.PropertyConfigurator;

public class LoggingService implements LoggingServiceInterface {
    public LoggingService(Properties deployment) {
        if (deployment.stringPropertyNames().stream().anyMatch(k -> k.startsWith("log4j."))) {
            PropertyConfigurator.configure(deployment);
        } else if (!org.apache.log4j.Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
            BasicConfigurator.configure();
            org.apache.log4j.Logger.getRootLogger().setLevel(org.apache.log4j.Level.INFO);
        }
    }

    public LoggerInterface getLogger(String name) {
        return new Logger(name);
    }
}
