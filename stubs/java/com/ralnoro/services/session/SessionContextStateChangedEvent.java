// Stand-in for the platform's session state change: 1 = removed from the session, 2 = session destroyed.
package com.ralnoro.services.session;

import java.io.Serializable;

public class SessionContextStateChangedEvent implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int REMOVED_FROM_SESSION = 1;
    public static final int SESSION_DESTROYED = 2;
    private final int _state;

    public SessionContextStateChangedEvent(int state) {
        _state = state;
    }

    public int getStateChange() {
        return _state;
    }
}
