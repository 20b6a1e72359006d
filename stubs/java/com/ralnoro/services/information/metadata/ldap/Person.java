// Stand-in for the LDAP directory's person entry (a "Person" record of the stand-in store).
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.RepositoryInterface;

public class Person extends LdapEntry {
    public Person(RepositoryInterface repository, Record record) {
        super(repository, record);
    }
}
