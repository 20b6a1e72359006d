package com.ralnoro.services.publish.webdav;

import static com.ralnoro.services.publish.ResultPackageTest.read;
import static com.ralnoro.services.publish.ResultPackageTest.write;
import static org.junit.Assert.*;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.*;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.StringReader;
import java.rmi.MarshalledObject;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.BeforeClass;
import org.junit.Test;

public class DAVTransportTest {

    static final String NS = "{http://www.ralnoro.com/rnd/itech/WebDAV}";
    static final String MY = "http://example.com/ns";

    @BeforeClass
    public static void startServer() throws Exception {
        assertEquals(0, new ProcessBuilder("scripts/webdav-server.sh", "start").inheritIO().start().waitFor());
    }

    /** A new empty collection on the server for one test. */
    static String collection(String name) throws Exception {
        String url = "http://127.0.0.1:8765/dav/" + name + System.nanoTime();
        ResourceFactory.createCollection(bind(url), url);
        return url;
    }

    static ResourceInterface bind(String url) throws Exception {
        return ResourceFactory.bindResource(new ConnectionInfo(url), null);
    }

    /** Each child of the collection as "type position", by name. */
    static Map<String, String> children(String url) throws Exception {
        Map<String, String> m = new TreeMap<>();
        for (Map.Entry<String, PropertyMap> c : ((CollectionInterface) bind(url)).getChildrenProperties().entrySet())
            m.put(new File(c.getKey()).getName(), c.getValue().get(NS + "type") + " " + c.getValue().get(NS + "position"));
        return m;
    }

    static DAVTransport transport(String url) throws Exception {
        DAVTransport t = new DAVTransport(url, "user", "secret", null, null);
        t.setNamespaces(Collections.singletonMap("my", MY));
        return t;
    }

    static ResultPackage one(String name) throws Exception {
        ResultPackage pkg = new ResultPackage();
        pkg.addEntry(new TextFileEntry(new StringReader(name), name));
        return pkg;
    }

    static ResultPackage samplePackage() throws Exception {
        ResultPackage pkg = new ResultPackage();
        pkg.setDescription("sales");
        pkg.setAbstract("quarter");
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("region", "north");
        nv.addAttribute("my:color", "blue");
        pkg.setNameValuePairs(nv);
        TextFileEntry text = new TextFileEntry(new StringReader("line one\nline \u00e9"), "a.txt");
        text.setMIMEType("text/plain");
        text.setDescription("the text");
        pkg.addEntry(text);
        pkg.addEntry(new BinaryFileEntry(new ByteArrayInputStream(new byte[] {0, 1, (byte) 255}), "b.bin"));
        pkg.addEntry(new HTMLEntry(new HTMLFile(write("index.html", "<html>main</html>"), 1),
                new HTMLFileInterface[] {new HTMLFile(write("pic.gif", "GIF89a"), 6)}));
        pkg.addEntry(new ReferenceEntry("http://example.invalid/x", "URL"));
        pkg.addEntry(new ViewerEntry(write("v.html", "<html>viewer</html>"), 1));
        pkg.addEntry(new ViewerEntry(write("v.txt", "text viewer"), 2));
        ResultPackage nested = new ResultPackage();
        nested.setName("inner");
        nested.setDescription("nested");
        nested.addEntry(new TextFileEntry(new StringReader("nested text"), "n.txt"));
        pkg.addEntry(nested);
        return pkg;
    }

