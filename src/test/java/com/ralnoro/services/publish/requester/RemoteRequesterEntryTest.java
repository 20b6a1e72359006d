/*
 * Checks that entries browsed from an archive still work after an RMI marshalling round trip, as a
 * remote caller would receive them. Each entry comes back as its matching stub class, answers
 * reads through the stub, reports the same entity as the local entry, and refuses changes. The
 * sample archive and browsing helpers come from RequesterTransportTest, and a foreign archive
 * supplies the dataset and library-member entries. Each browsed package is closed once its entries
 * have been checked.
 */
package com.ralnoro.services.publish.requester;

import static com.ralnoro.services.publish.ResultPackageTest.read;
import static com.ralnoro.services.publish.requester.RequesterTransportTest.NL;
import static com.ralnoro.services.publish.requester.RequesterTransportTest.browse;
import static org.junit.Assert.*;

import com.ralnoro.services.publish.*;
import com.ralnoro.services.publish.archive.ForeignArchiveTest;
import com.ralnoro.services.util.AttributeMap;
import java.rmi.MarshalledObject;
import java.sql.ResultSet;
import org.junit.Test;

public class RemoteRequesterEntryTest {

    /**
     * Serializes the entry into a MarshalledObject and deserializes it at once, returning what the
     * other side of an RMI call would see; the tests then expect a stub class rather than the
     * original entry class. The cast is unchecked because get returns Object.
     */
    @SuppressWarnings("unchecked")
    static <T> T remote(T entry) throws Exception {
        return (T) new MarshalledObject<Object>(entry).get();
    }

    /**
     * Passes only if the exact read-only IllegalStateException is thrown; the AssertionError from
     * fail() is not caught here, so a change that silently succeeds fails the test.
     */
    static void refusesChanges(EntryInterface entry) throws Exception {
        try {
            entry.setNameValuePairs(new AttributeMap());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The entry is read only.", e.getMessage());
        }
    }

    @Test
    public void entriesAnswerThroughTheirStubs() throws Exception {
        ResultPackageInterface pkg = browse(RequesterTransportTest.sampleArchive());
        EntryInterface[] entries = pkg.getEntries();

        TextFileEntryInterface text = remote((TextFileEntryInterface) entries[0]);
        assertTrue(text instanceof RequesterTextFileEntry_Stub);
        assertTrue(text.sameEntity(entries[0]));
        assertArrayEquals(new String[] {"v"}, text.getNameValuePairs().getAttributes("k"));
        // Asks for exactly 8 characters plus the separator, enough for "line one" and the
        // separator the browsed text adds after each line.
        assertEquals("line one" + NL, new String(text.getRemoteReader(null).read(8 + NL.length())));
        assertEquals("text/plain", text.getMIMEType());
        refusesChanges(text);

        BinaryFileEntryInterface bin = remote((BinaryFileEntryInterface) entries[1]);
        assertTrue(bin instanceof RequesterBinaryFileEntry_Stub);
        // Asking for 10 bytes from a 4-byte entry must return just those 4 bytes, not a padded
        // array.
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 255}, bin.getRemoteInputStream(null).read(10));
        assertTrue(bin.sameEntity(entries[1]));
        refusesChanges(bin);

        HTMLEntryInterface html = remote((HTMLEntryInterface) entries[2]);
        assertTrue(html instanceof RequesterHTMLEntry_Stub);
        assertEquals(1, html.getFile().getRole());
        // Index 3 is the companion written as pic.gif with role 6; fetching it again by its entity
        // key through the stub must still give its bytes.
        HTMLFileInterface pic = html.getCompanionFiles()[3];
        assertEquals("GIF89a", read(html.getFile(pic.getEntityKey()).getInputStream()));
        assertTrue(html.sameEntity(entries[2]));
        // The HTML entry was published without name/value pairs, so the stub answers null rather
        // than an empty map.
        assertNull(html.getNameValuePairs());
        // Adding a companion file is refused with the package-level browsing message, not the
        // entry read-only message that refusesChanges checks.
        try {
            html.addCompanionFile(pic);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The package is read from the IOM server for browsing only; it cannot be changed.", e.getMessage());
        }
        refusesChanges(html);

        ReferenceEntryInterface ref = remote((ReferenceEntryInterface) entries[4]);
        assertTrue(ref instanceof RequesterReferenceEntry_Stub);
        assertEquals("<b>bold</b>", ref.getReference());
        assertEquals("HTML", ref.getReferenceType());
        assertTrue(ref.sameEntity(entries[4]));
        refusesChanges(ref);

        ViewerEntryInterface viewer = remote((ViewerEntryInterface) entries[5]);
        assertTrue(viewer instanceof RequesterViewerEntry_Stub);
        assertEquals(2, viewer.getViewerType());
        // Entry 5 is the text viewer (type 2) read as characters; entry 6 is the UTF-8 HTML
        // viewer, read as bytes and decoded explicitly.
        assertEquals("viewer text" + NL, new String(viewer.getRemoteReader(null).read(100)));
        ViewerEntryInterface htmlViewer = remote((ViewerEntryInterface) entries[6]);
        assertEquals("<p>\u00e9</p>", new String(htmlViewer.getRemoteInputStream(null).read(100), "UTF-8"));
        assertTrue(viewer.sameEntity(entries[5]));
        refusesChanges(viewer);
        pkg.close();

        // In this foreign archive the dataset is entry 0 with two rows, and entry 2 is the library
        // member of type 3, cube.mddb.
        ResultPackageInterface foreign = browse(ForeignArchiveTest.archive(2, true));
        DatasetEntryInterface ds = remote((DatasetEntryInterface) foreign.getEntries()[0]);
        assertTrue(ds instanceof RequesterDatasetEntry_Stub);
        assertEquals("class", ds.getMemberName());
        ResultSet rs = ds.getResultSet();
        assertTrue(rs.next());
        assertEquals("Alice", rs.getString("NAME"));
        assertTrue(rs.next());
        // The table holds exactly two rows, so the third call to next returns false.
        assertFalse(rs.next());
        assertNotNull(ds.getRemoteResultSet());
        assertArrayEquals(new String[] {"hr"}, ds.getNameValuePairs().getAttributes("owner"));
        assertTrue(ds.sameEntity(foreign.getEntries()[0]));
        refusesChanges(ds);
        LibraryMemberEntryInterface member = remote((LibraryMemberEntryInterface) foreign.getEntries()[2]);
        assertTrue(member instanceof RequesterLibraryMemberEntry_Stub);
        assertEquals(3, member.getLibraryMemberType());
        assertEquals("cube.mddb", member.getMemberName());
        assertTrue(member.sameEntity(foreign.getEntries()[2]));
        refusesChanges(member);
        foreign.close();
    }
}
