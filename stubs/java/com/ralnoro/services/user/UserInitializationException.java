// Stand-in for the platform's exception for a user context that was set up only in part.
package com.ralnoro.services.user;

import com.ralnoro.services.InitializationException;

public class UserInitializationException extends InitializationException {
    private static final long serialVersionUID = 1L;
    private final transient UserContextInterface _user;

    public UserInitializationException(String msg, UserContextInterface user) {
        super(msg);
        _user = user;
    }

    /** The user context as far as it was set up. */
    public UserContextInterface getUser() {
        return _user;
    }
}
