// Stand-in for the platform's simple text template: each ${name} whose name is a key of the
// variables is replaced by its value; anything else is left as it is.
package com.ralnoro.util;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleTemplate {
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]*)\\}");
    private final String _template;
    private final Map _variables;

    public SimpleTemplate(String template, Map variables) {
        _template = template;
        _variables = variables;
    }

    public String format() {
        Matcher m = VARIABLE.matcher(_template);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Object value = _variables.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
