/*
 * Writes .spk zip archives laid out the way another producer lays them out, then reads them back
 * through ArchiveTransport and checks the package, its dataset and its library members. archive()
 * is the shared fixture. sasBlock() builds the extra-field blocks that carry each entry's
 * attributes, metadata() and dataset() build entry bodies, and add() writes one zip entry from
 * these parts. The first test walks the decoded dataset row by row and then checks each member's
 * type. The second test checks the exact messages for a version that is too new, a missing
 * metadata entry, an absent zip entry and a closed package.
 */
package com.ralnoro.services.publish.archive;

import static org.junit.Assert.*;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

/** Archives as another producer writes them: datasets and library members, extra blocks of its own. */
public class ForeignArchiveTest {

    /** An extra-field block: id, 0x47, little-endian length, "SAS\0", text. */
    static byte[] sasBlock(int id, String text) {
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // The declared length counts the four "SAS\0" bytes plus the text, but not the four header
        // bytes; for "owner=hr" it is 8 + 4 = 12, written as 12 then 0.
        int len = t.length + 4;
        b.write(id);
        b.write(0x47);
        // ByteArrayOutputStream.write keeps only the low eight bits, so len & 0xff is the low byte
        // and len >> 8 the high byte of a 16-bit little-endian length.
        b.write(len & 0xff);
        b.write(len >> 8);
        b.writeBytes(new byte[] {'S', 'A', 'S', 0});
        b.writeBytes(t);
        return b.toByteArray();
    }

    static void add(ZipOutputStream zos, String name, byte[] extra, byte[] body) throws IOException {
        // setExtra stores the bytes as the entry's extra field, and the __desc__ and owner values
        // the tests assert are written only there.
        ZipEntry e = new ZipEntry(name);
        e.setExtra(extra);
        zos.putNextEntry(e);
        zos.write(body);
        zos.closeEntry();
    }

