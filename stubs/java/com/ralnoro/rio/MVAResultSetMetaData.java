// Stand-in for the rio JDBC layer (MVA driver over the IOM data service), backed by the IOM stand-in's H2 database.
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.LocalDataService;
import com.ralnoro.iom.SAS.LocalDataService.ColumnDef;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Column information as a SAS data set has it: a column is numeric (Types.DOUBLE) or character
 * (Types.VARCHAR). Label, length, format and informat come from the column's definition when
 * LocalDataService.createTable made the table; otherwise from H2, with no format or informat.
 */
public class MVAResultSetMetaData {
    private final LocalDataService _dataService;
    private final ResultSetMetaData _metaData;

    MVAResultSetMetaData(LocalDataService dataService, ResultSetMetaData metaData) {
        _dataService = dataService;
        _metaData = metaData;
    }

    private ColumnDef def(int column) throws SQLException {
        return _dataService.getColumn(_metaData.getSchemaName(column), _metaData.getTableName(column),
                _metaData.getColumnName(column));
    }

    public int getColumnCount() throws SQLException {
        return _metaData.getColumnCount();
    }

    public String getColumnName(int column) throws SQLException {
        return _metaData.getColumnName(column);
    }

    public String getColumnLabel(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null && def.label != null) ? def.label : _metaData.getColumnLabel(column);
    }

    public int getColumnType(int column) throws SQLException {
        switch (_metaData.getColumnType(column)) {
        case Types.BIGINT:
        case Types.BIT:
        case Types.DECIMAL:
        case Types.DOUBLE:
        case Types.FLOAT:
        case Types.INTEGER:
        case Types.NUMERIC:
        case Types.REAL:
        case Types.SMALLINT:
        case Types.TINYINT:
            return Types.DOUBLE;
        default:
            return Types.VARCHAR;
        }
    }

    public int getColumnDisplaySize(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null) ? def.length : _metaData.getColumnDisplaySize(column);
    }

    public String getColumnFormatName(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null) ? def.format : "";
    }

    public int getColumnFormatLength(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null) ? def.formatLength : 0;
    }

    public int getColumnFormatDecimal(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null) ? def.formatDecimal : 0;
    }

    public String getColumnInformatName(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null) ? def.informat : "";
    }

    public int getColumnInformatLength(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null) ? def.informatLength : 0;
    }

    public int getColumnInformatDecimal(int column) throws SQLException {
        ColumnDef def = def(column);
        return (def != null) ? def.informatDecimal : 0;
    }
}
