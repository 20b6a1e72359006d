// Stand-in for the LDAP directory's archive-path entry (a "Directory" record of the stand-in store).
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.RepositoryInterface;

public class Sasarchivepath extends LdapEntry {
    public Sasarchivepath(RepositoryInterface repository, Record record) {
        super(repository, record);
    }
}
