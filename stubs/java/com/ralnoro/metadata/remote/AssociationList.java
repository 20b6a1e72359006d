// Stand-in for the metadata server client's association list: a live view of one list of a stored
// object; adding, removing and clearing change the store (which is then written back).
package com.ralnoro.metadata.remote;

import com.ralnoro.metadata.remote.impl.MdObjectHandler;
import com.ralnoro.services.information.MetadataStore;
import java.util.AbstractList;
import java.util.ArrayList;

public class AssociationList extends AbstractList<Object> {
    private final MetadataStore.Record _owner;
    private final String _name;

    public AssociationList(MetadataStore.Record owner, String name) {
        _owner = owner;
        _name = name;
    }

    public Object get(int index) {
        String id = _owner.list(_name).get(index);
        MetadataStore store = _owner.getStore();
        MetadataStore.Record r = store == null ? null : store.get(id);
        return r == null ? null : MdObjectHandler.entity(r);
    }

    public int size() {
        return _owner.list(_name).size();
    }

    public void add(int index, Object element) {
        _owner.insert(_name, index, idOf(element));
    }

    public Object remove(int index) {
        Object old = get(index);
        _owner.removeAt(_name, index);
        return old;
    }

    public Object set(int index, Object element) {
        Object old = get(index);
        java.util.List<String> ids = _owner.list(_name);
        ids.set(index, idOf(element));
        _owner.setList(_name, ids);
        return old;
    }

    public void clear() {
        _owner.setList(_name, new ArrayList<>());
    }

    static String idOf(Object element) {
        MetadataStore.Record r = MetadataStore.recordOf(element);
        if (r == null) {
            throw new IllegalArgumentException("not a stored object: " + element);
        }
        return r.getId();
    }
}
