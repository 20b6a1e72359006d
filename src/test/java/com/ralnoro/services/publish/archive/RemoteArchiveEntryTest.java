/*
 * Checks that archive entries keep answering after passing through RMI marshalling, which puts
 * each exported entry's generated stub in its place. The text, binary, HTML and reference entries
 * come from ArchiveTransportTest.publish(); the dataset and library member come from
 * ForeignArchiveTest.archive(). Each stub is compared with what the local entry gives, down to
 * every value of a remote result set.
 */
package com.ralnoro.services.publish.archive;

import static com.ralnoro.services.publish.ResultPackageTest.read;
import static org.junit.Assert.*;

import com.ralnoro.services.publish.*;
import com.ralnoro.services.util.AttributeMap;
import java.rmi.MarshalledObject;
import java.sql.ResultSet;
import org.junit.Test;

public class RemoteArchiveEntryTest {

    @SuppressWarnings("unchecked")
    static <T> T remote(T entry) throws Exception {
        return (T) new MarshalledObject<Object>(entry).get();
    }

    @Test
    public void entriesAnswerThroughTheirStubs() throws Exception {
        ResultPackageInterface pkg = new ArchiveTransport(ArchiveTransportTest.publish(), null, null).getResultPackage();
        EntryInterface[] entries = pkg.getEntries();

        TextFileEntryInterface text = remote((TextFileEntryInterface) entries[0]);
        assertTrue(text instanceof ArchiveTextFileEntry_Stub);
        assertTrue(text.sameEntity(entries[0]));
        assertArrayEquals(new String[] {"v"}, text.getNameValuePairs().getAttributes("k"));
        assertEquals("line one\r\nline \u00e9\r\n", read(text.getReader()));
        // read(8) gives just the first eight characters, "line one", without the line break.
        assertEquals("line one", new String(text.getRemoteReader(null).read(8)));
        try {
            // The stub passes on the IllegalStateException the entry throws, so the entry stays
            // read only through RMI as well.
            text.setNameValuePairs(new AttributeMap());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The entry is read only.", e.getMessage());
        }

        BinaryFileEntryInterface bin = remote((BinaryFileEntryInterface) entries[1]);
        assertTrue(bin instanceof ArchiveBinaryFileEntry_Stub);
        // Asking for 10 bytes returns only the 4 the entry holds.
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 255}, bin.getRemoteInputStream(null).read(10));
        assertEquals("data.bin", bin.getName());

        HTMLEntryInterface html = remote((HTMLEntryInterface) entries[2]);
        assertTrue(html instanceof ArchiveHTMLEntry_Stub);
        assertEquals("index.html", html.getFile().getName());
        // Index 1 of the companion files is the picture, and its entity key fetches the same file
        // again through the HTML entry.
        HTMLFileInterface pic = html.getCompanionFiles()[1];
        assertEquals("GIF89a", read(html.getFile(pic.getEntityKey()).getInputStream()));

        ReferenceEntryInterface ref = remote((ReferenceEntryInterface) entries[3]);
        assertTrue(ref instanceof ArchiveReferenceEntry_Stub);
        assertEquals("<b>bold</b>", ref.getReference());
        assertEquals("HTML", ref.getReferenceType());

        // A new ArchiveEntry is not read only, so a description set through the stub is read back
        // through it.
        EntryInterface plain = remote(new ArchiveEntry());
        assertTrue(plain instanceof ArchiveEntry_Stub);
        plain.setDescription("plain");
        assertEquals("plain", plain.getDescription());
        pkg.close();

        ResultPackageInterface foreign = new ArchiveTransport(ForeignArchiveTest.archive(2, true), null, null).getResultPackage();
        DatasetEntryInterface ds = remote((DatasetEntryInterface) foreign.getEntries()[0]);
        assertTrue(ds instanceof ArchiveDatasetEntry_Stub);
        assertEquals("class", ds.getMemberName());
        ResultSet rs = ds.getResultSet();
        assertTrue(rs.next());
        assertEquals("Alice", rs.getString("NAME"));
        assertTrue(rs.next());
        assertFalse(rs.next());
        // A second, local result set of the same entry supplies the values against which the
        // remote one is compared, column by column and row by row.
        ResultSet local = ((DatasetEntryInterface) foreign.getEntries()[0]).getResultSet();
        RemoteResultSetInterface rrs = ds.getRemoteResultSet();
        int columns = local.getMetaData().getColumnCount();
        assertEquals(columns, rrs.getMetaData().getColumnCount());
        for (int i = 1; i <= columns; i++) {
            assertEquals(local.getMetaData().getColumnName(i), rrs.getMetaData().getColumnName(i));
        }
        int rows = 0;
        while (local.next()) {
            assertTrue(rrs.next());
            for (int i = 1; i <= columns; i++) {
                assertEquals(local.getObject(i), rrs.getObject(i));
            }
            rows++;
        }
        assertFalse(rrs.next());
        assertEquals(2, rows);
        rrs.close();
        assertNotNull(ds.hasResultSet());
        // Index 2 of the foreign archive is the mddb member, so its type is 3.
        LibraryMemberEntryInterface member = remote((LibraryMemberEntryInterface) foreign.getEntries()[2]);
        assertTrue(member instanceof ArchiveLibraryMemberEntry_Stub);
        assertEquals(3, member.getLibraryMemberType());
        assertEquals("cube.mddb", member.getMemberName());
        foreign.close();
    }
}
