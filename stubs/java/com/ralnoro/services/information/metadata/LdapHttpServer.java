// Stand-in for the platform's HTTP server entry of the LDAP directory (a "Server" record, see Server).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.ldap.LdapEntry;
import java.rmi.RemoteException;

public class LdapHttpServer extends Server {
    public LdapHttpServer(LdapEntry entry) throws RemoteException {
        super(entry, LdapHttpServer.class);
    }
}
