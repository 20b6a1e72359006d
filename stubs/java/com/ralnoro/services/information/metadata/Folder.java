// Stand-in for the platform's metadata folder base class: a metadata object whose items (other
// stored objects) are kept in its record's list "items". Subfolders and the other folder methods
// throw a ServiceException.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.MetadataStore;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class Folder extends Metadata implements FolderInterface {
    public Folder(Class theClass) throws RemoteException {
        super(theClass);
    }

    public Folder(Object entity, Class theClass) throws RemoteException {
        super(entity, theClass);
    }

    private static String idOf(MetadataInterface item) throws RemoteException {
        MetadataStore.Record r = MetadataStore.recordOf(item.getRepositoryEntity());
        if (r == null) {
            throw new IllegalArgumentException("not a stored object: " + item);
        }
        return r.getId();
    }

    public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
        record().add("items", idOf(item));
    }

    public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
        List<String> items = record().list("items");
        items.remove(idOf(item));
        record().setList("items", items);
    }

    public List getItems() throws ServiceException, RemoteException {
        return storeRepository().wrapAll(record().list("items"));
    }

    public int getTotalNumberOfItems() throws ServiceException, RemoteException {
        return record().list("items").size();
    }

    public boolean isEmpty() throws ServiceException, RemoteException {
        return getTotalNumberOfItems() == 0;
    }

    public String getPath() throws RemoteException {
        return "/" + getName();
    }

    // Declared by the folder interfaces but not supported by the stand-in:

    public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        throw unsupported("addChild");
    }

    public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException {
        throw unsupported("addNewItem");
    }

    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        throw unsupported("addSubfolder");
    }

    public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
        throw unsupported("deleteItem");
    }

    public void deleteSubfolder(String name) throws ServiceException, RemoteException {
        throw unsupported("deleteSubfolder");
    }

    public List getChildren() throws ServiceException, RemoteException {
        throw unsupported("getChildren");
    }

    public List getChildren(String type) throws ServiceException, RemoteException {
        throw unsupported("getChildren");
    }

    public Date getContentCreateDate() throws ServiceException, RemoteException {
        throw unsupported("getContentCreateDate");
    }

    public ContentInfo getContentInfo() throws ServiceException, RemoteException {
        throw unsupported("getContentInfo");
    }

    public Date getContentModifyDate() throws ServiceException, RemoteException {
        throw unsupported("getContentModifyDate");
    }

    public String getFolderType() throws ServiceException, RemoteException {
        throw unsupported("getFolderType");
    }

    public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
        throw unsupported("getItem");
    }

    public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
        throw unsupported("getItemByClass");
    }

    public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
        throw unsupported("getItemByType");
    }

    public List getItemSublist(int start, int count) throws ServiceException, RemoteException {
        throw unsupported("getItemSublist");
    }

    public List getItemSublist(int start, int count, String type) throws ServiceException, RemoteException {
        throw unsupported("getItemSublist");
    }

    public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException {
        throw unsupported("getItemsByClass");
    }

    public List getItemsByType(String type) throws ServiceException, RemoteException {
        throw unsupported("getItemsByType");
    }

    public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
        throw unsupported("getSubfolder");
    }

    public List getSubfolders() throws ServiceException, RemoteException {
        throw unsupported("getSubfolders");
    }

    public boolean hasDuplicate(String name, String type) throws ServiceException, RemoteException {
        throw unsupported("hasDuplicate");
    }

    public boolean hasDuplicateSubfolder(String name) throws ServiceException, RemoteException {
        throw unsupported("hasDuplicateSubfolder");
    }

    public boolean isItemNameUnique(MetadataInterface item) throws ServiceException, RemoteException {
        throw unsupported("isItemNameUnique");
    }

    public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
        throw unsupported("makeSubfolder");
    }

    public FolderInterface makeSubfolder(String name, String description) throws ServiceException, RemoteException {
        throw unsupported("makeSubfolder");
    }

    public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
        throw unsupported("moveMembersOnOverflow");
    }

    public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
        throw unsupported("newChild");
    }

    public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        throw unsupported("removeChild");
    }

    public void removeSubfolder(String name) throws ServiceException, RemoteException {
        throw unsupported("removeSubfolder");
    }

    public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
        throw unsupported("setContentCreateDate");
    }

    public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
        throw unsupported("setContentModifyDate");
    }

    public void setFolderType(String folderType) throws ServiceException, RemoteException {
        throw unsupported("setFolderType");
    }
}
