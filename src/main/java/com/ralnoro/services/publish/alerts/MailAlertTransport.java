/*
 * Builds and sends one mail message per send() call, using settings gathered through the setters
 * and addAttachment calls. Recipient and attachment lists only grow and are never cleared, so a
 * reused instance sends to every address and attachment added so far. send() resolves the template
 * into the body. With no attachments the body is sent as a single part. Otherwise it becomes a
 * multipart whose first part is the body, followed by one part per attachment in the order added.
 * Failures other than ServiceException become a TransportException naming the host.
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.StreamMailDataSource;
import com.ralnoro.services.publish.URLMailDataSource;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Message.RecipientType;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends an alert as a mail message through an SMTP server, with the resolved template as its body
 * and file, URL and WebDAV attachments.
 */
public class MailAlertTransport implements MailAlertTransportInterface {

	private LoggerInterface _logger;
	private String _host;
	private int _port;
	private String _user;
	private String _password;
	/**
	 * The default body type. It applies to both the single-part body and the first part of a
	 * multipart message.
	 */
	private String _contentType = "text/plain;charset=UTF-8";
	private List _to = new ArrayList();
	private List _bcc = new ArrayList();
	private String _from, _fromName, _fromCharset;
	private String _replyTo, _replyToName, _replyToCharset;
	private String _subject, _subjectCharset;
	/* each element: {path or URL, dav user, dav password, cid, name, content type} */
	private List _attachments = new ArrayList();

	public MailAlertTransport() {
	}

	/**
	 * Copies the server settings once; later setters override them field by field.
	 */
	public MailAlertTransport(SMTPServerInfo info) {
		_host = info.getHost();
		_port = info.getPort();
		_user = info.getUser();
		_password = info.getPassword();
	}

	public void setLogger(LoggerInterface logger) {
		_logger = logger;
	}

	public void setHost(String host) {
		_host = host;
	}

	public void setPort(int port) {
		_port = port;
	}

	public void setUser(String user) {
		_user = user;
	}

	public void setPassword(String password) {
		_password = password;
	}

	public void setContentType(String contentType) {
		_contentType = contentType;
	}

	public void setEmailAddress(String address) {
		_to.add(address);
	}

	public void setBccAddress(String address) {
		_bcc.add(address);
	}

	public void setReplyTo(String address) {
		_replyTo = address;
	}

	public void setReplyToName(String personal, String charset) {
		_replyToName = personal;
		_replyToCharset = charset;
	}

	public void setFrom(String address) {
		_from = address;
	}

	public void setFromName(String personal, String charset) {
		_fromName = personal;
		_fromCharset = charset;
	}

	public void setSubject(String subject, String charset) {
		_subject = subject;
		_subjectCharset = charset;
	}

	public void addAttachment(String filePath, String cid, String name, String contentType) {
		// Slots 1 and 2 stay null, which attachmentPart reads as a local file path.
		_attachments.add(new Object[] {filePath, null, null, cid, name, contentType});
	}

	public void addAttachment(URL url, String cid, String name, String contentType) {
		// A URL in slot 0 selects the URL data source whatever slots 1 and 2 hold.
		_attachments.add(new Object[] {url, null, null, cid, name, contentType});
	}

	public void addAttachment(String davPath, String user, String password, String cid, String name, String contentType) {
		// A null user is stored as "", so slot 1 is never null for a DAV attachment; that non-null
		// slot is what marks the DAV case in attachmentPart, which turns "" back into null when
		// connecting.
		_attachments.add(new Object[] {davPath, user == null ? "" : user, password, cid, name, contentType});
	}

