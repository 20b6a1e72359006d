// Stand-in for the rio JDBC layer (MVA driver over the IOM data service), backed by the IOM stand-in's H2 database.
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.LocalDataService;
import java.sql.SQLException;
import java.util.Properties;

/**
 * A connection to a workspace's data service. Only the data service of the in-process
 * LocalWorkspace is served; the properties are not used. Statements share the data service's
 * H2 connection, so there is nothing of its own to close.
 */
public class MVAConnection {
    private final LocalDataService _dataService;

    public MVAConnection(IDataService dataService, Properties properties) throws SQLException {
        if (!(dataService instanceof LocalDataService)) {
            throw new SQLException("MVAConnection: the rio stand-in serves only the IOM stand-in's LocalDataService");
        }
        _dataService = (LocalDataService) dataService;
    }

    public MVAStatement createStatement() throws SQLException {
        return new MVAStatement(_dataService, _dataService.getConnection().createStatement());
    }

    /** The H2 connection belongs to the data service, which outlives this connection. */
    public void close() throws SQLException {
    }
}
