// Stand-in for the IOM workspace server: the data service, an in-memory H2 database holding the library tables.
package com.ralnoro.iom.SAS;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * One private in-memory H2 database per workspace. A library is a schema and a member a table
 * (both upper-cased, so {@code SELECT * from lib.mem;} finds them); a column keeps its case.
 * Numeric columns are DOUBLE, character columns VARCHAR(length), as in a SAS data set; the SAS
 * attributes that SQL has no place for (label, format, informat) are kept here for
 * rio.MVAResultSetMetaData.
 */
public class LocalDataService extends ObjectImpl implements IDataService {
    private static final Pattern SAS_NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    /** One column of a library table. Missing label/format/informat: null, "" and 0. */
    public static final class ColumnDef {
        public final String name;
        public final boolean numeric;
        /** Bytes of a numeric value, characters of a character value. */
        public final int length;
        public String label;
        public String format = "";
        public int formatLength;
        public int formatDecimal;
        public String informat = "";
        public int informatLength;
        public int informatDecimal;

        public ColumnDef(String name, boolean numeric, int length) {
            this.name = name;
            this.numeric = numeric;
            this.length = length;
        }
    }

    private final Map<String, ColumnDef> _columns = new HashMap<>();
    private Connection _connection;

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IDataService:1.0"};
    }

    /** The connection to this workspace's database, opened at the first call and shared. */
    public synchronized Connection getConnection() throws SQLException {
        if (_connection == null) {
            _connection = DriverManager.getConnection("jdbc:h2:mem:");
        }
        return _connection;
    }

    /**
     * Creates (or replaces) table library.member with the given columns and rows. A row holds one
     * value per column: a Number for a numeric column, a String for a character one, null for a
     * missing value.
     */
    public synchronized void createTable(String library, String member, List<ColumnDef> columns, List<Object[]> rows)
            throws SQLException {
        if (!SAS_NAME.matcher(library).matches() || !SAS_NAME.matcher(member).matches() || columns.isEmpty()) {
            throw new SQLException("createTable: invalid library, member or columns: " + library + "." + member);
        }
        String lib = library.toUpperCase(Locale.ROOT);
        String mem = member.toUpperCase(Locale.ROOT);
        String table = '"' + lib + "\".\"" + mem + '"';
        StringBuilder create = new StringBuilder("CREATE TABLE ").append(table).append(" (");
        StringBuilder insert = new StringBuilder("INSERT INTO ").append(table).append(" VALUES (");
        for (int i = 0; i < columns.size(); i++) {
            ColumnDef c = columns.get(i);
            create.append(i > 0 ? ", " : "").append('"').append(c.name.replace("\"", "\"\"")).append("\" ")
                    .append(c.numeric ? "DOUBLE" : "VARCHAR(" + Math.max(c.length, 1) + ")");
            insert.append(i > 0 ? ", ?" : "?");
        }
        Connection connection = getConnection();
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE SCHEMA IF NOT EXISTS \"" + lib + '"');
            statement.execute("DROP TABLE IF EXISTS " + table);
            statement.execute(create.append(')').toString());
        }
        try (PreparedStatement statement = connection.prepareStatement(insert.append(')').toString())) {
            for (Object[] row : rows) {
                for (int i = 0; i < columns.size(); i++) {
                    Object value = row[i];
                    if (value == null) {
                        statement.setNull(i + 1, columns.get(i).numeric ? Types.DOUBLE : Types.VARCHAR);
                    } else if (columns.get(i).numeric) {
                        statement.setDouble(i + 1, ((Number) value).doubleValue());
                    } else {
                        statement.setString(i + 1, value.toString());
                    }
                }
                statement.executeUpdate();
            }
        }
        _columns.keySet().removeIf(key -> key.startsWith(lib + '.' + mem + '.'));
        for (ColumnDef c : columns) {
            _columns.put(key(lib, mem, c.name), c);
        }
    }

    /** The definition of a column made by {@link #createTable}, or null. */
    public synchronized ColumnDef getColumn(String library, String member, String column) {
        return _columns.get(key(library, member, column));
    }

    private static String key(String library, String member, String column) {
        return (library + '.' + member + '.' + column).toUpperCase(Locale.ROOT);
    }
}
