// Stand-in for the platform's archive-path entry of the LDAP directory (a "Directory" record keyed
// by DN; see OMRDirectory). getReposId() is its DN.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;
import java.rmi.RemoteException;

public class LdapDirectory extends OMRDirectory {
    public LdapDirectory(Class theClass) throws RemoteException {
        super(theClass);
    }

    public LdapDirectory(Sasarchivepath path, Class theClass) throws RemoteException {
        super(path, theClass);
    }
}
