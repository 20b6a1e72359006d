/*
 * Turns rows pulled in batches from a DatasetEntryCallbackInterface into a read-only, forward-only
 * JDBC ResultSet. next() calls fetch, which copies Vectors of rows from the callback into a buffer
 * until at least one row is queued; a null Vector ends the data, so the callback is closed and
 * dropped. Getters read the current row's ObsValue through toSQLType and record whether it was
 * null for wasNull; the typed getters convert the value through number or date. setNumColumns and
 * setColumns must be called before any getter, findColumn or getMetaData. Serializing first drains
 * every remaining row into the buffer, because the callback is transient and is not sent. Random
 * access, the Calendar and stream getters and every update method throw
 * SQLFeatureNotSupportedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

/**
 * A read-only, forward-only result set over the rows a DatasetEntryCallbackInterface hands out.
 * Values come from ObsValue.toSQLType. Sent over RMI, it takes the rows still to be read along.
 */
public class ServiceResultSet implements ResultSet, Serializable {

    /**
     * Fixed stream version for Java serialization; the non-transient fields below are what a
     * receiver gets.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so writeObject drains it before writing. It is null after deserialization, after
     * close, and once the callback has returned null; fetch then serves only the buffered rows.
     */
    private transient DatasetEntryCallbackInterface _callback;
    /**
     * Bounds the column indexes that getObject accepts and the names that findColumn searches.
     * findColumn reads _columns[0] to _columns[_numColumns - 1], so _columns needs at least this
     * many entries.
     */
    private int _numColumns = 0;
    /**
     * Column descriptions, stored as given and not copied; findColumn reads their names and
     * getMetaData passes them on.
     */
    private Column[] _columns;
    /** Rows fetched from the callback and not yet reached by next(). */
    private LinkedList _rows = new LinkedList();
    /**
     * Values of the row that next() last moved to, indexed by columnIndex - 1. It is null before
     * the first next(), after the last row and after close, and getObject then throws.
     */
    private ObsValue[] _currentRow;
    /**
     * Count of rows next() has returned, so the first row is 1. It is not reset at the end, so
     * getRow also checks _currentRow in order to report 0 after the last row.
     */
    private int _rowNumber = 0;
    /**
     * Set when next() finds no further row. isAfterLast also requires _rowNumber > 0, so an empty
     * result set never reports after-last.
     */
    private boolean _afterLast = false;
    /**
     * Once set it is never cleared; every method that calls checkClosed throws from then on.
     */
    private boolean _closed = false;
    /**
     * Updated by every getObject call, including those the typed getters make, so it reflects only
     * the column read last.
     */
    private boolean _wasNull = false;
    private int _fetchSize = 0;

    /**
     * @param callback hands out the rows; null gives a result set without rows
     */
    public ServiceResultSet(DatasetEntryCallbackInterface callback) {
        // Nothing is fetched here. The first call to next, isBeforeFirst or isLast, or
        // serialization, pulls the first batch.
        _callback = callback;
    }

    public void setNumColumns(int numColumns) {
        _numColumns = numColumns;
    }

    public void setColumns(Column[] columns) {
        _columns = columns;
    }

    public Column[] getColumns() {
        return _columns;
    }

    /**
     * Takes the next buffered row and pulls a batch only when the buffer is empty. Example: the
     * callback returns [a, b] and then null. The first next fetches both rows and returns a as row
     * 1. The second returns b as row 2 without fetching. The third finds the buffer empty, gets
     * null, closes the callback and returns false.
     */
    public boolean next() throws SQLException {
        checkClosed();
        if (!fetch(false)) {
            // Clearing the row makes getters throw and getRow return 0 once the end is passed.
            _currentRow = null;
            _afterLast = true;
            return false;
        }
        // Buffer elements are untyped, so each element of a Vector from the callback must be an
        // ObsValue[] or this cast throws ClassCastException.
        _currentRow = (ObsValue[]) _rows.removeFirst();
        _rowNumber++;
        return true;
    }

    /**
     * Skips checkClosed, so a second call does not throw. Nulling the callback means it is closed
     * at most once, and the buffered rows are dropped.
     */
    public void close() {
        _closed = true;
        if (_callback != null) {
            _callback.close();
            _callback = null;
        }
        _rows.clear();
        _currentRow = null;
    }

