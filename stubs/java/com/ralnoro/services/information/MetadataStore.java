// Stand-in for the metadata server and the LDAP directory: one XML file of records, read at
// deployment and written back after every change, so that one process publishes and the next one
// lists and deletes. The same records serve the metadata server's objects (com.ralnoro.metadata.remote)
// and the LDAP entries (information.metadata.ldap, keyed by DN).
//
// File format (read and written with the JDK's DOM):
//   <metadataStore>
//     <Type id="..." attribute="value" ...>      one element per record; the tag is the record type
//       <listName>value</listName> ...           a list (e.g. ids of other records), in order
//     </Type>
//   </metadataStore>
// Ids are unique and compared ignoring case (a DN for LDAP entries). Attribute and list names are
// compared ignoring case. Record types and their names are described in src/main/config/metadata-store.xml.
package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.impl.MdObjectHandler;
import com.ralnoro.services.information.metadata.ldap.LdapEntry;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MetadataStore {
    /** One lock for the store and all its records. */
    private static final Object LOCK = new Object();

    /** A stored object: a type, an id, single-valued attributes and lists of values. */
    public static final class Record {
        private final String _type;
        private final String _id;
        private final Map<String, String> _attributes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private final Map<String, List<String>> _lists = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private MetadataStore _store;
        private boolean _removed;

        /** A record that is not in a store yet (see MetadataStore.add). */
        public Record(String type, String id) {
            _type = type;
            _id = id;
        }

        public String getType() {
            return _type;
        }

        public String getId() {
            return _id;
        }

        /** The store that holds this record, or null while it is not added. */
        public MetadataStore getStore() {
            synchronized (LOCK) {
                return _store;
            }
        }

        public boolean isRemoved() {
            synchronized (LOCK) {
                return _removed;
            }
        }

        public String get(String name) {
            synchronized (LOCK) {
                return _attributes.get(name);
            }
        }

        public Map<String, String> attributes() {
            synchronized (LOCK) {
                return new LinkedHashMap<>(_attributes);
            }
        }

        /** Sets (or, for null, removes) an attribute; numbers are kept in plain decimal form. */
        public void set(String name, Object value) {
            synchronized (LOCK) {
                if (value == null) {
                    _attributes.remove(name);
                } else {
                    _attributes.put(name, value instanceof Double ? BigDecimal.valueOf((Double) value).toPlainString()
                            : String.valueOf(value));
                }
                changed();
            }
        }

        public List<String> list(String name) {
            synchronized (LOCK) {
                List<String> values = _lists.get(name);
                return values == null ? new ArrayList<>() : new ArrayList<>(values);
            }
        }

        public void setList(String name, List<String> values) {
            synchronized (LOCK) {
                _lists.put(name, new ArrayList<>(values));
                changed();
            }
        }

        public void add(String name, String value) {
            synchronized (LOCK) {
                insert(name, list(name).size(), value);
            }
        }

        public void insert(String name, int index, String value) {
            synchronized (LOCK) {
                _lists.computeIfAbsent(name, k -> new ArrayList<>()).add(index, value);
                changed();
            }
        }

        public void removeAt(String name, int index) {
            synchronized (LOCK) {
                _lists.get(name).remove(index);
                changed();
            }
        }

        public String toString() {
            return _type + " " + _id;
        }

        private void changed() {
            if (_store != null && !_removed) {
                _store.save();
            }
        }
    }

    private final File _file;
    private final Map<String, Record> _records = new LinkedHashMap<>();

    private MetadataStore(File file) {
        _file = file;
    }

    /** Reads the store file and creates the local archive-path folders it names. */
    public static MetadataStore load(File file) throws IOException {
        MetadataStore store = new MetadataStore(file);
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        } catch (Exception e) {
            throw new IOException("cannot read the metadata store " + file + ": " + e.getMessage(), e);
        }
        for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element e = (Element) n;
                Record r = new Record(e.getTagName(), e.getAttribute("id"));
                NamedNodeMap attrs = e.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    if (!"id".equals(attrs.item(i).getNodeName())) {
                        r._attributes.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
                    }
                }
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c instanceof Element) {
                        r._lists.computeIfAbsent(((Element) c).getTagName(), k -> new ArrayList<>()).add(c.getTextContent());
                    }
                }
                if (r._id.isEmpty() || store._records.containsKey(key(r._id))) {
                    throw new IOException("missing or repeated id in " + file + ": " + r);
                }
                r._store = store;
                store._records.put(key(r._id), r);
            }
        }
        for (Record r : store.ofType("Directory")) {
            String path = r.get("directoryName");
            if (path != null && r.get("parent") == null && r.list("deployedComponents").isEmpty()) {
                new File(path.startsWith("file:") ? URI.create(path).getPath() : path).mkdirs();
            }
        }
        return store;
    }

    public File getFile() {
        return _file;
    }

    /** The record with this id (ignoring case), or null. */
    public Record get(String id) {
        synchronized (LOCK) {
            return id == null ? null : _records.get(key(id));
        }
    }

    public List<Record> ofType(String type) {
        synchronized (LOCK) {
            List<Record> result = new ArrayList<>();
            for (Record r : _records.values()) {
                if (r._type.equals(type)) {
                    result.add(r);
                }
            }
            return result;
        }
    }

    /** Records that hold this record's id in one of their lists. */
    public List<Record> referrers(Record target) {
        synchronized (LOCK) {
            List<Record> result = new ArrayList<>();
            for (Record r : _records.values()) {
                for (List<String> values : r._lists.values()) {
                    if (values.stream().anyMatch(v -> v.equalsIgnoreCase(target._id))) {
                        result.add(r);
                        break;
                    }
                }
            }
            return result;
        }
    }

    /** Creates and stores a record with a new id and the given name. */
    public Record create(String type, String name) {
        synchronized (LOCK) {
            String id;
            do {
                id = type + "-" + UUID.randomUUID().toString().substring(0, 8);
            } while (_records.containsKey(key(id)));
            Record r = new Record(type, id);
            if (name != null) {
                r._attributes.put("name", name);
            }
            add(r);
            return r;
        }
    }

    /** Stores a record built in memory (e.g. a new LDAP entry). */
    public void add(Record r) {
        synchronized (LOCK) {
            if (r._store != null || _records.containsKey(key(r._id))) {
                throw new IllegalStateException("already stored: " + r);
            }
            r._store = this;
            _records.put(key(r._id), r);
            save();
        }
    }

    /**
     * Removes a record, and its id from every list. The Property records a record owns (its list
     * "properties") go with it, and so do PropertyTypes that no Property uses any more.
     */
    public void remove(Record r) {
        synchronized (LOCK) {
            if (r._store != this || r._removed) {
                return;
            }
            List<Record> owned = new ArrayList<>();
            for (String id : r.list("properties")) {
                Record p = get(id);
                if (p != null && referrers(p).size() <= 1) {
                    owned.add(p);
                }
            }
            unlink(r);
            for (Record p : owned) {
                Record type = get(p.get("owningType"));
                unlink(p);
                if (type != null
                        && _records.values().stream().noneMatch(o -> type._id.equalsIgnoreCase(o.get("owningType")))) {
                    unlink(type);
                }
            }
            save();
        }
    }

    private void unlink(Record r) {
        r._removed = true;
        _records.remove(key(r._id));
        for (Record o : _records.values()) {
            for (List<String> values : o._lists.values()) {
                values.removeIf(v -> v.equalsIgnoreCase(r._id));
            }
        }
    }

    /** Writes the whole store back to its file (through a temporary file). */
    public void save() {
        synchronized (LOCK) {
            try {
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element root = doc.createElement("metadataStore");
                doc.appendChild(root);
                for (Record r : _records.values()) {
                    Element e = doc.createElement(r._type);
                    e.setAttribute("id", r._id);
                    r._attributes.forEach(e::setAttribute);
                    r._lists.forEach((name, values) -> {
                        for (String v : values) {
                            Element c = doc.createElement(name);
                            c.setTextContent(v);
                            e.appendChild(c);
                        }
                    });
                    root.appendChild(e);
                }
                File tmp = new File(_file.getAbsoluteFile().getParentFile(), _file.getName() + ".tmp");
                Transformer t = TransformerFactory.newInstance().newTransformer();
                t.setOutputProperty(OutputKeys.INDENT, "yes");
                t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                t.transform(new DOMSource(doc), new StreamResult(tmp));
                Files.move(tmp.toPath(), _file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (Exception e) {
                throw new IllegalStateException("cannot write the metadata store " + _file, e);
            }
        }
    }

    /** The record behind an entity the store handed out (a record, an LDAP entry or a metadata server object), or null. */
    public static Record recordOf(Object entity) {
        if (entity instanceof Record) {
            return (Record) entity;
        }
        if (entity instanceof LdapEntry) {
            return ((LdapEntry) entity).getRecord();
        }
        return MdObjectHandler.recordOf(entity);
    }

    private static String key(String id) {
        return id.toLowerCase(Locale.ROOT);
    }
}
