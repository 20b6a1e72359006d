// Stand-in for the platform's user identity, from a "Login" record of the stand-in store.
package com.ralnoro.services.user;

import java.io.Serializable;

public class UserIdentity implements UserIdentityInterface, Serializable {
    private static final long serialVersionUID = 1L;
    private final String _userId;
    private final String _password;
    private final String _domain;

    public UserIdentity(String userId, String password, String domain) {
        _userId = userId;
        _password = password;
        _domain = domain;
    }

    public Object getPrincipal() {
        return _userId;
    }

    public Object getCredential() {
        return _password;
    }

    public String getDomain() {
        return _domain;
    }
}