	public void send(TemplateInterface template) throws ServiceException {
		try {
			Properties props = new Properties();
			// With no host set, localhost is used. A port of 0 or below leaves the mail library's
			// default port.
			props.put("mail.smtp.host", _host == null ? "localhost" : _host);
			if (_port > 0) {
				props.put("mail.smtp.port", String.valueOf(_port));
			}
			// A fresh Session is built per send with no authenticator. Credentials are passed to
			// Transport.send instead.
			MimeMessage msg = new MimeMessage(Session.getInstance(props));
			if (_from != null) {
				msg.setFrom(new InternetAddress(_from, _fromName, _fromCharset));
			}
			if (_replyTo != null) {
				msg.setReplyTo(new InternetAddress[] {new InternetAddress(_replyTo, _replyToName, _replyToCharset)});
			}
			for (Iterator it = _to.iterator(); it.hasNext();) {
				// addRecipients parses the string as an address list, so one entry may hold
				// several comma-separated addresses.
				msg.addRecipients(RecipientType.TO, (String) it.next());
			}
			for (Iterator it = _bcc.iterator(); it.hasNext();) {
				msg.addRecipients(RecipientType.BCC, (String) it.next());
			}
			if (_subject != null) {
				msg.setSubject(_subject, _subjectCharset);
			}
			String body = null;
			if (template != null) {
				InputStream is = template.getInputStream();
				try {
					body = AlertUtil.resolveTemplate(is, template);
				} finally {
					is.close();
				}
			}
			// Both a null template and a null resolved body end up as an empty body.
			if (body == null) {
				body = "";
			}
			if (_attachments.isEmpty()) {
				msg.setContent(body, _contentType);
			} else {
				MimeMultipart multipart = new MimeMultipart();
				MimeBodyPart part = new MimeBodyPart();
				part.setContent(body, _contentType);
				multipart.addBodyPart(part);
				for (Iterator it = _attachments.iterator(); it.hasNext();) {
					multipart.addBodyPart(attachmentPart((Object[]) it.next()));
				}
				msg.setContent(multipart);
			}
			if (_user != null) {
				// Authentication is used only when a user is set; the password, even if null, is
				// passed as given.
				Transport.send(msg, _user, _password);
			} else {
				Transport.send(msg);
			}
			if (_logger != null && _logger.isDebugEnabled(MailAlertTransport.class.getName())) {
				_logger.debug(Message.format(RB.getResources(), "MailAlertTransport.sent.fmt.txt", _to), MailAlertTransport.class.getName());
			}
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new TransportException(e, Message.format(RB.getResources(), "MailAlertTransport.sendErr.ex.fmt.txt", _host));
		}
	}

	/**
	 * Turns one attachment array into a body part. A URL in slot 0 is read from that URL, a
	 * non-null slot 1 means a WebDAV path read with its own credentials, and otherwise slot 0 is a
	 * local file path.
	 */
	private MimeBodyPart attachmentPart(Object[] att) throws Exception {
		String cid = (String) att[3];
		String name = (String) att[4];
		String contentType = (String) att[5];
		DataSource ds;
		if (att[0] instanceof URL) {
			ds = new URLMailDataSource((URL) att[0], contentType);
		} else if (att[1] != null) {
			String user = ((String) att[1]).length() == 0 ? null : (String) att[1];
			// The DAV content stream is opened here, while the message is being built, and handed
			// to the data source.
			InputStream is = ResourceFactory.bindResource(new ConnectionInfo((String) att[0], user, (String) att[2]), _logger).getContents();
			ds = new StreamMailDataSource(is, contentType, name);
		} else {
			ds = new StreamMailDataSource(new FileInputStream((String) att[0]), contentType, name);
		}
		MimeBodyPart part = new MimeBodyPart();
		part.setDataHandler(new DataHandler(ds));
		if (name != null && name.length() > 0) {
			part.setFileName(name);
		} else {
			String path = att[0].toString();
			part.setFileName(path.substring(path.lastIndexOf(att[0] instanceof String && att[1] == null ? File.separatorChar : '/') + 1));
		}
		if (cid != null && cid.length() > 0) {
			// Wraps the content id in angle brackets so that an HTML body can refer to this part
			// by cid.
			part.setContentID("<" + cid + ">");
		}
		return part;
	}
}
