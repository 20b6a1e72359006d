package com.ralnoro.services.publish.alerts;

/**
 * The SMTP server a mail alert transport sends through.
 */
public class SMTPServerInfo {

	/**
	 * Set only in the constructor. MailAlertTransport copies the values once, and its setters can
	 * then override them.
	 */
	private String _host;
	private int _port;
	private String _user;
	private String _password;

	/**
	 * @param port the SMTP port, or 0 for the default
	 * @param user the user, or null to send without authentication
	 */
	public SMTPServerInfo(String host, int port, String user, String password) {
		_host = host;
		_port = port;
		_user = user;
		_password = password;
	}

	public String getHost() {
		return _host;
	}

	public int getPort() {
		return _port;
	}

	public String getUser() {
		return _user;
	}

	public String getPassword() {
		return _password;
	}
}
