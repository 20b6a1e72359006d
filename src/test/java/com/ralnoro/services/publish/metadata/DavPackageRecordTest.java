/*
 * Runs against a WebDAV server started by a script, over a metadata store copied for each test,
 * with alice signed in through PackageRecordTest.signIn. Each test publishes into its own
 * collection under base, either as a package collection with publish() or as an .spk archive with
 * publishArchive(). It then finds the records with repository() and search(), which sorts them by
 * name so the tests can index the list. The tests check the fields read back, opening content
 * through newServiceObject(), deletion, republishing an archive from a stream, and resolving a
 * package event to its package. The helpers use uc and base, so they rely on setUp having run.
 */
package com.ralnoro.services.publish.metadata;

import static org.junit.Assert.*;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntry;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.webdav.DAVTransport;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Package records on the WebDAV server: packages published with DAVTransport (as collections and
 * as .spk archives) found through a WebDAV repository as PackageCleanup -url connects it, read,
 * opened, republished and deleted; package events resolved to their package.
 */
public class DavPackageRecordTest {
    /**
     * This is the namespace, in the braced form the PropertyMap keys use, for the type and
     * resultsRepositoryId properties that the tests write by hand.
     */
    static final String NS = "{http://www.ralnoro.com/rnd/itech/WebDAV}";
    static final long EXPIRES = 4102444800000L; // 2100-01-01 00:00:00 GMT
    static final long EXPIRED = 1577836800000L; // 2020-01-01 00:00:00 GMT

    File dir;
    DiscoveryServiceInterface discovery;
    UserContextInterface uc;
    String base;

    @BeforeClass
    public static void startWebDav() throws Exception {
        // The script must exit with 0, and the server it starts then serves every test in the
        // class on port 8765.
        assertEquals(0, new ProcessBuilder("scripts/webdav-server.sh", "start").inheritIO().start().waitFor());
    }

