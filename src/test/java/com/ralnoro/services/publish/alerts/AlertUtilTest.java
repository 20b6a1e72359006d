/*
 * Runs alert notifications end to end against a local GreenMail SMTP server and a WebDAV server
 * started by a script. Each test builds a Notifications XML document in the events namespace and
 * hands it to AlertUtil.notify with a signed-in user's session. It then inspects the received mail
 * or the WebDAV folders. setUp puts templates and attachments in a temporary directory and in a
 * fresh WebDAV collection, and signs in against a store copy holding an extra mail login. tearDown
 * stops the mail server and the discovery service.
 */
package com.ralnoro.services.publish.alerts;

import static org.junit.Assert.*;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.publish.metadata.PackageRecordTest;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import javax.mail.Address;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

public class AlertUtilTest {
    /**
     * This is the base URL of the script-started WebDAV server; every collection and user folder
     * in these tests lives under it.
     */
    static final String DAV = "http://127.0.0.1:8765/dav/";
    static final String NS = "http://www.ralnoro.com/xml/namespace/services.events-1.1";
    GreenMail mail;
    DiscoveryServiceInterface discovery;
    UserContextInterface alice;
    File dir;
    String davDir;

    @BeforeClass
    public static void startWebDAV() throws Exception {
        // The start script runs once for the class and must exit with 0 before any test runs.
        assertEquals(0, new ProcessBuilder("scripts/webdav-server.sh", "start").inheritIO().start().waitFor());
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the SMTP server take a free port, which is read back through
        // getSmtp().getPort() wherever a notification needs it.
        mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        // The account u with password p matches the SMTPUser and SMTPPassword of the plain
        // notification. Alice's account pairs with the MailAuth login added to the store.
        mail.setUser("u@example.test", "u", "p");
        mail.setUser("alice@example.test", "alice", "alice-dav-pw");
        dir = Files.createTempDirectory("alerts").toFile();
        // Copies the shipped metadata store and inserts a Login for alice in the MailAuth domain
        // just before the closing tag. Sign-in then uses this copy instead of the original.
        String store = new String(Files.readAllBytes(new File("src/main/config/metadata-store.xml").toPath()), StandardCharsets.UTF_8)
                .replace("</metadataStore>", "<Login id=\"login-alice-mail\" person=\"uid=alice,ou=people,o=ralnoro\" domain=\"MailAuth\" userid=\"alice\" password=\"{sas002}X\"/>\n</metadataStore>");
        File storeFile = new File(dir, "store.xml");
        Files.write(storeFile.toPath(), store.getBytes(StandardCharsets.UTF_8));
        discovery = DiscoveryService.defaultInstance();
        // The session of this signed-in user is what notify receives for looking up domain
        // credentials.
        alice = PackageRecordTest.signIn(discovery, storeFile, "alice", "alice-pw");
        // nanoTime gives each test its own collection, so files from another test or run are never
        // seen.
        davDir = DAV + "alerts" + System.nanoTime() + "/";
        CollectionInterface root = (CollectionInterface) ResourceFactory.bindResource(new ConnectionInfo(DAV), null);
        // The collection name is the part of davDir between the base URL and the trailing slash,
        // for example "alerts123" for ".../dav/alerts123/".
        CollectionInterface c = Collection.createCollection(root, davDir.substring(DAV.length(), davDir.length() - 1));
        // The WebDAV template holds only ${WHO}, while the file template written below holds both
        // ${WHO} and ${WHAT}.
        Collection.createResource(c, "body.txt").setContents("From WebDAV: ${WHO}".getBytes(StandardCharsets.UTF_8));
        Collection.createResource(c, "report.txt").setContents("dav attachment".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "body.txt").toPath(), "Hello ${WHO}, see ${WHAT}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "notes.txt").toPath(), "file attachment".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() throws Exception {
        mail.stop();
        discovery.destroy();
    }

