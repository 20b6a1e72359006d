package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.user.UserContextInterface;

/**
 * A factory class for creating AlertTransports.
 */
public class AlertTransportFactory {
    /**
     * This factory method is used to create a new instance of a MailAlertTransportInterface to send
     * mail alerts via a SMTP server.
     * 
     * @param info The SMTPServerInfo that contains the SMTP server information.
     *             
     * @return Returns an implementation of MailAlertTransportInterface that provides transport to send
     * a mail alert via SMTP to a SMTP server.
     */
	public static MailAlertTransportInterface getMailAlertTransport(SMTPServerInfo info) {
		// Each call builds a fresh MailAlertTransport around the given server info; nothing is
		// cached or shared between alerts.
		return new MailAlertTransport(info);
	}

	/**
     * This factory method is used to create a new instance of a DAVAlertTransportInterface to send
     * document alerts (stored in the User's repository via WebDAV).
     * 
     * @param userContext The UserContextInterface used in the creation of WebDAV alerts.
     * @param userIdentityDomain The authentication domain used to resolve either the WebDAV server location (aka httpd proxy server)
     *                              or the authentication for the user id and password
     * @param userId The user id who is receiving the DAV (document) alert.
     *                              
     * @return Returns an implementation of DAVAlertTransportInterface that provides transport
     * to send an alert document to a repository or folder related to the user.
     */
	public static DAVAlertTransportInterface getDAVAlertTransport(UserContextInterface userContext, String userIdentityDomain, String userId) {
		// Arguments pass through unchanged. From notify, the user context is null when there is no
		// session context, and domain and user id are null when the Notification has no To or
		// Userid.
		return new DAVAlertTransport(userContext, userIdentityDomain, userId);
	}
}
