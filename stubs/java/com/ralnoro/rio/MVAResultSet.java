// Stand-in for the rio JDBC layer (MVA driver over the IOM data service), backed by the IOM stand-in's H2 database.
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.LocalDataService;
import java.sql.ResultSet;
import java.sql.SQLException;

/** The rows of a query; getDouble/getString/wasNull behave as in JDBC. */
public class MVAResultSet {
    private final LocalDataService _dataService;
    private final ResultSet _resultSet;

    MVAResultSet(LocalDataService dataService, ResultSet resultSet) {
        _dataService = dataService;
        _resultSet = resultSet;
    }

    public boolean next() throws SQLException {
        return _resultSet.next();
    }

    public MVAResultSetMetaData getMetaData() throws SQLException {
        return new MVAResultSetMetaData(_dataService, _resultSet.getMetaData());
    }

    public int findColumn(String columnLabel) throws SQLException {
        return _resultSet.findColumn(columnLabel);
    }

    public double getDouble(int columnIndex) throws SQLException {
        return _resultSet.getDouble(columnIndex);
    }

    public String getString(int columnIndex) throws SQLException {
        return _resultSet.getString(columnIndex);
    }

    public boolean wasNull() throws SQLException {
        return _resultSet.wasNull();
    }

    public void close() throws SQLException {
        _resultSet.close();
    }
}