    /** Signs alice in over a copy of the sample store, and makes a new collection for the test. */
    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("davrec").toFile();
        File store = new File(dir, "store.xml");
        String xml = new String(Files.readAllBytes(new File("src/main/config/metadata-store.xml").toPath()),
                StandardCharsets.UTF_8);
        // Only attribute values that start with target/archives/ are rewritten, so archives the
        // services write land in this test's temporary folder.
        Files.write(store.toPath(), xml.replace("\"target/archives/", "\"" + dir.getPath() + "/archives/")
                .getBytes(StandardCharsets.UTF_8));
        discovery = DiscoveryService.defaultInstance();
        uc = PackageRecordTest.signIn(discovery, store, "alice", "alice-pw");
        // The nanoTime suffix gives each test a collection of its own, so search() sees only that
        // test's resources even though the server keeps those of earlier tests.
        base = "http://127.0.0.1:8765/dav/davrec" + System.nanoTime();
        ResourceFactory.createCollection(new DAVResource(base, null, null, null), base);
    }

    @After
    public void undeploy() {
        // destroy undeploys the services that setUp deployed, so the next setUp can deploy again
        // over a fresh store.
        discovery.destroy();
    }

    static ResultPackage pkg(String description, long expires, String entry) throws Exception {
        ResultPackage pkg = new ResultPackage();
        pkg.setDescription(description);
        pkg.setAbstract("the abstract");
        pkg.setExpirationDateTime(expires);
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("region", "north");
        // These are two values under one name, and the records must return them in this order.
        nv.addAttribute("region", "south");
        pkg.setNameValuePairs(nv);
        pkg.addEntry(new TextFileEntry(new StringReader("hello"), entry));
        return pkg;
    }

    /** Publishes a package as the collection base/name, in alice's session. */
    void publish(String name, ResultPackage pkg) throws Exception {
        // The package becomes the collection base/name, which search later reports by the bare
        // name.
        new DAVTransport(base + "/" + name, "DavAuth", null, uc.getSessionContext()).publishResultPackage(pkg, false);
    }

    /** Publishes a package as the archive base/name.spk, in alice's session. */
    void publishArchive(String name, ResultPackage pkg) throws Exception {
        DAVTransport t = new DAVTransport(base, "DavAuth", null, uc.getSessionContext());
        // In archive mode the transport writes base/name.spk, so the record's name gains the .spk
        // suffix.
        t.asArchive(true);
        t.setArchiveName(name);
        t.publishResultPackage(pkg, false);
    }

    /** A WebDAV repository on the test's collection, connected as PackageCleanup -url does. */
    DAVRepository repository() throws Exception {
        DAVRepository repos = new DAVRepository();
        // connect takes the host and port apart from the path, so the path is base with its
        // scheme, host and port cut off.
        assertTrue(repos.connect("127.0.0.1", 8765, null, null, base.substring("http://127.0.0.1:8765".length())));
        repos.setUserContext(uc);
        uc.addRepository(repos);
        return repos;
    }

    /** The packages the filter finds, by name. */
    static List<PackageInterface> search(DAVRepository repos, PackageFilter filter) throws Exception {
        // The results are copied into a new list so they can be sorted whatever kind of collection
        // search returns.
        List<PackageInterface> found = new ArrayList<>(repos.search(filter));
        // getName declares a checked exception, which a Comparator key cannot throw, so it is
        // wrapped unchecked. The names sort as "bare" < "report.spk" < "sales", the order the
        // tests index by.
        found.sort(Comparator.comparing(p -> {
            try {
                return p.getName();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        return found;
    }

    CollectionInterface collection() throws Exception {
        return (CollectionInterface) ResourceFactory.bindResource(new ConnectionInfo(base), null);
    }

    static String entryName(ResultPackageInterface content) throws Exception {
        // Each test package holds one text entry, so the name of entry 0 shows which package was
        // opened.
        return ((TextFileEntryInterface) content.getEntries()[0]).getName();
    }

    /** The packages under a collection, found with and without a name, and every record read. */
    @Test
    public void findsAndReadsPackages() throws Exception {
        // The start time is rounded down to a whole second, so the range check still holds if the
        // creation date is kept without milliseconds.
        long before = System.currentTimeMillis() / 1000 * 1000;
        publish("sales", pkg("\"the\" sales", EXPIRES, "a.txt"));
        publishArchive("report", pkg("the report", EXPIRED, "b.txt"));
        // This is a plain resource that search must skip: the collection then holds four resources
        // but only three packages.
        Collection.createResource(collection(), "plain.txt").setContents("not a package".getBytes());
        // a package collection that some other client wrote without dates or properties
        PropertyMap bare = new PropertyMap();
        bare.put(NS + "type", "package");
        // createCollection returns the new collection, so its properties are set in the same
        // statement; it carries only the type property.
        ResourceFactory.createCollection(new DAVResource(base + "/bare", null, null, null), base + "/bare")
                .setProperties(bare);

        DAVRepository repos = repository();
        // Sorted by name, index 0 is bare, index 1 is report.spk and index 2 is sales.
        List<PackageInterface> all = search(repos, new PackageFilter());
        assertEquals(3, all.size());
        PackageInterface none = all.get(0);
        PackageInterface report = all.get(1);
        PackageInterface sales = all.get(2);
        assertTrue(sales instanceof DavPackage && report instanceof DavBinaryPackage && none instanceof DavPackage);

        // The alias quotes the operating-system user name and then alice's user name.
        String alias = "\"" + System.getProperty("user.name") + "\" \"alice\"";
        // The description with embedded quotes checks that they survive the round trip. Each
        // expiration string is in GMT, formatted as yyyy.MM.dd:HH:mm:ss.
        String[][] expected = {{"sales", "\"the\" sales", "2100.01.01:00:00:00"}, {"report.spk", "the report", "2020.01.01:00:00:00"}};
        PackageInterface[] records = {sales, report};
        for (int i = 0; i < records.length; i++) {
            PackageInterface p = records[i];
            assertEquals(expected[i][0], p.getName());
            assertEquals(base + "/" + expected[i][0], p.getEntityURL());
            assertEquals(expected[i][1], p.getDescription());
            assertEquals(expected[i][1], p.getDisplayName());
            assertEquals("the abstract", p.getAbstract());
            // The creation date must fall between the test's start and now, and its string must be
            // that same instant formatted in GMT.
            assertTrue(p.getCreationDate() >= before && p.getCreationDate() <= System.currentTimeMillis());
            SimpleDateFormat gmt = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            assertEquals(gmt.format(new Date(p.getCreationDate())), p.getCreationDateString());
            assertEquals(expected[i][2], p.getExpirationDateString());
            assertEquals(Arrays.asList("region"), Arrays.asList(p.getProperties().listAttributeNames()));
            assertEquals(Arrays.asList("north", "south"), Arrays.asList(p.getProperties().getAttributes("region")));
            assertEquals(alias, p.getPublisherAlias());
            assertEquals("Alice Archer", p.getPublisher().getName());
        }
        assertEquals(EXPIRES, sales.getExpirationDate());
        assertFalse(sales.isExpired());
        assertEquals(EXPIRED, report.getExpirationDate());
        assertTrue(report.isExpired());

        assertEquals("bare", none.getName());
        // A record without dates answers -1 and null strings, is not expired, and has no property
        // map.
        assertEquals(-1, none.getCreationDate());
        assertEquals(-1, none.getExpirationDate());
        assertNull(none.getCreationDateString());
        assertNull(none.getExpirationDateString());
        assertFalse(none.isExpired());
        assertNull(none.getProperties());

        PackageFilter byName = new PackageFilter();
        // The filter matches the archive by its stored name, which includes .spk, not by the name
        // given to setArchiveName.
        byName.setName("report.spk");
        List<PackageInterface> named = search(repos, byName);
        assertEquals(1, named.size());
        assertEquals(base + "/report.spk", named.get(0).getEntityURL());
    }

    /** A package collection and a binary package opened through DAVTransport, and deleted. */
    @Test
    public void opensAndDeletesPackages() throws Exception {
        publish("sales", pkg("sales", EXPIRES, "a.txt"));
        publishArchive("report", pkg("report", EXPIRES, "b.txt"));
        List<PackageInterface> found = search(repository(), new PackageFilter());
        // report.spk sorts before sales.
        PackageInterface report = found.get(0);
        PackageInterface sales = found.get(1);

        ResultPackageInterface content = (ResultPackageInterface) sales.newServiceObject();
        assertEquals("a.txt", entryName(content));
        // Deleting through the opened content removes the whole collection on the server.
        content.delete();
        assertFalse(new DAVResource(base + "/sales", null, null, null).exists());

        assertEquals("b.txt", entryName((ResultPackageInterface) report.newServiceObject()));
        report.delete();
        assertFalse(new DAVResource(base + "/report.spk", null, null, null).exists());
        // A newly connected repository finds no packages left.
        assertEquals(0, repository().search(new PackageFilter()).size());
        try {
            // The record object outlives its collection, but opening it now fails with
            // ServiceException.
            sales.newServiceObject();
            fail();
        } catch (ServiceException e) {
            assertEquals("The package could not be retrieved.", e.getMessage());
        }
    }

    /** A package published from a stream over a binary package; the record shows the new one. */
    @Test
    public void publishesABinaryPackageOverARecord() throws Exception {
        publishArchive("report", pkg("first", EXPIRES, "a.txt"));
        DavBinaryPackage record = (DavBinaryPackage) search(repository(), new PackageFilter()).get(0);
        assertEquals("first", record.getDescription());

        // second is the package that record.publish records, while an equal package is written to
        // a local .spk whose bytes become the new content.
        ResultPackage second = pkg("second", EXPIRED, "b.txt");
        File spk = new File(dir, "second.spk");
        new ArchiveTransport(spk, null, null).publishResultPackage(pkg("second", EXPIRED, "b.txt"), false);
        EventDataInterface event;
        try (InputStream in = new FileInputStream(spk)) {
            // The stream replaces the content at the same report.spk URL, and the record's fields
            // take the values of second.
            event = record.publish(second, in);
        }
        assertEquals(base + "/report.spk", event.getURL());
        assertEquals("second", record.getDescription());
        assertEquals(EXPIRED, record.getExpirationDate());
        assertEquals("b.txt", entryName((ResultPackageInterface) record.newServiceObject()));
        // Republishing replaces the archive rather than adding one, so the collection still holds
        // a single package.
        assertEquals(1, repository().search(new PackageFilter()).size());
    }

    /** A package event answers the package it names; an event of a deleted package none. */
    @Test
    public void resolvesAnEventsPackage() throws Exception {
        publish("sales", pkg("sales", EXPIRES, "a.txt"));
        PropertyMap p = new PropertyMap();
        // The event is an ordinary resource, made a package event by its type property, and
        // resultsRepositoryId holds the URL of the package it names.
        p.put(NS + "type", "packageevent");
        p.put(NS + "resultsRepositoryId", base + "/sales");
        Collection.createResource(collection(), "event1").setProperties(p);

        DAVRepository repos = repository();
        PackageEventInterface event = (PackageEventInterface) repos.fetch(base + "/event1");
        assertEquals("PackageEvent", event.getType());
        PackageInterface sales = event.getResultsPackage();
        assertEquals("sales", sales.getName());
        assertEquals(base + "/sales", sales.getEntityURL());

        sales.delete();
        // Once the package is deleted, the event resolves to null instead of throwing.
        assertNull(event.getResultsPackage());
    }
}
