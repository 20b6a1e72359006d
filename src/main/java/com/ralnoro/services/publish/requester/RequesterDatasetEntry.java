package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAResultSetMetaData;
import com.ralnoro.rio.MVAStatement;
import com.ralnoro.rio.RIOException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.CharacterObsValue;
import com.ralnoro.services.publish.Column;
import com.ralnoro.services.publish.DatasetEntryCallbackInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DateTimeObsValue;
import com.ralnoro.services.publish.NumericObsValue;
import com.ralnoro.services.publish.ObsValue;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;
import java.util.Vector;

/**
 * This class represents a dataset entry to the caller.
 *
 * This implementation uses MVA to load the data from SAS.
 *
 */
class RequesterDatasetEntry extends RequesterLibraryMemberEntry implements DatasetEntryInterface {
	/**
	 * Null until getWorkspace() first fetches it from the result package.
	 */
	private IWorkspace _iWorkspace;
	RequesterResultPackage _requesterResultPackage;

	// Placeholder returned by hasResultSet() to show that a result set is available.
	private static final ResultSet DUMMY_RESULTSET = new ServiceResultSet(null);

	/**
	 * The logger is set only after the superclass constructor returns, so that constructor runs
	 * before this entry has it.
	 */
	RequesterDatasetEntry(RequesterResultPackage requesterResultPackage, org.omg.CORBA.Object iomEntry,
			LoggerInterface logger) throws RemoteException {
		super(iomEntry, 1, RequesterDatasetEntry.class);
		this._requesterResultPackage = requesterResultPackage;
		setLogger(logger);
	}

	/**
	 * Caches the first non-null workspace; while the package returns null, every call asks it
	 * again. The method is not synchronized, so concurrent first calls may each fetch the
	 * workspace.
	 */
	private IWorkspace getWorkspace() {
		if (this._iWorkspace == null) {
			_iWorkspace = this._requesterResultPackage.getWorkspace();
		}

		return this._iWorkspace;
	}

	/**
	 * Gets the result set for this entry.
	 * 
	 * @return the result set
	 * @throws TransportException
	 */
	public ResultSet getResultSet() throws TransportException {
		// The order matters: the Retriever must exist before ServiceResultSet takes it as its
		// callback, the query must run before metadata is read, and column information is copied
		// only after setVariableDefinitions() fills it. Every call opens a new connection and runs
		// a new query.
		throwExceptionIfClosed();
		Retriever retriever = new Retriever();
		ServiceResultSet resultSet = new ServiceResultSet(retriever);
		boolean ready = false;
		try {
			retriever.establishConnection();
			retriever.setVariableDefinitions();
			ready = true;
		} finally {
			if (!ready) {
				retriever.close();
			}
		}
		resultSet.setNumColumns(retriever._numColumns);
		resultSet.setColumns(retriever._columns);
		return resultSet;
	}

	/**
	 * Gets the result set for this entry as a remote result set.
	 * 
	 * @return the result set
	 * @throws TransportException
	 */
	public RemoteResultSetInterface getRemoteResultSet() throws TransportException, RemoteException {
		throwExceptionIfClosed();

		// Built on getResultSet(), so each call also runs a fresh query.
		return new RemoteResultSet(getResultSet());
	}

	/**
	 * Tells whether this entry provides a result set.
	 * 
	 * @return a non-null placeholder result set.
	 */
	public Object hasResultSet() {
		throwExceptionIfClosed();
		// Always non-null and never contacts the server; the placeholder has no callback and
		// carries no rows.
		return DUMMY_RESULTSET;
	}

	/**
	 * This private class serves as the callback to ServiceResultSet for the
	 * dataset entry.
	 */
	private class Retriever implements DatasetEntryCallbackInterface {
		// total number of observations read
		int _numberOfObservationsRead;

		// Number of rows and columns in the dataset.
		int _numRows;
		/**
		 * Set by setVariableDefinitions(); always equals _columns.length.
		 */
		int _numColumns;

		// The columns in this dataset.
		Column[] _columns;

		// The result set object used to extract data from
		// the remote client connection.
		MVAResultSet _mvaRS;

		// The statement and connection that produced _mvaRS, closed by close().
		MVAStatement _statement;
		MVAConnection _connection;

