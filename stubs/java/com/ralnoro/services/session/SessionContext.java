// Stand-in for the platform session context: a user's logger, user context and attributes. Values
// that are state listeners hear their removal (1) and the session's destruction (2).
package com.ralnoro.services.session;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SessionContext implements SessionContextInterface {
    private final UserContextInterface _user;
    private final LoggerInterface _logger;
    private final Map<String, Object> _attributes = new LinkedHashMap<>();
    private boolean _destroyed;

    public SessionContext(UserContextInterface user, LoggerInterface logger) {
        _user = user;
        _logger = logger;
    }

    public LoggerInterface getLogger() {
        return _logger;
    }

    public UserContextInterface getUserContext() {
        return _user;
    }

    public synchronized Object getAttribute(String key) {
        return _attributes.get(key);
    }

    public synchronized void setAttribute(String key, Object value) {
        check();
        _attributes.put(key, value);
    }

    public void removeAttribute(String key) throws RemoteException {
        Object value;
        synchronized (this) {
            check();
            value = _attributes.remove(key);
        }
        tell(value, SessionContextStateChangedEvent.REMOVED_FROM_SESSION);
    }

    /** Ends the session: every listener bound in it hears state 2. */
    public void destroy() throws RemoteException {
        ArrayList<Object> values;
        synchronized (this) {
            _destroyed = true;
            values = new ArrayList<>(_attributes.values());
            _attributes.clear();
        }
        for (Object v : values) {
            tell(v, SessionContextStateChangedEvent.SESSION_DESTROYED);
        }
    }

    private void check() {
        if (_destroyed) {
            throw new IllegalStateException("session destroyed");
        }
    }

    private static void tell(Object value, int state) throws RemoteException {
        if (value instanceof RemoteSessionContextStateChangedListener) {
            ((RemoteSessionContextStateChangedListener) value)
                    .contextStateChanged(new SessionContextStateChangedEvent(state));
        }
    }
}
