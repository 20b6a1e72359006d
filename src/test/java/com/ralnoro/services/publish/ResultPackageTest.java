/*
 * Builds result packages in memory from files, byte streams and readers, then reads the package
 * data and each entry back, including one found through a nested package. It checks that closing
 * the package also closes its entries. It also checks that a source failing partway through is
 * reported on every read attempt, and that rejected arguments carry their bundle messages. The
 * write and read helpers here are shared with the other test classes.
 */
package com.ralnoro.services.publish;

import static org.junit.Assert.*;

import com.ralnoro.services.util.AttributeMap;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import org.junit.Test;

public class ResultPackageTest {

    /**
     * Each call makes its own temporary directory, so files with the same name in different tests
     * never collide. The text is stored as UTF-8.
     */
    public static File write(String name, String text) throws IOException {
        File dir = Files.createTempDirectory("pub").toFile();
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * Reads one char at a time until -1 and then closes the reader, so each call consumes its
     * source to the end.
     */
    public static String read(Reader r) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = r.read()) != -1) sb.append((char) c);
        r.close();
        return sb.toString();
    }

    /**
     * Decodes the bytes as UTF-8, matching how write stores text.
     */
    public static String read(InputStream in) throws IOException {
        return read(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    @Test
    public void buildsAPackageAndReadsItsEntriesBack() throws Exception {
        ResultPackage pkg = new ResultPackage();
        pkg.setAbstract("abstract");
        pkg.setDescription("description");
        pkg.setExpirationDateTime(1234L);
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("region", "north");
        pkg.setNameValuePairs(nv);

        TextFileEntry textFromFile = new TextFileEntry(write("a.txt", "from file"));
        TextFileEntry textFromStream = new TextFileEntry(new ByteArrayInputStream("from stream".getBytes()), "b.txt");
        // The reader source holds a non-ASCII char, é, to show it survives storing. Its read-back
        // below is trimmed, so trailing whitespace does not affect the check.
        TextFileEntry textFromReader = new TextFileEntry(new StringReader("from reader \u00e9"), "c.txt");
        BinaryFileEntry binFromFile = new BinaryFileEntry(write("d.bin", "binary file"));
        BinaryFileEntry binFromStream = new BinaryFileEntry(new ByteArrayInputStream(new byte[] {1, 2, 3}), "e.bin");
        HTMLFile main = new HTMLFile(write("index.html", "<html>main</html>"), 1);
        HTMLFile comp = new HTMLFile(write("pic.gif", "GIF"), 6);
        HTMLEntry html = new HTMLEntry(main, new HTMLFileInterface[] {comp});
        ReferenceEntry ref = new ReferenceEntry("http://example.invalid/x", "URL");
        ViewerEntry viewer = new ViewerEntry(write("viewer.html", "<html>viewer</html>"), 1);
        // getEntries must return the entries in exactly this order of adding.
        EntryInterface[] all = {textFromFile, textFromStream, textFromReader, binFromFile, binFromStream, html, ref, viewer};
        for (EntryInterface e : all) pkg.addEntry(e);

        assertEquals("abstract", pkg.getAbstract());
        assertEquals("description", pkg.getDescription());
        assertEquals(1234L, pkg.getExpirationDateTime());
        assertArrayEquals(new String[] {"north"}, pkg.getNameValuePairs().getAttributes("region"));
        assertArrayEquals(all, pkg.getEntries());
        // The int lookup is 0-based: index 5 is the HTML entry, the sixth one added.
        assertSame(html, pkg.getEntry(5));
        assertSame(viewer, pkg.getEntry(viewer.getEntityKey()));

        // Lookup by key also searches nested packages, so the inner reference entry is found
        // through the outer package.
        ResultPackage nested = new ResultPackage();
        ReferenceEntry inner = new ReferenceEntry();
        nested.addEntry(inner);
        pkg.addEntry(nested);
        assertSame(inner, pkg.getEntry(inner.getEntityKey()));

        assertEquals("from file", read(textFromFile.getReader()));
        assertEquals("from stream", read(textFromStream.getReader()));
        assertEquals("from reader \u00e9", read(textFromReader.getReader()).trim());
        assertEquals("b.txt", textFromStream.getName());
        assertEquals("binary file", read(binFromFile.getInputStream()));
        // Only two of the three bytes are read before close, so an entry's stream can be closed
        // without being drained.
        InputStream in = binFromStream.getInputStream();
        assertEquals(1, in.read());
        assertEquals(2, in.read());
        in.close();
        assertEquals("<html>main</html>", read(html.getFile().getInputStream()));
        assertSame(comp, html.getFile(comp.getEntityKey()));
        assertEquals("<html>viewer</html>", read(viewer.getReader()));
        assertEquals("URL", ref.getReferenceType());

        // The event data exists before any publish and carries the package description.
        assertNotNull(pkg.getEventData());
        assertEquals("description", pkg.getEventData().getDescription());

        // After the package is closed, getReader on an entry and getEntries on the package both
        // throw IllegalStateException.
        pkg.close();
        try {
            textFromFile.getReader();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The entry is closed.", e.getMessage());
        }
        try {
            pkg.getEntries();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The entry is closed.", e.getMessage());
        }
    }

    /** 3000 bytes, then an I/O error: a source cut off partway. */
    static InputStream cutOff() {
        // After 3000 'x' bytes every further read throws, because n keeps counting. The stream
        // never returns -1, so no reader can mistake it for a finished source.
        return new InputStream() {
            int n;

            public int read() throws IOException {
                if (n++ < 3000) return 'x';
                throw new IOException("cut off");
            }
        };
    }

    @Test
    public void aSourceCutOffPartwayIsNeverReadAsComplete() throws Exception {
        // One source is given to each kind of consumer: a binary entry, a text entry fed by a
        // stream, and a mail data source.
        BinaryFileEntry bin = new BinaryFileEntry(cutOff(), "a.bin");
        TextFileEntry text = new TextFileEntry(cutOff(), "b.txt");
        // This text entry reads through an InputStreamReader, so the failure reaches it by way of
        // a Reader.
        TextFileEntry fromReader = new TextFileEntry(new InputStreamReader(cutOff()), "c.txt");
        StreamMailDataSource mail = new StreamMailDataSource(cutOff(), null, "d.bin");
        // The loop runs twice, so a second call after the first failure must fail too, rather than
        // hand back the bytes read so far as if they were complete.
        for (int i = 0; i < 2; i++) {
            try {
                bin.getInputStream();
                fail();
            } catch (IOException e) {
            }
            try {
                text.getReader();
                fail();
            } catch (IOException e) {
            }
            try {
                fromReader.getReader();
                fail();
            } catch (IOException e) {
            }
            try {
                mail.getInputStream();
                fail();
            } catch (IOException e) {
            }
        }
    }

    @Test
    public void rejectsWhatTheCodeChecksWithItsBundleMessage() throws Exception {
        try {
            // These checks happen in the constructors: a null name, a null stream and an HTML main
            // file of role 6 are each refused at once.
            new TextFileEntry(new ByteArrayInputStream(new byte[0]), null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The name must not be null.", e.getMessage());
        }
        try {
            new BinaryFileEntry(null, "x");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The stream must not be null.", e.getMessage());
        }
        try {
            new HTMLEntry(new HTMLFile(write("p.gif", "x"), 6), null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The main file of an HTML entry must have the role 1 or 7.", e.getMessage());
        }
        // A dynamic proxy implements the library member interface with a handler that returns null
        // for every call. addEntry must refuse it on its type alone.
        LibraryMemberEntryInterface member = (LibraryMemberEntryInterface) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {LibraryMemberEntryInterface.class}, (p, m, a) -> null);
        try {
            new ResultPackage().addEntry(member);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("A library member entry cannot be added to a result package.", e.getMessage());
        }
        try {
            // A package built in memory cannot be deleted; the message says only a package read
            // from a transport can be.
            new ResultPackage().delete();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Only a package that was read from a transport can be deleted.", e.getMessage());
        }
    }
}