		/**
		 * Closes the underlying Multiuser Access result set, statement and connection.
		 */
		public synchronized void close() {
			// If we have a Multiuser Access result set open
			// close it.
			if (_mvaRS != null) {
				// _mvaRS is cleared only after a successful close, so after a failure a later
				// close() tries again. Failures are logged as warnings and never thrown; with no
				// logger they are dropped.
				try {
					_mvaRS.close();
					_mvaRS = null;
				} catch (Exception e) {
					LoggerInterface logger = getLogger();
					if (logger != null) {
						logger.warn(RB.getStringResource("RDE.clsRS.ex.txt"),
								RequesterDatasetEntry.class.getName(), e);
					}
				}
			}
			if (_statement != null) {
				try {
					_statement.close();
					_statement = null;
				} catch (Exception e) {
					LoggerInterface logger = getLogger();
					if (logger != null) {
						logger.warn(RB.getStringResource("RDE.clsRS.ex.txt"),
								RequesterDatasetEntry.class.getName(), e);
					}
				}
			}
			if (_connection != null) {
				try {
					_connection.close();
					_connection = null;
				} catch (Exception e) {
					LoggerInterface logger = getLogger();
					if (logger != null) {
						logger.warn(RB.getStringResource("RDE.clsRS.ex.txt"),
								RequesterDatasetEntry.class.getName(), e);
					}
				}
			}
		}

		/**
		 * Gets the next row of data from the data set to place into the result set.
		 *
		 * @return a vector holding one row as an array of ObsValue, or null
		 *         if there is no row.
		 * @throws TransportException
		 */
		public Vector getObservations() throws TransportException {
			// End of data is signalled by null, never by an empty Vector; each Vector holds
			// exactly one row.
			ObsValue[] currentRow = getObservation();
			if (currentRow == null)
				return null;

			Vector v = new Vector();
			v.addElement(currentRow);
			return v;
		}

		/**
		 * Establisch a database connection to the remote multi-user access
		 * engine.
		 * @throws TransportException 
		 */
		void establishConnection() throws TransportException {
			// Parse the library & member names to concatenate them into the
			// SQL statement.
			String library = _iomEntry.Libname();
			String member = _iomEntry.Member();

			IWorkspace workspace = getWorkspace();

			//Establish a remote rio connection with the multi-user access driver.
			IDataService rio = workspace.DataService();
			MVAConnection connection;
			try {
				// An empty Properties object, so the connection is opened with no extra options.
				connection = new MVAConnection(rio, new Properties());
				_connection = connection;
				if (connection == null) {
					throw new TransportException(RB.getStringResource("RDE.noConn.ex.txt"));
				}
			} catch (SQLException e) {
				// Error creating connection
				throw new TransportException(e, RB.getStringResource("RDE.sql.ex.txt"));
			}
			MVAStatement statement;
			try {
				statement = (MVAStatement) connection.createStatement();
				_statement = statement;
				if (statement == null) {
					throw new TransportException(RB.getStringResource("RDE.noStmt.ex.txt"));
				}
			} catch (SQLException e) {
				// Error creating statement
				throw new TransportException(e, RB.getStringResource("RDE.sql.ex.txt"));
			}

			// For library WORK and member CLASS this gives "SELECT * from WORK.CLASS;". The names
			// are inserted as returned, without quoting.
			String sql = "SELECT * from " + library + '.' + member + ';';

			try { // Execute "SELECT * from library.member;"
				// The result set stays open across getObservation() calls until close().
				_mvaRS = (MVAResultSet) statement.executeQuery(sql);
				if (_mvaRS == null) {
					throw new TransportException(RB.getStringResource("RDE.noRS.ex.txt"));
				}
			} catch (SQLException e) {
				throw new TransportException(e, RB.getStringResource("RDE.sql.ex.txt"));
			}
		}

