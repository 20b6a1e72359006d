// Stand-in for the platform's date helpers: a SAS datetime counts seconds since 1960-01-01T00:00
// on the wall clock of the given time zone.
package com.ralnoro.services.util;

import java.util.TimeZone;

public class DateUtil {
    /** Milliseconds from 1960-01-01T00:00Z to 1970-01-01T00:00Z. */
    private static final long EPOCH_1960_MS = 315619200000L;

    public static long SASDateTimeToJavaDate(double sasDateTime, TimeZone zone) {
        long wall = Math.round(sasDateTime * 1000.0) - EPOCH_1960_MS;
        return wall - zone.getOffset(wall - zone.getRawOffset());
    }

    public static double javaDateToSASDateTime(long millis, TimeZone zone) {
        return (millis + zone.getOffset(millis) + EPOCH_1960_MS) / 1000.0;
    }
}
