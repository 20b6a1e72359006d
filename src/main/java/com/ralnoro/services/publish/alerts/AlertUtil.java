package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.SimpleTemplate;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This utility class loads information from an XML document and generates alerts based upon the contents.
 * The user of this class builds an XML document adhering to the services events schema and calls 
 * the static "notify" method on this class to have the contents of the XML document generate alerts.  The 
 * alerts that can be generated include mail alerts through a SMTP server and document alerts (including attachments 
 * and inserting merge variables into an alert template) that are stored in the User's My Folder/My Favorites/myReports 
 * (WebDAV) directory.
 * 
 * An example XML document is shown below:
 * 
 * <?xml version="1.0" encoding="UTF-8"?>
		<Notifications xmlns="http://www.ralnoro.com/xml/namespace/services.events-1.1">
			<Notification id="1" type="mail text/plain">
				<Template name="BodyTemplate.txt">
		            <Dir type="file" path="C:\templates"/>
		            <MergeVariables>
		             	<Variable name="VAR1">Value</Variable> 
		            </MergeVariables>
				</Template>
				<To>
	                <EmailAddress>...</EmailAddress>
	                <SMTPHost>...</SMTPHost>
	                <SMTPFrom charset="UTF-8" name="My From Address">...</SMTPFrom>
	                <SMTPReplyTo charset="UTF-8" name="My Reply To Address">...</SMTPReplyTo>
	                <SMTPSubject charset="UTF-8">A test subject</SMTPSubject>
	                <Attachments>
	                     <Attachment type="file" path="C:\Attachments\alerts.doc" name="My_Doc.doc">
	                     </Attachment>
	                     <Attachment type="dav" path="Big.x_bqy">
	                     </Attachment>
	                     <Attachment type="url" path="..." name="FAQ.html">
	                     </Attachment>
	                </Attachments>
	            </To>
	       </Notification>
	       <Notification id="2" type="mail text/plain" charset="UTF-8">
	       	   	 <Template name="BodyTemplate.txt">
		            <Dir type="file" path="C:\templates"/>
		        </Template>
				<To>
					 <EmailAddress>...</EmailAddress>
					 <Bcc>...</Bcc>
					 <SMTPHost>...</SMTPHost>
	                 <SMTPPort>25</SMTPPort>
	                 <SMTPUser>...</SMTPUser>
	                 <SMTPPassword>password</SMTPPassword>
	                 <SMTPFrom charset="UTF-8" name="My From Address">...</SMTPFrom>
	                 <SMTPReplyTo charset="UTF-8" name="My Reply To Address">...</SMTPReplyTo>
		             <SMTPSubject charset="UTF-8">A test</SMTPSubject>
	             </To>
			</Notification>
			<Notification id="3" type="mail text/plain">
		       	  <Template name="BodyTemplate.txt">
			            <Dir type="file" path="C:\templates"/>
			      </Template>
			      <To>
					 <EmailAddress>...</EmailAddress>
					 <SMTPHost>...</SMTPHost>
	                 <SMTPDomain>Primary</SMTPDomain>
			      </To>
			</Notification>
			<Notification id="4" type="portlet">
				  <Template name="BodyTemplate.txt">
		            <Dir type="file" path="C:\templates"/>
		        </Template>
				<To>
	                <Userid domain="Primary">...</Userid>
	            </To>
	       </Notification>
		</Notifications>
 *
 */
public class AlertUtil {
	/**
	 * Only the SOAP Body lookup uses this namespace; Notification, Template and the other elements
	 * are matched by plain node name.
	 */
	private static final String NS_URI = "http://www.ralnoro.com/xml/namespace/services.events-1.1";
	private static final String UTF8_ENCODING = "UTF-8";

    /**
     * The notify method sends alerts as defined in the XML document to be delivered to either a SMTP server
     * or stores the alert in a User's My Folder/My Favorites/myReports (WebDAV) directory.
     * 
     * @param doc An XML document that follows the services events schema that communicates the information 
     *            to the "notify" method on how to build and send/store the alert.
     *            
     * @return Returns void - if any error occurs, a ServiceException is thrown.
     */
	public static void notify(Document doc, LoggerInterface logger) throws ServiceException {
	    // With no session context there is no user context, so the domain-based credential lookups
	    // for DAV templates, DAV attachments and SMTPDomain are all skipped.
	    notify(doc, logger, null);
	}
	
