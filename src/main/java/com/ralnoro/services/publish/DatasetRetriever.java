package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.io.DataInputStream;
import java.io.IOException;
import java.sql.Types;
import java.util.Vector;

/**
 * Reads a dataset stored as an entry of a package, for a ServiceResultSet. The stream holds, big-endian:
 * <pre>
 * int     number of variables                                       (initialize)
 * per variable:                                                     (readVariableDefinitions)
 *   byte  type: 1 numeric, 2 character
 *   int   length: bytes of a character value (8 for numeric)
 *   text  name, text label, text format, short format width, short format decimals,
 *   text  informat, short informat width, short informat decimals
 * per row, per variable:                                            (getObservations)
 *   numeric: double, NaN when missing; character: length bytes, trailing blanks dropped
 * </pre>
 * where a text is a short byte count and that many bytes in the package's text encoding; an empty
 * format or informat means none. There are nobs rows, or rows up to the end of the stream when
 * nobs is -1.
 */
public class DatasetRetriever implements DatasetEntryCallbackInterface {

    private DataInputStream _in;
    private String _encoding;
    private int _nobs;
    /**
     * Counts rows handed out. While nobs is -1 it never equals _nobs, so the end of the stream
     * decides when rows stop.
     */
    private int _rowsRead = 0;
    private Column[] _columns;

    /**
     * @param version the entry's format version; versions up to 33 share this layout
     * @param nobs the number of rows, or -1 when unknown
     */
    public DatasetRetriever(DataInputStream in, String encoding, int version, int nobs) {
        _in = in;
        _encoding = encoding;
        _nobs = nobs;
    }

    public void initialize() throws TransportException {
        try {
            // The column count comes first in the stream. readVariableDefinitions fills this array
            // in order.
            _columns = new Column[_in.readInt()];
        } catch (IOException e) {
            throw readError(e);
        }
    }

    public void readVariableDefinitions() throws TransportException {
        try {
            for (int i = 0; i < _columns.length; i++) {
                Column col = new Column();
                col.setType(_in.readByte());
                col.setLength(_in.readInt());
                col.setName(readText());
                col.setLabel(readText());
                col.setFormat(emptyToNull(readText()));
                col.setFormatFieldLength(_in.readShort());
                col.setFormatDecimal(_in.readShort());
                col.setInformat(emptyToNull(readText()));
                col.setInformatFieldLength(_in.readShort());
                col.setInformatDecimal(_in.readShort());
                // Takes no argument, so it works from the fields set above and must come after
                // them.
                col.setSQLType();
                _columns[i] = col;
            }
        } catch (IOException e) {
            throw readError(e);
        }
    }

    public int getColumnCount() {
        return _columns.length;
    }

    public Column[] getColumns() {
        return _columns;
    }

    public Vector getObservations() throws TransportException {
        // A new array for each row, because the returned Vector holds on to it.
        ObsValue[] row = new ObsValue[_columns.length];
        try {
            if (_in != null && _nobs == -1) {
                // the stream ends before a row: there are no more rows (callers hand in a stream
                // that supports mark, such as a BufferedInputStream)
                _in.mark(1);
                if (_in.read() == -1)
                    close();
                else
                    _in.reset();
            }
            // Once the stream is closed, by end of data, a read error or nobs rows, this and every
            // later call return null. Closing twice is harmless.
            if (_in == null || _rowsRead == _nobs) {
                close();
                return null;
            }
            for (int i = 0; i < _columns.length; i++) {
                Column col = _columns[i];
                if (col.getType() == 1) {
                    double d = _in.readDouble();
                    int sqlType = col.getSQLType();
                    // A TIMESTAMP column is read as date and time, a DATE column as date only, and
                    // a TIME column as time only.
                    NumericObsValue value = sqlType == Types.TIMESTAMP || sqlType == Types.DATE || sqlType == Types.TIME
                            ? new DateTimeObsValue(col, sqlType != Types.TIME, sqlType != Types.DATE)
                            : new NumericObsValue(col);
                    value.setValue(d);
                    // The value is stored even when missing. NaN alone marks the missing state.
                    value.setMissing(Double.isNaN(d));
                    row[i] = value;
                } else {
                    byte[] b = new byte[col.getLength()];
                    _in.readFully(b);
                    CharacterObsValue value = new CharacterObsValue(col);
                    // Only trailing blanks go, so "AB  " gives "AB", and an all-blank value gives
                    // "".
                    value.setString(new String(b, _encoding).replaceAll(" +$", ""));
                    row[i] = value;
                }
            }
        } catch (IOException e) {
            // The stream is closed before throwing, so later calls return null rather than reading
            // mid-row.
            close();
            throw readError(e);
        }
        // Counted only after every column of the row has been read.
        _rowsRead++;
        Vector rows = new Vector();
        rows.addElement(row);
        return rows;
    }

    public void close() {
        if (_in != null) {
            try {
                _in.close();
            } catch (IOException e) {
                // nothing more is read from it either way
            }
            _in = null;
        }
    }

    private String readText() throws IOException {
        // The length is a signed short, so a text holds at most 32767 bytes.
        byte[] b = new byte[_in.readShort()];
        _in.readFully(b);
        return new String(b, _encoding);
    }

    private static String emptyToNull(String s) {
        return s.length() == 0 ? null : s;
    }

    private TransportException readError(IOException e) {
        return new TransportException(e, RB.getStringResource("DatasetRetriever.readError.ex.txt"));
    }
}