		/**
		 * Sets the types, lengths, etc. of the columns. Must be called before getObservation().
		 * @throws TransportException 
		 */
		void setVariableDefinitions() throws TransportException {
			MVAResultSetMetaData rsm;
			try {
				// Needs establishConnection() first; while _mvaRS is still null this throws
				// NullPointerException.
				rsm = (MVAResultSetMetaData) _mvaRS.getMetaData();
				if (rsm == null) {
					throw new TransportException(RB.getStringResource("RDE.noMeta.ex.txt"));
				}

				// Get no of columns
				_numColumns = rsm.getColumnCount();
				// Metadata indexes run from 1 to _numColumns and the array from 0, hence ci - 1.
				_columns = new Column[_numColumns];

				// Start retriving column information.

				for (int ci = 1; ci <= _numColumns; ci++) {
					Column currentCol = new Column();
					_columns[ci - 1] = currentCol;
					currentCol.setName(rsm.getColumnName(ci));
					String colFormat = rsm.getColumnFormatName(ci);
					// An empty format name is stored as null, so both cases mean no format.
					if (colFormat != null) {
						if (colFormat.length() == 0) {
							colFormat = null;
						}
					}
					currentCol.setFormat(colFormat);
					currentCol.setInformat(rsm.getColumnInformatName(ci));
					currentCol.setLabel(rsm.getColumnLabel(ci));
					int columnType = rsm.getColumnType(ci);
					// Numeric and date/time SQL types map to a numeric column,
					// everything else to a character column.
					switch (columnType) {
					// The numeric cases fall through into the date/time ones on purpose; all of
					// them share column type 1.
					case Types.BIGINT:
					case Types.BIT:
					case Types.DOUBLE:
					case Types.FLOAT:
					case Types.INTEGER:
					case Types.REAL:
					case Types.SMALLINT:
					case Types.TINYINT:
						// Numeric Types
					case Types.DATE:
					case Types.TIME:
					case Types.TIMESTAMP:
						// These SQL types translate to a numeric column.
						currentCol.setType((byte) 1);
						break;
					default:
						// MultiUser access will return non-numeric types only
						// if they are strings.
						// These translate to a character column.
						currentCol.setType((byte) 2);
					} //switch

					currentCol.setLength(rsm.getColumnDisplaySize(ci));
					currentCol.setFormatFieldLength((short) (rsm.getColumnFormatLength(ci)));
					currentCol.setFormatDecimal((short) (rsm.getColumnFormatDecimal(ci)));
					currentCol.setInformatFieldLength((short) (rsm.getColumnInformatLength(ci)));
					currentCol.setInformatDecimal((short) (rsm.getColumnInformatDecimal(ci)));

					// Takes no argument, so it works from the fields set above; keep it after
					// them. getObservation() dispatches on its result.
					currentCol.setSQLType();

				}
			} catch (SQLException ex) {
				// The caught exception is not attached; only the resource message reaches the
				// caller.
				throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
			} catch (RIOException ex) {
				throw new TransportException(RB.getStringResource("RDE.rio.ex.txt"));
			}
		}


		/**
		 * Get one row of data from the Multiuser access result set.
		 * It does this by using the appropriate JDBC methods to extract values.
		 * Called by getObservations() once the column definitions are set.
		 * @return the row, or null if there are no more rows.
		 * @throws TransportException 
		 */
		ObsValue[] getObservation() throws TransportException {
			// First move on to next row; stop when there is none left.
			try {
				// Returning null here ends the row stream for getObservations().
				if (!_mvaRS.next()) {
					return null;
				}
			} catch (SQLException ex) {
				throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
			}
			// Allocate an array to hold the row contents.
			int nvars = _columns.length;
			ObsValue[] currentRow = new ObsValue[nvars];

			// Get values for this row.
			// Depending on the type of the column, get the values and place in the remote result set.
			for (int y = 0; y < nvars; y++) {
				// The value is read according to the SQL type stored on the column, not one
				// reported again by the result set.
				int sqltype = _columns[y].getSQLType();
				// wasNull() at the end of this block reports only on the last getter called, so
				// each branch must read exactly one value and nothing may be read between it and
				// setMissing().
				try {
					// Get this variable.
					int index = _mvaRS.findColumn(_columns[y].getName());
					// Date, time and timestamp values are read as doubles. The flags isDate and
					// isTime are true/true for TIMESTAMP, false/true for TIME and true/false for
					// DATE.
					if (sqltype == Types.TIMESTAMP) {
						//isDate, isTime
						currentRow[y] = new DateTimeObsValue(_columns[y], true, true);
						((NumericObsValue) currentRow[y]).setValue(_mvaRS.getDouble(index));
					} else if (sqltype == Types.TIME) {
						//isDate, isTime
						currentRow[y] = new DateTimeObsValue(_columns[y], false, true);
						((NumericObsValue) currentRow[y]).setValue(_mvaRS.getDouble(index));
					} else if (sqltype == Types.DATE) {
						//isDate, isTime
						currentRow[y] = new DateTimeObsValue(_columns[y], true, false);
						((NumericObsValue) currentRow[y]).setValue(_mvaRS.getDouble(index));
					} else if (sqltype == Types.VARCHAR) {
						// Only VARCHAR is read as a string; every other SQL type falls to the
						// numeric branch.
						currentRow[y] = new CharacterObsValue(_columns[y]);
						((CharacterObsValue)currentRow[y]).setString(_mvaRS.getString(index));
					} else {
						// Any other type is read as a numeric value.
						currentRow[y] = new NumericObsValue(_columns[y]);
						((NumericObsValue) currentRow[y]).setValue(_mvaRS.getDouble(index));
					}
					// check for missing value.
					currentRow[y].setMissing(_mvaRS.wasNull());

				} catch (SQLException ex) {
					// One failing column aborts the whole row; no partial row is returned.
					throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
				}
			}
			return currentRow;
		}

	}
}
