/*
 * Reads a template from a WebDAV URL, with an optional user and password. Merge variables live in
 * a map that the caller fills through getMergeVariables().
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceFactory;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * A template stored on a WebDAV server.
 */
public class DAVTemplate implements TemplateInterface {

	private String _url;
	private String _user;
	private String _password;
	private Map _mergeVariables = new HashMap();

	/**
	 * @param user the WebDAV user, or null
	 * @param password the WebDAV password, or null
	 */
	public DAVTemplate(String url, String user, String password) {
		_url = url;
		_user = user;
		_password = password;
	}

	public Map getMergeVariables() {
		return _mergeVariables;
	}

	public InputStream getInputStream() throws TransportException {
		try {
			// A new connection is bound on every call, with no logger. DAV and remote failures
			// both become a TransportException carrying the same read-error message.
			return ResourceFactory.bindResource(new ConnectionInfo(_url, _user, _password), null).getContents();
		} catch (DAVException e) {
			throw new TransportException(e, RB.getStringResource("DAVTemplate.readErr.ex.txt"));
		} catch (RemoteException e) {
			throw new TransportException(e, RB.getStringResource("DAVTemplate.readErr.ex.txt"));
		}
	}
}