    @Test
    public void publishesAPackageAsACollectionTree() throws Exception {
        String url = collection("tree");
        EventDataInterface event = transport(url).publishResultPackage(samplePackage(), true);
        assertEquals(url, event.getURL());
        assertEquals("webdav", event.getTransportType());

        PropertyMap p = bind(url).getProperties();
        assertEquals("package", p.get(NS + "type"));
        assertEquals("2", p.get(NS + "version"));
        assertEquals("\"sales\"", p.get(NS + "description"));
        assertEquals("\"quarter\"", p.get(NS + "abstract"));
        assertEquals("31Dec9999:23:59:59", p.get(NS + "expirationDatetime"));
        assertEquals("north", p.get("region"));
        assertEquals("blue", p.get("{" + MY + "}color"));
        assertEquals("{a.txt=txtfile 0, b.bin=binfile 1, index.html=html 2, inner=package 7, pic.gif=html 3, "
                + "sas001.ref=referen 4, v.html=viewer 5, v.txt=viewer 6}", children(url).toString());
        PropertyMap text = bind(url + "/a.txt").getProperties();
        assertEquals("\"text/plain\"", text.get(NS + "mimeType"));
        assertEquals("\"the text\"", text.get(NS + "description"));
        assertEquals("", bind(url + "/index.html").getProperties().get(NS + "body"));
        assertEquals("", bind(url + "/pic.gif").getProperties().get(NS + "frameset"));
        assertEquals("line one\nline \u00e9\n", read(bind(url + "/a.txt").getContents()));
        assertEquals("{n.txt=txtfile 0}", children(url + "/inner").toString());
    }

    @Test
    public void createsInEachModeAndURLRole() throws Exception {
        String url = collection("modes");
        DAVTransport t = transport(url);
        t.publishResultPackage(one("a.txt"), false);
        t.setCreationMode(3);
        t.publishResultPackage(one("b.txt"), false);
        assertEquals("{a.txt=txtfile 0, b.txt=txtfile 1}", children(url).toString());
        t.setCreationMode(4);
        t.publishResultPackage(one("c.txt"), false);
        assertEquals("{a.txt=txtfile 0, b.txt=txtfile 1, c.txt=txtfile 0}", children(url).toString());
        t.setCreationMode(1);
        t.publishResultPackage(one("d.txt"), false);
        assertEquals("{d.txt=txtfile 0}", children(url).toString());
        t.setCreationMode(2);
        try {
            t.publishResultPackage(one("e.txt"), false);
            fail();
        } catch (TransportException e) {
            assertEquals("The collection already exists and creation mode 2 does not replace it.", e.getMessage());
        }

        DAVTransport parent = transport(url);
        parent.setURLRole(2);
        String pkgUrl = parent.publishResultPackage(one("f.txt"), true).getURL();
        assertTrue(pkgUrl.startsWith(url + "/"));
        assertEquals("package", bind(pkgUrl).getProperties().get(NS + "type"));
        assertEquals("{f.txt=txtfile 0}", children(pkgUrl).toString());
    }

    @Test
    public void publishesAPackageAsOneArchiveResource() throws Exception {
        String url = collection("spk");
        DAVTransport t = transport(url);
        t.asArchive(true);
        t.setArchiveName("report");
        assertEquals(url + "/report.spk", t.publishResultPackage(samplePackage(), true).getURL());
        PropertyMap p = bind(url + "/report.spk").getProperties();
        assertEquals("binarypackage", p.get(NS + "type"));
        assertEquals("\"sales\"", p.get(NS + "description"));
        assertEquals("PK", read(bind(url + "/report.spk").getContents()).substring(0, 2));

        t.setArchiveName(null);
        String first = t.publishResultPackage(one("a.txt"), true).getURL();
        String second = t.publishResultPackage(one("a.txt"), true).getURL();
        assertNotEquals(first, second);
        assertEquals(3, children(url).size());

        t.setArchiveName("report");
        t.setCreationMode(2);
        try {
            t.publishResultPackage(one("a.txt"), false);
            fail();
        } catch (TransportException e) {
            assertEquals("The archive already exists and creation mode 2 does not replace it.", e.getMessage());
        }
    }

