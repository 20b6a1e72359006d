/*
 * Tests RequesterTransport, which browses a published package through a LocalWorkspace.
 * sampleArchive writes a package holding every kind of entry with ArchiveTransport, and browse
 * opens that file through the requester transport; the tests then check that metadata, entry
 * contents, lookups by index or key, and the raw archive bytes come back intact. Other tests cover
 * dataset result sets from a foreign archive, wrapping an IResultPackage already taken from the
 * workspace, and the exact messages for a bad path, a bad index, changes, narrow readers, nested
 * packages and closed entries. The helpers are package-static so RemoteRequesterEntryTest can
 * reuse them.
 */
package com.ralnoro.services.publish.requester;

import static com.ralnoro.services.publish.ResultPackageTest.read;
import static com.ralnoro.services.publish.ResultPackageTest.write;
import static org.junit.Assert.*;

import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.LocalDataService.ColumnDef;
import com.ralnoro.iom.SAS.LocalWorkspace;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.*;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ForeignArchiveTest;
import com.ralnoro.services.util.AttributeMap;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.List;
import org.junit.Test;

public class RequesterTransportTest {
    /**
     * Browsed text comes back with the platform line separator after every line, including the
     * last, so expected strings are built with this instead of "\n".
     */
    static final String NL = System.lineSeparator();

    /** An archive written by the archive transport: every kind of entry, HTML files of each role, a nested package. */
    static File sampleArchive() throws Exception {
        ResultPackage pkg = new ResultPackage();
        pkg.setDescription("sales report");
        pkg.setAbstract("Abstract \u00e9");
        // A fixed epoch-millisecond value, compared exactly after the round trip.
        pkg.setExpirationDateTime(4102444800000L);
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("region", "north");
        // Two values under one key; the browse test expects both back, in this order.
        nv.addAttribute("region", "south east");
        pkg.setNameValuePairs(nv);
        TextFileEntry text = new TextFileEntry(write("notes.txt", "line one\nline \u00e9"));
        text.setDescription("notes");
        text.setMIMEType("text/plain");
        AttributeMap tnv = new AttributeMap();
        tnv.addAttribute("k", "v");
        text.setNameValuePairs(tnv);
        BinaryFileEntry bin = new BinaryFileEntry(new ByteArrayInputStream(new byte[] {0, 1, 2, (byte) 255}), "data.bin");
        bin.setMIMEType("application/octet-stream");
        // The main file takes role 1 and the companions roles 2, 4, 5 and 6; the frames entry
        // below takes role 7 and has no companions.
        HTMLEntry html = new HTMLEntry(new HTMLFile(write("index.html", "<html><head><meta charset=\"UTF-8\"></head>main</html>"), 1),
                new HTMLFileInterface[] {new HTMLFile(write("more.html", "more"), 2), new HTMLFile(write("toc.html", "toc"), 4),
                        new HTMLFile(write("pages.html", "pages"), 5), new HTMLFile(write("pic.gif", "GIF89a"), 6)});
        html.setDescription("web page");
        HTMLEntry frames = new HTMLEntry(new HTMLFile(write("frame.html", "<frameset/>"), 7), null);
        ViewerEntry htmlViewer = new ViewerEntry(write("viewer.html", "<p>\u00e9</p>"), 1);
        // The encoding set here is later appended to the MIME type as a charset parameter.
        htmlViewer.setEncoding("UTF-8");
        htmlViewer.setMIMEType("text/html");
        ResultPackage nested = new ResultPackage();
        nested.setDescription("inner package");
        nested.addEntry(new TextFileEntry(write("inner.txt", "inner text")));
        // The order of this array fixes the indexes the tests use: 0 text, 1 binary, 2 HTML, 3
        // frames, 4 reference, 5 text viewer, 6 HTML viewer, 7 nested package, 8 empty text, nine
        // entries in all.
        for (EntryInterface e : new EntryInterface[] {text, bin, html, frames, new ReferenceEntry("<b>bold</b>", "HTML"),
                new ViewerEntry(write("viewer.txt", "viewer text"), 2), htmlViewer, nested,
                new TextFileEntry(write("empty.txt", ""))}) {
            pkg.addEntry(e);
        }
        // Each call writes into a fresh temporary directory, so tests never share an archive file.
        File spk = new File(Files.createTempDirectory("req").toFile(), "out.spk");
        new ArchiveTransport(spk, null, null).publishResultPackage(pkg, false);
        return spk;
    }

