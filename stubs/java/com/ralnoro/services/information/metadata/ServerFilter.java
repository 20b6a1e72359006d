// Stand-in for the platform's server filter: selects the servers of an authentication domain.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterInterface;

public class ServerFilter implements FilterInterface {
    private static final long serialVersionUID = 1L;
    private String _name;
    private String _domain;

    public void setName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setDomain(String domain) {
        _domain = domain;
    }

    public void setDAVScope(int scope) {
    }

    public void setDAVBase(String base) {
    }

    public boolean matches(String name, String domain) {
        return (_name == null || _name.equalsIgnoreCase(name)) && (_domain == null || _domain.equalsIgnoreCase(domain));
    }
}
