// Stand-in for the rio JDBC layer (MVA driver over the IOM data service), backed by the IOM stand-in's H2 database.
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.LocalDataService;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A connection to a workspace's data service. Only the data service of the in-process
 * LocalWorkspace is served; the properties are not used. Statements share the data service's
 * H2 connection, which outlives this connection; closing the connection closes its statements.
 */
public class MVAConnection {
    private final LocalDataService _dataService;
    private final List<MVAStatement> _statements = new ArrayList<>();

    public MVAConnection(IDataService dataService, Properties properties) throws SQLException {
        if (!(dataService instanceof LocalDataService)) {
            throw new SQLException("MVAConnection: the rio stand-in serves only the IOM stand-in's LocalDataService");
        }
        _dataService = (LocalDataService) dataService;
    }

    public MVAStatement createStatement() throws SQLException {
        MVAStatement statement = new MVAStatement(_dataService, _dataService.getConnection().createStatement());
        _statements.add(statement);
        return statement;
    }

    public void close() throws SQLException {
        for (MVAStatement statement : _statements) {
            statement.close();
        }
        _statements.clear();
    }
}
