package com.ralnoro.services.publish;

import com.ralnoro.services.util.DateUtil;

import java.util.TimeZone;

/**
 * A SAS date (days since 1960-01-01), time (seconds since midnight) or datetime (seconds since
 * 1960-01-01 00:00:00) of a dataset row, given as JDBC Date, Time or Timestamp of the same wall
 * clock time in the default time zone.
 */
public class DateTimeObsValue extends NumericObsValue {

    /** SAS seconds of 1970-01-01 00:00:00, the day of a java.sql.Time. */
    private static final double SAS_1970 = 315619200.0;

    private boolean _isDate;
    private boolean _isTime;

    public DateTimeObsValue(Column col, boolean isDate, boolean isTime) {
        super(col);
        _isDate = isDate;
        _isTime = isTime;
    }

    public Object toSQLType() {
        if (isMissing())
            return null;
        // The zone is read on every call, so the result follows the current default time zone.
        TimeZone zone = TimeZone.getDefault();
        if (_isDate && _isTime)
            return new java.sql.Timestamp(DateUtil.SASDateTimeToJavaDate(getValue(), zone));
        if (_isDate)
            return new java.sql.Date(DateUtil.SASDateTimeToJavaDate(getValue() * 86400.0, zone));
        // SAS_1970 is 3653 days × 86400. Adding it places the time on 1970-01-01, so a value of
        // 3600 gives 01:00.
        return new java.sql.Time(DateUtil.SASDateTimeToJavaDate(SAS_1970 + getValue(), zone));
    }
}
