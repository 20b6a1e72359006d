// Stand-in for the platform's format catalogue: classifies a format name as character, numeric, date,
// time or datetime; an unknown name gives null.
package com.ralnoro.text;

import java.util.Arrays;
import java.util.List;

public class SASFormat {
    private static final List<String> DATETIME = Arrays.asList("DATETIME", "DATEAMPM", "DTDATE", "E8601DT", "MDYAMPM");
    private static final List<String> DATE = Arrays.asList("DATE", "DDMMYY", "MMDDYY", "YYMMDD", "MONYY", "YEAR",
            "WEEKDATE", "WORDDATE", "JULIAN", "E8601DA", "YYMON", "MONNAME", "DOWNAME", "QTR", "YYQ");
    private static final List<String> TIME = Arrays.asList("TIME", "HHMM", "HOUR", "MMSS", "TOD", "E8601TM", "TIMEAMPM");
    private static final List<String> NUMERIC = Arrays.asList("", "F", "BEST", "COMMA", "COMMAX", "DOLLAR", "Z", "E",
            "PERCENT", "NEGPAREN", "HEX", "BINARY", "OCTAL", "ROMAN", "WORDS");

    private final int _kind; // 1 numeric, 2 character, 3 date, 4 time, 5 datetime

    private SASFormat(int kind) {
        _kind = kind;
    }

    public static SASFormat getInstance(String name) {
        String n = name.trim().toUpperCase();
        if (n.startsWith("$")) {
            return new SASFormat(2);
        }
        if (DATETIME.contains(n)) {
            return new SASFormat(5);
        }
        if (DATE.contains(n)) {
            return new SASFormat(3);
        }
        if (TIME.contains(n)) {
            return new SASFormat(4);
        }
        return NUMERIC.contains(n) ? new SASFormat(1) : null;
    }

    public static SASFormat getInstance(String name, int width) {
        return getInstance(name);
    }

    public static SASFormat getInstance(String name, int width, int decimals) {
        return getInstance(name);
    }

    public boolean isCharacterFormat() {
        return _kind == 2;
    }

    public boolean isNumericFormat() {
        return _kind == 1;
    }

    public boolean isDateFormat() {
        return _kind == 3;
    }

    public boolean isTimeFormat() {
        return _kind == 4;
    }

    public boolean isDateTimeFormat() {
        return _kind == 5;
    }
}
