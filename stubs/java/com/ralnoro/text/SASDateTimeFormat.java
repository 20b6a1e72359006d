// Stand-in for the platform's datetime format class (tested with instanceof) and its conversion of
// a SAS date (days since 1960-01-01) to Java milliseconds (midnight GMT of that day).
package com.ralnoro.text;

public class SASDateTimeFormat {
    public static long SASDateToJavaDate(double sasDate) {
        return Math.round((sasDate - 3653) * 86400000.0);
    }
}
