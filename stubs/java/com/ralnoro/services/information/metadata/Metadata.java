// Stand-in for the platform's metadata object base class: a metadata server object or LDAP entry
// of the stand-in store (the "entity", kept in _repositoryObject) and the repository it came from.
// Name, description, reading an attribute, setting the GUID, usage version, logging, add and delete
// work on the store (a WebDAV object's name, id and delete work on its resource); the other methods
// that the metadata interfaces declare throw a ServiceException (or, where they may not, an
// UnsupportedOperationException).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataStore;
import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.StoreRepository;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.net.URI;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Metadata implements MetadataInterface, Serializable {
    /** The metadata server object or LDAP entry (see MetadataStore.recordOf). */
    protected Object _repositoryObject;
    protected RepositoryInterface _repository;
    protected boolean _isCompatible;
    protected boolean _isReadCompatible;
    /** 2 once the object has an entity in the repository. */
    protected int _repositoryFlag;
    private final Class _class;
    private boolean _deleted;

    /** An object with no entity yet. */
    public Metadata(Class theClass) throws RemoteException {
        _class = theClass;
    }

    /** An object for an entity of the store (or, for DAV, any object with a getName()). */
    public Metadata(Object entity, Class theClass) throws RemoteException {
        _class = theClass;
        _repositoryObject = entity;
        _repositoryFlag = entity == null ? 0 : 2;
        _isCompatible = true;
        _isReadCompatible = true;
    }

    public static InformationServiceInterface getInformationService() {
        return OMIRepository.getInformationService();
    }

    /** The store record behind the entity, or null. */
    protected Record record() {
        return MetadataStore.recordOf(_repositoryObject);
    }

    /** The repository as the stand-in's own, which can turn records into metadata objects. */
    protected StoreRepository storeRepository() throws ServiceException {
        if (!(_repository instanceof StoreRepository)) {
            throw new ServiceException("no metadata store repository set on " + this);
        }
        return (StoreRepository) _repository;
    }

    /** A record attribute, or null. */
    protected String attribute(String name) {
        Record r = record();
        return r == null ? null : r.get(name);
    }

    protected static ServiceException unsupported(String method) {
        return new ServiceException(method + " is not supported by the metadata stand-in");
    }

    /**
     * Sets the compatibility flags from the entity's stored usage version (none stored counts as
     * current): reading needs oldest <= stored <= current, writing needs stored = current.
     */
    protected void setCompatibility(UsageVersion oldest, UsageVersion current) {
        UsageVersion stored = UsageVersion.decode(attribute("usageVersion"));
        if (stored == null) {
            stored = current;
        }
        _isReadCompatible = stored.compareTo(oldest) >= 0 && stored.compareTo(current) <= 0;
        _isCompatible = stored.equals(current);
    }

    /** Throws if the object was deleted, has no entity, or its record left the store. */
    protected void checkPulse(boolean check) throws ServiceException {
        Record r = record();
        if (_deleted || _repositoryObject == null || (r != null && r.isRemoved())) {
            throw new ServiceException("the metadata object " + this + " does not exist (deleted or never stored)");
        }
    }

    public void add() throws ServiceException, RemoteException {
        Record r = record();
        if (r == null || _deleted) {
            throw new ServiceException("nothing to add: " + this);
        }
        if (r.getStore() == null) {
            try {
                storeRepository().getStore().add(r);
            } catch (IllegalStateException e) {
                throw new ServiceException(e, "an entry " + r.getId() + " exists already");
            }
        } else {
            r.getStore().save();
        }
        _repositoryFlag = 2;
    }

    public void delete() throws ServiceException, RemoteException {
        checkPulse(false);
        if (_repositoryObject instanceof DAVEntity) {
            ((DAVEntity) _repositoryObject).delete();
        }
        Record r = record();
        if (r != null && r.getStore() != null) {
            r.getStore().remove(r);
        }
        _deleted = true;
    }

    public void update() throws ServiceException, RemoteException {
        throw unsupported("update");
    }

    public void commit() throws ServiceException, RemoteException {
        throw unsupported("commit");
    }

    public void refresh() throws ServiceException, RemoteException {
        checkPulse(true);
    }

    public void destroy() throws RemoteException {
        _deleted = true;
    }

    public void setDeleted() throws RemoteException {
        throw new UnsupportedOperationException("setDeleted is not supported by the metadata stand-in");
    }

    public boolean isDeleted() throws RemoteException {
        throw new UnsupportedOperationException("isDeleted is not supported by the metadata stand-in");
    }

    public boolean isDestroyed() throws RemoteException {
        throw new UnsupportedOperationException("isDestroyed is not supported by the metadata stand-in");
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
        throw unsupported("isObjectAlive");
    }

    public String getName() throws RemoteException {
        Record r = record();
        if (r != null) {
            String name = r.get("name");
            return name != null ? name : r.get("sasarchivecn");
        }
        if (_repositoryObject != null) {
            try {
                return (String) _repositoryObject.getClass().getMethod("getName").invoke(_repositoryObject);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
        return null;
    }

    public void setName(String name) throws RemoteException {
        record().set("name", name);
    }

    public String getDescription() throws RemoteException {
        String description = attribute("description");
        return description != null ? description : attribute("desc");
    }

    public void setDescription(String description) throws RemoteException {
        record().set("description", description);
    }

    public String getType() throws RemoteException {
        Record r = record();
        return r != null ? r.getType() : _class.getSimpleName();
    }

    /** The store record's id; for a WebDAV object its URL. */
    public String getReposId() throws RemoteException {
        Record r = record();
        if (r == null && _repositoryObject instanceof DAVEntity) {
            return ((DAVEntity) _repositoryObject).getURL();
        }
        return r == null ? null : r.getId();
    }

    public String getReposKey() throws ServiceException, RemoteException {
        throw unsupported("getReposKey");
    }

    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        return getReposId();
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        throw unsupported("getIdentifier");
    }

    /**
     * "omr://Type/id" or "ldap://Type/id" (id URL-encoded), which InformationService.fetchEntityByUrl
     * reads; for a WebDAV object its URL.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        Record r = record();
        return r == null ? getReposId() : storeRepository().entityURL(r);
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        throw unsupported("getObjectURI");
    }

    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        return new PathUrl(getType(), getName());
    }

    public PathUrl getPathUrl(String type) throws ServiceException, IllegalStateException, RemoteException {
        throw unsupported("getPathUrl");
    }

    public RepositoryInterface getRepository() throws RemoteException {
        return _repository;
    }

    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        _repository = repository;
    }

    public Object getRepositoryEntity() throws RemoteException {
        return _repositoryObject;
    }

    public String getRepositoryName() throws RemoteException {
        throw new UnsupportedOperationException("getRepositoryName is not supported by the metadata stand-in");
    }

    public int getState() throws RemoteException {
        throw new UnsupportedOperationException("getState is not supported by the metadata stand-in");
    }

    public int getTrackingId() throws RemoteException {
        throw new UnsupportedOperationException("getTrackingId is not supported by the metadata stand-in");
    }

    public UsageVersion getUsageVersion() throws RemoteException {
        return UsageVersion.decode(attribute("usageVersion"));
    }

    public boolean isCompatible() throws RemoteException {
        return _isCompatible;
    }

    public boolean isReadCompatible() throws RemoteException {
        return _isReadCompatible;
    }

    private LoggerInterface logger() throws RemoteException {
        UserContextInterface uc = _repository == null ? null : _repository.getUserContext();
        return uc == null ? null : uc.getLogger();
    }

    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        throw new UnsupportedOperationException("isLoggingEnabled is not supported by the metadata stand-in");
    }

    public void logMessage(int level, String message, String category, Throwable throwable) throws RemoteException {
        LoggerInterface logger = logger();
        if (logger == null) {
            return;
        }
        String text = category + ": " + message;
        if (level >= 30000) {
            logger.warn(text, category, throwable);
        } else if (level >= 20000) {
            logger.info(text, category, throwable);
        } else {
            logger.debug(text, category);
        }
    }

    /** For an ArchiveFile the GUID is an ExternalIdentity object; for other entities an attribute. */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        Record r = record();
        if ("ArchiveFile".equals(r.getType()) && r.getStore() != null) {
            Record identity = r.getStore().create("ExternalIdentity", "GUID");
            identity.set("identifier", guid);
            r.add("externalIdentities", identity.getId());
        } else {
            r.set("guid", guid);
        }
    }

    public String getGUID() throws RemoteException {
        throw new UnsupportedOperationException("getGUID is not supported by the metadata stand-in");
    }

    public String getAttribute(String name) throws ServiceException, RemoteException {
        return attribute(name);
    }

    public Map getAttributes() throws ServiceException, RemoteException {
        throw unsupported("getAttributes");
    }

    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        throw unsupported("setAttribute");
    }

    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        throw unsupported("addAttribute");
    }

    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        throw unsupported("setAttributes");
    }

    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        throw unsupported("addAttributes");
    }

    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        throw unsupported("deleteAttribute");
    }

    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        throw unsupported("deleteAttributes");
    }

    public List getKeywords() throws RemoteException {
        throw new UnsupportedOperationException("getKeywords is not supported by the metadata stand-in");
    }

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        throw unsupported("addKeyword");
    }

    public void removeKeyword(String keyword) throws RemoteException {
        throw new UnsupportedOperationException("removeKeyword is not supported by the metadata stand-in");
    }

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        throw unsupported("setKeywords");
    }

    public Date getCreateDate() throws ServiceException, RemoteException {
        throw unsupported("getCreateDate");
    }

    public Date getModifyDate() throws ServiceException, RemoteException {
        throw unsupported("getModifyDate");
    }

    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        throw new UnsupportedOperationException("addTransactionListener is not supported by the metadata stand-in");
    }

    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        throw new UnsupportedOperationException("transactionEvent is not supported by the metadata stand-in");
    }

    public byte[] toByteArray() throws RemoteException {
        throw new UnsupportedOperationException("toByteArray is not supported by the metadata stand-in");
    }

    public String mapNameToFilesystem(int option, String name, String extension) throws IllegalArgumentException, RemoteException {
        throw new UnsupportedOperationException("mapNameToFilesystem is not supported by the metadata stand-in");
    }

    /**
     * Sent over RMI (e.g. as a result through a stub), a metadata object travels as its stub, as the
     * platform's remote objects do: it is exported the first time it is sent.
     */
    protected Object writeReplace() throws ObjectStreamException {
        try {
            return RemoteObject.toStub(this);
        } catch (NoSuchObjectException e) {
            try {
                return UnicastRemoteObject.exportObject(this, 0);
            } catch (RemoteException ex) {
                throw new InvalidObjectException("cannot export " + this + ": " + ex);
            }
        }
    }

    public String toString() {
        Record r = record();
        return _class.getSimpleName() + (r == null ? "" : " " + r.getId());
    }

    // Declared by the metadata interfaces but not supported by the stand-in:

    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        throw unsupported("addAccessControl");
    }

    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        throw unsupported("addDocument");
    }

    public void addExtension(String name, String value, String note) throws ServiceException, RemoteException {
        throw unsupported("addExtension");
    }

    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        throw unsupported("addGroup");
    }

    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        throw unsupported("addImplementor");
    }

    public void addObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException {
        throw unsupported("addObjectProperty");
    }

    public void addObjectProperty(String name, String propertyName, String value, String type) throws ServiceException, RemoteException {
        throw unsupported("addObjectProperty");
    }

    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        throw unsupported("addPermissions");
    }

    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        throw unsupported("addProcessorInterface");
    }

    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        throw unsupported("addPrompt");
    }

    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        throw unsupported("addPropertySet");
    }

    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        throw unsupported("addRemark");
    }

    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        throw unsupported("addResponsibleParty");
    }

    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        throw unsupported("addUsedByPrototype");
    }

    public void checkin() throws ServiceException, RemoteException {
        throw unsupported("checkin");
    }

    public void checkout() throws ServiceException, RemoteException {
        throw unsupported("checkout");
    }

    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        throw unsupported("copyTo");
    }

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        throw unsupported("countAssociatedObjects");
    }

    public List getAccessControls() throws ServiceException, RemoteException {
        throw unsupported("getAccessControls");
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        throw unsupported("getContainer");
    }

    public List getDocuments() throws ServiceException, RemoteException {
        throw unsupported("getDocuments");
    }

    public List getExtensions() throws ServiceException, RemoteException {
        throw unsupported("getExtensions");
    }

    public List getGroups() throws ServiceException, RemoteException {
        throw unsupported("getGroups");
    }

    public List getIdentities() throws ServiceException, RemoteException {
        throw unsupported("getIdentities");
    }

    public List getImplementors() throws ServiceException, RemoteException {
        throw unsupported("getImplementors");
    }

    public String getLockedBy() throws ServiceException, RemoteException {
        throw unsupported("getLockedBy");
    }

    public List getObjectProperties() throws ServiceException, RemoteException {
        throw unsupported("getObjectProperties");
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        throw unsupported("getParent");
    }

    public String getParentPath(String type) throws ServiceException, RemoteException {
        throw unsupported("getParentPath");
    }

    public List getParents() throws ServiceException, RemoteException {
        throw unsupported("getParents");
    }

    public String getPath(String type) throws ServiceException, RemoteException {
        throw unsupported("getPath");
    }

    public List getPaths(String type) throws ServiceException, RemoteException {
        throw unsupported("getPaths");
    }

    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        throw unsupported("getPermission");
    }

    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        throw unsupported("getPermissions");
    }

    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        throw unsupported("getPermissions");
    }

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        throw unsupported("getPreviousVersionNames");
    }

    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        throw unsupported("getPrimaryPropertyGroup");
    }

    public ProcessorInterface getProcessorInterface(String type) throws ServiceException, RemoteException {
        throw unsupported("getProcessorInterface");
    }

    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        throw unsupported("getPrompt");
    }

    public List getPrompts() throws ServiceException, RemoteException {
        throw unsupported("getPrompts");
    }

    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        throw unsupported("getPropertyBag");
    }

    public List getPropertySets() throws ServiceException, RemoteException {
        throw unsupported("getPropertySets");
    }

    public List getRemarksList() throws ServiceException, RemoteException {
        throw unsupported("getRemarksList");
    }

    public List getResponsibleParties() throws ServiceException, RemoteException {
        throw unsupported("getResponsibleParties");
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        throw unsupported("getTypeDescriptor");
    }

    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        throw unsupported("getUsedByPrototypes");
    }

    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        throw unsupported("getUsingPrototype");
    }

    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        throw unsupported("getVersion");
    }

    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        throw unsupported("isAuthorized");
    }

    public String mapUrlToFilesystem(int option, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
        throw unsupported("mapUrlToFilesystem");
    }

    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        throw unsupported("moveTo");
    }

    public Object newServiceObject() throws ServiceException, RemoteException {
        throw unsupported("newServiceObject");
    }

    public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        throw unsupported("removeAccessControl");
    }

    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        throw unsupported("removeDocument");
    }

    public void removeExtension(String name) throws ServiceException, RemoteException {
        throw unsupported("removeExtension");
    }

    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        throw unsupported("removeGroup");
    }

    public void removeImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
        throw unsupported("removeImplementor");
    }

    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        throw unsupported("removeObjectProperty");
    }

    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        throw unsupported("removePermissions");
    }

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        throw unsupported("removePrompt");
    }

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        throw unsupported("removePropertySet");
    }

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        throw unsupported("removeResponsibleParty");
    }

    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        throw unsupported("removeUsedByPrototype");
    }

    public void rollback() throws ServiceException, RemoteException {
        throw unsupported("rollback");
    }

    public void setDocuments(List documents) throws ServiceException, RemoteException {
        throw unsupported("setDocuments");
    }

    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        throw unsupported("setExtensions");
    }

    public void setGroups(List groups) throws ServiceException, RemoteException {
        throw unsupported("setGroups");
    }

    public void setObjectProperties(List properties) throws ServiceException, RemoteException {
        throw unsupported("setObjectProperties");
    }

    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        throw unsupported("setPermission");
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        throw unsupported("setPrimaryPropertyGroup");
    }

    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        throw unsupported("setPrompt");
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        throw unsupported("setPrompts");
    }

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        throw unsupported("setRemarksList");
    }

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        throw unsupported("setUsingPrototype");
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        throw unsupported("startTransaction");
    }

    public void uncheckout() throws ServiceException, RemoteException {
        throw unsupported("uncheckout");
    }

    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
        throw unsupported("updateFromBag");
    }

    public void version() throws ServiceException, RemoteException {
        throw unsupported("version");
    }
}
