/*
 * Tests publishing through channel transports against live local servers. startServers launches
 * the WebDAV server through a script and an in-process FTP server with one write-enabled account
 * on a free loopback port. Before each test, copyStore gives the test its own temporary folder and
 * a unique top-level name, creates matching WebDAV collections and FTP folders, and rewrites the
 * sample store so its paths and FTP port point there. Each publish signs in again, which redeploys
 * the services over the store copy. It goes through TransportFactory with a proxy logger and a
 * proxy user context that record messages and identity domains. The tests then inspect the stored
 * records, the files on each server and the recorded log.
 */
package com.ralnoro.services.publish;

import static com.ralnoro.services.publish.ResultPackageTest.read;
import static org.junit.Assert.*;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageRecordTest;
import com.ralnoro.services.session.SessionContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.ResourceFactory;
import java.io.File;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Publishing to the channels of a copy of the sample store: archive paths in a temporary folder, on
 * the WebDAV server (a new collection per test) and on an FTP server on loopback; WebDAV delivery
 * and WebDAV subscribers.
 */
public class ChannelTransportTest {
    /**
     * Base URL of the WebDAV server that startServers launches; each test works below its own
     * collection DAV + top.
     */
    static final String DAV = "http://127.0.0.1:8765/dav/";
    static final long EXPIRES = 4102444800000L; // 2100-01-01 00:00:00 GMT
    /**
     * Entity names of the LDAP channels, used as fetch ids in repository 1 by the tests below.
     */
    static final String LDAP_LOCAL = "saschannelcn=LDAP Reports,ou=channels,o=ralnoro";
    static final String LDAP_DAV = "saschannelcn=LDAP WebDAV Reports,ou=channels,o=ralnoro";
    /**
     * Publishers element appended to each channel that the tests add through addRecords, so the
     * signed-in publishing user may publish to those channels.
     */
    static final String ALICE = "<publishers>uid=alice,ou=people,o=ralnoro</publishers>";

    static FtpServer ftp;
    /**
     * Shared by all tests; it is read after start because the listener is bound to port 0.
     */
    static int ftpPort;
    static File ftpHome;

    File dir;
    File store;
    String top;
    DiscoveryServiceInterface discovery;
    /**
     * Messages recorded by the logger() proxy. JUnit makes a new instance per test, so the list
     * covers every publish within one test only.
     */
    final List<String> log = new ArrayList<>();
    /**
     * Domain names passed to getIdentitiesByDomain through the recording proxy; a test clears it
     * before the publish it checks.
     */
    final List<String> domains = new ArrayList<>();

    @BeforeClass
    public static void startServers() throws Exception {
        // The script must exit with status 0, or setup fails for the whole class.
        assertEquals(0, new ProcessBuilder("scripts/webdav-server.sh", "start").inheritIO().start().waitFor());
        // Limits the FTP server's logging to errors; it is set before the server is created.
        System.setProperty("org.slf4j.simpleLogger.log.org.apache.ftpserver", "error");
        ftpHome = Files.createTempDirectory("ftp").toFile();
        BaseUser alice = new BaseUser();
        alice.setName("alice");
        alice.setPassword("alice-ftp-pw");
        alice.setHomeDirectory(ftpHome.getPath());
        // WritePermission lets the account upload and delete files in its home folder, which the
        // FTP upload and delete test needs.
        alice.setAuthorities(Collections.singletonList(new WritePermission()));
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        users.save(alice);
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        // Port 0 lets the system choose a free port; the port actually bound is read back after
        // start.
        listener.setPort(0);
        factory.addListener("default", listener.createListener());
        factory.setUserManager(users);
        ftp = factory.createServer();
        ftp.start();
        // The cast to DefaultFtpServer is needed to reach the listener and its bound port, which
        // later replaces the store's port 2121.
        ftpPort = ((DefaultFtpServer) ftp).getListener("default").getPort();
    }

    @AfterClass
    public static void stopFtp() {
        ftp.stop();
    }

