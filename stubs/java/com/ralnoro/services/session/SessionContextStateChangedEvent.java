// Stand-in for the platform's session state change event; state 2 means the session was destroyed.
package com.ralnoro.services.session;

import java.io.Serializable;

public class SessionContextStateChangedEvent implements Serializable {
    private static final long serialVersionUID = 1L;
    private final int _stateChange;

    public SessionContextStateChangedEvent(int stateChange) {
        _stateChange = stateChange;
    }

    public int getStateChange() {
        return _stateChange;
    }
}