    public boolean isClosed() {
        return _closed;
    }

    public boolean wasNull() throws SQLException {
        checkClosed();
        return _wasNull;
    }

    /**
     * Builds a new metadata object on each call from the current columns and column count.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        checkClosed();
        return new ServiceResultSetMetaData(_columns, _numColumns);
    }

    /**
     * Case-insensitive linear search that returns the 1-based index of the first match. Example:
     * with columns ID and Name, "name" gives 2; if two columns share a name, the earlier one wins.
     * A null or unknown label matches nothing and ends in the SQLException.
     */
    public int findColumn(String columnLabel) throws SQLException {
        checkClosed();
        for (int i = 0; i < _numColumns; i++) {
            if (_columns[i].getName().equalsIgnoreCase(columnLabel))
                return i + 1;
        }
        throw new SQLException(Message.format(RB.getResources(), "ServiceResultSet.noColumnSQLException.ex.fmt.txt", columnLabel));
    }

    /**
     * The checks run in a fixed order: closed, then a current row, then the index range 1 to
     * _numColumns. toSQLType is called again on each read, and the value is not cached.
     */
    public Object getObject(int columnIndex) throws SQLException {
        checkClosed();
        if (_currentRow == null)
            throw new SQLException(RB.getStringResource("ServiceResultSet.noRowSQLException.ex.txt"));
        if (columnIndex < 1 || columnIndex > _numColumns)
            throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        // The result of toSQLType decides both the returned value and wasNull. A null here is what
        // every typed getter treats as a missing value.
        Object value = _currentRow[columnIndex - 1].toSQLType();
        _wasNull = value == null;
        return value;
    }

    public String getString(int columnIndex) throws SQLException {
        Object value = getObject(columnIndex);
        // A missing value stays null instead of becoming the text "null".
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(int columnIndex) throws SQLException {
        // Any nonzero number is true, and a missing value reads as 0 and so gives false. Text is
        // parsed as a number, so "2.5" is true and "true" throws the conversion SQLException.
        return number(columnIndex).doubleValue() != 0;
    }

    public byte getByte(int columnIndex) throws SQLException {
        // Narrows the same way Java primitive casts do. Example: an Integer 300 gives byte 44,
        // which is 300 - 256. A BigDecimal parsed from "3.9" drops its fraction and gives 3.
        return number(columnIndex).byteValue();
    }

    public short getShort(int columnIndex) throws SQLException {
        return number(columnIndex).shortValue();
    }

    public int getInt(int columnIndex) throws SQLException {
        // Same rules as getByte: a missing value gives 0 with wasNull true, and values outside the
        // int range are narrowed, not rejected.
        return number(columnIndex).intValue();
    }

    public long getLong(int columnIndex) throws SQLException {
        return number(columnIndex).longValue();
    }

    public float getFloat(int columnIndex) throws SQLException {
        return number(columnIndex).floatValue();
    }

    public double getDouble(int columnIndex) throws SQLException {
        return number(columnIndex).doubleValue();
    }

    public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        // number has already set _wasNull through getObject, so a missing value returns null
        // instead of the 0 that number substitutes.
        Number value = number(columnIndex);
        // Going through the text keeps the decimal form. Example: a Double 0.1 becomes BigDecimal
        // 0.1, not the long binary expansion that new BigDecimal(double) would give.
        return _wasNull ? null : new BigDecimal(value.toString());
    }

    public Date getDate(int columnIndex) throws SQLException {
        // Accepts any java.util.Date value and copies its millisecond time into the SQL type.
        // Values of other types throw the conversion SQLException from date.
        java.util.Date value = date(columnIndex);
        return value == null ? null : new Date(value.getTime());
    }

