package com.ralnoro.services.publish;

import java.io.Serializable;

/**
 * One value of one observation (row) of a dataset, for its column.
 */
public abstract class ObsValue implements Serializable {

    private Column _column;

    /**
     * False until a reader marks the value, for example a numeric read as NaN.
     */
    private boolean _missing = false;

    public ObsValue(Column col) {
        _column = col;
    }

    public Column getColumn() {
        return _column;
    }

    public boolean isMissing() {
        return _missing;
    }

    public void setMissing(boolean missing) {
        _missing = missing;
    }

    /** The value as the JDBC type of its column, or null when missing. */
    public abstract Object toSQLType();

    /** The value as text, cut to maxSize characters. */
    public abstract String toString(int maxSize);
}
