package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * The template of an alert's body, with the merge variables that fill it.
 */
public interface TemplateInterface {

	/**
	 * @return the merge variables (name to value); never null, and changeable
	 */
	public Map getMergeVariables();

	/**
	 * Each call gives a new stream of the template text, which the caller closes.
	 */
	public InputStream getInputStream() throws IOException, ServiceException;
}