    /**
     * Opens the archive by path through a new local workspace; only the workspace and path are
     * supplied, and the other three arguments are null.
     */
    static ResultPackageInterface browse(File spk) throws Exception {
        return new RequesterTransport(new LocalWorkspace(), spk.getPath(), null, null, null).getResultPackage();
    }

    @Test
    public void readsAnArchivedPackageThroughTheWorkspace() throws Exception {
        File spk = sampleArchive();
        ResultPackageInterface pkg = browse(spk);
        assertEquals("sales report", pkg.getDescription());
        assertEquals("Abstract \u00e9", pkg.getAbstract());
        assertEquals(4102444800000L, pkg.getExpirationDateTime());
        // The creation time is set when the archive is written, not by the test, so it is only
        // checked to fall within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - pkg.getCreationDateTime()) < 60000);
        assertArrayEquals(new String[] {"north", "south east"}, pkg.getNameValuePairs().getAttributes("region"));
        assertFalse(pkg.isNested());
        EntryInterface[] entries = pkg.getEntries();
        assertEquals(9, entries.length);

        TextFileEntryInterface text = (TextFileEntryInterface) entries[0];
        assertEquals("notes", text.getDescription());
        assertEquals("text/plain", text.getMIMEType());
        assertArrayEquals(new String[] {"v"}, text.getNameValuePairs().getAttributes("k"));
        // The source text had no trailing newline, yet the reader still ends the last line with
        // NL.
        assertEquals("line one" + NL + "line \u00e9" + NL, read(text.getReader()));
        BinaryFileEntryInterface bin = (BinaryFileEntryInterface) entries[1];
        assertEquals("application/octet-stream", bin.getMIMEType());
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 255}, bin.getInputStream().readAllBytes());

        HTMLEntryInterface html = (HTMLEntryInterface) entries[2];
        assertEquals("web page", html.getDescription());
        assertEquals(1, html.getFile().getRole());
        assertEquals("UTF-8", html.getFile().getEncoding());
        assertTrue(read(html.getFile().getInputStream()).endsWith("main</html>"));
        HTMLFileInterface[] comps = html.getCompanionFiles();
        String[] bodies = {"more", "toc", "pages", "GIF89a"};
        int[] roles = {2, 4, 5, 6};
        for (int i = 0; i < 4; i++) {
            assertEquals(roles[i], comps[i].getRole());
            assertEquals(bodies[i], read(comps[i].getInputStream()));
        }
        // Lookup by key must return the very same companion object that getCompanionFiles gave.
        assertSame(comps[3], html.getFile(comps[3].getEntityKey()));
        HTMLFileInterface frame = ((HTMLEntryInterface) entries[3]).getFile();
        assertEquals(7, frame.getRole());
        assertEquals("<frameset/>", read(frame.getInputStream()));

        ReferenceEntryInterface ref = (ReferenceEntryInterface) entries[4];
        assertEquals("<b>bold</b>", ref.getReference());
        assertEquals("HTML", ref.getReferenceType());
        ViewerEntryInterface textViewer = (ViewerEntryInterface) entries[5];
        assertEquals(2, textViewer.getViewerType());
        assertEquals("viewer text" + NL, read(textViewer.getReader()));
        // A second reader yields the same text again, so each getReader starts from the beginning.
        assertEquals("viewer text" + NL, read(textViewer.getReader()));
        ViewerEntryInterface htmlViewer = (ViewerEntryInterface) entries[6];
        assertEquals(1, htmlViewer.getViewerType());
        // The MIME type comes back with the viewer's encoding appended as a charset.
        assertEquals("text/html; charset=UTF-8", htmlViewer.getMIMEType());
        assertEquals("UTF-8", htmlViewer.getEncoding());
        assertEquals("<p>\u00e9</p>", new String(htmlViewer.getInputStream().readAllBytes(), htmlViewer.getEncoding()));

        ResultPackageInterface nested = (ResultPackageInterface) entries[7];
        assertTrue(nested.isNested());
        assertEquals("inner package", nested.getDescription());
        EntryInterface inner = nested.getEntries()[0];
        assertEquals("inner text" + NL, read(((TextFileEntryInterface) inner).getReader()));
        // The empty file reads as end of stream at once: -1 and no separator added.
        assertEquals(-1, ((TextFileEntryInterface) entries[8]).getReader().read(new char[10]));

        // Index and key lookups return the same instances as getEntries, and a key lookup on the
        // top-level package also finds an entry inside the nested package.
        assertSame(bin, pkg.getEntry(1));
        assertSame(text, pkg.getEntry(text.getEntityKey()));
        assertSame(inner, pkg.getEntry(inner.getEntityKey()));
        // The top-level package's stream gives back the archive file's bytes unchanged.
        assertArrayEquals(Files.readAllBytes(spk.toPath()), pkg.getInputStream().readAllBytes());
        pkg.close();
    }

    @Test
    public void readsDatasetRowsFromTheLibraryTableAndLibraryMembers() throws Exception {
        LocalWorkspace ws = new LocalWorkspace();
        ResultPackageInterface pkg = new RequesterTransport(ws, ForeignArchiveTest.archive(2, true).getPath(), null, null, null)
                .getResultPackage();
        EntryInterface[] entries = pkg.getEntries();
        DatasetEntryInterface ds = (DatasetEntryInterface) entries[0];
        assertEquals("WORK", ds.getLibraryName());
        assertEquals("class", ds.getMemberName());
        assertEquals(1, ds.getLibraryMemberType());
        ResultSet rs = ds.getResultSet();
        ResultSetMetaData md = rs.getMetaData();
        assertEquals(4, md.getColumnCount());
        assertEquals("AGE", md.getColumnName(2));
        assertEquals("Born", md.getColumnLabel(3));
        // Columns map in order to VARCHAR, DOUBLE, DATE and TIMESTAMP; column 3's label "Born"
        // differs from its name "BORN", which getDate looks up below.
        int[] types = {Types.VARCHAR, Types.DOUBLE, Types.DATE, Types.TIMESTAMP};
        for (int i = 0; i < 4; i++) assertEquals(types[i], md.getColumnType(i + 1));
        assertTrue(rs.next());
        assertEquals("Alice", rs.getString("NAME"));
        assertEquals(41.5, rs.getDouble(2), 0);
        assertEquals(java.sql.Date.valueOf("2000-01-01"), rs.getDate("BORN"));
        assertEquals(java.sql.Timestamp.valueOf("2000-01-01 12:00:00"), rs.getTimestamp(4));
        assertTrue(rs.next());
        assertEquals("Bob", rs.getString(1));
        // Bob's age is missing: getDouble gives 0 and wasNull reports it as null.
        assertEquals(0, rs.getDouble("AGE"), 0);
        assertTrue(rs.wasNull());
        assertFalse(rs.next());
        rs.close();
        // Entries 1 to 4 are library members with types 2 to 5 in this order; for example, i = 1
        // checks entries[2] for type 3 and the name cube.mddb.
        String[] names = {"formats.sas7bcat", "cube.mddb", "frames.fdb", "totals.sas7bvew"};
        for (int i = 0; i < 4; i++) {
            LibraryMemberEntryInterface member = (LibraryMemberEntryInterface) entries[i + 1];
            assertEquals(i + 2, member.getLibraryMemberType());
            assertEquals("WORK", member.getLibraryName());
            assertEquals(names[i], member.getMemberName());
        }

        // Format widths above 127 stay as they are.
        ColumnDef wide = new ColumnDef("NOTE", false, 200);
        wide.format = "$";
        wide.formatLength = 200;
        // Replaces WORK.class in the same workspace after browsing; the fresh getResultSet call
        // must see the new single-column table.
        ws.DataService().createTable("WORK", "class", List.of(wide), List.<Object[]>of(new Object[] {"x"}));
        Column column = ((ServiceResultSet) ds.getResultSet()).getColumns()[0];
        assertEquals(200, column.getFormatFieldLength());
        pkg.close();
    }

    @Test
    public void wrapsAPackageTheWorkspaceHasAndRefusesToPublish() throws Exception {
        File spk = sampleArchive();
        // Browses with the "ARCHIVE" type and an empty option array; the resulting IResultPackage
        // is then wrapped by the three-argument constructor, which takes no workspace or path.
        IResultPackage iom = new LocalWorkspace().Utilities().ResultPackageService()
                .BrowseResultPackage("ARCHIVE", spk.getPath(), new String[0][0]);
        RequesterTransport transport = new RequesterTransport(iom, null, null);
        ResultPackageInterface pkg = transport.getResultPackage();
        assertEquals("sales report", pkg.getDescription());
        assertFalse(pkg.isNested());
        assertEquals("line one" + NL + "line \u00e9" + NL, read(((TextFileEntryInterface) pkg.getEntry(0)).getReader()));
        assertArrayEquals(Files.readAllBytes(spk.toPath()), pkg.getInputStream().readAllBytes());
        try {
            // A transport built around an existing browsed package refuses to publish it.
            transport.publishResultPackage(pkg, false);
            fail();
        } catch (UnsupportedOperationException e) {
            assertEquals("A package read from the IOM server cannot be published or deleted.", e.getMessage());
        }
        pkg.close();
    }

    @Test
    public void reportsFailuresWithTheBundleMessages() throws Exception {
        try {
            // The missing path fails in the workspace and comes back as a TransportException; only
            // the prefix is checked because the rest is the server's own text.
            browse(new File("/nonexistent/none.spk"));
            fail();
        } catch (TransportException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("The IOM server reported an error: "));
        }
        ResultPackageInterface pkg = browse(sampleArchive());
        EntryInterface[] entries = pkg.getEntries();
        try {
            // Valid indexes are 0 to 8, so 9 is one past the end; the message names both the index
            // and the count.
            pkg.getEntry(9);
            fail();
        } catch (ArrayIndexOutOfBoundsException e) {
            assertEquals("There is no entry 9; the package has 9 entries.", e.getMessage());
        }
        try {
            pkg.setAbstract("x");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The package is read from the IOM server for browsing only; it cannot be changed.", e.getMessage());
        }
        // getReader(4) allows lines of at most 4 characters; the first line, "line one", has 8, so
        // the very first read fails.
        Reader narrow = ((TextFileEntryInterface) entries[0]).getReader(4);
        try {
            narrow.read();
            fail();
        } catch (IOException e) {
            assertEquals("A line of the text is longer than 4 characters.", e.getMessage());
        }
        try {
            ((ViewerEntryInterface) entries[5]).getInputStream();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The viewer is text; use a reader instead of an input stream.", e.getMessage());
        }
        ResultPackageInterface nested = (ResultPackageInterface) entries[7];
        try {
            // A nested package has neither its own stream nor its own close; both go through the
            // top-level package.
            nested.getInputStream();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("A nested package has no stream of its own.", e.getMessage());
        }
        try {
            nested.close();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("A nested package cannot be closed on its own; close the top-level package.", e.getMessage());
        }
        // Closing the top-level package also closes the entries taken from it earlier, so they
        // refuse further reads.
        pkg.close();
        try {
            entries[0].getNameValuePairs();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The entry is closed.", e.getMessage());
        }
    }
}
