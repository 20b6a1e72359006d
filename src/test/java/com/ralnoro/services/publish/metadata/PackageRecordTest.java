/*
 * Registers package records through two repositories of alice's user context, an OMR one (index 0)
 * and an LDAP one (index 1), both kept in a per-test copy of the metadata store file. The records
 * are then checked after the services are deployed again, as a new process would see them.
 * register() writes a fully described record into a channel's archive path, spk() and putOnDav()
 * place matching content where the record's content destination points, and assertRecord() checks
 * every getter. The tests cover storing and deleting records, reading them back, opening and
 * deleting content locally and on the WebDAV server, access through an RMI stub, and how
 * PackageUtil locates content. Because signIn() redeploys on every call, a record fetched before a
 * call belongs to the earlier deployment.
 */
package com.ralnoro.services.publish.metadata;

import static org.junit.Assert.*;

import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntry;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.ResourceFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.rmi.server.UnicastRemoteObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Package records in the metadata server and the LDAP directory (the stand-in store, a copy of the
 * sample store with its local archive paths in a temporary folder): register, read back in a new
 * process, open and delete the content, locally and on the WebDAV server.
 */
public class PackageRecordTest {
    /**
     * This is the WebDAV server the script starts; putOnDav builds resource URLs from it.
     */
    static final String DAV = "http://127.0.0.1:8765";
    static final long CREATED = 1700000000000L; // 2023-11-14 22:13:20 GMT
    static final long EXPIRES = 4102444800000L; // 2100-01-01 00:00:00 GMT
    /**
     * This is the distinguished name of an LDAP channel; it serves as the channel id in the LDAP
     * repository and as the suffix of that channel's record ids.
     */
    static final String LDAP_CHANNEL = "saschannelcn=LDAP Reports,ou=channels,o=ralnoro";

    File dir;
    File store;
    DiscoveryServiceInterface discovery;

    @BeforeClass
    public static void startWebDav() throws Exception {
        Process p = new ProcessBuilder("scripts/webdav-server.sh", "start").inheritIO().start();
        // The script must exit with 0 before any test runs, and the server stays up for the whole
        // class.
        assertEquals(0, p.waitFor());
    }

