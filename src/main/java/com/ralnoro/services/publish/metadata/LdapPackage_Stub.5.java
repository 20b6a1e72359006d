package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class LdapPackage_Stub
extends RemoteStub
implements PackageInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_getTrackingId_110;
    private static Method $method_getType_111;
    private static Method $method_getTypeDescriptor_112;
    private static Method $method_getUsageVersion_113;
    private static Method $method_getUsedByPrototypes_114;
    private static Method $method_getUsingPrototype_115;
    private static Method $method_getVersion_116;
    private static Method $method_hasDuplicate_117;
    private static Method $method_hasDuplicateSubfolder_118;
    private static Method $method_isAuthorized_119;
    private static Method $method_isCompatible_120;
    private static Method $method_isDeleted_121;
    private static Method $method_isDestroyed_122;
    private static Method $method_isEmpty_123;
    private static Method $method_isExpired_124;
    private static Method $method_isItemNameUnique_125;
    private static Method $method_isLoggingEnabled_126;
    private static Method $method_isObjectAlive_127;
    private static Method $method_isReadCompatible_128;
    private static Method $method_logMessage_129;
    private static Method $method_makeSubfolder_130;
    private static Method $method_makeSubfolder_131;
    private static Method $method_mapNameToFilesystem_132;
    private static Method $method_mapUrlToFilesystem_133;
    private static Method $method_moveMembersOnOverflow_134;
    private static Method $method_moveTo_135;
    private static Method $method_newChild_136;
    private static Method $method_newServiceObject_137;
    private static Method $method_refresh_138;
    private static Method $method_removeAccessControl_139;
    private static Method $method_removeChild_140;
    private static Method $method_removeDocument_141;
    private static Method $method_removeExtension_142;
    private static Method $method_removeGroup_143;
    private static Method $method_removeImplementor_144;
    private static Method $method_removeItem_145;

    public boolean isCompatible()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCompatible_120, null, 4396838762240044315L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isReadCompatible()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_128, null, -5239268838906397000L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isObjectAlive()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_127, null, 8154455009868232890L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean hasDuplicate(String name, String type)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_hasDuplicate_117, new Object[]{name, type}, -2389882877093995115L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean hasDuplicateSubfolder(String name)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_hasDuplicateSubfolder_118, new Object[]{name}, -5634004295841982079L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isExpired()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isExpired_124, null, 713159195038011695L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isDestroyed()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDestroyed_122, null, -1148092397092838689L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isAuthorized(String permission)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isAuthorized_119, new Object[]{permission}, -7458754144697034750L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isDeleted()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_121, null, 8099807911319441201L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeItem(MetadataInterface item)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeItem_145, new Object[]{item}, 6453807741325920756L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public FolderInterface makeSubfolder(String name)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_130, new Object[]{name}, -1592719522784438389L);
            return (FolderInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String mapNameToFilesystem(int option, String name, String extension)
    throws IllegalArgumentException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_132, new Object[]{option, name, extension}, -2603739859729675193L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public MetadataInterface getUsingPrototype()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsingPrototype_115, null, 5007665736335369826L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_112, null, -976193137741915495L);
            return (TypeDescriptorInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void moveTo(FolderInterface folder)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_135, new Object[]{folder}, 7580459055171175779L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_139, new Object[]{accessControlEntry}, -1862049023385373997L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getType()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getType_111, null, 6339767745089472097L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeGroup(GroupInterface group)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_143, new Object[]{group}, -3683212088916611931L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean moveMembersOnOverflow()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_134, null, -3017997695512880933L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getUsedByPrototypes()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsedByPrototypes_114, null, -871703469105856936L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isLoggingEnabled(int level, String category)
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_126, new Object[]{level, category}, 2969419144513885340L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public UsageVersion getUsageVersion()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsageVersion_113, null, 2479627007455517193L);
            return (UsageVersion)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeDocument(DocumentInterface document)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_141, new Object[]{document}, -626157738803042824L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public int getTrackingId()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTrackingId_110, null, -525969323502907592L);
            return (Integer)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public MetadataInterface getVersion(String version)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getVersion_116, new Object[]{version}, -7387317183264214761L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Object newServiceObject()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_137, null, -1437652691020425890L);
            return result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_129, new Object[]{level, category, message, throwable}, 906756488655417102L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isEmpty()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isEmpty_123, null, 9136275027625107786L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeImplementor(SoftwareComponentInterface softwareComponent)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_144, new Object[]{softwareComponent}, -4242807329324674108L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isItemNameUnique(MetadataInterface item)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isItemNameUnique_125, new Object[]{item}, -3120174108419834345L);
            return (Boolean)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void refresh()
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_138, null, -1839555486148286050L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String mapUrlToFilesystem(int option, String url, String extension)
    throws ServiceException,
    IllegalArgumentException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_133, new Object[]{option, url, extension}, 6144668774629123352L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public PublicObjectInterface newChild(String name, String type)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newChild_136, new Object[]{name, type}, -8642708394687445570L);
            return (PublicObjectInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public FolderInterface makeSubfolder(String name, String description)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_131, new Object[]{name, description}, 9205646082851431090L);
            return (FolderInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeChild(PublicObjectInterface child)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeChild_140, new Object[]{child}, -8864067691836523255L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeExtension(String name)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_142, new Object[]{name}, -2243322018182452874L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