    @Test
    public void readsPackagesBackFromACollectionAndFromAnArchive() throws Exception {
        String url = collection("read");
        transport(url).publishResultPackage(samplePackage(), false);
        ResultPackageInterface pkg = transport(url).getResultPackage();
        assertEquals("sales", pkg.getDescription());
        assertEquals("quarter", pkg.getAbstract());
        assertEquals(253402300799000L, pkg.getExpirationDateTime());
        assertArrayEquals(new String[] {"north"}, pkg.getNameValuePairs().getAttributes("region"));
        assertArrayEquals(new String[] {"blue"}, pkg.getNameValuePairs().getAttributes("my:color"));
        EntryInterface[] e = pkg.getEntries();
        assertEquals(7, e.length);
        TextFileEntryInterface text = (TextFileEntryInterface) e[0];
        assertEquals("a.txt", text.getName());
        assertEquals("text/plain", text.getMIMEType());
        assertEquals("the text", text.getDescription());
        assertEquals("line one\nline \u00e9\n", read(text.getReader()));
        assertEquals("\u0000\u0001", read(((BinaryFileEntryInterface) e[1]).getInputStream()).substring(0, 2));
        HTMLEntryInterface html = (HTMLEntryInterface) e[2];
        assertEquals("<html>main</html>", read(html.getFile().getInputStream()));
        assertEquals("GIF89a", read(html.getCompanionFiles()[0].getInputStream()));
        assertEquals(6, html.getCompanionFiles()[0].getRole());
        assertEquals("http://example.invalid/x", ((ReferenceEntryInterface) e[3]).getReference());
        assertEquals("<html>viewer</html>", read(((ViewerEntryInterface) e[4]).getInputStream()));
        assertEquals("text viewer\n", read(((ViewerEntryInterface) e[5]).getReader()));
        ResultPackageInterface nested = (ResultPackageInterface) e[6];
        assertEquals("inner", nested.getName());
        assertEquals("nested", nested.getDescription());
        assertEquals("nested text\n", read(((TextFileEntryInterface) nested.getEntries()[0]).getReader()));
        pkg.close();

        DAVTransport t = transport(url);
        t.asArchive(true);
        t.setArchiveName("report");
        t.publishResultPackage(samplePackage(), false);
        ResultPackageInterface spk = transport(url + "/report.spk").getResultPackage();
        assertEquals("sales", spk.getDescription());
        e = spk.getEntries();
        assertEquals(7, e.length);
        assertEquals("line one\r\nline \u00e9\r\n", read(((TextFileEntryInterface) e[0]).getReader()));
        assertEquals("nested text\r\n", read(((TextFileEntryInterface) ((ResultPackageInterface) e[6]).getEntries()[0]).getReader()));
        spk.close();
    }

    @Test(timeout = 30000)
    public void qualifiesNamesByTheirWholePrefixAndReadsPastAChildWithoutAPosition() throws Exception {
        String url = collection("prefix");
        DAVTransport t = transport(url);
        Map<String, String> namespaces = new LinkedHashMap<>();
        namespaces.put("abc", "http://example.com/abc");
        namespaces.put("a", MY);
        t.setNamespaces(namespaces);
        ResultPackage pkg = one("a.txt");
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("a:color", "blue");
        pkg.setNameValuePairs(nv);
        t.publishResultPackage(pkg, false);
        assertEquals("blue", bind(url).getProperties().get("{" + MY + "}color"));

        ResourceInterface loose = Collection.createResource((CollectionInterface) bind(url), "loose.txt");
        loose.setContents("loose".getBytes());
        PropertyMap p = new PropertyMap();
        p.put(NS + "type", "txtfile");
        loose.setProperties(p);
        assertEquals(1, t.getResultPackage().getEntries().length);
    }

    @SuppressWarnings("unchecked")
    static <T> T remote(T entry) throws Exception {
        return (T) new MarshalledObject<Object>(entry).get();
    }

    /** A resource as another producer writes library members: content and type, position, version. */
    static void put(String url, String name, String type, int position, byte[] content) throws Exception {
        ResourceInterface r = Collection.createResource((CollectionInterface) bind(url), name);
        r.setContents(content);
        PropertyMap p = new PropertyMap();
        p.put(NS + "type", type);
        p.put(NS + "position", Integer.toString(position));
        p.put(NS + "version", "15");
        p.put(NS + "observations", "1");
        r.setProperties(p);
    }

