// Stand-in for the platform's FTP server entry of the LDAP directory (a "Server" record, see Server).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.ldap.LdapEntry;
import java.rmi.RemoteException;

public class LdapFtpServer extends Server {
    public LdapFtpServer(LdapEntry entry) throws RemoteException {
        super(entry, LdapFtpServer.class);
    }
}
