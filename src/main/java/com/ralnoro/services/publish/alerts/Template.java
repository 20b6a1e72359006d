/*
 * Reads a template from a local file path. Each getInputStream() opens a new stream that the
 * caller must close, and merge variables sit in a map the caller fills.
 */
package com.ralnoro.services.publish.alerts;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A template in a local file.
 */
public class Template implements TemplateInterface {

	private String _filePath;
	private Map _mergeVariables = new HashMap();

	public Template(String filePath) {
		_filePath = filePath;
	}

	public Map getMergeVariables() {
		return _mergeVariables;
	}

	public InputStream getInputStream() throws IOException {
		return new FileInputStream(_filePath);
	}
}
