/*
 * Reads a template from a URL string. Each getInputStream() parses the URL and opens a fresh
 * stream, so a malformed URL fails only at that point.
 */
package com.ralnoro.services.publish.alerts;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A template read from a URL.
 */
public class URLTemplate implements TemplateInterface {

	private String _url;
	private Map _mergeVariables = new HashMap();

	public URLTemplate(String url) {
		_url = url;
	}

	public Map getMergeVariables() {
		return _mergeVariables;
	}

	public InputStream getInputStream() throws IOException {
		return new URL(_url).openStream();
	}
}
