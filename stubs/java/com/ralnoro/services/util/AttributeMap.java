// Stand-in for the platform's name/value attribute map: each name holds one or more values, in the
// order they were added. As text (buildValue, parseNameValuePairs) the pairs are "name=value"
// separated by blanks, a name without values stands alone, the values of one name are separated by
// ',', and a value that is empty or holds a blank, '"', ',' or '=' is quoted, with '"' doubled. applyFilter reads the filter form "name=value".
package com.ralnoro.services.util;

import com.ralnoro.services.ParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttributeMap implements AttributeMapInterface {
    private static final long serialVersionUID = 1L;
    private final Map<String, List<String>> _values = new LinkedHashMap<>();

    public AttributeMap() {
    }

    public void addAttribute(String name, String value) {
        if (name == null || name.length() == 0 || value == null) {
            throw new IllegalArgumentException(name);
        }
        _values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    public String[] listAttributeNames() {
        return _values.keySet().toArray(new String[0]);
    }

    public String[] getAttributes(String name) {
        List<String> values = _values.get(name);
        return values == null ? null : values.toArray(new String[0]);
    }

    public static String buildValue(String[] values) throws ParseException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            String v = values[i];
            if (v == null) {
                throw new ParseException("A value must not be null.");
            }
            if (i > 0) {
                sb.append(',');
            }
            if (v.isEmpty() || v.matches(".*[ \",=].*")) {
                sb.append('"').append(v.replace("\"", "\"\"")).append('"');
            } else {
                sb.append(v);
            }
        }
        return sb.toString();
    }

    /** Adds the values of one name, given as text as buildValue writes them. */
    public static void parseValues(AttributeMapInterface map, String name, String values) throws ParseException {
        parseNameValuePairs(map, name + "=" + values);
    }

    public static void parseNameValuePairs(AttributeMapInterface map, String text) throws ParseException {
        Map<String, List<String>> values = ((AttributeMap) map)._values;
        int i = 0;
        int n = text.length();
        while (i < n) {
            if (text.charAt(i) == ' ') {
                i++;
                continue;
            }
            int start = i;
            while (i < n && text.charAt(i) != ' ' && text.charAt(i) != '=') {
                i++;
            }
            if (i == start) {
                throw new ParseException("A name is missing in: " + text);
            }
            List<String> list = values.computeIfAbsent(text.substring(start, i), k -> new ArrayList<>());
            if (i < n && text.charAt(i) == '=') {
                do {
                    i++;
                    StringBuilder v = new StringBuilder();
                    if (i < n && text.charAt(i) == '"') {
                        for (i++; ; i++) {
                            if (i >= n) {
                                throw new ParseException("A quoted value is not closed in: " + text);
                            }
                            if (text.charAt(i) == '"' && (i + 1 >= n || text.charAt(i + 1) != '"')) {
                                i++;
                                break;
                            }
                            if (text.charAt(i) == '"') {
                                i++;
                            }
                            v.append(text.charAt(i));
                        }
                    } else {
                        while (i < n && text.charAt(i) != ' ' && text.charAt(i) != ',') {
                            v.append(text.charAt(i++));
                        }
                    }
                    list.add(v.toString());
                } while (i < n && text.charAt(i) == ',');
            }
        }
    }

    /** True if the pairs hold the value under the name of a "name=value" filter. */
    public static boolean applyFilter(String filter, AttributeMapInterface pairs) throws ParseException {
        int eq = filter == null ? -1 : filter.indexOf('=');
        if (eq <= 0) {
            throw new ParseException("a filter has the form name=value: " + filter);
        }
        String[] values = pairs.getAttributes(filter.substring(0, eq).trim());
        return values != null && Arrays.asList(values).contains(filter.substring(eq + 1).trim());
    }
}