    /** A dataset of one character variable NAME ($8) and one row. */
    static byte[] dataset() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.writeInt(1);
        d.writeByte(2);
        d.writeInt(8);
        for (String text : new String[] {"NAME", "Name", "$"}) {
            d.writeShort(text.length());
            d.writeBytes(text);
        }
        d.writeLong(0); // format width and decimals, empty informat, its width
        d.writeShort(0); // informat decimals
        d.writeBytes("Alice   ");
        return b.toByteArray();
    }

    @Test
    public void entriesAnswerThroughTheirStubs() throws Exception {
        String url = collection("remote");
        transport(url).publishResultPackage(samplePackage(), false);
        put(url, "class.sas7bdat", "dataset", 7, dataset());
        put(url, "formats.sas7bcat", "catalog", 8, new byte[1]);
        ResultPackageInterface pkg = transport(url).getResultPackage();
        EntryInterface[] e = pkg.getEntries();

        TextFileEntryInterface text = remote((TextFileEntryInterface) e[0]);
        assertTrue(text instanceof DAVTextFileEntry_Stub);
        assertTrue(text.sameEntity(e[0]));
        assertNull(text.getNameValuePairs());
        assertEquals("line one\nline \u00e9\n", read(text.getReader()));
        assertEquals("line one", new String(text.getRemoteReader(null).read(8)));
        try {
            text.setNameValuePairs(new AttributeMap());
            fail();
        } catch (IllegalStateException x) {
            assertEquals("The entry is read only.", x.getMessage());
        }

        BinaryFileEntryInterface bin = remote((BinaryFileEntryInterface) e[1]);
        assertTrue(bin instanceof DAVBinaryFileEntry_Stub);
        assertArrayEquals(new byte[] {0, 1, (byte) 255}, bin.getRemoteInputStream(null).read(10));
        assertEquals("b.bin", bin.getName());

        ReferenceEntryInterface ref = remote((ReferenceEntryInterface) e[3]);
        assertTrue(ref instanceof DAVReferenceEntry_Stub);
        assertEquals("http://example.invalid/x", ref.getReference());
        assertEquals("URL", ref.getReferenceType());

        ViewerEntryInterface viewer = remote((ViewerEntryInterface) e[5]);
        assertTrue(viewer instanceof DAVViewerEntry_Stub);
        assertEquals(2, viewer.getViewerType());
        assertEquals("text viewer\n", new String(viewer.getRemoteReader(null).read(100)));
        assertEquals("text viewer\n", new String(viewer.getRemoteInputStream(null).read(100)));

        DatasetEntryInterface ds = remote((DatasetEntryInterface) e[7]);
        assertTrue(ds instanceof DAVDatasetEntry_Stub);
        assertEquals("class", ds.getMemberName());
        assertEquals(1, ds.getLibraryMemberType());
        ResultSet rs = ds.getResultSet();
        assertTrue(rs.next());
        assertEquals("Alice", rs.getString("NAME"));
        assertFalse(rs.next());
        assertNotNull(ds.getRemoteResultSet());
        assertNotNull(ds.hasResultSet());

        LibraryMemberEntryInterface member = remote((LibraryMemberEntryInterface) e[8]);
        assertTrue(member instanceof DAVLibraryMemberEntry_Stub);
        assertEquals(2, member.getLibraryMemberType());
        assertEquals("formats", member.getMemberName());
        assertTrue(member.sameEntity(e[8]));
        pkg.close();
    }

    @Test
    public void reportsWhatItCannotDo() throws Exception {
        String url = collection("errors");
        try {
            transport(url).getResultPackage();
            fail();
        } catch (TransportException e) {
            assertEquals("The URL does not hold a package.", e.getMessage());
        }
        DAVTransport t = transport(url + "/missing");
        t.asArchive(true);
        try {
            t.publishResultPackage(one("a.txt"), false);
            fail();
        } catch (TransportException e) {
            assertEquals("The URL " + url + "/missing is not a collection.", e.getMessage());
        }
        try {
            transport("http://127.0.0.1:8765/dav/no/such/parent").publishResultPackage(one("a.txt"), false);
            fail();
        } catch (TransportException e) {
            assertEquals("The package could not be published.", e.getMessage());
        }
    }
}
