// Stand-in for the platform logging service.
package com.ralnoro.services.logging;

public interface LoggingServiceInterface {
    LoggerInterface getLogger(String name);
}
