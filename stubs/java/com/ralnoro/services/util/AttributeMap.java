// Stand-in for the platform's name/value attribute map: each name holds one or more values, in the
// order they were added. applyFilter reads the stand-in's filter form "name=value".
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
