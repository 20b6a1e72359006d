// Stand-in for the metadata server client's object store, object factory and helper functions,
// over the stand-in store.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OMIUtil;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.services.information.MetadataStore;
import com.ralnoro.services.information.MetadataStore.Record;

public class MdStore implements MdObjectStore, MdFactory, OMIUtil {
    private final MetadataStore _store;

    public MdStore(MetadataStore store) {
        _store = store;
    }

    public MdFactory getFactory() {
        return this;
    }

    public OMIUtil getOMIUtil() {
        return this;
    }

    public Object createComplexMetadataObject(MdObjectStore store, Object parent, String name, String type,
            String reposId) {
        return MdObjectHandler.entity(_store.create(type, name));
    }

    public ResponsibleParty getResponsibleParty(MdObjectStore store, String personName, String role,
            String description, int flags) throws MdException {
        Record person = null;
        for (Record p : _store.ofType("Person")) {
            if (p.get("name") != null && p.get("name").equals(personName)) {
                person = p;
                break;
            }
        }
        if (person == null) {
            throw new MdException("no person named " + personName);
        }
        for (Record party : _store.ofType("ResponsibleParty")) {
            if (role.equalsIgnoreCase(party.get("role")) && party.list("persons").contains(person.getId())) {
                return (ResponsibleParty) MdObjectHandler.entity(party);
            }
        }
        Record party = _store.create("ResponsibleParty", personName + " (" + role + ")");
        party.set("role", role);
        party.add("persons", person.getId());
        return (ResponsibleParty) MdObjectHandler.entity(party);
    }
}