    /** PackageMetaData body: version, creation and expiration (SAS datetimes), abstract, path type. */
    static byte[] metadata(int version) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        // This version is what the reader checks: the first test passes 2 and reads the archive,
        // the second passes 3 and expects a rejection.
        d.writeInt(version);
        d.writeDouble(1577880000.0); // 2010-01-01
        d.writeDouble(1893456000.0); // 2020-01-01
        // The abstract is written as a zero int and the path type as a zero byte.
        d.writeInt(0);
        d.writeByte(0);
        return b.toByteArray();
    }

    static void text(DataOutputStream d, String s) throws IOException {
        // DataOutputStream.writeBytes keeps only the low byte of each char, so for single-byte
        // characters the short length prefix equals the number of bytes written.
        d.writeShort(s.length());
        d.writeBytes(s);
    }

    static void variable(DataOutputStream d, int type, int length, String name, String label, String format) throws IOException {
        // Type 2 gives a character column and type 1 a numeric one, as the VARCHAR and DOUBLE
        // assertions in the first test show; the format text then turns the numerics into DATE or
        // TIMESTAMP columns.
        d.writeByte(type);
        d.writeInt(length);
        text(d, name);
        text(d, label);
        text(d, format);
        // The rest of the variable record is filled with zero shorts on either side of an empty
        // text.
        d.writeShort(0);
        d.writeShort(0);
        text(d, "");
        d.writeShort(0);
        d.writeShort(0);
    }

    /** A dataset of 2 rows: NAME $8, AGE, BORN (DATE), SEEN (DATETIME). */
    static byte[] dataset() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        // The variable count comes first, then the four variable records, then the rows, with no
        // row count in the body; the count of 2 appears only as __nobs__ in the entry's extra
        // field.
        d.writeInt(4);
        variable(d, 2, 8, "NAME", "Name", "$");
        variable(d, 1, 8, "AGE", "Age", "");
        variable(d, 1, 8, "BORN", "Born", "DATE");
        variable(d, 1, 8, "SEEN", "Seen", "DATETIME");
        // Each row has a fixed width: 8 bytes of NAME padded with spaces, then three 8-byte
        // doubles, 32 bytes in all; the reader hands back "Alice" without the padding.
        d.writeBytes("Alice   ");
        d.writeDouble(41.5);
        d.writeDouble(14610); // 2000-01-01
        // SEEN counts seconds, not days: 14610 × 86400 + 43200 = 1262347200, and the extra 43200
        // seconds give the noon time that the first test expects.
        d.writeDouble(14610 * 86400.0 + 43200); // 2000-01-01 12:00
        d.writeBytes("Bob     ");
        // NaN marks a missing numeric; the test expects getDouble to give 0 with wasNull true, and
        // getDate to give null.
        d.writeDouble(Double.NaN);
        d.writeDouble(Double.NaN);
        d.writeDouble(Double.NaN);
        return b.toByteArray();
    }

    public static File archive(int version, boolean withMetadata) throws IOException {
        // Each call gets a fresh temporary directory, so the several archives one test builds do
        // not overwrite each other.
        File spk = new File(Files.createTempDirectory("foreign").toFile(), "foreign.spk");
        // This block of another kind goes ahead of the SAS blocks in the dataset's extra field, so
        // the reader has to step past it to reach the attributes.
        byte[] foreign = {0x55, 0x54, 5, 0, 1, 0, 0, 0, 0, (byte) 0xfe, (byte) 0xca, 0, 0};
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(spk))) {
            // With withMetadata false the PackageMetaData entry is left out, which is the case the
            // second test expects to be rejected.
            if (withMetadata)
                add(zos, "PackageMetaData", sasBlock(0x80, "__type__=meta __desc__=\"from elsewhere\""), metadata(version));
            ByteArrayOutputStream extra = new ByteArrayOutputStream();
            extra.writeBytes(foreign);
            // The __position__ values 0 to 4 follow the order in which the first test reads the
            // entries. Each __type__ pairs with the member type it asserts: dataset 1, catalog 2,
            // mddb 3, fdb 4, view 5.
            extra.writeBytes(sasBlock(0x80, "__type__=dataset __version__=33 __nobs__=2 __desc__=\"class list\" __position__=0"));
            // A second block, with id 0xf0, carries the plain owner=hr pair, which comes back
            // through getNameValuePairs.
            extra.writeBytes(sasBlock(0xf0, "owner=hr"));
            add(zos, "class.sas7bdat", extra.toByteArray(), dataset());
            // Library members get a one-byte zero body, since only their names and types are
            // checked.
            add(zos, "formats.sas7bcat", sasBlock(0x80, "__type__=catalog __version__=15 __position__=1"), new byte[1]);
            add(zos, "cube.mddb", sasBlock(0x80, "__type__=mddb __version__=15 __position__=2"), new byte[1]);
            add(zos, "frames.fdb", sasBlock(0x80, "__type__=fdb __version__=15 __position__=3"), new byte[1]);
            add(zos, "totals.sas7bvew", sasBlock(0x80, "__type__=view __version__=15 __position__=4"), new byte[1]);
        }
        return spk;
    }

    @Test
    public void readsDatasetsAndLibraryMembersOfAnotherProducer() throws Exception {
        ResultPackageInterface pkg = new ArchiveTransport(archive(2, true), null, null).getResultPackage();
        assertEquals("from elsewhere", pkg.getDescription());
        EntryInterface[] entries = pkg.getEntries();
        // Six zip entries are written, but PackageMetaData supplies the package's own description
        // instead of becoming an entry, which leaves five.
        assertEquals(5, entries.length);

        DatasetEntryInterface ds = (DatasetEntryInterface) entries[0];
        assertEquals("class", ds.getMemberName());
        assertEquals(1, ds.getLibraryMemberType());
        assertEquals("class list", ds.getDescription());
        // The owner value comes from the 0xf0 block, not from the 0x80 one.
        assertArrayEquals(new String[] {"hr"}, ds.getNameValuePairs().getAttributes("owner"));
        ResultSet rs = ds.getResultSet();
        ResultSetMetaData md = rs.getMetaData();
        assertEquals(4, md.getColumnCount());
        assertEquals("AGE", md.getColumnName(2));
        assertEquals("Born", md.getColumnLabel(3));
        assertEquals(Types.VARCHAR, md.getColumnType(1));
        assertEquals(Types.DOUBLE, md.getColumnType(2));
        assertEquals(Types.DATE, md.getColumnType(3));
        assertEquals(Types.TIMESTAMP, md.getColumnType(4));
        assertTrue(rs.next());
        assertEquals("Alice", rs.getString("NAME"));
        assertEquals(41.5, rs.getDouble(2), 0);
        assertEquals(java.sql.Date.valueOf("2000-01-01"), rs.getDate("BORN"));
        assertEquals(java.sql.Timestamp.valueOf("2000-01-01 12:00:00"), rs.getTimestamp(4));
        assertTrue(rs.next());
        assertEquals("Bob", rs.getString(1));
        // Bob's NaN AGE reads as 0, and wasNull is what tells it apart from a real zero.
        assertEquals(0, rs.getDouble("AGE"), 0);
        assertTrue(rs.wasNull());
        assertNull(rs.getDate(3));
        assertFalse(rs.next());
        rs.close();

        // Entries 1 to 4 follow their __position__ values, and their member types count up from 2.
        int[] types = {2, 3, 4, 5};
        String[] names = {"formats.sas7bcat", "cube.mddb", "frames.fdb", "totals.sas7bvew"};
        for (int i = 0; i < 4; i++) {
            LibraryMemberEntryInterface member = (LibraryMemberEntryInterface) entries[i + 1];
            assertEquals(types[i], member.getLibraryMemberType());
            assertEquals(names[i], member.getMemberName());
        }
        pkg.close();
    }

    @Test
    public void rejectsWhatTheCodeChecksWithItsBundleMessage() throws Exception {
        try {
            new ArchiveTransport(archive(3, true), null, null).getResultPackage();
            fail();
        } catch (TransportException e) {
            assertEquals("The package was written in a newer archive version than this reader supports.", e.getMessage());
        }
        try {
            new ArchiveTransport(archive(2, false), null, null).getResultPackage();
            fail();
        } catch (TransportException e) {
            assertEquals("The archive has no package metadata.", e.getMessage());
        }
        // One archive serves both the missing-entry lookup on the raw zip table and the
        // closed-package check.
        File spk = archive(2, true);
        try {
            new ArchiveZipTable(spk.getPath(), null).getInputStream("missing.txt");
            fail();
        } catch (FileNotFoundException e) {
            assertEquals("The archive has no entry missing.txt.", e.getMessage());
        }
        ResultPackageInterface pkg = new ArchiveTransport(spk, null, null).getResultPackage();
        pkg.close();
        // Once the package is closed, getEntries throws IllegalStateException with the
        // closed-entry message.
        try {
            pkg.getEntries();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The entry is closed.", e.getMessage());
        }
    }
}
