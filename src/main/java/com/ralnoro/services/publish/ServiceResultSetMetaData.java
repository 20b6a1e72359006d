package com.ralnoro.services.publish;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * This class provides ResultSet metadata for Streaming Data services.
 */
class ServiceResultSetMetaData implements ResultSetMetaData, Serializable
{

    /**
     * Serialization version identifier; changing it makes instances serialized under the current
     * value unreadable.
     */
    private static final long serialVersionUID = 228216120303875184L;
	/* columns */
    private Column[] _columns;
    
    /* column count */
    private int _numColumns = 0;

	/**
     * Creates a new instance describing the given columns.
     * @param columns the columns of the ResultSet
     * @param numcolumns the number of columns in the ResultSet
	 * @throws SQLException 
     */
    ServiceResultSetMetaData(Column columns[], int numcolumns) throws SQLException
    {
        _columns = columns;
        _numColumns = numcolumns;
    }
                
    /**
     * Determines the number of columns in this ResultSet.
     */
    public int getColumnCount() throws SQLException 
    {
        return _numColumns;
    }
    
    
    /**
     * Determines whether the values in a column are maintained in a fixed
     * numbering sequence for the column.
     *
     * A true return would indicate that the column values should
     * remain the same in incremental rows of the ResultSet.  The selected column
     * cannot have a null value.
     *
     * @param column - the index of the column to check.
     * @return true if the column is auto-incremented.
     */
    public boolean isAutoIncrement(int column) throws SQLException {
        // Every per-column method rejects an index outside 1.._numColumns with an SQLException.
        // For example, with 3 columns, 0 and 4 both throw. With a count of zero, every index
        // throws.
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //all columns are reported as auto-incremented
        return true;
    }



    /**
     * Determines whether the values in a column are maintained in a fixed
     * case sensitive exact matching.
     *
     * A true return would indicate the column values could match exactly
     * in fixed letter case sequences.
     * @param column - the index of the column to check.
     * @return true if the column values are case sensitive.
     */
    public boolean isCaseSensitive(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //all columns are reported as not case sensitive
        return false;
    }



    /**
     * Determines whether the column can be used in a SQL WHERE clause.
     *
     * @param column - the index of the column to check.
     * @return true if the column type allows it to be used in a WHERE clause.
     */
    public boolean isSearchable(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //no column is reported as searchable
        return false;
    }



    /**
     * Determines whether the values in a column can contain a currency symbol.
     *
     * @param column - the index of the column to check.
     * @return true if the column values can contain a currency symbol.
     */
    public boolean isCurrency(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //no column is reported as currency
        return false;
    }



    /**
     * Determines whether the column can contain a null value.
     *
     * A SQL NULL value means that there is no value.  A zero-length string, a 
     * zero-valued integer, etc are not DBMS NULLs.
     *
     * @param column - the index of the column to check.
     * @return the nullability status of the column.
     */
    public int isNullable(int column) throws SQLException {
        // Reports columnNullableUnknown, so callers cannot assume that any column is either
        // nullable or non-nullable.
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //nullability of all columns is reported as unknown
        return ResultSetMetaData.columnNullableUnknown;
    }



    /**
     * Determines whether the values in a column contain signed data.
     *
     * @param column - the index of the column to check.
     * @return true if the column values can assume negative values.
     */
    public boolean isSigned(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //no column is reported as signed
        return false;
    }



    /**
     * Obtains the maximum number of characters required to display values 
     * in a designated column.
     *
     * @param column - the index of the column to check.
     * @return the column size (number of characters)
     */
    public int getColumnDisplaySize(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //the defined length of the column
        return _columns[column-1].getLength();
    }



    /**
     * Obtains the label of the column.
     *
     * @return the column label
     */
    public String getColumnLabel(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //column label from the defined Column object
        return _columns[column-1].getLabel();
    }



    /**
     * Obtains the name of the column.
     * @return the column name.
     */
    public String getColumnName(int column) throws SQLException {

        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //column name from the defined Column object
        return _columns[column-1].getName();
    }



