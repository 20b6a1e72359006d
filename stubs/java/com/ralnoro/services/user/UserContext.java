// Stand-in for the platform's user context, from the stand-in store: the user's identities are the
// "Login" records of the user's person, and the repositories are the metadata server's and the
// LDAP directory's views of the store.
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.MetadataStore;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContext;
import com.ralnoro.services.session.SessionContextInterface;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class UserContext implements UserContextInterface {
    private final MetadataStore _store;
    private final String _name;
    private final String _personId;
    private final String _domain;
    private final LoggerInterface _logger;
    private final SessionContext _session;
    private final List<RepositoryInterface> _repositories = new ArrayList<>();

    /**
     * @param personId id of the user's Person record
     * @param domain the authentication domain the user signed in to
     */
    public UserContext(MetadataStore store, String name, String personId, String domain, LoggerInterface logger) {
        _store = store;
        _name = name;
        _personId = personId;
        _domain = domain;
        _logger = logger;
        _session = new SessionContext(this, logger);
        _repositories.add(new OMIRepository(store, this, domain, personId));
        _repositories.add(new LdapRepository(store, this, domain, personId));
    }

    public String getName() {
        return _name;
    }

    public LoggerInterface getLogger() {
        return _logger;
    }

    public SessionContextInterface getSessionContext() {
        return _session;
    }

    public UserIdentityInterface getIdentityByDomain(String domain) {
        List identities = getIdentitiesByDomain(domain, false, null);
        return identities.isEmpty() ? null : (UserIdentityInterface) identities.get(0);
    }

    public List getIdentitiesByDomain(String domain, boolean prompt, String promptTitle) {
        List<UserIdentityInterface> result = new ArrayList<>();
        for (MetadataStore.Record login : _store.ofType("Login")) {
            if (_personId.equalsIgnoreCase(login.get("person")) && domain != null
                    && domain.equalsIgnoreCase(login.get("domain"))) {
                result.add(new UserIdentity(login.get("userid"), login.get("password"), login.get("domain")));
            }
        }
        return result;
    }

    public synchronized List getRepositories() {
        return new ArrayList<>(_repositories);
    }

    public synchronized void addRepository(RepositoryInterface repository) {
        _repositories.add(repository);
    }

    public IdentityInterface getPerson() throws ServiceException, RemoteException {
        return _repositories.get(0).getUser();
    }

    /** Hands out the user's own login of the domain the user signed in to. */
    public AuthServerInterface getAuthServer() {
        return options -> getIdentityByDomain(_domain);
    }
}
