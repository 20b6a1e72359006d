// Stand-in for the platform's channel filter: selects channels by name (all channels if no name).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterInterface;

public class ChannelFilter implements FilterInterface {
    private static final long serialVersionUID = 1L;
    private String _name;

    public void setName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setDAVScope(int scope) {
    }

    public void setDAVBase(String base) {
    }
}