    /** A copy of the sample store whose folders are new: local, on the WebDAV and on the FTP server. */
    @Before
    public void copyStore() throws Exception {
        dir = Files.createTempDirectory("channel").toFile();
        store = new File(dir, "store.xml");
        // nanoTime gives each test its own top-level name, so tests that share the WebDAV and FTP
        // servers do not collide.
        top = "channel" + System.nanoTime();
        // Parents are listed before their children, because each collection is created inside one
        // created earlier in the loop.
        for (String c : new String[] {"", "/users", "/users/bob", "/channels", "/archives", "/archives/omr",
                "/archives/ldap"}) {
            ResourceFactory.createCollection(bind(DAV + top + c), DAV + top + c);
        }
        // mkdirs creates the whole chain under the FTP home that the FTP archive channel writes
        // into.
        new File(ftpHome, top + "/archives/omr").mkdirs();
        String xml = new String(Files.readAllBytes(new File("src/main/config/metadata-store.xml").toPath()),
                StandardCharsets.UTF_8);
        // Each replace targets one exact attribute form in the sample store. Local archive paths
        // move into dir, WebDAV and FTP paths gain the top prefix, and the fixed FTP port becomes
        // the live one. For example, with top channel123, directoryName="/archives/omr" becomes
        // directoryName="/channel123/archives/omr". A form that is absent from the file is left as
        // it is without any error.
        Files.write(store.toPath(), xml.replace("\"target/archives/", "\"" + dir.getPath() + "/archives/")
                .replace("path=\"users/", "path=\"" + top + "/users/")
                .replace("contentPath=\"channels/", "contentPath=\"" + top + "/channels/")
                .replace("directoryName=\"/dav/archives/", "directoryName=\"/dav/" + top + "/archives/")
                .replace("directoryName=\"archives/ldap\"", "directoryName=\"" + top + "/archives/ldap\"")
                .replace("directoryName=\"/archives/omr\"", "directoryName=\"/" + top + "/archives/omr\"")
                .replace("port=\"2121\"", "port=\"" + ftpPort + "\"").getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void undeploy() {
        if (discovery != null) {
            discovery.destroy();
        }
    }

    /** Adds records to the store copy. */
    void addRecords(String xml) throws Exception {
        // Inserts the XML just before the closing root tag, so the new records become the last
        // children; they are seen only after the next signIn redeploys over the store.
        Files.write(store.toPath(), storeText().replace("</metadataStore>", xml + "</metadataStore>")
                .getBytes(StandardCharsets.UTF_8));
    }

    String storeText() throws Exception {
        return new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8);
    }

    /** Deploys the services over the store (again: a new process) and signs the user in. */
    UserContextInterface signIn(String user) throws Exception {
        // Destroys the previous deployment first, so the new one reads the store in its current
        // state.
        undeploy();
        discovery = DiscoveryService.defaultInstance();
        return PackageRecordTest.signIn(discovery, store, user, "pw");
    }

    static ChannelInterface channel(UserContextInterface uc, int repository, String id) throws Exception {
        // The index selects from the user's repository list; the tests use 0 for the OMR channels
        // and 1 for the LDAP ones.
        return (ChannelInterface) ((RepositoryInterface) uc.getRepositories().get(repository)).fetch(id);
    }

    /** The channel's only archive record, read in a new process. */
    PackageInterface record(int repository, String channelId) throws Exception {
        // The records are read through a fresh sign-in, so the list reflects what the publish
        // stored; exactly one record is required.
        List records = channel(signIn("alice"), repository, channelId).packageList();
        assertEquals(1, records.size());
        return (PackageInterface) records.get(0);
    }

    /** Publishes as the user, through the factory, with a logger that keeps the messages. */
    EventDataInterface publish(String user, int repository, String channelId, ResultPackageInterface pkg)
            throws Exception {
        UserContextInterface uc = signIn(user);
        // The session wraps the recording proxy, so identity lookups made during publishing end up
        // in domains.
        return new TransportFactory().getChannelTransport(channel(uc, repository, channelId), logger(),
                new SessionContext(recording(uc), null)).publishResultPackage(pkg, true);
    }

    /**
     * Each package gets the same description, abstract, expiry and a single text entry a.txt
     * holding hello; only the region attribute differs, which is what the subscriber filters act
     * on.
     */
    static ResultPackage pkg(String region) throws Exception {
        ResultPackage pkg = new ResultPackage();
        pkg.setDescription("sales");
        pkg.setAbstract("quarter");
        pkg.setExpirationDateTime(EXPIRES);
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("region", region);
        pkg.setNameValuePairs(nv);
        pkg.addEntry(new TextFileEntry(new StringReader("hello"), "a.txt"));
        return pkg;
    }

    /** The text of the package's first entry. */
    static String text(ResultPackageInterface content) throws Exception {
        // Assumes the first entry is a text file entry; any other kind fails the cast.
        return read(((TextFileEntryInterface) content.getEntries()[0]).getReader());
    }

    static DAVResource resource(String url) {
        // A DAVResource built from the URL alone; the other three constructor arguments are null.
        return new DAVResource(url, null, null, null);
    }

    static com.ralnoro.services.webdav.ResourceInterface bind(String url) throws Exception {
        return ResourceFactory.bindResource(new ConnectionInfo(url), null);
    }

    static Set<String> children(String url) throws Exception {
        return ((CollectionInterface) bind(url)).getChildrenProperties().keySet();
    }

    /** A logger that keeps every message. */
    LoggerInterface logger() {
        // Methods declared by Object, such as toString and equals, are invoked on the test
        // instance rather than recorded. Any other call whose first argument is a String has that
        // string added to log.
        return (LoggerInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LoggerInterface.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    // args is null for methods without parameters, so it is tested first.
                    if (args != null && args[0] instanceof String) {
                        log.add((String) args[0]);
                    }
                    // Methods returning boolean get true and all others get null; a method with
                    // another primitive return type would fail in the proxy on that null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
    }

    /** The user's context, noting the domains whose identities are asked for. */
    UserContextInterface recording(UserContextInterface uc) {
        return (UserContextInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UserContextInterface.class}, (proxy, method, args) -> {
                    // The domain is noted before the call is forwarded, so it is recorded even
                    // when the real lookup throws.
                    if (method.getName().equals("getIdentitiesByDomain")) {
                        domains.add((String) args[0]);
                    }
                    try {
                        return method.invoke(uc, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so that callers see the original
                        // exception, such as a TransportException.
                        throw e.getCause();
                    }
                });
    }

    /** An OMR and an LDAP channel with a local archive path: a new .spk and its archive record. */
    @Test
    public void publishesToALocalArchivePathAndRegistersTheArchive() throws Exception {
        // Columns: repository index, channel id, archive folder name and expected channel name.
        String[][] channels = {{"0", "ch-omr-local", "omr", "OMR Archive"}, {"1", LDAP_LOCAL, "ldap", "LDAP Reports"}};
        for (String[] c : channels) {
            // Truncated down to a whole second, so the lower bound still admits a creation date
            // stored without milliseconds.
            long before = System.currentTimeMillis() / 1000 * 1000;
            EventDataInterface event = publish("alice", Integer.parseInt(c[0]), c[1], pkg("east"));
            PackageInterface record = record(Integer.parseInt(c[0]), c[1]);
            // The generated record name is P followed by 32 lowercase hex digits, and the .spk
            // file carries the same name.
            assertTrue(record.getName(), record.getName().matches("P[0-9a-f]{32}"));
            File spk = new File(dir, "archives/" + c[2] + "/" + record.getName() + ".spk");
            assertTrue(spk.isFile());
            // Both sides are compared as URIs rather than as strings.
            assertEquals(spk.toURI(), new java.net.URL(event.getURL()).toURI());
            assertEquals("archive", event.getTransportType());

            assertEquals("sales", record.getDescription());
            assertEquals("quarter", record.getAbstract());
            assertEquals(Arrays.asList("east"), Arrays.asList(record.getProperties().getAttributes("region")));
            assertTrue(record.getCreationDate() >= before && record.getCreationDate() <= System.currentTimeMillis());
            assertEquals(EXPIRES, record.getExpirationDate());
            assertEquals(c[3], record.getChannel().getName());
            assertEquals("Alice Archer", record.getPublisher().getName());
            assertEquals(new File(dir, "archives/" + c[2]).getPath(), record.getContentDestination().getPath());
            // Read back from the archive, the text ends in CRLF although hello was written with no
            // line ending; the WebDAV delivery tests read it with LF.
            assertEquals("hello\r\n", text((ResultPackageInterface) record.newServiceObject()));
        }
    }

    /** When the package cannot be written, the archive record is deleted again. */
    @Test
    public void deletesTheRecordWhenPublishingFails() throws Exception {
        // A second entry with the same name a.txt is added; the test expects the write to fail.
        ResultPackage pkg = pkg("east");
        pkg.addEntry(new TextFileEntry(new StringReader("again"), "a.txt"));
        try {
            publish("alice", 0, "ch-omr-local", pkg);
            fail();
        } catch (TransportException e) {
            assertEquals("Publishing to the archive of channel OMR Archive failed.", e.getMessage());
        }
        // Both checks show the rollback: no archive record in the store and no file left in the
        // archive folder.
        assertFalse(storeText().contains("<ArchiveFile"));
        assertEquals(0, new File(dir, "archives/omr").list().length);
    }

    /** Archive paths on the WebDAV server: the .spk is uploaded with the identity of the server's domain. */
    @Test
    public void uploadsToAnArchivePathOnTheWebDAVServer() throws Exception {
        // Columns: repository index, channel id and archive folder name on the WebDAV server.
        String[][] channels = {{"0", "ch-omr-dav-archive", "omr"}, {"1", LDAP_DAV, "ldap"}};
        for (String[] c : channels) {
            domains.clear();
            EventDataInterface event = publish("alice", Integer.parseInt(c[0]), c[1], pkg("east"));
            // Exactly one identity lookup, for the DavAuth domain, is made per publish.
            assertEquals(Arrays.asList("DavAuth"), domains);
            PackageInterface record = record(Integer.parseInt(c[0]), c[1]);
            String url = DAV + top + "/archives/" + c[2] + "/" + record.getName() + ".spk";
            assertEquals(url, event.getURL());
            assertTrue(resource(url).exists());
            assertEquals("hello\r\n", text((ResultPackageInterface) record.newServiceObject()));
        }
    }

    /** A name that is taken on the server gives way to a new one. */
    @Test
    public void takesANewNameWhenTheNameIsTaken() throws Exception {
        UserContextInterface uc = signIn("alice");
        String folder = DAV + top + "/archives/omr/";
        // The name is unique per run, and the resource is created before publishing so that the
        // transport finds it already taken.
        String taken = "taken" + System.nanoTime() + ".spk";
        resource(folder + taken).setContents("old".getBytes(StandardCharsets.UTF_8));
        // The transport is built directly, not through the factory, with the taken name requested
        // and null as its second argument.
        ArchiveTransport t = new ArchiveTransport(channel(uc, 0, "ch-omr-dav-archive").getArchivePath(), null,
                new SessionContext(uc, null), taken);
        EventDataInterface event = t.publishResultPackage(pkg("east"), true);
        assertNotEquals(taken, t.getName());
        assertEquals(folder + t.getName(), event.getURL());
        assertTrue(resource(folder + t.getName()).exists());
        // The existing resource keeps its old contents, so it was not overwritten.
        assertEquals("old", read(resource(folder + taken).getContentsInputStream()));
    }

    /** An archive path on the FTP server: upload through the workspace server, read and delete through the record. */
    @Test
    public void uploadsReadsAndDeletesThroughFtp() throws Exception {
        // Publishing to the FTP channel puts the .spk under the FTP home at the top-prefixed path.
        EventDataInterface event = publish("alice", 0, "ch-omr-ftp-archive", pkg("east"));
        PackageInterface record = record(0, "ch-omr-ftp-archive");
        String path = top + "/archives/omr/" + record.getName() + ".spk";
        assertEquals("ftp://127.0.0.1:" + ftpPort + "/" + path, event.getURL());
        assertTrue(new File(ftpHome, path).isFile());

        ResultPackageInterface content = (ResultPackageInterface) record.newServiceObject();
        assertEquals("hello\r\n", text(content));
        // Deleting through the record's service object removes both the FTP file and the archive
        // record from the store.
        content.delete();
        assertFalse(new File(ftpHome, path).exists());
        assertFalse(storeText().contains("<ArchiveFile"));
    }

    /** A channel that delivers to WebDAV, as the collection it names or as a new collection in it. */
    @Test
    public void publishesToTheChannelsWebDAVDestination() throws Exception {
        EventDataInterface event = publish("alice", 0, "ch-dav", pkg("east"));
        // Channel ch-dav names this collection itself, so a.txt is stored directly inside it.
        String url = DAV + top + "/channels/webdav";
        assertEquals(url, event.getURL());
        assertEquals("webdav", event.getTransportType());
        assertEquals("hello\n", read(resource(url + "/a.txt").getContentsInputStream()));

        // davUrlType parent makes the channels collection a parent, so the package gets a new
        // generated collection beside the existing webdav one, which gives two children.
        addRecords("<Channel id=\"ch-dav-parent\" name=\"WebDAV Parent\" repository=\"omr\" deliveryTransport=\"3\""
                + " contentServer=\"srv-dav\" contentPath=\"" + top + "/channels\" davUrlType=\"parent\">"
                + ALICE + "</Channel>");
        event = publish("alice", 0, "ch-dav-parent", pkg("east"));
        assertEquals(2, children(DAV + top + "/channels").size());
        assertTrue(event.getURL(), event.getURL().startsWith(DAV + top + "/channels/P"));
        assertEquals("hello\n", read(resource(event.getURL() + "/a.txt").getContentsInputStream()));
    }

    /** WebDAV subscribers, direct and through persons and nested groups, filtered; other transports are logged. */
    @Test
    public void deliversToWebDAVSubscribersThroughTheirFilters() throws Exception {
        // The subscriber collection of the second test user, checked after each publish to the
        // local archive channel.
        String bob = DAV + top + "/users/bob";
        publish("alice", 0, "ch-omr-local", pkg("east"));
        assertEquals("hello\n", read(resource(DAV + top + "/users/alice/a.txt").getContentsInputStream()));
        // One delivery is expected here; the log lines show a duplicated subscriber being served
        // once and unsupported transports only being logged.
        assertEquals(1, children(bob).size());
        assertTrue(log.contains("Subscriber Alice WebDAV is listed more than once; it gets the package once."));
        assertTrue(log.contains("Subscriber Alice mail asks for email delivery, which is not supported."));
        assertTrue(log.contains("Subscriber Managers queue asks for queue delivery, which is not supported."));

        // Region west with confidential yes: one subscriber's inclusion filter no longer matches,
        // and another's exclusion filter applies.
        ResultPackage other = pkg("west");
        ((AttributeMap) other.getNameValuePairs()).addAttribute("confidential", "yes");
        publish("alice", 0, "ch-omr-local", other);
        assertTrue(log.contains("Subscriber Alice WebDAV is left out: no inclusion filter matches."));
        assertTrue(log.contains("Subscriber Bob WebDAV is left out by an exclusion filter."));
        // Still one child, so the second package was not delivered to that collection.
        assertEquals(1, children(bob).size());

        EventDataInterface event = publish("bob", 0, "ch-subscribers", pkg("east"));
        assertTrue(log.contains("Subscriber No delivery has no delivery transport."));
        // On this channel the event reports transport type channel and carries the channel's name.
        assertEquals("channel", event.getTransportType());
        assertEquals("Subscribers Only", event.getChannelName());
    }

    /** A user without permission, and channels without a default destination or with a bad transport. */
    @Test
    public void refusesWithTheCodesMessages() throws Exception {
        try {
            // The publishing user is not allowed on this channel.
            publish("alice", 0, "ch-subscribers", pkg("east"));
            fail();
        } catch (TransportException e) {
            assertEquals("User Alice Archer may not publish to channel Subscribers Only.", e.getMessage());
        }
        // The publishing user's WebDAV collection was never created, so nothing was delivered to
        // subscribers.
        assertFalse(resource(DAV + top + "/users/alice").exists());
        // Three channels that each break the default destination in a different way, each carrying
        // the ALICE publishers element so that permission is not the cause.
        addRecords("<Channel id=\"ch-no-path\" name=\"No Path\" repository=\"omr\" deliveryTransport=\"2\">" + ALICE
                + "</Channel><Channel id=\"ch-no-dest\" name=\"No Destination\" repository=\"omr\""
                + " deliveryTransport=\"3\">" + ALICE + "</Channel>"
                + "<Channel id=\"ch-bad\" name=\"Bad\" repository=\"omr\" deliveryTransport=\"7\">" + ALICE + "</Channel>");
        String[][] cases = {{"ch-no-path", "No Path", "Channel No Path has no archive path."},
                {"ch-no-dest", "No Destination", "Channel No Destination has no content destination."},
                {"ch-bad", "Bad", "Channel Bad has an unknown delivery transport."}};
        for (String[] c : cases) {
            try {
                publish("alice", 0, c[0], pkg("east"));
                fail(c[0]);
            } catch (TransportException e) {
                assertEquals("The default destination of channel " + c[1] + " cannot be used.", e.getMessage());
                Throwable cause = e;
                // Walks to the innermost cause, which carries the specific reason while the outer
                // message stays the same for all three cases.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                assertEquals(c[2], cause.getMessage());
            }
        }
        try {
            // A null channel gives an IllegalArgumentException rather than a TransportException.
            new TransportFactory().getChannelTransport(null, null, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The channel must not be null.", e.getMessage());
        }
        // None of the refused publishes leaves an archive record in the store.
        assertFalse(storeText().contains("<ArchiveFile"));
    }
}