    /**
     * The notify method sends alerts as defined in the XML document to be delivered to either a SMTP server
     * or stores the alert in a User's My Folder/My Favorites/myReports (WebDAV) directory.
     * 
     * @param doc An XML document that follows the services events schema that communicates the information 
     *            to the "notify" method on how to build and send/store the alert.
     *            
     * @return Returns void - if any error occurs, a ServiceException is thrown.
     */
	public static void notify(Document doc, LoggerInterface logger, SessionContextInterface sessionContext) throws ServiceException {
		Element root = null;
		UserContextInterface uc = null;
		
		if (doc == null) {
			throw new IllegalArgumentException(RB.getStringResource("AlertUtil.nullDoc.ex.txt"));
		}
		
		// The user context is fetched once and shared by every notification in the document.
		if (sessionContext != null) {
    		try {
    			uc = sessionContext.getUserContext();
    		} catch(RemoteException e) {
    			throw new ServiceException(e, RB.getStringResource("AlertUtil.userContextErr.ex.txt"));
    		}
		}
		
		//Determine if the document has the Body element for SOAP message or not.
		NodeList outerList = null;
		root = doc.getDocumentElement();
		// Body is searched by namespace anywhere below the root. No match means a bare
		// Notification or Notifications document, exactly one means a SOAP-style envelope, and
		// more than one is rejected.
		NodeList nodeList = root.getElementsByTagNameNS(NS_URI, "Body");
		if (nodeList.getLength() == 0) {
			// The document's children are walked so that the root element itself is found as the
			// notification container.
			if (root.getNodeName().equals("Notification") || root.getNodeName().equals("Notifications")) {
				//There is no SOAP message structure so pull out all of the child nodes.
				outerList = doc.getChildNodes();
			}
		} else if (nodeList.getLength() > 1) {
			throw new ParseException(RB.getStringResource("AlertUtil.parseEventMultipleBody.ex.txt"));
		} else {
			//If the base document contains a SOAP message then 
			//pull out the Event's child nodes.
			Node node = nodeList.item(0);
			// The Body must sit directly inside an element whose local name is Event.
			if ("Event".equals(node.getParentNode().getLocalName())) {
				outerList = node.getChildNodes();
			} else {
				throw new ParseException(RB.getStringResource("AlertUtil.parseEventStructure.ex.txt"));
			}
		}
			
		//Collect all of the alerts to send out.
		List notifications = new ArrayList(1);
		
		int outerLen = outerList.getLength();
		for (int i = 0; i < outerLen; i++) {
			Node node = outerList.item(i);
			
			//Determine the notification structure: either a Notifications element 
			//holding several Notification elements or just a single Notification.
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				// Only the first Notifications or Notification element is used; the breaks end the
				// outer loop, so later siblings are ignored.
				if ("Notifications".equals(node.getNodeName())) {
					NodeList innerList = node.getChildNodes();
					int innerLen = innerList.getLength();
					for (int j = 0; j < innerLen; j++) {
						node = innerList.item(j);
						if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equals("Notification")) {
							parseNotification(notifications, (Element)node, logger, uc);
						}
					}
					break;
				} else if (node.getNodeName().equals("Notification")) {
					parseNotification(notifications, (Element)node, logger, uc);
					break;
				}
			}
		}
		
		
		//Hand the notifications over to the alert mechanism to send them out
		processNotifications(notifications);
	}
	
	/**
	 * The stream is read as UTF-8, and the result is null when it held only whitespace. Merge
	 * variables are applied only when the template has any; otherwise the text is returned as
	 * read.
	 */
	static String resolveTemplate(InputStream is, TemplateInterface template) throws IOException {
		String templateStr = null;
		
		//Convert InputStream to a String
		templateStr = convertInputStreamToString(is);
			
		//Replace any template variables in the template
		Map mergeVars = template.getMergeVariables();
		if (!mergeVars.isEmpty()) {
			SimpleTemplate simpleTemplate = new SimpleTemplate(templateStr, mergeVars);
			return simpleTemplate.format();
		}
		
		return templateStr;
	}
	
	/**
	 * Builds the transport from the To element and the template from the first Template element,
	 * then queues both as one AlertNotification. An unknown type throws with that type in the
	 * message.
	 */
	private static void parseNotification(List notifications, Element node, LoggerInterface logger, UserContextInterface uc) throws ServiceException {
		AlertTransportInterface alertTransport = null;
		TemplateInterface template = null;
		String type = node.getAttribute("type");
		// Types are compared ignoring case. The three mail types use SMTP and portlet uses the DAV
		// transport.
		if(type.equalsIgnoreCase("mail text/plain") 
				|| type.equalsIgnoreCase("mail text/html") 
				|| type.equalsIgnoreCase("mail digested") 
				|| type.equalsIgnoreCase("portlet")) {
			//This block is executed if either a valid mail or portlet type is specified
			if(type.equalsIgnoreCase("mail text/plain") 
			|| type.equalsIgnoreCase("mail text/html") 
			|| type.equalsIgnoreCase("mail digested")  ) {
			//This block will be executed only in the case of a type of mail -
			//this block of code parses the xml tags that are currently defined as special mail only tags
			//e.g., encoding attributes and the like -
			//store them in the mailTransport or alternate transports 
			//if/when those transports module tags can be parsed for them.
			alertTransport = setMailNotificationMessage(logger, node, type, uc);
		} else {
			//All non-mail types use the DAV transport and userid
			alertTransport = setDAVNotificationMessage(logger, node, uc);
		} 

		// getElementsByTagName searches all descendants, so the first Template anywhere under the
		// Notification is used, and within it the first Dir.
		NodeList list = node.getElementsByTagName("Template");
		if (list.getLength() > 0) {
				Element templateNode = (Element)list.item(0);
				String name = templateNode.getAttribute("name");
				list = templateNode.getElementsByTagName("Dir");
				if (list.getLength() > 0) {
					Element dirNode = (Element)list.item(0);
					// type now holds the Dir type; the notification type is no longer needed in
					// this branch.
					type = dirNode.getAttribute("type");
					String path = dirNode.getAttribute("path");
					String templateDomain = dirNode.getAttribute("domain");
					if (type.equalsIgnoreCase("dav")) {
						// A slash is added only when path lacks one, so path "/reports" and name
						// "Body.txt" give "/reports/Body.txt".
						StringBuffer resource = new StringBuffer(path.length()+1+name.length());
						resource.append(path);
						if (!path.endsWith("/")) {
							resource.append("/");
						}
						resource.append(name);
						String user = null;
						String pw = null;

						// DOM returns an empty string for a missing attribute. Credentials are
						// looked up only with both a domain and a user context; otherwise user and
						// pw stay null.
						if ( templateDomain != null && !templateDomain.equals("") ) {
							UserIdentityInterface uii = null;
							if(uc != null) {
								final UserContextInterface u = uc;
								final String domain = templateDomain;
								// The lookup runs under doPrivileged, so it is checked against
								// this class's permissions rather than its callers'. A failure's
								// cause is wrapped in a TransportException.
								PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
									public Object run() throws Exception {
										return u.getIdentityByDomain(domain);
									}
								};
								try {
									uii = (UserIdentityInterface)AccessController.doPrivileged(action);
								} catch (PrivilegedActionException pae) {
									Throwable t = pae.getCause();
									throw new TransportException(t, RB.getStringResource("AlertUtil.davTemplateCreds.ex.txt"));
								}
							}
							if (uii != null) {
								user = (String)uii.getPrincipal();
								pw = (String)uii.getCredential();
							}
						}
						template = new DAVTemplate(resource.toString(), user, pw);
					} else if (type.equalsIgnoreCase("file")) {
						// Uses the platform separator, so "C:\templates" and "BodyTemplate.txt"
						// give "C:\templates\BodyTemplate.txt" on Windows.
						StringBuffer resource = new StringBuffer(path.length()+File.separator.length()+name.length());
						resource.append(path);
						if (!path.endsWith(File.separator)) {
							resource.append(File.separator);
						}
						resource.append(name);
						template = new com.ralnoro.services.publish.alerts.Template(resource.toString());
					} else if (type.equalsIgnoreCase("url")) {
						StringBuffer resource = new StringBuffer(path.length()+1+name.length());
						resource.append(path);
						if (!path.endsWith("/")) {
							resource.append("/");
						}
						resource.append(name);
						template = new URLTemplate(resource.toString());
					}
				}
				// Variables are written into the template's own map, which resolveTemplate later
				// reads through getMergeVariables. A repeated name keeps the last value.
				list = templateNode.getElementsByTagName("MergeVariables");
				if (list.getLength() > 0) {
					Element mergeVarNode = (Element)list.item(0);
					Map mergeVars = template.getMergeVariables();
					list = mergeVarNode.getElementsByTagName("Variable");
					int listLen = list.getLength();
					for (int i = 0; i < listLen; i++) {
						Element varNode = (Element)list.item(i);
						name = varNode.getAttribute("name");
						String value = "";
						// Only the first child counts. Plain text is URL-decoded as UTF-8, so
						// "a%20b+c" becomes "a b c"; CDATA is kept verbatim, so % and + stay
						// literal. An empty element gives "".
						Node varTextNode = varNode.getFirstChild();
						if (varTextNode != null) {
							if(varTextNode.getNodeType() == Node.TEXT_NODE) {
								value = varTextNode.getNodeValue();
								try {
									// Every Java platform supports UTF-8, so this empty catch is
									// not reached in practice.
									value = URLDecoder.decode(value, UTF8_ENCODING);
								} catch(UnsupportedEncodingException e) {
									//Do nothing here - this will occur if the UTF8 encoding isn't found (that would be strange).
								}
							} else if(varTextNode.getNodeType() == Node.CDATA_SECTION_NODE) {
								value = varTextNode.getNodeValue();
							}
						}
						mergeVars.put(name, value);
					}
				}
		}
		// With no Template element the template stays null and is queued as such.
		AlertNotification wrap = new AlertNotification(alertTransport, template);
		notifications.add(wrap);
		} else {
			throw new ServiceException(Message.format(RB.getResources(), "AlertUtil.invalidType.ex.fmt.txt", type));
		}
	}
	
	/**
	 * Returns the first text child only, untrimmed, or "" when there is none. CDATA is not read,
	 * and text following a comment inside the element is dropped.
	 */
	private static String getTextValue(Node node) {
		String value = "";
		NodeList list = node.getChildNodes();
		int listLen = list.getLength();
		for (int i = 0; i < listLen; i++) {
			Node childNode = list.item(i);
			if(childNode.getNodeType() == Node.TEXT_NODE) {
				value = childNode.getNodeValue();
				break;
			}
		}
		return value;
	}
	
	/**
	 * Alerts are sent in document order. The first send that throws stops the loop, and any
	 * earlier alerts have already gone out.
	 */
	private static void processNotifications (List notifications) throws ServiceException {
		Iterator nIter = notifications.iterator();
		while(nIter.hasNext()) {
			AlertNotification notification = (AlertNotification)nIter.next();			
			sendNotification(notification);
		}
	}
	
	private static String convertInputStreamToString(InputStream inputStream) throws IOException { 
	    final int DEFAULT_BUFFER_LENGTH = 1024; 
	    String s = null;
	    StringBuffer sb = new StringBuffer();
	    BufferedReader bufferedReader = null;
	    try {
	      // Always decodes as UTF-8, whatever charset the template was written in. Closing this
	      // reader also closes the caller's stream.
	      bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8")); 
	      char[] chrBuf = new char[DEFAULT_BUFFER_LENGTH]; 
	      // read returns -1 at the end of the stream and, with a non-zero length, never returns 0,
	      // so the loop ends only at the end of the stream.
	      for (int chrs; (chrs = bufferedReader.read(chrBuf, 0, DEFAULT_BUFFER_LENGTH)) > 0;) {
	        sb.append(chrBuf, 0, chrs);
	      }
	      s = sb.toString();
	      // Whitespace-only content becomes null rather than an empty string.
	      if(s != null && s.trim().length() == 0) {
	          s = null;
	      }
	    } finally {
	    	if(bufferedReader != null) {
	    		bufferedReader.close();
	    	}
	    }
	    return s; 
	}
	
	/**
	 * Reads the recipient from the first To element. If there are several Userid children the last
	 * one wins, and both values stay null when none is present.
	 */
	private static AlertTransportInterface setDAVNotificationMessage(LoggerInterface logger, Element node, UserContextInterface uc) throws ServiceException {
		//In this case the AlertTransport is "Dav"
		DAVAlertTransportInterface davTransport = null;
		String domain = null;
		String userId = null;
		NodeList list = node.getElementsByTagName("To");
		if (list.getLength() > 0) {
			Element toNode = (Element)list.item(0);
			NodeList toList = toNode.getChildNodes();
			int toListLen = toList.getLength();
			for (int i = 0; i < toListLen; i++) {
				Node childNode = toList.item(i);
				//Populate the userId and domain of the user who is receiving 
				//the DAV alert.
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					String childName = childNode.getNodeName();	
					if (childName.equals("Userid")) {
						userId = getTextValue(childNode);
						Element attNode = (Element)childNode;
						domain = attNode.getAttribute("domain");
					}
				}
			}
		}
		davTransport = AlertTransportFactory.getDAVAlertTransport(uc, domain, userId);
		davTransport.setLogger(logger);
		return davTransport;
	}
	
	private static AlertTransportInterface setMailNotificationMessage(LoggerInterface logger, Element node, String mailType, UserContextInterface uc) throws ServiceException {
		String smtpDomain = null;
		String smtpUser = null;
		String smtpPassword = null;
		MailAlertTransportInterface mailTransport = null;
		String contentType;
		
		// Only "mail text/plain" is sent as plain text; "mail text/html" and "mail digested" both
		// become HTML. The charset is always UTF-8.
		if(mailType.equalsIgnoreCase("mail text/plain")) {
			contentType = "text/plain;charset=UTF-8";
		} else {
			//mailType will most likely be...
			//1.  "mail text/html" or 
			//2.  "mail digested" - which due to the name of it not being an official content type yet (?)should 
			//    be translated to "text/html" since it likely contains a table and is a combination of html and text.
			contentType = "text/html;charset=UTF-8";
		}
		// Host, user, password and port are set through the concrete class rather than the
		// interface.
		mailTransport = new MailAlertTransport();
		mailTransport.setLogger(logger);
		mailTransport.setContentType(contentType);
		NodeList list = node.getElementsByTagName("To");
		if (list.getLength() > 0) {
			Element toNode = (Element)list.item(0);
			NodeList toList = toNode.getChildNodes();
			int toListLen = toList.getLength();
			for (int i = 0; i < toListLen; i++) {
				Node childNode = toList.item(i);
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					String childName = childNode.getNodeName();	
					if (childName.equals("EmailAddress")) {
						String value = getTextValue(childNode);
						mailTransport.setEmailAddress(value);
					} else if (childName.equals("Bcc")) {
						String value = getTextValue(childNode);
						mailTransport.setBccAddress(value);
					} else if (childName.equals("SMTPHost")) {
						String value = getTextValue(childNode);
						((MailAlertTransport) mailTransport).setHost(value);
					} else if (childName.equals("SMTPUser")) {
						smtpUser = getTextValue(childNode);
						((MailAlertTransport) mailTransport).setUser(smtpUser);
					} else if (childName.equals("SMTPPassword")) {
						//If there is an SMTPPassword specified then we will not 
						//try to retrieve the credentials from the SMTPDomain 
						//(i.e. retrieve the network password)
						smtpPassword = getTextValue(childNode);
						((MailAlertTransport) mailTransport).setPassword(smtpPassword);
					} else if (childName.equals("SMTPDomain")) {
						smtpDomain = getTextValue(childNode);
					} else if (childName.equals("SMTPReplyTo")) {
						String value = getTextValue(childNode);
						mailTransport.setReplyTo(value);
						if(childNode.getNodeType() == Node.ELEMENT_NODE) {
							String charset = ((Element)childNode).getAttribute("charset");
							String personalName = ((Element)childNode).getAttribute("name");
							// A display name is set only when the name attribute is non-empty,
							// with UTF-8 used when charset is absent.
							if(personalName != null && !personalName.equals("")) {
								if(charset != null && !charset.equals("")) {
									mailTransport.setReplyToName(personalName, charset);
								} else {
									mailTransport.setReplyToName(personalName, UTF8_ENCODING);
								}
							}
						}
					} else if (childName.equals("SMTPPort")) {
						String value = getTextValue(childNode);
						// A non-numeric port is ignored, and setPort is then never called.
						try {
							((MailAlertTransport) mailTransport).setPort(Integer.parseInt(value));
						} catch (NumberFormatException nfe) {
							
						}
					} else if (childName.equals("SMTPSubject")) {
						// Unlike the other fields, the subject takes the first child's value,
						// whether text or CDATA; an empty SMTPSubject sets no subject.
						Node subjectTextNode = childNode.getFirstChild();
						if (subjectTextNode != null) {
							String charset = null;
							
							//The charset is an attribute of the SMTPSubject element itself
							if(childNode.getNodeType() == Node.ELEMENT_NODE) {
								charset = ((Element)childNode).getAttribute("charset");
							}
							String value = subjectTextNode.getNodeValue();
							if(charset != null && !charset.equals("")) {
								mailTransport.setSubject(value, charset);
							} else {
								mailTransport.setSubject(value, UTF8_ENCODING);
							}
						}
					} else if (childName.equals("SMTPFrom")) {
						String value = getTextValue(childNode);
						mailTransport.setFrom(value);
						if(childNode.getNodeType() == Node.ELEMENT_NODE) {
							String charset = ((Element)childNode).getAttribute("charset");
							String personalName = ((Element)childNode).getAttribute("name");
							if(personalName != null && !personalName.equals("")) {
								if(charset != null && !charset.equals("")) {
									mailTransport.setFromName(personalName, charset);
								} else {
									mailTransport.setFromName(personalName, UTF8_ENCODING);
								}
							}
						}
					} else if (childName.equals("Attachments")) {
						if(childNode.getNodeType() == Node.ELEMENT_NODE) {
							// Attachment elements are found at any depth below Attachments.
							// Missing cid or name attributes are passed as empty strings, and a
							// missing contentType as null.
							NodeList attList = ((Element)childNode).getElementsByTagName("Attachment");
							if (attList.getLength() > 0) {
								int attListLen = attList.getLength();
								for (int attIndex = 0; attIndex < attListLen; attIndex++) {
									Node currentNode = attList.item(attIndex);
									if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
										String name = currentNode.getNodeName();	
										if (name.equals("Attachment")) {
											Element attNode = (Element)currentNode;
											String type = attNode.getAttribute("type");
											String ct = attNode.getAttribute("contentType");
											if(ct.equals("")) {
												ct = null;
											}
											if (type.equalsIgnoreCase("file")) {
												mailTransport.addAttachment(attNode.getAttribute("path"), attNode.getAttribute("cid"), attNode.getAttribute("name"), ct);
											} else if (type.equalsIgnoreCase("url")) {
												URL u = null;
												try {
													// path must be an absolute URL; a malformed one
													// aborts the whole notify call with that path in the
													// message.
													u = new URL(attNode.getAttribute("path"));
													mailTransport.addAttachment(u, attNode.getAttribute("cid"), attNode.getAttribute("name"), ct);
												} catch(MalformedURLException e) {
													throw new ServiceException(Message.format(RB.getResources(), "AlertUtil.urlErr.ex.fmt.txt", attNode.getAttribute("path")));
												}
											} else if (type.equalsIgnoreCase("dav")) {
												// Credentials resolve as they do for DAV templates:
												// only with a domain and a user context, otherwise
												// user and pw are null.
												final String domain = attNode.getAttribute("domain");
												String user = null;
												String pw = null;
												UserIdentityInterface uii = null;
												
												if ( domain != null && !domain.equals("") ) {
													if(uc != null) {
														final UserContextInterface u = uc;
														PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
															public Object run() throws Exception {
																return u.getIdentityByDomain(domain);
															}
														};
														try {
															uii = (UserIdentityInterface)AccessController.doPrivileged(action);
														} catch (PrivilegedActionException pae) {
															Throwable t = pae.getCause();
															throw new TransportException(t, RB.getStringResource("AlertUtil.davAttCreds.ex.txt"));
														}
													}
													if (uii != null) {
														user = (String)uii.getPrincipal();
														pw = (String)uii.getCredential();
													}
												}
												mailTransport.addAttachment(attNode.getAttribute("path"), user, pw, attNode.getAttribute("cid"), attNode.getAttribute("name"), ct);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// An explicit SMTPUser or SMTPPassword overrides SMTPDomain, regardless of element order.
		// The domain's stored credential is decoded before use, and its principal becomes the SMTP
		// user.
		if (smtpDomain != null && smtpUser == null && smtpPassword == null) {
			final String sdomain = smtpDomain;
			UserIdentityInterface ui = null;
			if(uc != null) {
				final UserContextInterface u = uc;
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return u.getIdentityByDomain(sdomain);
					}
				};
				try {
					ui = (UserIdentityInterface)AccessController.doPrivileged(action);
				} catch (PrivilegedActionException pae) {
					Throwable t = pae.getCause();
					throw new TransportException(t, RB.getStringResource("AlertUtil.smtpDomainErr.ex.txt"));
				}
				if (ui != null) {
					try {
						((MailAlertTransport) mailTransport).setPassword(SasPasswordString.decode((String)ui.getCredential()));
						((MailAlertTransport) mailTransport).setUser((String)ui.getPrincipal());
					} catch (SasPasswordEncodingException e) {
						throw new TransportException(e,RB.getStringResource("AlertUtil.smtpDomainErr.ex.txt"));
					}
				}
			}
		}
		
		return mailTransport;
	}
	
	/**
	 * The transport receives the template it was paired with, and any send failure propagates to
	 * notify.
	 */
	private static void sendNotification( AlertNotification notification) throws ServiceException {
		AlertTransportInterface transport =  notification.getTransport();
		transport.send(notification.getTemplate());
	}
	
}
