/*
 * Publishes a sample result package to a local .spk zip archive through ArchiveTransport, then
 * reads it back both from the file and from a stream. The checks cover the zip entry order and the
 * metadata kept in each zip entry's extra field. They also cover the round trip of every entry
 * type and of the nested package, and that close releases the archive while delete removes it.
 * samplePackage and publish are the shared setup; publish writes a new archive into its own
 * temporary directory on each call.
 */
package com.ralnoro.services.publish.archive;

import static com.ralnoro.services.publish.ResultPackageTest.read;
import static com.ralnoro.services.publish.ResultPackageTest.write;
import static org.junit.Assert.*;

import com.ralnoro.services.publish.*;
import com.ralnoro.services.util.AttributeMap;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.junit.Test;

public class ArchiveTransportTest {

    /** A package with one entry of every type, a nested package and all package data. */
    static ResultPackage samplePackage() throws Exception {
        // One attribute has two values, one of them containing a space, to exercise quoting in the
        // stored metadata.
        ResultPackage pkg = new ResultPackage();
        pkg.setDescription("sales report");
        pkg.setAbstract("Abstract \u00e9");
        pkg.setExpirationDateTime(4102444800000L); // 2100-01-01
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("region", "north");
        nv.addAttribute("region", "south east");
        pkg.setNameValuePairs(nv);

        TextFileEntry text = new TextFileEntry(write("notes.txt", "line one\nline \u00e9"));
        text.setDescription("notes");
        text.setMIMEType("text/plain");
        AttributeMap tnv = new AttributeMap();
        tnv.addAttribute("k", "v");
        text.setNameValuePairs(tnv);
        // The bytes include 0 and 255, so the round trip shows whether the binary entry is
        // altered.
        BinaryFileEntry bin = new BinaryFileEntry(new ByteArrayInputStream(new byte[] {0, 1, 2, (byte) 255}), "data.bin");
        bin.setMIMEType("application/octet-stream");
        // The main page declares its charset in a meta tag, and the archive metadata then records
        // the UTF-8 encoding.
        HTMLFile main = new HTMLFile(write("index.html", "<html><head><meta charset=\"UTF-8\"></head>main</html>"), 1);
        HTMLFile frame = new HTMLFile(write("frame.html", "<html>frame</html>"), 3);
        HTMLFile pic = new HTMLFile(write("pic.gif", "GIF89a"), 6);
        HTMLEntry html = new HTMLEntry(main, new HTMLFileInterface[] {frame, pic});
        html.setDescription("web page");
        ReferenceEntry ref = new ReferenceEntry("<b>bold</b>", "HTML");
        ViewerEntry viewer = new ViewerEntry(write("viewer.txt", "viewer text"), 2);
        // The nested package has its own name and one text entry. It is added last, so it is read
        // back as entry index 5.
        ResultPackage nested = new ResultPackage();
        nested.setName("inner");
        nested.setDescription("inner package");
        nested.addEntry(new TextFileEntry(write("inner.txt", "inner text")));
        for (EntryInterface e : new EntryInterface[] {text, bin, html, ref, viewer, nested}) pkg.addEntry(e);
        return pkg;
    }

    static File publish() throws Exception {
        File spk = new File(Files.createTempDirectory("arch").toFile(), "out.spk");
        // Passes false here, while the first test passes true and checks the event data that is
        // returned.
        new ArchiveTransport(spk, null, null).publishResultPackage(samplePackage(), false);
        return spk;
    }

