// Stand-in for the rio JDBC layer (MVA driver over the IOM data service), backed by the IOM stand-in's H2 database.
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.LocalDataService;
import java.sql.SQLException;
import java.sql.Statement;

/** A statement that closes itself once its result set is closed. */
public class MVAStatement {
    private final LocalDataService _dataService;
    private final Statement _statement;

    MVAStatement(LocalDataService dataService, Statement statement) {
        _dataService = dataService;
        _statement = statement;
    }

    /** The SQL goes to H2 as given (H2 accepts the trailing ';' of "SELECT * from LIB.MEM;"). */
    public MVAResultSet executeQuery(String sql) throws SQLException {
        MVAResultSet resultSet = new MVAResultSet(_dataService, _statement.executeQuery(sql));
        _statement.closeOnCompletion();
        return resultSet;
    }

    public void close() throws SQLException {
        _statement.close();
    }
}
