// Stand-in for the platform's name/value attribute map: each name holds one or more values, in the
// order they were added.
package com.ralnoro.services.util;

import java.util.ArrayList;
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
}