    @Test
    public void publishesAPackageToALocalArchive() throws Exception {
        File spk = new File(Files.createTempDirectory("arch").toFile(), "out.spk");
        // The event data returned describes the publish: the archive's URL, the transport type
        // "archive" and the package description.
        EventDataInterface event = new ArchiveTransport(spk, null, null).publishResultPackage(samplePackage(), true);
        assertEquals(spk.toURI().toURL().toString(), event.getURL());
        assertEquals("archive", event.getTransportType());
        assertEquals("sales report", event.getDescription());

        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(spk)) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements();) names.add(en.nextElement().getName());
            // Metadata is stored as UTF-8 text in the zip entry's extra field, as space-separated
            // key=value pairs. A value with a space is double-quoted and several values are
            // comma-joined, as in region=north,"south east".
            String meta = new String(zip.getEntry("PackageMetaData").getExtra(), "UTF-8");
            assertTrue(meta, meta.contains("__type__=meta __desc__=\"sales report\""));
            assertTrue(meta, meta.contains("region=north,\"south east\""));
            String ref = new String(zip.getEntry("sas001.ref").getExtra(), "UTF-8");
            // The reference type set as "HTML" is stored in lowercase as html, yet it is read back
            // below as "HTML".
            assertTrue(ref, ref.contains("__type__=referen __version__=15 __refType__=html __position__=5"));
            String index = new String(zip.getEntry("index.html").getExtra(), "UTF-8");
            assertTrue(index, index.contains("__type__=html __version__=15 __coll__=1 __bodyCount__=1 __body__"));
            assertTrue(index, index.contains("__encodingOffset__=27 __encoding__=UTF-8 __desc__=\"web page\" __position__=2"));
        }
        // The metadata entry comes first, then the entries in the order added. The HTML companions
        // follow their main file, the reference is stored as sas001.ref and the nested package as
        // inner.spk.
        assertEquals(List.of("PackageMetaData", "notes.txt", "data.bin", "index.html", "frame.html", "pic.gif",
                "sas001.ref", "viewer.txt", "inner.spk"), names);
    }

    @Test
    public void readsAnArchiveBackFromItsFileAndFromAStream() throws Exception {
        File spk = publish();
        File extractTo = Files.createTempDirectory("extract").toFile();
        ArchiveTransport transport = new ArchiveTransport(spk, null, null);
        // The directory name ends with a separator; nested archives are unpacked into this
        // directory.
        transport.setExtractionDirectoryName(extractTo.getPath() + File.separator);
        ResultPackageInterface pkg = transport.getResultPackage();
        assertEquals("sales report", pkg.getDescription());
        assertEquals("Abstract \u00e9", pkg.getAbstract());
        assertEquals(4102444800000L, pkg.getExpirationDateTime());
        // The creation time is not set by the test, yet it must lie within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - pkg.getCreationDateTime()) < 60000);
        assertArrayEquals(new String[] {"north", "south east"}, pkg.getNameValuePairs().getAttributes("region"));

        EntryInterface[] entries = pkg.getEntries();
        assertEquals(6, entries.length);
        TextFileEntryInterface text = (TextFileEntryInterface) entries[0];
        assertEquals("notes.txt", text.getName());
        assertEquals("notes", text.getDescription());
        assertEquals("text/plain", text.getMIMEType());
        assertArrayEquals(new String[] {"v"}, text.getNameValuePairs().getAttributes("k"));
        // Text comes back with CRLF line ends and a final CRLF: "line one\nline é" is read as
        // "line one\r\nline é\r\n".
        assertEquals("line one\r\nline \u00e9\r\n", read(text.getReader()));
        BinaryFileEntryInterface bin = (BinaryFileEntryInterface) entries[1];
        assertEquals("application/octet-stream", bin.getMIMEType());
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 255}, bin.getInputStream().readAllBytes());
        HTMLEntryInterface html = (HTMLEntryInterface) entries[2];
        assertEquals("web page", html.getDescription());
        assertEquals(1, html.getFile().getRole());
        // The encoding of the main file comes back as UTF-8, matching its meta tag.
        assertEquals("UTF-8", html.getFile().getEncoding());
        assertTrue(read(html.getFile().getInputStream()).endsWith("main</html>"));
        HTMLFileInterface[] comps = html.getCompanionFiles();
        assertEquals("frame.html", comps[0].getName());
        assertEquals(3, comps[0].getRole());
        assertEquals("pic.gif", comps[1].getName());
        assertEquals(6, comps[1].getRole());
        ReferenceEntryInterface ref = (ReferenceEntryInterface) entries[3];
        assertEquals("HTML", ref.getReferenceType());
        assertEquals("<b>bold</b>", ref.getReference());
        ViewerEntryInterface viewer = (ViewerEntryInterface) entries[4];
        assertEquals(2, viewer.getViewerType());
        assertEquals("viewer text\r\n", read(viewer.getReader()));

        ResultPackageInterface nested = (ResultPackageInterface) entries[5];
        assertTrue(nested.isNested());
        assertEquals("inner package", nested.getDescription());
        // inner.spk is absent until the nested package's entries are read, and present in the
        // extraction directory afterwards.
        assertFalse(new File(extractTo, "inner.spk").exists());
        assertEquals("inner text\r\n", read(((TextFileEntryInterface) nested.getEntries()[0]).getReader()));
        assertTrue(new File(extractTo, "inner.spk").exists());

        // The package's own input stream yields the archive bytes unchanged.
        assertArrayEquals(Files.readAllBytes(spk.toPath()), pkg.getInputStream().readAllBytes());
        pkg.close();

        // No extraction directory is set for the stream case, yet the nested entry must still be
        // readable.
        ResultPackageInterface fromStream = new ArchiveTransport(new FileInputStream(spk), null, null).getResultPackage();
        assertEquals("sales report", fromStream.getDescription());
        EntryInterface[] streamed = fromStream.getEntries();
        assertEquals(6, streamed.length);
        assertEquals("inner text\r\n", read(((TextFileEntryInterface) ((ResultPackageInterface) streamed[5]).getEntries()[0]).getReader()));
        fromStream.close();
    }

    /** Whether this process holds the file open (where /proc tells). */
    static boolean isOpen(File f) throws Exception {
        // Scans the /proc/self/fd links for the file's canonical path. Without /proc, listFiles
        // gives null and the answer is false. A descriptor closed between the listing and the link
        // read is skipped.
        File[] fds = new File("/proc/self/fd").listFiles();
        for (File fd : fds == null ? new File[0] : fds) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).toString().equals(f.getCanonicalPath())) return true;
            } catch (java.io.IOException e) {
                // closed meanwhile
            }
        }
        return false;
    }

    @Test
    public void closeReleasesTheFileAndDeleteRemovesIt() throws Exception {
        File spk = publish();
        ResultPackageInterface pkg = new ArchiveTransport(spk, null, null).getResultPackage();
        TextFileEntryInterface text = (TextFileEntryInterface) pkg.getEntries()[0];
        assertEquals("line one\r\nline \u00e9\r\n", read(text.getReader()));
        // Where /proc exists the archive must still be open after an entry is read. Elsewhere
        // isOpen is always false, so both sides agree.
        boolean procFs = new File("/proc/self/fd").isDirectory();
        assertEquals(procFs, isOpen(spk));
        // Close frees the file handle but keeps the archive, and the entries then refuse to read.
        pkg.close();
        assertFalse(isOpen(spk));
        assertTrue(spk.exists());
        try {
            text.getReader();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The entry is closed.", e.getMessage());
        }

        ResultPackageInterface fromStream = new ArchiveTransport(new FileInputStream(spk), null, null).getResultPackage();
        // A package read from a stream is backed by a file on disk whose path is the package name,
        // and close deletes that file.
        File copy = new File(((ArchiveResultPackage) fromStream).getName());
        assertTrue(copy.exists());
        fromStream.close();
        assertFalse(copy.exists());

        // Deleting a package read from a file removes the archive file itself.
        new ArchiveTransport(spk, null, null).getResultPackage().delete();
        assertFalse(spk.exists());
    }
}
