// Stand-in for the platform's person entry of the LDAP directory (a "Person" record keyed by DN).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.ldap.Person;
import java.rmi.RemoteException;

public class LdapPerson extends OMRPerson {
    public LdapPerson(Person person) throws RemoteException {
        super(person, LdapPerson.class);
    }
}