    /**
     * Wraps the given notification elements in a Notifications root in the default namespace. The
     * parser is namespace-aware so that the elements carry that namespace.
     */
    Document doc(String notifications) throws Exception {
        String xml = "<Notifications xmlns=\"" + NS + "\">" + notifications + "</Notifications>";
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Builds the recipient block for ann at the test server's port. The extra text adds more child
     * elements, such as Bcc or SMTP settings.
     */
    String to(String extra) {
        return "<To><EmailAddress>ann@example.test</EmailAddress><SMTPHost>127.0.0.1</SMTPHost><SMTPPort>"
                + mail.getSmtp().getPort() + "</SMTPPort>" + extra + "</To>";
    }

    @Test
    public void mailNotificationsOfEachTypeReachTheSmtpServer() throws Exception {
        // The merge values are "Ann%20A." and a CDATA "50%". The checks below expect "Ann A." and
        // "50%", so %20 is decoded while a lone % is kept.
        String fileTemplate = "<Template name=\"body.txt\"><Dir type=\"file\" path=\"" + dir + "\"/>"
                + "<MergeVariables><Variable name=\"WHO\">Ann%20A.</Variable><Variable name=\"WHAT\"><![CDATA[50%]]></Variable></MergeVariables></Template>";
        // There are three attachment sources. A local file has content ID n1 and type text/plain.
        // A file URL has no type given. A WebDAV resource is fetched with the DavAuth credentials.
        String attachments = "<Attachments><Attachment type=\"file\" path=\"" + new File(dir, "notes.txt") + "\" name=\"notes.txt\" cid=\"n1\" contentType=\"text/plain\"/>"
                + "<Attachment type=\"url\" path=\"" + new File(dir, "notes.txt").toURI() + "\" name=\"url.txt\"/>"
                + "<Attachment type=\"dav\" path=\"" + davDir + "report.txt\" name=\"report.txt\" domain=\"DavAuth\" contentType=\"text/plain\"/></Attachments>";
        // One document carries three notifications. The plain one has Bcc, SMTP login, sender,
        // reply-to, a UTF-8 subject and attachments. The HTML one takes its template from a file
        // URL and its SMTP credentials from DavAuth. The digest takes its template from WebDAV.
        AlertUtil.notify(doc(
                "<Notification type=\"mail text/plain\">" + fileTemplate + to("<Bcc>bea@example.test</Bcc><SMTPUser>u</SMTPUser><SMTPPassword>p</SMTPPassword>"
                        + "<SMTPFrom name=\"Pub \u00c9\" charset=\"UTF-8\">pub@example.test</SMTPFrom><SMTPReplyTo name=\"Desk\">desk@example.test</SMTPReplyTo>"
                        + "<SMTPSubject charset=\"UTF-8\">Plain \u00e9</SMTPSubject>" + attachments) + "</Notification>"
                + "<Notification type=\"mail text/html\"><Template name=\"body.txt\"><Dir type=\"url\" path=\"" + dir.toURI() + "\"/></Template>"
                + to("<SMTPDomain>DavAuth</SMTPDomain><SMTPSubject>Html</SMTPSubject>") + "</Notification>"
                + "<Notification type=\"mail digested\"><Template name=\"body.txt\"><Dir type=\"dav\" domain=\"DavAuth\" path=\"" + davDir + "\"/>"
                + "<MergeVariables><Variable name=\"WHO\">Dee</Variable></MergeVariables></Template>" + to("<SMTPSubject>Digest</SMTPSubject>") + "</Notification>"),
                null, alice.getSessionContext());

        MimeMessage[] got = mail.getReceivedMessages();
        assertEquals(4, got.length); // ann three times, bea once (Bcc)
        // The plain message is expected first in arrival order; the other two are found by
        // subject.
        MimeMessage plain = got[0];
        assertEquals("Plain \u00e9", plain.getSubject());
        assertEquals("Pub \u00c9", ((InternetAddress) plain.getFrom()[0]).getPersonal());
        assertEquals("desk@example.test", ((InternetAddress) plain.getReplyTo()[0]).getAddress());
        // The body plus three attachments make four parts, and the attachments follow the order of
        // the Attachments element.
        MimeMultipart parts = (MimeMultipart) plain.getContent();
        assertEquals(4, parts.getCount());
        // Merging "Hello ${WHO}, see ${WHAT}" with WHO "Ann%20A." and WHAT "50%" gives "Hello Ann
        // A., see 50%".
        assertEquals("Hello Ann A., see 50%", parts.getBodyPart(0).getContent());
        assertEquals("file attachment", parts.getBodyPart(1).getContent());
        assertEquals("<n1>", ((javax.mail.internet.MimeBodyPart) parts.getBodyPart(1)).getContentID());
        assertEquals("url.txt", parts.getBodyPart(2).getFileName());
        assertTrue(parts.getBodyPart(2).getContentType().startsWith("application/octet-stream")); // no contentType given
        assertEquals("dav attachment", parts.getBodyPart(3).getContent());
        // Counts, over all messages, every visible recipient whose address contains "bea".
        int bcc = 0;
        for (MimeMessage m : got) {
            for (Address a : m.getAllRecipients()) bcc += a.toString().contains("bea") ? 1 : 0;
        }
        assertEquals(0, bcc); // Bcc is not shown in the headers, yet it was delivered
        MimeMessage html = find(got, "Html");
        assertTrue(html.getContentType().startsWith("text/html"));
        // The HTML notification has no merge variables, so both placeholders remain as literal
        // text.
        assertEquals("Hello ${WHO}, see ${WHAT}", html.getContent());
        // Merging "From WebDAV: ${WHO}" with WHO "Dee" gives the digest body.
        assertEquals("From WebDAV: Dee", find(got, "Digest").getContent());
    }

    /**
     * Returns the first message whose subject matches exactly. If none matches, it fails with the
     * subject as the message.
     */
    static MimeMessage find(MimeMessage[] msgs, String subject) throws Exception {
        for (MimeMessage m : msgs) if (subject.equals(m.getSubject())) return m;
        throw new AssertionError(subject);
    }

    @Test
    public void portletNotificationStoresTheDocumentInTheUsersFolder() throws Exception {
        // A fresh user id keeps the user's folder empty beforehand, so the child count below must
        // be exactly 1.
        String user = "u" + System.nanoTime();
        AlertUtil.notify(doc("<Notification type=\"portlet\"><Template name=\"body.txt\"><Dir type=\"file\" path=\"" + dir + "\"/>"
                + "<MergeVariables><Variable name=\"WHO\">Eve</Variable><Variable name=\"WHAT\">it</Variable></MergeVariables></Template>"
                + "<To><Userid domain=\"DavAuth\">" + user + "</Userid></To></Notification>"), null, alice.getSessionContext());
        // Portlet delivery stores the merged document under users/<id>/My Folder/My
        // Favorites/myReports on the WebDAV server.
        CollectionInterface folder = (CollectionInterface) ResourceFactory.bindResource(
                new ConnectionInfo(DAV + "users/" + user + "/My Folder/My Favorites/myReports"), null);
        Map children = folder.getChildrenProperties();
        assertEquals(1, children.size());
        // The key of the only child is its URL, which is bound again in order to read the stored
        // text.
        ResourceInterface doc = ResourceFactory.bindResource(new ConnectionInfo((String) children.keySet().iterator().next()), null);
        assertEquals("Hello Eve, see it", new String(doc.getContents().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void factoryTransportsWork() throws Exception {
        // The factory builds transports directly, without XML. Here it builds SMTP delivery with
        // no user or password.
        MailAlertTransportInterface m = AlertTransportFactory.getMailAlertTransport(
                new SMTPServerInfo("127.0.0.1", mail.getSmtp().getPort(), null, null));
        m.setEmailAddress("cy@example.test");
        m.setSubject("Factory", "UTF-8");
        // The template is built from a file path, and its merge variables are filled in directly.
        Template t = new Template(new File(dir, "body.txt").getPath());
        t.getMergeVariables().put("WHO", "Cy");
        t.getMergeVariables().put("WHAT", "this");
        m.send(t);
        assertEquals("Hello Cy, see this", find(mail.getReceivedMessages(), "Factory").getContent());

        String user = "f" + System.nanoTime();
        // Even a send with a null template stores one document in the new user's folder.
        AlertTransportFactory.getDAVAlertTransport(alice, "DavAuth", user).send(null);
        assertEquals(1, ((CollectionInterface) ResourceFactory.bindResource(
                new ConnectionInfo(DAV + "users/" + user + "/My Folder/My Favorites/myReports"), null)).getChildrenProperties().size());
    }

    @Test
    public void errorsGiveTheBundleMessage() throws Exception {
        try {
            // A null document is refused with IllegalArgumentException before any notification is
            // read.
            AlertUtil.notify(null, null, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The alert document must not be null.", e.getMessage());
        }
        try {
            // An unknown notification type, here pager, ends in a ServiceException naming that
            // type.
            AlertUtil.notify(doc("<Notification type=\"pager\"/>"), null, null);
            fail();
        } catch (ServiceException e) {
            assertEquals("The notification type pager is not supported.", e.getMessage());
        }
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // An Event root with two Body elements is built by hand, because doc always wraps its
        // input in a Notifications root.
        Document twoBodies = f.newDocumentBuilder().parse(new ByteArrayInputStream(
                ("<Event xmlns=\"" + NS + "\"><Body/><Body/></Event>").getBytes(StandardCharsets.UTF_8)));
        try {
            AlertUtil.notify(twoBodies, null, null);
            fail();
        } catch (ParseException e) {
            assertEquals("The event document must have exactly one Body element.", e.getMessage());
        }
        try {
            // An SMTPDomain whose credentials cannot be found ends the notify call with a
            // ServiceException.
            AlertUtil.notify(doc("<Notification type=\"mail text/plain\">" + to("<SMTPDomain>MailAuth</SMTPDomain>") + "</Notification>"),
                    null, alice.getSessionContext());
            fail();
        } catch (ServiceException e) {
            assertEquals("The SMTP credentials of the domain could not be found.", e.getMessage());
        }
    }
}
