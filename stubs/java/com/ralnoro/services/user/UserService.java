// Stand-in for the platform's user service over the stand-in store. Sign-in is not rebuilt: the
// user is the person of the "Login" record with that user id in that domain; the password is not
// checked.
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataStore;
import com.ralnoro.services.logging.LoggingServiceInterface;

public class UserService implements UserServiceInterface {
    private final MetadataStore _store;
    private final LoggingServiceInterface _logging;

    public UserService(MetadataStore store, LoggingServiceInterface logging) {
        _store = store;
        _logging = logging;
    }

    public UserContextInterface newUser(String user, String password, String domain) throws ServiceException {
        for (MetadataStore.Record login : _store.ofType("Login")) {
            if (user != null && user.equals(login.get("userid")) && domain != null
                    && domain.equalsIgnoreCase(login.get("domain"))) {
                return new UserContext(_store, user, login.get("person"), domain,
                        _logging.getLogger("com.ralnoro.services"));
            }
        }
        throw new ServiceException("no user " + user + " in the authentication domain " + domain);
    }
}
