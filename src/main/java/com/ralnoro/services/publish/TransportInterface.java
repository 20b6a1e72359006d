/*
 * Declares the operations a transport offers: publishing a result package (with a flag that asks
 * for event data to be built), reading a package back, and reaching its session context and a
 * replaceable logger.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Publishes result packages to a destination and reads them back.
 */
public interface TransportInterface {

    public ResultPackageInterface getResultPackage() throws TransportException;

    public EventDataInterface publishResultPackage(ResultPackageInterface rpkg, boolean buildEvent) throws TransportException;

    public SessionContextInterface getSessionContext();

    public LoggerInterface getLogger();

    public void setLogger(LoggerInterface logger);
}
