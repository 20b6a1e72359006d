/*
 * Adds the mail-specific settings to the alert transport: body content type, sender and reply-to
 * with display name and charset, and subject. Attachments can come from a local file, a URL, or a
 * WebDAV path.
 */
package com.ralnoro.services.publish.alerts;

import java.net.URL;

/**
 * Sends an alert as mail. Each setEmailAddress and setBccAddress call adds a recipient.
 */
public interface MailAlertTransportInterface extends AlertTransportInterface {

	public void setContentType(String contentType);

	public void setEmailAddress(String address);

	public void setBccAddress(String address);

	public void setReplyTo(String address);

	public void setReplyToName(String personal, String charset);

	public void setFrom(String address);

	public void setFromName(String personal, String charset);

	public void setSubject(String subject, String charset);

	public void addAttachment(String filePath, String cid, String name, String contentType);

	public void addAttachment(URL url, String cid, String name, String contentType);

	/**
	 * The WebDAV form carries its own user and password, separate from any SMTP login.
	 */
	public void addAttachment(String davPath, String user, String password, String cid, String name, String contentType);
}