    /**
     * Determines the "schema" for the column.
     * @return "" (empty string) in this implementation
     */
    public String getSchemaName(int column) throws SQLException {

        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        return "";
    }



    /**
     * Determines the precision of the column, when it holds numeric values.
     * @return the column precision
     */
    public int getPrecision(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //we do not define any precision for numeric column values
        return 0;
    }



    /**
     * Determines the scale of the column, when it holds numeric values.
     * @return the column scale
     */
    public int getScale(int column) throws SQLException {

        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //we do not define any scale for numeric column values
        return 0;
    }



    /**
     * Determines the table name of the column in the DBMS.
     * @return "" (empty string) in this implementation
     */
    public String getTableName(int column) throws SQLException 
    {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        return "";
    }



    /**
     * Determines the catalog qualifier for the tables containing the columns.
     * @return "" (empty string) in this implementation
     */
    public String getCatalogName(int column) throws SQLException {

        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        return "";
    }



    /**
     * Determines the SQL Type of columns in the ResultSet.
     * @param column - the index of the column to check.
     * @return an int representing a JDBC type code
     */
    public int getColumnType(int column) throws SQLException {

        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }

        // The JDBC type code comes straight from the Column, and getColumnClassName maps its class
        // name from this value.
        return _columns[column-1].getSQLType();
    }



    /**
     * Determines the type name in the DBMS for columns.
     * @return "" (empty string) in this implementation 
     */
    public String getColumnTypeName(int column) throws SQLException{
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        return "";
    }



    /**
     * Determines whether the column is read only.
     *
     * @param column - the index of the column to check.
     * @return true if the column cannot be modified.
     */
    public boolean isReadOnly(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //All columns are read only
        return true;
    }



    /**
     * Determines whether the column can be modified for transaction control.
     *
     * @param column - the index of the column to check.
     * @return true if it is probable that the column can be changed during results viewing.
     */
    public boolean isWritable(int column) throws SQLException {
        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //No column is writable
        return false;
    }




    /**
     * Determines whether the column will definitely modify to the ResultSet 
     * during a modification.
     * @param column - the index of the column to check.
     * @return true if transaction commits always change the ResultSet value.
     */
    public boolean isDefinitelyWritable(int column) throws SQLException {

        if (column < 1 || column > _numColumns) {
        	throw new SQLException(RB.getStringResource("ServiceResultSetMetaData.invalidColumnValueSQLException.ex.txt"));
        }
        //No column is definitely writable
        return false;
    }



    /**
     * Determines the Java type identifier for objects in the column.  
     * This indicates how the column will makes objects available to methods 
     * such as ResultSet.getObject.
     * @return the identifier for the Java class whose instances are found 
     *     in the column.
     */
    public String getColumnClassName(int column) throws SQLException 
    {

        int type =  getColumnType(column);
        
        Object typeObj = null;   

        // An instance of the mapped class is built only so its class name can be read. For
        // example, BIT gives "java.lang.Boolean", INTEGER and SMALLINT give "java.lang.Integer",
        // and the character types give "java.lang.String".
        switch (type) {
        
        case Types.BIT:
            typeObj = new Boolean(true);
            break;

        case Types.INTEGER:
		case Types.SMALLINT:
            typeObj = new Integer(0);
            break;

        case Types.VARCHAR:            
 		case Types.CHAR:        
     	case Types.LONGVARCHAR:
            typeObj = "";

            break;

		// The date and time types map to the java.sql classes. For example, DATE gives
		// "java.sql.Date", not "java.util.Date".
		case Types.DATE:
            typeObj = new Date(0L);
           
            break;

        case Types.TIME:
            typeObj = new Time(0L);
            break;
            

        case Types.TIMESTAMP:
            typeObj = new Timestamp(0L);
            break;

        // DOUBLE and every type not listed above map to "java.lang.Double". For example, a NUMERIC
        // or BIGINT column reports "java.lang.Double".
        case Types.DOUBLE:
        default:
			typeObj = new Double(0.0);
            break;
        } //end switch

        return typeObj.getClass().getName(); 
    }


    
    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }
}
