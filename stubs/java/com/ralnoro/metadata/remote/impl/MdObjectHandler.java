// Stand-in for the metadata server client's object implementations: each stored record of a
// metadata server type is handed out as a dynamic proxy of its interface (ArchiveFile, Directory,
// ...). A getter reads the attribute named after it (getFileName -> "fileName"); a getter that
// returns a list reads the list of that name as an AssociationList; a getter that returns another
// object follows the id kept in the attribute; setters write back.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.services.information.MetadataStore;
import com.ralnoro.services.information.MetadataStore.Record;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MdObjectHandler implements InvocationHandler {
    /** Record type -> the interface its objects have. */
    private static final Map<String, Class<?>> TYPES = Map.ofEntries(
            Map.entry("ArchiveFile", ArchiveFile.class), Map.entry("TextStore", TextStore.class),
            Map.entry("Timestamp", Timestamp.class), Map.entry("Property", Property.class),
            Map.entry("PropertyType", PropertyType.class), Map.entry("ResponsibleParty", ResponsibleParty.class),
            Map.entry("ExternalIdentity", ExternalIdentity.class), Map.entry("Directory", Directory.class),
            Map.entry("Server", DeployedComponent.class), Map.entry("Channel", ITChannel.class),
            Map.entry("Person", Person.class));

    private final Record _record;

    private MdObjectHandler(Record record) {
        _record = record;
    }

    /** The metadata server object for a record, or the record itself for types the server model has no interface for. */
    public static Object entity(Record record) {
        Class<?> type = TYPES.get(record.getType());
        return type == null ? record : Proxy.newProxyInstance(MdObjectHandler.class.getClassLoader(),
                new Class<?>[] {type}, new MdObjectHandler(record));
    }

    /** The record behind an object made by entity(), or null. */
    public static Record recordOf(Object object) {
        if (object != null && Proxy.isProxyClass(object.getClass())
                && Proxy.getInvocationHandler(object) instanceof MdObjectHandler) {
            return ((MdObjectHandler) Proxy.getInvocationHandler(object))._record;
        }
        return null;
    }

    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> returns = method.getReturnType();
        switch (name) {
            case "equals":
                return recordOf(args[0]) == _record;
            case "hashCode":
                return System.identityHashCode(_record);
            case "toString":
                return _record.toString();
            case "getObjectStore":
                return new MdStore(_record.getStore());
            case "getRepositoryID":
                return "omr";
            case "getObjects":
                List<Object> holders = new ArrayList<>();
                for (Record r : _record.getStore().referrers(_record)) {
                    holders.add(entity(r));
                }
                return holders;
            default:
                break;
        }
        if (name.startsWith("get") && (args == null || args.length == 0)) {
            String attribute = name.substring(3);
            if (List.class.isAssignableFrom(returns) || returns == Collection.class) {
                return new AssociationList(_record, attribute);
            }
            String value = _record.get(attribute);
            if (returns == String.class) {
                return value;
            }
            if (returns == double.class) {
                return value == null ? 0.0 : Double.parseDouble(value);
            }
            if (returns == int.class) {
                return value == null ? 0 : (int) Double.parseDouble(value);
            }
            MetadataStore store = _record.getStore();
            Record target = value == null || store == null ? null : store.get(value);
            return target == null ? null : entity(target);
        }
        if (name.startsWith("set") && args != null && args.length == 1) {
            String attribute = name.substring(3);
            Object value = args[0];
            if (value instanceof AssociationList || value instanceof List) {
                List<String> ids = new ArrayList<>();
                for (Object o : (List<?>) value) {
                    ids.add(MetadataStore.recordOf(o).getId());
                }
                _record.setList(attribute, ids);
            } else if (value == null || value instanceof String || value instanceof Number) {
                _record.set(attribute, value);
            } else {
                _record.set(attribute, MetadataStore.recordOf(value).getId());
            }
            return null;
        }
        throw new UnsupportedOperationException(name + " is not supported by the metadata stand-in");
    }
}
