// Stand-in for the platform's name/value attribute map interface.
package com.ralnoro.services.util;

import java.io.Serializable;

public interface AttributeMapInterface extends Serializable {
    String[] listAttributeNames();

    String[] getAttributes(String name);
}
