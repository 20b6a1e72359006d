package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;

/**
 * Sends an alert whose body comes from a template.
 */
public interface AlertTransportInterface {

	/**
	 * Sends the alert.
	 * @param template the body's template; may be null for an empty body
	 */
	public void send(TemplateInterface template) throws ServiceException;

	/**
	 * The logger may stay unset; both transports shown check for a null logger before logging.
	 */
	public void setLogger(LoggerInterface logger);
}
