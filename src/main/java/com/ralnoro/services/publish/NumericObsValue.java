package com.ralnoro.services.publish;

import java.sql.Types;

/**
 * A numeric value of a dataset row.
 */
public class NumericObsValue extends ObsValue {

    private double _value;

    public NumericObsValue(Column col) {
        super(col);
    }

    public double getValue() {
        return _value;
    }

    public void setValue(double value) {
        _value = value;
    }

    /** An Integer for an INTEGER column, else a Double; null when missing. */
    public Object toSQLType() {
        if (isMissing())
            return null;
        if (getColumn().getSQLType() == Types.INTEGER)
            return Integer.valueOf((int) _value);
        return Double.valueOf(_value);
    }

    public String toString(int maxSize) {
        // A missing value yields "null", cut to maxSize like any other.
        String s = String.valueOf(toSQLType());
        return s.length() > maxSize ? s.substring(0, maxSize) : s;
    }
}