    public Time getTime(int columnIndex) throws SQLException {
        java.util.Date value = date(columnIndex);
        return value == null ? null : new Time(value.getTime());
    }

    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        java.util.Date value = date(columnIndex);
        // A value that is already a Timestamp is returned unchanged, keeping its nanoseconds;
        // other dates are rewrapped from their millisecond time.
        return value == null || value instanceof Timestamp ? (Timestamp) value : new Timestamp(value.getTime());
    }

    /**
     * Each label-based getter resolves the index with findColumn on every call and then delegates,
     * so it also gets the closed check and the unknown-label exception.
     */
    public Object getObject(String columnLabel) throws SQLException { return getObject(findColumn(columnLabel)); }
    public String getString(String columnLabel) throws SQLException { return getString(findColumn(columnLabel)); }
    public boolean getBoolean(String columnLabel) throws SQLException { return getBoolean(findColumn(columnLabel)); }
    public byte getByte(String columnLabel) throws SQLException { return getByte(findColumn(columnLabel)); }
    public short getShort(String columnLabel) throws SQLException { return getShort(findColumn(columnLabel)); }
    public int getInt(String columnLabel) throws SQLException { return getInt(findColumn(columnLabel)); }
    public long getLong(String columnLabel) throws SQLException { return getLong(findColumn(columnLabel)); }
    public float getFloat(String columnLabel) throws SQLException { return getFloat(findColumn(columnLabel)); }
    public double getDouble(String columnLabel) throws SQLException { return getDouble(findColumn(columnLabel)); }
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return getBigDecimal(findColumn(columnLabel)); }
    public Date getDate(String columnLabel) throws SQLException { return getDate(findColumn(columnLabel)); }
    public Time getTime(String columnLabel) throws SQLException { return getTime(findColumn(columnLabel)); }
    public Timestamp getTimestamp(String columnLabel) throws SQLException { return getTimestamp(findColumn(columnLabel)); }

    public int getRow() throws SQLException {
        checkClosed();
        // Reports 0 both before the first row and after the last, because _currentRow is null in
        // both states.
        return _currentRow == null ? 0 : _rowNumber;
    }

    public boolean isBeforeFirst() throws SQLException {
        checkClosed();
        // To learn whether any row exists, this may pull a batch from the callback, and a
        // TransportException then surfaces as SQLException. An empty result set gives false, and
        // so does any position after next() has run once.
        return _rowNumber == 0 && fetch(false);
    }

    public boolean isAfterLast() throws SQLException {
        checkClosed();
        // True only after next() has returned false following at least one row.
        return _afterLast && _rowNumber > 0;
    }

    public boolean isFirst() throws SQLException {
        checkClosed();
        // Only the first row returned by next() qualifies, and only while it is still current.
        return _currentRow != null && _rowNumber == 1;
    }

    public boolean isLast() throws SQLException {
        checkClosed();
        // Looks ahead: if the buffer is empty it fetches, which may close the callback. It is true
        // only when the current row is the final one, and false before the first next().
        return _currentRow != null && !fetch(false);
    }

    public int getType() {
        return TYPE_FORWARD_ONLY;
    }

    public int getConcurrency() {
        return CONCUR_READ_ONLY;
    }

    public int getHoldability() {
        // A fixed answer; no transaction is ever consulted.
        return CLOSE_CURSORS_AT_COMMIT;
    }

    public int getFetchDirection() {
        return FETCH_FORWARD;
    }

    public void setFetchDirection(int direction) throws SQLException {
        // Only a forward direction is accepted, matching getFetchDirection; any other value
        // throws.
        if (direction != FETCH_FORWARD)
            throw notSupported();
    }

    public int getFetchSize() {
        return _fetchSize;
    }

    public void setFetchSize(int rows) {
        // The value is stored and returned, and fetch does not read it.
        _fetchSize = rows;
    }

    public SQLWarning getWarnings() {
        return null;
    }

    public void clearWarnings() {
    }

    public Statement getStatement() {
        // No owning Statement is kept, so this always returns null.
        return null;
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Returns this object for any interface it implements, such as ResultSet or Serializable;
        // other types throw SQLFeatureNotSupportedException.
        if (iface.isInstance(this))
            return iface.cast(this);
        throw notSupported();
    }

    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }

    /** Fetches rows from the callback until one is buffered, or all of them; false if none is. */
    private boolean fetch(boolean all) throws SQLException {
        try {
            // With all false, the loop stops as soon as the buffer holds a row, and an empty
            // Vector just loops again. With all true, it runs until the callback returns null.
            // Once the callback is null, only the buffer is checked.
            while (_callback != null && (all || _rows.isEmpty())) {
                Vector rows = _callback.getObservations();
                if (rows == null) {
                    // A null batch marks the end of the data. Closing the callback and nulling it
                    // ends the loop and keeps later calls from querying it again.
                    _callback.close();
                    _callback = null;
                } else {
                    // Appends the batch behind rows not yet read, so rows keep the order in which
                    // the callback handed them out.
                    _rows.addAll(rows);
                }
            }
        } catch (TransportException e) {
            // Keeps the transport failure as the cause so callers can inspect it.
            throw new SQLException(e.getMessage(), e);
        }
        return !_rows.isEmpty();
    }

    /** The value as a Number; 0 when missing. */
    private Number number(int columnIndex) throws SQLException {
        // A missing value becomes Integer 0, so numeric getters return 0 or false while wasNull
        // reports true. A Number is returned unchanged, and any other value is parsed from its
        // trimmed text: " 42 " gives 42 and "abc" throws the conversion SQLException.
        Object value = getObject(columnIndex);
        if (value == null)
            return Integer.valueOf(0);
        if (value instanceof Number)
            return (Number) value;
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new SQLException(Message.format(RB.getResources(), "ServiceResultSet.conversionSQLException.ex.fmt.txt", value));
        }
    }

    private java.util.Date date(int columnIndex) throws SQLException {
        // Only null or a java.util.Date passes; strings are not parsed into dates.
        Object value = getObject(columnIndex);
        if (value == null || value instanceof java.util.Date)
            return (java.util.Date) value;
        throw new SQLException(Message.format(RB.getResources(), "ServiceResultSet.conversionSQLException.ex.fmt.txt", value));
    }

    private void checkClosed() throws SQLException {
        // Called first by the reading methods, so a closed result set fails before any fetch or
        // value conversion.
        if (_closed)
            throw new SQLException(RB.getStringResource("ServiceResultSet.closedSQLException.ex.txt"));
    }

    private SQLException notSupported() {
        // Returns the exception without throwing it so that callers can write "throw
        // notSupported()".
        return new SQLFeatureNotSupportedException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Drains the callback so that the receiver gets every unread row, because the
            // transient callback is not written. All remaining rows are held in memory at once,
            // and a transport failure during the drain is rethrown as IOException.
            fetch(true);
        } catch (SQLException e) {
            throw new IOException(e.getMessage(), e);
        }
        // Writes the buffer, the current row, the columns and the position state as they stand
        // after the drain.
        out.defaultWriteObject();
    }

    // The operations below are not supported by a read-only, forward-only result set.

    public boolean absolute(int rows) throws SQLException { throw notSupported(); }
    public void afterLast() throws SQLException { throw notSupported(); }
    public void beforeFirst() throws SQLException { throw notSupported(); }
    public void cancelRowUpdates() throws SQLException { throw notSupported(); }
    public void deleteRow() throws SQLException { throw notSupported(); }
    public boolean first() throws SQLException { throw notSupported(); }
    public Array getArray(String columnLabel) throws SQLException { throw notSupported(); }
    public Array getArray(int columnIndex) throws SQLException { throw notSupported(); }
    public InputStream getAsciiStream(String columnLabel) throws SQLException { throw notSupported(); }
    public InputStream getAsciiStream(int columnIndex) throws SQLException { throw notSupported(); }
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException { throw notSupported(); }
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException { throw notSupported(); }
    public InputStream getBinaryStream(String columnLabel) throws SQLException { throw notSupported(); }
    public InputStream getBinaryStream(int columnIndex) throws SQLException { throw notSupported(); }
    public Blob getBlob(String columnLabel) throws SQLException { throw notSupported(); }
    public Blob getBlob(int columnIndex) throws SQLException { throw notSupported(); }
    public byte[] getBytes(String columnLabel) throws SQLException { throw notSupported(); }
    public byte[] getBytes(int columnIndex) throws SQLException { throw notSupported(); }
    public Reader getCharacterStream(String columnLabel) throws SQLException { throw notSupported(); }
    public Reader getCharacterStream(int columnIndex) throws SQLException { throw notSupported(); }
    public Clob getClob(String columnLabel) throws SQLException { throw notSupported(); }
    public Clob getClob(int columnIndex) throws SQLException { throw notSupported(); }
    public String getCursorName() throws SQLException { throw notSupported(); }
    public Date getDate(String columnLabel, Calendar cal) throws SQLException { throw notSupported(); }
    public Date getDate(int columnIndex, Calendar cal) throws SQLException { throw notSupported(); }
    public Reader getNCharacterStream(String columnLabel) throws SQLException { throw notSupported(); }
    public Reader getNCharacterStream(int columnIndex) throws SQLException { throw notSupported(); }
    public NClob getNClob(String columnLabel) throws SQLException { throw notSupported(); }
    public NClob getNClob(int columnIndex) throws SQLException { throw notSupported(); }
    public String getNString(String columnLabel) throws SQLException { throw notSupported(); }
    public String getNString(int columnIndex) throws SQLException { throw notSupported(); }
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException { throw notSupported(); }
    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException { throw notSupported(); }
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException { throw notSupported(); }
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException { throw notSupported(); }
    public Ref getRef(String columnLabel) throws SQLException { throw notSupported(); }
    public Ref getRef(int columnIndex) throws SQLException { throw notSupported(); }
    public RowId getRowId(String columnLabel) throws SQLException { throw notSupported(); }
    public RowId getRowId(int columnIndex) throws SQLException { throw notSupported(); }
    public SQLXML getSQLXML(String columnLabel) throws SQLException { throw notSupported(); }
    public SQLXML getSQLXML(int columnIndex) throws SQLException { throw notSupported(); }
    public Time getTime(String columnLabel, Calendar cal) throws SQLException { throw notSupported(); }
    public Time getTime(int columnIndex, Calendar cal) throws SQLException { throw notSupported(); }
    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException { throw notSupported(); }
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException { throw notSupported(); }
    public URL getURL(String columnLabel) throws SQLException { throw notSupported(); }
    public URL getURL(int columnIndex) throws SQLException { throw notSupported(); }
    public InputStream getUnicodeStream(String columnLabel) throws SQLException { throw notSupported(); }
    public InputStream getUnicodeStream(int columnIndex) throws SQLException { throw notSupported(); }
    public void insertRow() throws SQLException { throw notSupported(); }
    public boolean last() throws SQLException { throw notSupported(); }
    public void moveToCurrentRow() throws SQLException { throw notSupported(); }
    public void moveToInsertRow() throws SQLException { throw notSupported(); }
    public boolean previous() throws SQLException { throw notSupported(); }
    public void refreshRow() throws SQLException { throw notSupported(); }
    public boolean relative(int rows) throws SQLException { throw notSupported(); }
    public boolean rowDeleted() throws SQLException { throw notSupported(); }
    public boolean rowInserted() throws SQLException { throw notSupported(); }
    public boolean rowUpdated() throws SQLException { throw notSupported(); }
    public void updateArray(String columnLabel, Array x) throws SQLException { throw notSupported(); }
    public void updateArray(int columnIndex, Array x) throws SQLException { throw notSupported(); }
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException { throw notSupported(); }
    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException { throw notSupported(); }
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException { throw notSupported(); }
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException { throw notSupported(); }
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException { throw notSupported(); }
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException { throw notSupported(); }
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException { throw notSupported(); }
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException { throw notSupported(); }
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException { throw notSupported(); }
    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException { throw notSupported(); }
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException { throw notSupported(); }
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException { throw notSupported(); }
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException { throw notSupported(); }
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException { throw notSupported(); }
    public void updateBlob(String columnLabel, Blob x) throws SQLException { throw notSupported(); }
    public void updateBlob(String columnLabel, InputStream x) throws SQLException { throw notSupported(); }
    public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException { throw notSupported(); }
    public void updateBlob(int columnIndex, Blob x) throws SQLException { throw notSupported(); }
    public void updateBlob(int columnIndex, InputStream x) throws SQLException { throw notSupported(); }
    public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException { throw notSupported(); }
    public void updateBoolean(String columnLabel, boolean x) throws SQLException { throw notSupported(); }
    public void updateBoolean(int columnIndex, boolean x) throws SQLException { throw notSupported(); }
    public void updateByte(String columnLabel, byte x) throws SQLException { throw notSupported(); }
    public void updateByte(int columnIndex, byte x) throws SQLException { throw notSupported(); }
    public void updateBytes(String columnLabel, byte[] x) throws SQLException { throw notSupported(); }
    public void updateBytes(int columnIndex, byte[] x) throws SQLException { throw notSupported(); }
    public void updateCharacterStream(String columnLabel, Reader x) throws SQLException { throw notSupported(); }
    public void updateCharacterStream(String columnLabel, Reader x, int length) throws SQLException { throw notSupported(); }
    public void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException { throw notSupported(); }
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException { throw notSupported(); }
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateClob(String columnLabel, Clob x) throws SQLException { throw notSupported(); }
    public void updateClob(String columnLabel, Reader x) throws SQLException { throw notSupported(); }
    public void updateClob(String columnLabel, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateClob(int columnIndex, Clob x) throws SQLException { throw notSupported(); }
    public void updateClob(int columnIndex, Reader x) throws SQLException { throw notSupported(); }
    public void updateClob(int columnIndex, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateDate(String columnLabel, Date x) throws SQLException { throw notSupported(); }
    public void updateDate(int columnIndex, Date x) throws SQLException { throw notSupported(); }
    public void updateDouble(String columnLabel, double x) throws SQLException { throw notSupported(); }
    public void updateDouble(int columnIndex, double x) throws SQLException { throw notSupported(); }
    public void updateFloat(String columnLabel, float x) throws SQLException { throw notSupported(); }
    public void updateFloat(int columnIndex, float x) throws SQLException { throw notSupported(); }
    public void updateInt(String columnLabel, int x) throws SQLException { throw notSupported(); }
    public void updateInt(int columnIndex, int x) throws SQLException { throw notSupported(); }
    public void updateLong(String columnLabel, long x) throws SQLException { throw notSupported(); }
    public void updateLong(int columnIndex, long x) throws SQLException { throw notSupported(); }
    public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException { throw notSupported(); }
    public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException { throw notSupported(); }
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateNClob(String columnLabel, NClob x) throws SQLException { throw notSupported(); }
    public void updateNClob(String columnLabel, Reader x) throws SQLException { throw notSupported(); }
    public void updateNClob(String columnLabel, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateNClob(int columnIndex, NClob x) throws SQLException { throw notSupported(); }
    public void updateNClob(int columnIndex, Reader x) throws SQLException { throw notSupported(); }
    public void updateNClob(int columnIndex, Reader x, long length) throws SQLException { throw notSupported(); }
    public void updateNString(String columnLabel, String x) throws SQLException { throw notSupported(); }
    public void updateNString(int columnIndex, String x) throws SQLException { throw notSupported(); }
    public void updateNull(String columnLabel) throws SQLException { throw notSupported(); }
    public void updateNull(int columnIndex) throws SQLException { throw notSupported(); }
    public void updateObject(String columnLabel, Object x) throws SQLException { throw notSupported(); }
    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException { throw notSupported(); }
    public void updateObject(int columnIndex, Object x) throws SQLException { throw notSupported(); }
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException { throw notSupported(); }
    public void updateRef(String columnLabel, Ref x) throws SQLException { throw notSupported(); }
    public void updateRef(int columnIndex, Ref x) throws SQLException { throw notSupported(); }
    public void updateRow() throws SQLException { throw notSupported(); }
    public void updateRowId(String columnLabel, RowId x) throws SQLException { throw notSupported(); }
    public void updateRowId(int columnIndex, RowId x) throws SQLException { throw notSupported(); }
    public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException { throw notSupported(); }
    public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException { throw notSupported(); }
    public void updateShort(String columnLabel, short x) throws SQLException { throw notSupported(); }
    public void updateShort(int columnIndex, short x) throws SQLException { throw notSupported(); }
    public void updateString(String columnLabel, String x) throws SQLException { throw notSupported(); }
    public void updateString(int columnIndex, String x) throws SQLException { throw notSupported(); }
    public void updateTime(String columnLabel, Time x) throws SQLException { throw notSupported(); }
    public void updateTime(int columnIndex, Time x) throws SQLException { throw notSupported(); }
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { throw notSupported(); }
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { throw notSupported(); }
}
