// Stand-in for the platform's date helper: converts Java times (milliseconds since 1970-01-01 UTC)
// to and from SAS datetimes (seconds since 1960-01-01 00:00:00 on the wall clock of a time zone).
package com.ralnoro.services.util;

import java.util.TimeZone;

public class DateUtil {
    /** Seconds from 1960-01-01 to 1970-01-01 (3653 days). */
    private static final long EPOCH_1960_SECONDS = 315619200L;

    public static double javaDateToSASDateTime(long millis, TimeZone zone) {
        return (millis + zone.getOffset(millis)) / 1000.0 + EPOCH_1960_SECONDS;
    }

    public static long SASDateTimeToJavaDate(double sasDateTime, TimeZone zone) {
        long wallMillis = Math.round((sasDateTime - EPOCH_1960_SECONDS) * 1000.0);
        return wallMillis - zone.getOffset(wallMillis - zone.getRawOffset());
    }
}
