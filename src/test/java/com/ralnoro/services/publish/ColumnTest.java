/*
 * Checks that columns built from a name, a byte type code and a format string report the expected
 * JDBC types and class names through ServiceResultSetMetaData. It also checks that ColumnFormat
 * resolves international format names, and that a character value with nothing set reads as null.
 */
package com.ralnoro.services.publish;

import static org.junit.Assert.*;

import java.sql.SQLException;
import java.sql.Types;
import org.junit.Test;

public class ColumnTest {

    /**
     * The SQL type is set only after name, type and format. The assertions below expect it to
     * follow the type and format given: for example, type 1 with format DATE reads back as
     * Types.DATE.
     */
    static Column column(String name, int type, String format) {
        Column c = new Column();
        c.setName(name);
        c.setType((byte) type);
        c.setFormat(format);
        c.setSQLType();
        return c;
    }

    @Test
    public void columnsAnswerForCharacterNumericAndDateTimeFormats() throws Exception {
        Column[] cols = {column("NAME", 2, "$"), column("AMOUNT", 1, "COMMA"), column("DAY", 1, "DATE"),
                column("AT", 1, "TIME"), column("STAMP", 1, "DATETIME  "), column("NLSDAY", 1, "DEUDFDD"),
                column("NLSSTAMP", 1, "FRADFDT")};
        ServiceResultSetMetaData md = new ServiceResultSetMetaData(cols, cols.length);
        assertEquals(7, md.getColumnCount());
        // These are the expected types in column order. Type 2 with "$" gives VARCHAR and type 1
        // with COMMA gives DOUBLE. The padded format "DATETIME  " still gives TIMESTAMP, and
        // DEUDFDD and FRADFDT give DATE and TIMESTAMP.
        int[] want = {Types.VARCHAR, Types.DOUBLE, Types.DATE, Types.TIME, Types.TIMESTAMP, Types.DATE, Types.TIMESTAMP};
        for (int i = 0; i < want.length; i++) {
            // Metadata indexes are 1-based, so array position i is asked for as i + 1. The column
            // name serves as the assertion message, so a failure names its column.
            assertEquals(cols[i].getName(), want[i], md.getColumnType(i + 1));
        }
        assertEquals("java.sql.Date", md.getColumnClassName(3));
        assertEquals("java.lang.Double", md.getColumnClassName(2));
        assertEquals("NAME", md.getColumnName(1));
        assertTrue(md.isWrapperFor(ServiceResultSetMetaData.class));
        try {
            // Index 8 is one past the seven columns, and it must raise SQLException with the range
            // message.
            md.getColumnType(8);
            fail();
        } catch (SQLException e) {
            assertEquals("The column index is out of range.", e.getMessage());
        }
    }

    @Test
    public void intlFormatsAreFoundByPrefixAndSuffix() {
        ColumnFormat f = new ColumnFormat();
        // The lookup combines a prefix with a format suffix. The unknown prefix XYZ gives 0 even
        // though the suffix DFDT is the same one that gives 5 after ITA.
        assertEquals(3, f.getIntl("DEUDFDWN"));
        assertEquals(5, f.getIntl("ITADFDT"));
        assertEquals(0, f.getIntl("XYZDFDT"));
        assertEquals(6, ((Integer) f.findFormat(" ", 8, 0).get("COLUMNTYPE")).intValue());
    }

    @Test
    public void missingCharacterValueGivesNull() {
        CharacterObsValue v = new CharacterObsValue(column("NAME", 2, "$"));
        // With no string set, the value prints as null. Once "abcdef" is set, a width of 3 cuts it
        // to "abc".
        assertNull(v.toString(3));
        v.setString("abcdef");
        assertEquals("abc", v.toString(3));
    }
}
