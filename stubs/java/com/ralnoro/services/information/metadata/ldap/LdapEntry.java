// Stand-in for an entry of the LDAP directory: a record of the stand-in store whose id is its DN.
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.RepositoryInterface;

public class LdapEntry {
    private final RepositoryInterface _repository;
    private final Record _record;

    public LdapEntry(RepositoryInterface repository, Record record) {
        _repository = repository;
        _record = record;
    }

    public String getDn() {
        return _record.getId();
    }

    public RepositoryInterface getRepository() {
        return _repository;
    }

    public Record getRecord() {
        return _record;
    }

    public String toString() {
        return _record.getId();
    }
}