    @Before
    public void copyStore() throws Exception {
        dir = Files.createTempDirectory("meta").toFile();
        store = new File(dir, "store.xml");
        String xml = new String(Files.readAllBytes(new File("src/main/config/metadata-store.xml").toPath()),
                StandardCharsets.UTF_8);
        // Only attribute values that begin with target/archives/ are rewritten, so every archive
        // path in the store points into this test's temporary folder.
        Files.write(store.toPath(), xml.replace("\"target/archives/", "\"" + dir.getPath() + "/archives/")
                .getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void undeploy() {
        // discovery stays null if a test fails before its first signIn, and signIn() also calls
        // this method to clear the previous deployment.
        if (discovery != null) {
            discovery.destroy();
        }
    }

    /** Deploys the services over the store (again: a new process) and signs alice in. */
    UserContextInterface signIn() throws Exception {
        // Undeploying first and then taking the default instance again makes the next fetches read
        // the store file afresh, as a new process would.
        undeploy();
        discovery = DiscoveryService.defaultInstance();
        return signIn(discovery, store, "alice", "alice-pw");
    }

    /** Deploys the services over the store in discovery (as a new process does) and signs the user in. */
    public static UserContextInterface signIn(DiscoveryServiceInterface discovery, File store, String user, String password)
            throws Exception {
        Properties props = new Properties();
        // The services read the store at this path, so everything they write lands in the test's
        // copy.
        props.setProperty("metadata_store", store.getPath());
        ServiceLoader.deployServices(MetadataSourceFactory.newMetadataSource(props), discovery);
        UserServiceInterface users = (UserServiceInterface) discovery.findService(
                new ServiceTemplate(new Class[] {UserServiceInterface.class}, null));
        return users.newUser(user, password, "DefaultAuth");
    }

    static RepositoryInterface repository(UserContextInterface uc, int i) throws Exception {
        // In these tests index 0 yields OMR records and index 1 yields LDAP records, as
        // readsRecordsBack asserts.
        return (RepositoryInterface) uc.getRepositories().get(i);
    }

    /** Registers a described archive of that name in the channel's archive path, as ChannelTransport does. */
    static ArchiveInterface register(RepositoryInterface repos, String channelId, String name) throws Exception {
        ChannelInterface channel = (ChannelInterface) repos.fetch(channelId);
        // The archive path is taken from the channel, so the record is created in that channel's
        // directory.
        DirectoryInterface path = channel.getArchivePath().getDirectory();
        ArchiveInterface archive = PublishDirectoryFactory.newPublishDirectory(path).createArchive(name);
        archive.setName(name);
        archive.setAbstract("the abstract");
        archive.setChannel(channel);
        archive.setCreationDate(CREATED);
        archive.setExpirationDate(EXPIRES);
        archive.setDescription("the description");
        archive.setDirectory(path);
        AttributeMap props = new AttributeMap();
        props.addAttribute("region", "north");
        props.addAttribute("region", "south");
        // Both the key and the value contain underscores, and assertRecord checks that they come
        // back unchanged.
        props.addAttribute("key_with_underscore", "v_1");
        archive.setProperties(props);
        archive.setPublisher(repos.getUser());
        archive.setGUID("guid-" + name);
        // add() writes the record, after which the tests find it in the store file.
        archive.add();
        return archive;
    }

    /** A one-entry .spk. */
    File spk(String name) throws Exception {
        ResultPackage pkg = new ResultPackage();
        File text = new File(dir, "notes.txt");
        // notes.txt is written again on every call; the archive is named name.spk to match the
        // name the record is registered under.
        Files.write(text.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        pkg.addEntry(new TextFileEntry(new FileInputStream(text), "notes.txt"));
        File f = new File(dir, name + ".spk");
        // Publishing to a local file through ArchiveTransport gives a one-entry archive holding
        // notes.txt.
        new ArchiveTransport(f, null, null).publishResultPackage(pkg, false);
        return f;
    }

    String storeText() throws Exception {
        // The file is read anew on each call, so the checks see the store as the services last
        // wrote it.
        return new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8);
    }

    static void assertRecord(PackageInterface pkg, String name, String channel) throws Exception {
        assertEquals(name, pkg.getName());
        assertEquals("the description", pkg.getDescription());
        assertEquals("the abstract", pkg.getAbstract());
        assertEquals(CREATED, pkg.getCreationDate());
        assertEquals("2023.11.14:22:13:20", pkg.getCreationDateString());
        assertEquals(EXPIRES, pkg.getExpirationDate());
        assertEquals("2100.01.01:00:00:00", pkg.getExpirationDateString());
        assertFalse(pkg.isExpired());
        AttributeMapInterface props = pkg.getProperties();
        assertEquals(Arrays.asList("north", "south"), Arrays.asList(props.getAttributes("region")));
        assertEquals(Arrays.asList("v_1"), Arrays.asList(props.getAttributes("key_with_underscore")));
        assertEquals(channel, pkg.getChannel().getName());
        assertEquals("Alice Archer", pkg.getPublisher().getName());
        // The alias pairs an empty first quoted part with the publisher's name.
        assertEquals("\"\" \"Alice Archer\"", pkg.getPublisherAlias());
        // When a description is present, the display name and display description repeat the
        // description and the abstract.
        assertEquals("the description", pkg.getDisplayName());
        assertEquals("the abstract", pkg.getDisplayDescription());
    }

    /** Puts the .spk of a new package on the WebDAV server, in the folder of the record's destination. */
    void putOnDav(PackageInterface pkg) throws Exception {
        // For a folder path such as /dav/archives/omr, the loop creates /dav, then /dav/archives,
        // then /dav/archives/omr, each only if it is missing, since WebDAV needs the parent
        // collection before a resource can be put into it.
        URL folder = PackageUtil.getServerURL(pkg.getContentDestination());
        String url = "";
        // substring(1) drops the leading slash, so split yields no empty first segment.
        for (String segment : folder.getPath().substring(1).split("/")) {
            url += "/" + segment;
            DAVResource r = new DAVResource(DAV + url, null, null, null);
            if (!r.exists()) {
                ResourceFactory.createCollection(r, r.getURL());
            }
        }
        try (InputStream in = new FileInputStream(spk(pkg.getName()))) {
            // The upload is named after the package, giving the folder/name.spk URL that
            // opensAndDeletesContent later checks.
            new DAVResource(folder + "/" + pkg.getName() + ".spk", null, null, null).setContents(in);
        }
    }

    static String unique(String prefix) {
        // Eight hex characters of a random UUID keep names apart across tests, since the WebDAV
        // server keeps files between them, and they make storeText().contains(name) specific to
        // one record.
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    /** A record added in an OMR and in an LDAP archive path is in the file, and a new process finds it; delete() removes it. */
    @Test
    public void registersAndDeletesRecords() throws Exception {
        UserContextInterface uc = signIn();
        String omr = register(repository(uc, 0), "ch-omr-local", "omr1").getReposId();
        String ldap = register(repository(uc, 1), LDAP_CHANNEL, "ldap1").getReposId();
        // An LDAP record id is the archive's sasarchivecn under cn=archive, below the channel's
        // DN.
        assertEquals("sasarchivecn=ldap1,cn=archive," + LDAP_CHANNEL, ldap);
        // The OMR record shows up in the store file as a FileName attribute, and the LDAP record
        // by its id.
        assertTrue(storeText().contains("FileName=\"omr1\""));
        assertTrue(storeText().contains("id=\"" + ldap + "\""));

        ArchiveInterface dropped = register(repository(uc, 0), "ch-omr-local", "omr1x");
        // omr1x must be gone before the final checks: its name contains omr1, so while it
        // remained, the check that omr1 was removed would fail.
        dropped.delete();
        assertFalse(storeText().contains("omr1x"));

        // A new deployment reads the records back from the file, not from the previous
        // deployment's memory.
        uc = signIn();
        assertEquals("omr1", repository(uc, 0).fetch(omr).getName());
        assertEquals("ldap1", repository(uc, 1).fetch(ldap).getName());
        repository(uc, 0).fetch(omr).delete();
        repository(uc, 1).fetch(ldap).delete();
        assertFalse(storeText().contains("omr1"));
        assertFalse(storeText().contains("ldap1"));
    }

    /** Every getter of an OMR and an LDAP record, in a new process; records without dates answer -1. */
    @Test
    public void readsRecordsBack() throws Exception {
        UserContextInterface uc = signIn();
        String omr = register(repository(uc, 0), "ch-omr-local", "omr2").getReposId();
        String ldap = register(repository(uc, 1), LDAP_CHANNEL, "ldap2").getReposId();
        // This record has only a name and is created in the LDAP archive path, which is fetched
        // directly by its DN.
        ArchiveInterface bare = ((PublishDirectoryInterface) repository(uc, 1).fetch("cn=archive," + LDAP_CHANNEL))
                .createArchive("nodate");
        bare.setName("nodate");
        bare.add();

        uc = signIn();
        PackageInterface o = (PackageInterface) repository(uc, 0).fetch(omr);
        PackageInterface l = (PackageInterface) repository(uc, 1).fetch(ldap);
        assertTrue(o instanceof OMRPackage && l instanceof LdapPackage);
        assertRecord(o, "omr2", "OMR Archive");
        assertRecord(l, "ldap2", "LDAP Reports");
        // The content destination is the archive path of the record's channel, inside the test's
        // folder.
        assertEquals(new File(dir, "archives/omr").getPath(), o.getContentDestination().getPath());
        assertEquals(new File(dir, "archives/ldap").getPath(), l.getContentDestination().getPath());

        PackageInterface none = (PackageInterface) repository(uc, 1).fetch(bare.getReposId());
        assertEquals(-1, none.getCreationDate());
        assertEquals(-1, none.getExpirationDate());
        assertNull(none.getCreationDateString());
        assertNull(none.getExpirationDateString());
        assertFalse(none.isExpired());
        assertNull(none.getProperties());
        // Without a description, both the display name and the display description fall back to
        // the name.
        assertEquals("nodate", none.getDisplayName());
        assertEquals("nodate", none.getDisplayDescription());
    }

    /** The content of OMR and LDAP records, in a local folder and on the WebDAV server, opened and deleted. */
    @Test
    public void opensAndDeletesContent() throws Exception {
        UserContextInterface uc = signIn();
        // Each pair is a repository index and a channel id, covering OMR and LDAP, each with a
        // local archive path and with one on the WebDAV server.
        String[][] records = {{"0", "ch-omr-local"}, {"1", LDAP_CHANNEL}, {"0", "ch-omr-dav-archive"},
                {"1", "saschannelcn=LDAP WebDAV Reports,ou=channels,o=ralnoro"}};
        for (String[] r : records) {
            String name = unique("pkg");
            PackageInterface pkg = register(repository(uc, Integer.parseInt(r[0])), r[1], name);
            File local = new File(pkg.getContentDestination().getPath(), name + ".spk");
            // A null server means a local path, so the .spk is copied there under the record's
            // name; otherwise it is uploaded to the server.
            if (pkg.getContentDestination().getServer() == null) {
                Files.copy(spk(name).toPath(), local.toPath());
            } else {
                putOnDav(pkg);
            }

            // The record is fetched again after a new signIn, so the content is opened from a
            // record read back from the store.
            pkg = (PackageInterface) repository(signIn(), Integer.parseInt(r[0])).fetch(pkg.getReposId());
            ResultPackageInterface content = (ResultPackageInterface) pkg.newServiceObject();
            // Passing r[1] as the assertion message names the channel of a failing case.
            assertEquals(r[1], "notes.txt", ((TextFileEntryInterface) content.getEntries()[0]).getName());
            DAVResource remote = pkg.getContentDestination().getServer() == null ? null : new DAVResource(
                    PackageUtil.getServerURL(pkg.getContentDestination()) + "/" + name + ".spk", null, null, null);
            assertTrue(r[1], remote == null ? local.exists() : remote.exists());
            content.delete();
            // This parses as local.exists() || (remote != null && remote.exists()), so it checks
            // the local file in local cases and the uploaded file otherwise; the store must also
            // have lost the record.
            assertFalse(r[1], local.exists() || remote != null && remote.exists());
            assertFalse(r[1], storeText().contains(name));
        }
    }

    /** An LDAP record through its RMI stub. */
    @Test
    public void answersThroughItsStub() throws Exception {
        UserContextInterface uc = signIn();
        String id = register(repository(uc, 1), LDAP_CHANNEL, "remote").getReposId();
        LdapPackage pkg = (LdapPackage) repository(signIn(), 1).fetch(id);
        // Exporting on port 0 lets RMI pick the port and returns the stub, so every call below
        // goes through RMI.
        PackageInterface stub = (PackageInterface) UnicastRemoteObject.exportObject(pkg, 0);
        try {
            assertTrue(stub instanceof LdapPackage_Stub);
            assertRecord(stub, "remote", "LDAP Reports");
            assertEquals("Package", stub.getType());
            assertEquals(id, stub.getReposId());
            stub.delete();
            assertFalse(storeText().contains("remote"));
        } finally {
            // Unexporting with force true in finally releases the object even when an assertion
            // fails.
            UnicastRemoteObject.unexportObject(pkg, true);
        }
    }

    /** Where the content lies (the tests above rest on it), and the errors when it cannot be told. */
    @Test
    public void locatesContent() throws Exception {
        // -1 stands for no date and is not expired; EXPIRES lies in the future and CREATED lies in
        // the past.
        assertFalse(PackageUtil.isExpired(-1));
        assertFalse(PackageUtil.isExpired(EXPIRES));
        assertTrue(PackageUtil.isExpired(CREATED));
        UserContextInterface uc = signIn();
        PackageInterface dav = register(repository(uc, 0), "ch-omr-dav-archive", "d1");
        // For a WebDAV path the map gives the protocol, the folder URL and the authentication
        // domain.
        Map m = PackageUtil.getDirectoryURL(dav);
        assertEquals("HTTP", m.get("PROTOCOL"));
        assertEquals(new URL(DAV + "/dav/archives/omr"), m.get("URL"));
        assertEquals("DavAuth", m.get("DOMAIN"));
        m = PackageUtil.getDirectoryURL(register(repository(uc, 1), LDAP_CHANNEL, "l1"));
        assertEquals("FILE", m.get("PROTOCOL"));
        // For a local path, the URL entry is the .spk file's path as a String rather than a URL.
        assertEquals(new File(dir, "archives/ldap/l1.spk").getPath(), m.get("URL"));
        try {
            PackageUtil.getServerURL(new ContentDestination(null, "/x", null, null, null));
            fail();
        } catch (ServiceException e) {
            assertEquals("The content destination has no server.", e.getMessage());
        }
        // a record whose archive path was removed
        PackageInterface orphan = register(repository(uc, 0), "ch-omr-local", "o1");
        // Deleting the directory record dir-omr-local leaves the registered record without an
        // archive path.
        repository(uc, 0).fetch("dir-omr-local").delete();
        try {
            PackageUtil.getDirectoryURL(orphan);
            fail();
        } catch (ServiceException e) {
            assertEquals("The package has no archive path.", e.getMessage());
        }
        try {
            orphan.newServiceObject();
            fail();
        } catch (ServiceException e) {
            // newServiceObject reports the same failure as getDirectoryURL, wrapped as the cause
            // of its ServiceException.
            assertEquals("The package has no archive path.", e.getCause().getMessage());
        }
    }
}
