/*
 * Forwards each call made on this object to a remote implementation through Java RMI, and runs
 * none of the operations locally. Each forwarding method packs its arguments into an Object array
 * in parameter order, or passes null when there are none. It hands that array to the RemoteRef
 * inherited from RemoteStub, together with a static reflective Method and a fixed long method
 * hash, and then casts or unboxes the returned Object to the declared return type. The only
 * per-instance state is that RemoteRef, which the constructor sets. The Method table and the Class
 * cache are static and are filled once by the static initializer, which must succeed before any
 * call can run. Failures follow one route in every forwarding method: runtime exceptions and
 * RemoteException pass through unchanged, ServiceException passes through where the signature
 * declares it, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI stub that forwards package and folder calls to the remote object.
 */
public final class LdapPackage_Stub extends RemoteStub implements PackageInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Reflective handles given to RemoteRef.invoke, one per remote operation, which tell the
     * reference the parameter types to marshal and the return type to read back. They are static,
     * so every stub instance shares them, and they stay null until the static initializer assigns
     * them. The numeric suffix only keeps the names distinct, so that overloads such as getPath or
     * makeSubfolder each get their own field.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addDocument_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addItem_9;
    private static Method $method_addKeyword_10;
    private static Method $method_addNewItem_11;
    /**
     * The _12 and _13 handles belong to different addObjectProperty overloads: _12 takes one
     * PropertyInterface and _13 takes four Strings. Each forwarding method must use the handle
     * whose parameter types match the argument array it builds.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addPropertySet_17;
    private static Method $method_addRemark_18;
    private static Method $method_addResponsibleParty_19;
    private static Method $method_addSubfolder_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_checkin_23;
    private static Method $method_checkout_24;
    private static Method $method_commit_25;
    private static Method $method_copyTo_26;
    private static Method $method_countAssociatedObjects_27;
    private static Method $method_delete_28;
    private static Method $method_deleteAttribute_29;
    private static Method $method_deleteAttributes_30;
    private static Method $method_deleteItem_31;
    private static Method $method_deleteSubfolder_32;
    private static Method $method_destroy_33;
    private static Method $method_getAbstract_34;
    private static Method $method_getAccessControls_35;
    private static Method $method_getAttribute_36;
    private static Method $method_getAttributes_37;
    private static Method $method_getChannel_38;
    /**
     * getChildren_39 is the no-argument overload and getChildren_40 is the one taking a String.
     * Both are looked up on PublicObjectContainerInterface, not on any interface this class
     * declares directly.
     */
    private static Method $method_getChildren_39;
    private static Method $method_getChildren_40;
    private static Method $method_getContainer_41;
    private static Method $method_getContentCreateDate_42;
    private static Method $method_getContentDestination_43;
    private static Method $method_getContentInfo_44;
    private static Method $method_getContentModifyDate_45;
    private static Method $method_getCreateDate_46;
    private static Method $method_getCreationDate_47;
    private static Method $method_getCreationDateString_48;
    private static Method $method_getDescription_49;
    private static Method $method_getDisplayDescription_50;
    private static Method $method_getDisplayName_51;
    private static Method $method_getDocuments_52;
    private static Method $method_getEntityKey_53;
    private static Method $method_getEntityURL_54;
    private static Method $method_getExpirationDate_55;
    private static Method $method_getExpirationDateString_56;
    private static Method $method_getExtensions_57;
    private static Method $method_getFolderType_58;
    private static Method $method_getGUID_59;
    private static Method $method_getGroups_60;
    private static Method $method_getIdentifier_61;
    private static Method $method_getIdentities_62;
    private static Method $method_getImplementors_63;
    private static Method $method_getItem_64;
    private static Method $method_getItemByClass_65;
    private static Method $method_getItemByType_66;
    /**
     * Both getItemSublist handles start with two primitive int parameters, and _68 adds a String,
     * so each lookup names Integer.TYPE rather than the Integer wrapper class.
     */
    private static Method $method_getItemSublist_67;
    private static Method $method_getItemSublist_68;
    private static Method $method_getItems_69;
    private static Method $method_getItemsByClass_70;
    private static Method $method_getItemsByType_71;
    private static Method $method_getKeywords_72;
    private static Method $method_getLockedBy_73;
    private static Method $method_getModifyDate_74;
    private static Method $method_getName_75;
    private static Method $method_getObjectProperties_76;
    private static Method $method_getObjectURI_77;
    private static Method $method_getParent_78;
    private static Method $method_getParentPath_79;
    private static Method $method_getParents_80;
    /**
     * getPath_81 is the no-argument form, looked up on FolderInterface. getPath_82 takes a String
     * and is looked up on MetadataInterface, so the two overloads come from different declaring
     * interfaces.
     */
    private static Method $method_getPath_81;
    private static Method $method_getPath_82;
    /**
     * getPathUrl_83 takes no arguments and getPathUrl_84 takes one String; both resolve on
     * MetadataInterface and both methods also declare IllegalStateException.
     */
    private static Method $method_getPathUrl_83;
    private static Method $method_getPathUrl_84;
    private static Method $method_getPaths_85;
    private static Method $method_getPermission_86;
    /**
     * getPermissions_87 takes only an IdentityInterface. getPermissions_88 adds a String array,
     * whose Class the static initializer loads by its array descriptor name.
     */
    private static Method $method_getPermissions_87;
    private static Method $method_getPermissions_88;
    private static Method $method_getPreviousVersionNames_89;
    private static Method $method_getPrimaryPropertyGroup_90;
    private static Method $method_getProcessorInterface_91;
    private static Method $method_getPrompt_92;
    private static Method $method_getPrompts_93;
    private static Method $method_getProperties_94;
    private static Method $method_getPropertyBag_95;
    private static Method $method_getPropertySets_96;
    private static Method $method_getPublisher_97;
    private static Method $method_getPublisherAlias_98;
    private static Method $method_getRemarksList_99;
    private static Method $method_getReposId_100;
    private static Method $method_getReposKey_101;
    private static Method $method_getRepository_102;
    private static Method $method_getRepositoryEntity_103;
    private static Method $method_getRepositoryName_104;
    private static Method $method_getResponsibleParties_105;
    private static Method $method_getState_106;
    private static Method $method_getSubfolder_107;
    private static Method $method_getSubfolders_108;
    private static Method $method_getTotalNumberOfItems_109;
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
    /**
     * makeSubfolder_130 takes one String and makeSubfolder_131 takes two; both resolve on
     * FolderInterface and both forwarding methods cast the reply to FolderInterface.
     */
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
    private static Method $method_removeKeyword_146;
    private static Method $method_removeObjectProperty_147;
    private static Method $method_removePermissions_148;
    private static Method $method_removePrompt_149;
    private static Method $method_removePropertySet_150;
    private static Method $method_removeResponsibleParty_151;
    private static Method $method_removeSubfolder_152;
    private static Method $method_removeUsedByPrototype_153;
    private static Method $method_rollback_154;
    private static Method $method_setAttribute_155;
    private static Method $method_setAttributes_156;
    private static Method $method_setContentCreateDate_157;
    private static Method $method_setContentModifyDate_158;
    private static Method $method_setDeleted_159;
    private static Method $method_setDescription_160;
    private static Method $method_setDocuments_161;
    private static Method $method_setExtensions_162;
    private static Method $method_setFolderType_163;
    private static Method $method_setGUID_164;
    private static Method $method_setGroups_165;
    private static Method $method_setKeywords_166;
    private static Method $method_setName_167;
    private static Method $method_setObjectProperties_168;
    private static Method $method_setPermission_169;
    private static Method $method_setPrimaryPropertyGroup_170;
    private static Method $method_setPrompt_171;
    private static Method $method_setPrompts_172;
    private static Method $method_setRemarksList_173;
    private static Method $method_setRepository_174;
    private static Method $method_setUsingPrototype_175;
    private static Method $method_startTransaction_176;
    private static Method $method_toByteArray_177;
    private static Method $method_transactionEvent_178;
    private static Method $method_uncheckout_179;
    private static Method $method_update_180;
    private static Method $method_updateFromBag_181;
    private static Method $method_version_182;
    /**
     * Caches the String[] class, which only the two-argument getPermissions lookup needs. It
     * starts null, and class$ fills it the first time the static initializer reaches that lookup.
     */
    static Class array$Ljava$lang$String;
    /**
     * The Class fields from here down cache the interfaces and library classes named in the static
     * initializer. Each is null until its first use there; after that, the ternary in every later
     * lookup reuses the stored Class instead of loading it again.
     */
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$publish$metadata$PackageInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds java.lang.Class itself, because getItemByClass and getItemsByClass each declare a
     * Class parameter that the lookup must name exactly.
     */
    static Class class$java$lang$Class;
    static Class class$java$lang$String;
    /**
     * Holds Throwable, the type of logMessage's last parameter; no other lookup uses it.
     */
    static Class class$java$lang$Throwable;
    static Class class$java$util$Date;
    static Class class$java$util$List;
    static Class class$java$util$Map;

  /**
   * The reference given here is the only thing that ties this stub to a particular remote object,
   * and every forwarding method invokes through it. A stub built with a reference to some other
   * remote object would send these calls there.
   */
  public LdapPackage_Stub(RemoteRef ref)
  {
    // RemoteStub stores the reference in the inherited ref field, which each forwarding method
    // reads on every call.
    super(ref);
  }
  
  /**
   * Forwards the no-argument add call, resolved on MetadataInterface. The null argument array
   * tells the reference there is nothing to marshal, and the void reply is dropped. The methods
   * below repeat this shape; only the Method handle, the argument array, the hash and the result
   * conversion change.
   */
  public void add() throws ServiceException, RemoteException
  {
    // The invoke call, and in methods that return a value the cast or unboxing of its result, sit
    // inside this try so that the catches below see their failures.
    try {
      // The long is the method hash that the RMI protocol sends so that the server can pick the
      // method to run. It is bound to this exact method name and parameter list, so it has to stay
      // in step with the signature and the Method handle used here.
      ref.invoke(this, $method_add_0,null,  7442693827464960371L);
      // This is a void operation: whatever invoke returns is ignored, and success is known only
      // because no exception was thrown.
      return;
    }
    catch (RuntimeException RemoteException) {
      // Unchecked exceptions, whether raised by the remote implementation or by the local
      // reference, leave unchanged. This catch must stay ahead of the Exception catch, which would
      // otherwise wrap them.
      throw RemoteException;
    }
    catch (RemoteException remoteException) {
      // Transport and marshalling failures arrive as RemoteException or one of its subclasses and
      // are rethrown as they are, as the throws clause allows.
      throw remoteException;
    }
    catch (ServiceException serviceException) {
      // A ServiceException thrown by the remote implementation comes back out of invoke, and is
      // rethrown because add declares it.
      throw serviceException;
    }
    catch (Exception exception) {
      // RemoteRef.invoke is declared to throw Exception, so the language requires this catch. Any
      // checked exception the signature does not allow is wrapped in UnexpectedException, which is
      // itself a RemoteException, so callers still see only the declared types.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends one AccessControlEntryInterface as a one-element array, using the handle resolved on
   * MetadataInterface. No null check is made here, so a null entry is marshalled as null and any
   * rejection happens remotely.
   */
  public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAccessControl_1, new Object[] { accessControlEntryInterface },  -8847387435231327470L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends the two Strings in parameter order, str first and then stringObject. The reference
   * matches array positions to the Method's parameter types, so swapping the two in the array
   * would swap them on the remote side. Empty or null values are not checked here.
   */
  public void addAttribute(String str, String stringObject) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAttribute_2, new Object[] { str, stringObject },  761079132610767109L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Passes the Map as the only argument. Like every argument that isn't a remote object, the map
   * and its contents must be serializable; otherwise marshalling fails and the caller gets a
   * RemoteException from the catch below.
   */
  public void addAttributes(Map map) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAttributes_3, new Object[] { map },  7593328259419364732L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Forwards one PublicObjectInterface using a handle looked up on PublicObjectContainerInterface,
   * so that interface must declare addChild with exactly this parameter type or the static
   * initializer fails.
   */
  public void addChild(PublicObjectInterface publicObjectInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addChild_4, new Object[] { publicObjectInterface },  -6170913082888018538L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends one DocumentInterface under the MetadataInterface handle. The reply is void, so only an
   * exception tells the caller that the remote side refused the document.
   */
  public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDocument_5, new Object[] { documentInterface },  4822487155378549369L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Marshals three Strings in the order str, str1, str2, against a handle whose lookup lists
   * String three times. Only positions are sent, not parameter names, so the array order is the
   * contract.
   */
  public void addExtension(String str, String str1, String str2) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addExtension_6, new Object[] { str, str1, str2 },  -8576251689251054743L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Forwards one GroupInterface through the MetadataInterface handle; on a failure no partial
   * result is returned, only the exception rules above apply.
   */
  public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addGroup_7, new Object[] { groupInterface },  3774210227220219229L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends one SoftwareComponentInterface; its handle resolves on MetadataInterface with that
   * interface as the single parameter type.
   */
  public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addImplementor_8, new Object[] { softwareComponentInterface },  1741872414616178972L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * The handle resolves on FolderInterface while the parameter is typed MetadataInterface. Any
   * MetadataInterface can be passed, including another stub of this kind, since this class is a
   * MetadataInterface itself.
   */
  public void addItem(MetadataInterface metadataPojo) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addItem_9, new Object[] { metadataPojo },  5183777714473323102L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Forwards one String as it is; blank or repeated keywords are not filtered here.
   */
  public void addKeyword(String keywords) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addKeyword_10, new Object[] { keywords },  4441610229541387665L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends two Strings and casts the reply to MetadataInterface inside the try. A reply of another
   * type raises ClassCastException, which the RuntimeException catch lets through, while a null
   * reply is returned as null.
   */
  public MetadataInterface addNewItem(String str, String str1) throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_addNewItem_11, new Object[] { str, str1 },  -8352361767422525906L);
      
      return (MetadataInterface)object;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * The single-argument overload uses handle _12, looked up with a PropertyInterface parameter;
   * the four-String overload below uses _13.
   */
  public void addObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addObjectProperty_12, new Object[] { objectProperty },  3147741962029631144L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * Sends four Strings in order, str through str3, against handle _13, whose lookup lists String
   * four times. No other forwarding method sends four String values.
   */
  public void addObjectProperty(String str, String str1, String str2, String str3) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addObjectProperty_13, new Object[] { str, str1, str2, str3 }, -623876053988348648L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * Sends two Lists, list before list1. The lists travel with their elements, so each element must
   * be marshallable too, or the call fails as a RemoteException.
   */
  public void addPermissions(List list, List list1) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPermissions_14, new Object[] { list, list1 },  4266949707165814556L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends a String and a ProcessorInterface, in that order, using a handle resolved on
   * PublicObjectInterface rather than MetadataInterface.
   */
  public void addProcessorInterface(String str, ProcessorInterface processorInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addProcessorInterface_15, new Object[] { str, processorInterface },  -8419658830691266743L);
      
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Forwards one BaseOMRPromptInterface under the MetadataInterface handle; the void reply is
   * dropped.
   */
  public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPrompt_16, new Object[] { prompt },  -5621238586262955824L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * Sends one PropertySetInterface; the lookup names that interface as the only parameter type.
   */
  public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPropertySet_17, new Object[] { propertySetInterface },  5613244649059673661L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Forwards one RemarksInterface through the MetadataInterface handle.
   */
  public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addRemark_18, new Object[] { remarksInterface },  -2623873714300352524L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * The Responsibility parameter type comes from the publicobject package, but the method itself
   * is looked up on MetadataInterface.
   */
  public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addResponsibleParty_19, new Object[] { responsibility },  -2543694365363642190L);
      
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Here the handle's declaring interface and the parameter type are both FolderInterface, so a
   * FolderInterface, this stub included, is passed as the single argument.
   */
  public void addSubfolder(FolderInterface folderPojo) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSubfolder_20, new Object[] { folderPojo },  -8476805081930525602L);
      
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Declares only RemoteException, so there is no ServiceException catch. Any checked exception
   * other than RemoteException that comes back from the remote side reaches the last catch and is
   * wrapped in UnexpectedException.
   */
  public void addTransactionListener(MetadataInterface metadataPojo) throws RemoteException
  {
    try {
      ref.invoke(this, $method_addTransactionListener_21, new Object[] { metadataPojo },  886476503012509840L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
    }
    catch (RemoteException remoteException) {
      throw remoteException;
    }
    catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends one MetadataInterface under a handle resolved on MetadataInterface, which is also the
   * parameter type.
   */
  public void addUsedByPrototype(MetadataInterface metadataPojo) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addUsedByPrototype_22, new Object[] { metadataPojo },  -7334246136105475606L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * Forwards the no-argument checkin with a null argument array; the reply is void and is
   * discarded.
   */
  public void checkin() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_checkin_23,null,  -8833240841754761330L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
    }
    catch (RemoteException remoteException) {
      throw remoteException;
    }
    catch (ServiceException serviceException) {
      throw serviceException;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards checkout in the same way as checkin, with its own handle and hash; nothing on this
   * side records a checked-out state.
   */
  public void checkout() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_checkout_24,null,  6153307880765361497L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Loads a class by name for the static initializer's lookups. A missing class becomes
   * NoClassDefFoundError, an Error that the initializer's NoSuchMethodException catch does not
   * handle, so it stops class initialization.
   */
  static Class class$(String str)
  {
    try {
      // Class.forName with one argument uses the class loader that defined this stub, so every
      // name looked up must be visible to that loader.
      return Class.forName(str);
    } catch (ClassNotFoundException e) {
      // Only the message of the ClassNotFoundException is carried into the Error; the exception
      // itself is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Forwards commit with no arguments; the void reply is dropped, and a failure arrives as a
   * ServiceException or a RemoteException.
   */
  public void commit() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_commit_25,null,  8461082169793485964L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * Sends the target FolderInterface and then the name String, and casts the reply to
   * MetadataInterface inside the try, so a null reply passes through as null.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_copyTo_26, new Object[] { folder, name },  6772617554510660057L);
      
      return (MetadataInterface)object;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * The reference returns the int reply boxed as an Integer, which is unboxed here: a reply of
   * Integer 3 returns 3. A null reply would throw NullPointerException inside the try, and that
   * leaves through the RuntimeException catch.
   */
  public int countAssociatedObjects(String str) throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_countAssociatedObjects_27, new Object[] { str },  -8632884651968850056L);
      return ((Integer)object).intValue();
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Forwards delete with no arguments under the MetadataInterface handle; no local state changes,
   * because the stub keeps none.
   */
  public void delete() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_delete_28,null,  5524676105212060426L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends one String naming the attribute; the handle resolves on MetadataInterface.
   */
  public void deleteAttribute(String str) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_deleteAttribute_29, new Object[] { str },  -7430859456983296692L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends one List, whose elements must be marshallable for the call to leave this side.
   */
  public void deleteAttributes(List list) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_deleteAttributes_30, new Object[] { list },  5911159917882062437L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Handle resolved on FolderInterface with a MetadataInterface parameter; one element is sent.
   */
  public void deleteItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_deleteItem_31, new Object[] { metadataInterface },  -4945229699911740847L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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
  
  /**
   * Sends one String using a handle looked up on FolderInterface; the void reply is ignored.
   */
  public void deleteSubfolder(String str) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_deleteSubfolder_32, new Object[] { str },  6688590737044009946L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * Declares only RemoteException, so a checked remote exception other than RemoteException is
   * wrapped in UnexpectedException rather than passed through.
   */
  public void destroy()  throws RemoteException
  {
    try {
      ref.invoke(this, $method_destroy_33,null,  6818594404755407126L);
      return;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
    }
    catch (RemoteException remoteException) {
      throw remoteException;
    }
    catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The handle comes from PackageInterface. The reply is cast to String inside the try, so a reply
   * of the wrong type surfaces as ClassCastException.
   */
  public String getAbstract() throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_getAbstract_34,null,  -7237452876138088140L);
           
      return (String)object;
    }
    catch (RuntimeException RemoteException) {
      throw RemoteException;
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

  /**
   * Returns the reply cast to a raw List; element types are not checked here, so a mismatch
   * appears only when the caller reads an element.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getAccessControls_35, null, 2025869076689622458L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one String and casts the reply to String; a null reply returns null without any error.
   */
  public String getAttribute(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getAttribute_36, new Object[] { $param_String_1 }, 2963675235010960570L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The reply is cast to a raw Map; keys and values are not checked against any type on this side.
   */
  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
      return (Map)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The handle resolves on PackageInterface and the reply is cast to ChannelInterface.
   */
  public ChannelInterface getChannel()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getChannel_38, null, 2336456304074127889L);
      return (ChannelInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The no-argument overload uses handle _39 on PublicObjectContainerInterface and casts the reply
   * to List.
   */
  public List getChildren()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getChildren_39, null, -959599642688700452L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The String overload uses handle _40, so the array holds exactly one String, matching the
   * single parameter type in its lookup.
   */
  public List getChildren(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getChildren_40, new Object[] { $param_String_1 }, -7516628806672210400L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on PublicObjectInterface; the reply is cast to PublicObjectContainerInterface
   * inside the try.
   */
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContainer_41, null, -8081904522636727050L);
      return (PublicObjectContainerInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on FolderInterface; the reply is cast to Date, and null passes through
   * unchanged.
   */
  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentCreateDate_42, null, -6786159478504750201L);
      return (Date)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on PackageInterface; the reply is cast to ContentDestination.
   */
  public ContentDestination getContentDestination()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentDestination_43, null, 2994106583277249837L);
      return (ContentDestination)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on FolderInterface; the reply is cast to ContentInfo.
   */
  public ContentInfo getContentInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentInfo_44, null, 5315328307505373182L);
      return (ContentInfo)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The companion of getContentCreateDate, also looked up on FolderInterface and returning a Date.
   */
  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentModifyDate_45, null, -2539239537873965391L);
      return (Date)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a Date from the MetadataInterface handle, unlike getCreationDate below, which comes
   * from PackageInterface and returns a primitive long.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getCreateDate_46, null, 8951706297049082161L);
      return (Date)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The long reply arrives boxed as a Long and is unboxed with longValue; a null reply would raise
   * NullPointerException, which the RuntimeException catch passes on.
   */
  public long getCreationDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getCreationDate_47, null, 3485375057753700966L);
      return ((Long)result).longValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on PackageInterface; returns the reply cast to String.
   */
  public String getCreationDateString()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getCreationDateString_48, null, 5884768257772814648L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declares only RemoteException, so it has no ServiceException catch, and any other checked
   * exception from the remote side is wrapped.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDescription_49, null, 6422245352532609268L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on PackageInterface; returns the reply cast to String.
   */
  public String getDisplayDescription()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDisplayDescription_50, null, 5736987529260514854L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on PackageInterface, unlike getName, which resolves on PublicObjectInterface.
   */
  public String getDisplayName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDisplayName_51, null, -7835182114035863220L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to a raw List under the MetadataInterface handle.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDocuments_52, null, 9220837545405194418L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Also declares IllegalStateException, which is unchecked, so if the remote side raises it, it
   * leaves through the RuntimeException catch unchanged.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityKey_53, null, -4451258846044427579L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to String; the handle resolves on MetadataInterface.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityURL_54, null, -7922427105319074282L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on PackageInterface; the boxed Long reply is unboxed to a primitive long, so a
   * null reply fails with NullPointerException.
   */
  public long getExpirationDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getExpirationDate_55, null, -5027719216806225938L);
      return ((Long)result).longValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The String form that pairs with getExpirationDate, also resolved on PackageInterface.
   */
  public String getExpirationDateString()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getExpirationDateString_56, null, -2594745239039562277L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to a raw List.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getExtensions_57, null, -6484744825045916060L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on FolderInterface; returns the reply cast to String.
   */
  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getFolderType_58, null, 82485119353721794L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declares only RemoteException, so no ServiceException can pass through here unwrapped.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to a raw List under the MetadataInterface handle.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Handle resolved on PublicObjectInterface; returns the reply cast to String.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentifier_61, null, -8978735495292764410L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to a raw List; the handle comes from MetadataInterface.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentities_62, null, 3284329200960785564L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to a raw List; the handle comes from MetadataInterface.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getImplementors_63, null, -1342738320897971246L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one String to the FolderInterface handle and casts the reply to MetadataInterface; a
   * null reply returns null.
   */
  public MetadataInterface getItem(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItem_64, new Object[] { $param_String_1 }, -2574409928205136519L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends a String and a Class object, and the lookup names java.lang.Class as the second
   * parameter type so the handle matches.
   */
  public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemByClass_65, new Object[] { $param_String_1, $param_Class_2 }, -2826762190339585372L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends two Strings in order, against a FolderInterface lookup listing String twice, and casts
   * the reply to MetadataInterface.
   */
  public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemByType_66, new Object[] { $param_String_1, $param_String_2 }, -3961417785460631707L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The two ints are boxed before going into the Object array. The handle's Integer.TYPE
   * parameters tell the reference to marshal them as primitives, so a call with 0 and 10 sends the
   * int values 0 and 10.
   */
  public List getItemSublist(int $param_int_1, int $param_int_2)
    throws ServiceException, RemoteException
  {
    try
    {
      // Boxing is needed because the argument array can hold only objects.
      Object result = ref.invoke(this, $method_getItemSublist_67, new Object[] { new Integer($param_int_1), new Integer($param_int_2) }, -7077934152128504106L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like the two-int form, but with handle _68 and a trailing String, so the array has three
   * elements in parameter order.
   */
  public List getItemSublist(int $param_int_1, int $param_int_2, String $param_String_3)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemSublist_68, new Object[] { new Integer($param_int_1), new Integer($param_int_2), $param_String_3 }, 2883209696978963991L);
      
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to a raw List under the FolderInterface handle.
   */
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItems_69, null, -5479756850677035350L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one Class object; the lookup names java.lang.Class as its only parameter type.
   */
  public List getItemsByClass(Class $param_Class_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemsByClass_70, new Object[] { $param_Class_1 }, -8715157264329806954L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one String and returns the reply cast to a raw List.
   */
  public List getItemsByType(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemsByType_71, new Object[] { $param_String_1 }, 6864106479745156699L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declares only RemoteException; the reply is cast to a raw List.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getKeywords_72, null, -232382517811083357L);
      return (List)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

   /**
    * Handle resolved on MetadataInterface; returns the reply cast to String.
    */
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getLockedBy_73, (Object[])null, 5286113507560349541L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to Date; null passes through.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getModifyDate_74, (Object[])null, -6340275859991883193L);
         return (Date) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on PublicObjectInterface. Only RemoteException is declared, so other checked
    * exceptions are wrapped.
    */
   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_75, (Object[])null, 6317137956467216454L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List under the MetadataInterface handle.
    */
   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectProperties_76, (Object[])null, 3790727268128200946L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on PublicObjectInterface; returns the reply cast to java.net.URI.
    */
   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectURI_77, (Object[])null, -3389451203774971578L);
         return (URI) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * The handle resolves on MetadataInterface, but the reply is cast to FolderInterface.
    */
   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParent_78, (Object[])null, -5999348778138833175L);
         return (FolderInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Sends one String and returns the reply cast to String.
    */
   public String getParentPath(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParentPath_79, new Object[]{type}, 7561765735949755548L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List.
    */
   public List getParents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParents_80, (Object[])null, -571488120429575443L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * The no-argument getPath uses handle _81, looked up on FolderInterface, and declares only
    * RemoteException.
    */
   public String getPath() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPath_81, (Object[])null, -5251162632552855607L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * The String overload uses handle _82, looked up on MetadataInterface, and unlike the
    * no-argument form it also declares ServiceException.
    */
   public String getPath(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPath_82, new Object[]{type}, -7796083542636641799L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Declares the unchecked IllegalStateException as well; it passes through the RuntimeException
    * catch. The reply is cast to PathUrl.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_83, (Object[])null, -8990921028060625775L);
         return (PathUrl) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * The String overload of getPathUrl uses handle _84 and casts the reply to PathUrl.
    */
   public PathUrl getPathUrl(String type) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_84, new Object[]{type}, 8182582069456259985L);
         return (PathUrl) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Sends one String and returns the reply cast to a raw List.
    */
   public List getPaths(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPaths_85, new Object[]{type}, 4691299650759510396L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Sends an IdentityInterface and then a PermissionInterface, matching the two parameter types
    * in its lookup, and casts the reply to PermissionInterface.
    */
   public PermissionInterface getPermission(IdentityInterface type, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermission_86, new Object[]{type, permission}, -8612590569786759687L);
         return (PermissionInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * The one-argument overload uses handle _87 and returns the reply cast to a raw List.
    */
   public List getPermissions(IdentityInterface type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermissions_87, new Object[]{type}, 9174372858524116805L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * The String array goes into the Object array as a single element, so a null array is sent as
    * one null argument rather than as no arguments.
    */
   public List getPermissions(IdentityInterface type, String[] args) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermissions_88, new Object[]{type, args}, 1467122482621036163L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List.
    */
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPreviousVersionNames_89, (Object[])null, 7204703858847556635L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to PropertyGroupInterface.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_90, (Object[])null, -8221239679697376077L);
         return (PropertyGroupInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on PublicObjectInterface; sends one String and casts the reply to
    * ProcessorInterface.
    */
   public ProcessorInterface getProcessorInterface(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProcessorInterface_91, new Object[]{type}, 803625468217054639L);
         return (ProcessorInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to BaseOMRPromptInterface; null passes through.
    */
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrompt_92, (Object[])null, -254650822067647184L);
         return (BaseOMRPromptInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List.
    */
   public List getPrompts() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrompts_93, (Object[])null, -1197915598759181214L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on PackageInterface; the reply is cast to AttributeMapInterface.
    */
   public AttributeMapInterface getProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperties_94, (Object[])null, 3481291812373196275L);
         return (AttributeMapInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to PropertyBagInterface, the same type that updateFromBag sends.
    */
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertyBag_95, (Object[])null, -8895282352666817743L);
         return (PropertyBagInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List.
    */
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertySets_96, (Object[])null, -8924469251878218100L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on PackageInterface; the reply is cast to PersonInterface.
    */
   public PersonInterface getPublisher() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPublisher_97, (Object[])null, -3550788830226232984L);
         return (PersonInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on PackageInterface; returns the reply cast to String.
    */
   public String getPublisherAlias() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPublisherAlias_98, (Object[])null, 6406996602731055032L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List, the counterpart of setRemarksList.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRemarksList_99, (Object[])null, -2226885436011130726L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Declares only RemoteException; returns the reply cast to String.
    */
   public String getReposId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReposId_100, (Object[])null, -6821354962582609225L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Unlike getReposId, it declares ServiceException, so that exception passes through instead of
    * being wrapped.
    */
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReposKey_101, (Object[])null, -129831054376263649L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Declares only RemoteException; the reply is cast to RepositoryInterface.
    */
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepository_102, (Object[])null, -7853536929140648424L);
         return (RepositoryInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply with no cast at all, so any object type, or null, reaches the caller as it
    * arrived.
    */
   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepositoryEntity_103, (Object[])null, 7600504658432399519L);
         return result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Declares only RemoteException; returns the reply cast to String.
    */
   public String getRepositoryName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepositoryName_104, (Object[])null, -3871187540895422399L);
         return (String) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List.
    */
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getResponsibleParties_105, (Object[])null, -2103850685834747036L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * The int reply arrives as an Integer and is unboxed; a null reply would fail with
    * NullPointerException, which the RuntimeException catch lets through.
    */
   public int getState() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getState_106, (Object[])null, 905183520575560769L);
         return ((Integer) result).intValue();
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on FolderInterface; sends one String and casts the reply to FolderInterface.
    */
   public FolderInterface getSubfolder(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getSubfolder_107, new Object[]{type}, 7425976512976729363L);
         return (FolderInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Returns the reply cast to a raw List.
    */
   public List getSubfolders() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getSubfolders_108, (Object[])null, -137746283044323391L);
         return (List) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

   /**
    * Handle resolved on FolderInterface; the Integer reply is unboxed to int, so a reply of
    * Integer 0 returns 0.
    */
   public int getTotalNumberOfItems() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getTotalNumberOfItems_109, (Object[])null, -7302201203350212350L);
         return ((Integer) result).intValue();
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (ServiceException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

    /**
     * The cast to Boolean is auto-unboxed to the primitive return. A null reply throws
     * NullPointerException at that point, inside the try.
     */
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

    /**
     * Unboxes a Boolean reply like isCompatible, with its own handle and hash, and declares only
     * RemoteException.
     */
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

    /**
     * Unboxes the Boolean reply and, unlike isCompatible, also declares ServiceException.
     */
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

    /**
     * Sends the two Strings name then type, against a FolderInterface lookup listing String twice,
     * and unboxes the Boolean reply.
     */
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

    /**
     * Sends one String to the FolderInterface handle and unboxes the Boolean reply.
     */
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

    /**
     * Handle resolved on PackageInterface; unboxes the Boolean reply.
     */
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

    /**
     * Declares only RemoteException and unboxes the Boolean reply.
     */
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

    /**
     * Sends one String and unboxes the Boolean reply; a ServiceException from the remote side
     * passes through.
     */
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

    /**
     * Declares only RemoteException; unboxes the Boolean reply, so a null reply raises
     * NullPointerException.
     */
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

    /**
     * Handle resolved on FolderInterface; sends one MetadataInterface and drops the void reply.
     */
    public void removeItem(MetadataInterface item)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeItem_145, new Object[]{item}, 4722294790840837836L);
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

    /**
     * The one-argument overload uses handle _130 and casts the reply to FolderInterface.
     */
    public FolderInterface makeSubfolder(String name)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_130, new Object[]{name}, 129479421446078930L);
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

    /**
     * The int option is autoboxed into the argument array, and the handle's Integer.TYPE parameter
     * makes the reference send it as a primitive. IllegalArgumentException is unchecked and leaves
     * through the RuntimeException catch.
     */
    public String mapNameToFilesystem(int option, String name, String extension)
    throws IllegalArgumentException,
    RemoteException {
        try {
            // The array order is option, name, extension, matching the lookup's int, String,
            // String order.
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

    /**
     * Returns the reply cast to MetadataInterface, the type that setUsingPrototype sends.
     */
    public MetadataInterface getUsingPrototype()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsingPrototype_115, null, 386345585017377701L);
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

    /**
     * Handle resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_112, null, 5399179324629519242L);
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

    /**
     * Sends the target FolderInterface as the only argument; the reply is void.
     */
    public void moveTo(FolderInterface folder)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_135, new Object[]{folder}, -2034902831626191285L);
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

    /**
     * Sends one AccessControlEntryInterface, mirroring addAccessControl with its own handle and
     * hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_139, new Object[]{accessControlEntry}, -1527077961722529729L);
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

    /**
     * Declares only RemoteException; returns the reply cast to String.
     */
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

    /**
     * Sends one GroupInterface, the counterpart of addGroup.
     */
    public void removeGroup(GroupInterface group)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_143, new Object[]{group}, -3912787000550096482L);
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

    /**
     * Handle resolved on FolderInterface; takes no arguments and unboxes the Boolean reply.
     */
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

    /**
     * Returns the reply cast to a raw List.
     */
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

    /**
     * The int level is autoboxed and marshalled as a primitive through the handle's Integer.TYPE
     * parameter, followed by the String category; the Boolean reply is unboxed.
     */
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

    /**
     * Declares only RemoteException; the reply is cast to UsageVersion.
     */
    public UsageVersion getUsageVersion()
    throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsageVersion_113, null, -3157196169784891574L);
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

    /**
     * Sends one DocumentInterface, the counterpart of addDocument.
     */
    public void removeDocument(DocumentInterface document)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_141, new Object[]{document}, -8852048399202075089L);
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

    /**
     * Unboxes the Integer reply through the cast; a null reply fails with NullPointerException.
     */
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

    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public MetadataInterface getVersion(String version)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getVersion_116, new Object[]{version}, -3946630260179826853L);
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

    /**
     * Returns the reply with no cast, so the caller receives whatever object type the remote side
     * produced.
     */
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

    /**
     * Sends level, category, message and throwable in that order; level is autoboxed and
     * marshalled as an int. Only RemoteException is declared.
     */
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

    /**
     * Handle resolved on FolderInterface; unboxes the Boolean reply.
     */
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

    /**
     * Sends one SoftwareComponentInterface, the counterpart of addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface softwareComponent)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_144, new Object[]{softwareComponent}, -1666983456099424359L);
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

    /**
     * Handle resolved on FolderInterface; sends one MetadataInterface and unboxes the Boolean
     * reply.
     */
    public boolean isItemNameUnique(MetadataInterface item)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isItemNameUnique_125, new Object[]{item}, 7445647601380543464L);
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

    /**
     * Takes no arguments and drops the void reply.
     */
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

    /**
     * Sends option, url and extension, with option autoboxed and marshalled as an int. This method
     * declares ServiceException, unlike mapNameToFilesystem.
     */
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

    /**
     * Handle resolved on PublicObjectContainerInterface; sends name then type and casts the reply
     * to PublicObjectInterface.
     */
    public PublicObjectInterface newChild(String name, String type)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newChild_136, new Object[]{name, type}, -3696326007031627645L);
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

    /**
     * The two-argument overload uses handle _131 and sends name before description.
     */
    public FolderInterface makeSubfolder(String name, String description)
    throws ServiceException,
    RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_131, new Object[]{name, description}, 5537893692965229582L);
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

    /**
     * Handle resolved on PublicObjectContainerInterface; sends one PublicObjectInterface.
     */
    public void removeChild(PublicObjectInterface child)
    throws ServiceException,
    RemoteException {
        try {
            this.ref.invoke(this, $method_removeChild_140, new Object[]{child}, -1840772696487831432L);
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

    /**
     * Sends one String, the counterpart of addExtension.
     */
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

  /**
   * Declares only RemoteException, unlike addKeyword, so a ServiceException-style failure from the
   * remote side would arrive wrapped.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_146, new Object[] { keyword }, -2945422562335956220L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertyInterface, matching the parameter of the _12 addObjectProperty overload.
   */
  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_147, new Object[] { property }, -2621398246677781241L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identities before permissions, matching the two List parameters in its lookup.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_148, new Object[] { identities, permissions }, -1430451686368349931L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one BaseOMRPromptInterface, the counterpart of addPrompt.
   */
  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_149, new Object[] { prompt }, 531244550902390795L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertySetInterface, the counterpart of addPropertySet.
   */
  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_150, new Object[] { propertySet }, 6915855289119908557L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one Responsibility, the counterpart of addResponsibleParty.
   */
  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_151, new Object[] { responsibility }, -1354786829323652222L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Handle resolved on FolderInterface; sends one String.
   */
  public void removeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSubfolder_152, new Object[] { name }, -740700155480035133L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface, the counterpart of addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_153, new Object[] { prototype }, 2762497933218791917L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no arguments; it is paired with commit and startTransaction only through the remote
   * side.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_154, null, -2202008398766919932L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends name then value; swapping their places in the array would swap them on the remote side.
   */
  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_155, new Object[] { name, value }, -2458388572954640062L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one Map, which, with its contents, must be serializable to marshal.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_156, new Object[] { attributes }, 8200640145628384533L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Handle resolved on FolderInterface; sends one Date.
   */
  public void setContentCreateDate(Date date)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setContentCreateDate_157, new Object[] { date }, -3026614709938785542L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Handle resolved on FolderInterface; sends one Date, the partner of setContentCreateDate.
   */
  public void setContentModifyDate(Date date)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setContentModifyDate_158, new Object[] { date }, -5147168707197780719L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no arguments and declares only RemoteException.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeleted_159, null, -5004225688189518098L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; sends one String.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_160, new Object[] { description }, 1187524813690193809L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List, whose elements must be marshallable.
   */
  public void setDocuments(List documents)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDocuments_161, new Object[] { documents }, 4887713659993296414L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List; the handle resolves on MetadataInterface.
   */
  public void setExtensions(List extensions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setExtensions_162, new Object[] { extensions }, -8569115626697169622L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Handle resolved on FolderInterface; sends one String.
   */
  public void setFolderType(String folderType)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setFolderType_163, new Object[] { folderType }, -7787676360753664499L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Also declares the unchecked IllegalStateException, which passes through the RuntimeException
   * catch.
   */
  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGUID_164, new Object[] { guid }, -8022097097633271269L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List, the bulk form beside addGroup.
   */
  public void setGroups(List groups)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGroups_165, new Object[] { groups }, -9212897321217132214L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List, and unlike addKeyword it declares ServiceException.
   */
  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_166, new Object[] { keywords }, -1309350114524522354L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; sends one String.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_167, new Object[] { name }, 1344297395548290975L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List, the bulk form beside the addObjectProperty overloads.
   */
  public void setObjectProperties(List properties)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setObjectProperties_168, new Object[] { properties }, 1537039905971296981L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identity then permission, matching the order in getPermission's arguments.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_169, new Object[] { identity, permission }, -2638986286967711250L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertyGroupInterface, the type that getPrimaryPropertyGroup returns.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_170, new Object[] { propertyGroup }, 5357499094413990366L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one BaseOMRPromptInterface.
   */
  public void setPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompt_171, new Object[] { prompt }, -7486118938728724040L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List, the bulk form beside addPrompt.
   */
  public void setPrompts(List prompts)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompts_172, new Object[] { prompts }, -2684518266735598211L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one List, the counterpart of getRemarksList.
   */
  public void setRemarksList(List remarks)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_173, new Object[] { remarks }, 3751382643998809091L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares IllegalStateException and RemoteException only; the RepositoryInterface is the single
   * argument.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_174, new Object[] { repository }, 120275404863820594L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface, the type that getUsingPrototype returns.
   */
  public void setUsingPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUsingPrototype_175, new Object[] { prototype }, 8836526354904243383L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no arguments and casts the reply to MetadataInterface inside the try.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_startTransaction_176, null, 5812944659680767189L);

      return ((MetadataInterface)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; the reply is cast to byte[], so a null reply returns null.
   */
  public byte[] toByteArray()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_toByteArray_177, null, 8118768722891900725L);

      return ((byte[])result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; sends one MetadataInterface.
   */
  public void transactionEvent(MetadataInterface metadata)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_178, new Object[] { metadata }, -76357989635253374L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no arguments; it pairs with checkout only through the remote side.
   */
  public void uncheckout()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_uncheckout_179, null, -5716341387863267811L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no arguments and drops the void reply.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_180, null, 1280084423979775606L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertyBagInterface, the type that getPropertyBag returns.
   */
  public void updateFromBag(PropertyBagInterface bag)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_updateFromBag_181, new Object[] { bag }, 7833742152936447566L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no arguments and returns nothing; only an exception signals failure.
   */
  public void version()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_version_182, null, 8832550225779068552L);

      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    static {
        // Runs once when the class initializes, and fills every Method field before any stub
        // method can run. Each ternary reuses a cached Class or loads it through class$ and stores
        // it.
        try {
            // getMethod needs the exact parameter types, here none; if the interface lacked a
            // no-argument add, NoSuchMethodException would end up as NoSuchMethodError below.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // Each parameter Class is resolved through its own cache field, so a later lookup
            // naming the same interface does not reload it.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            // String appears twice, once for each parameter, and the second mention hits the cache
            // filled by the first.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // java.util.Map is cached here and reused by the setAttributes lookup further down.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            // Resolved on PublicObjectContainerInterface, the interface that also declares
            // getChildren, newChild and removeChild.
            $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("addChild", new Class[] {
                class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
            });
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {
                class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            // Three String entries match the three-String addExtension signature exactly; any
            // other count would fail the lookup.
            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {
                class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {
                class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            // The first lookup on FolderInterface; its Class is cached for every later folder
            // method.
            $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Two String parameters match addNewItem; the reply type is not part of the lookup.
            $method_addNewItem_11 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // The PropertyInterface form of addObjectProperty; the four-String form follows with
            // its own handle.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            // Four String entries select the other addObjectProperty overload.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Two List entries select addPermissions; removePermissions below uses the same pair.
            $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // Resolved on PublicObjectInterface, with String then ProcessorInterface as the
            // parameter types.
            $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))
            });
            // The prompt parameter type is resolved from the metadata.prompt package.
            $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {
                class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {
                class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
            });
            // The Responsibility class comes from the publicobject package, and
            // removeResponsibleParty reuses the cached Class.
            $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {
                class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            // FolderInterface serves both as the declaring interface and as the parameter type.
            $method_addSubfolder_20 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
            });
            // MetadataInterface is both the declaring interface and the parameter type.
            $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            // The checkin, checkout and commit lookups name no parameters.
            $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
            $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
            $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // FolderInterface then String match copyTo's parameter order.
            $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // A folder method taking a MetadataInterface parameter.
            $method_deleteItem_31 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_deleteSubfolder_32 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // destroy is looked up on MetadataInterface even though its forwarding method declares
            // only RemoteException.
            $method_destroy_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
            // The first lookup on PackageInterface; the cached Class is reused for getChannel,
            // getCreationDate and the other package methods.
            $method_getAbstract_34 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getAbstract");
            $method_getAccessControls_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            $method_getAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
            $method_getChannel_38 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getChannel");
            $method_getChildren_39 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren");
            // The String overload of getChildren, kept apart from the no-argument one by its
            // parameter list.
            $method_getChildren_40 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Resolved on PublicObjectInterface with no parameters.
            $method_getContainer_41 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
            $method_getContentCreateDate_42 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate");
            $method_getContentDestination_43 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getContentDestination");
            $method_getContentInfo_44 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo");
            $method_getContentModifyDate_45 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate");
            $method_getCreateDate_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            // getCreationDate comes from PackageInterface, unlike getCreateDate above, which comes
            // from MetadataInterface.
            $method_getCreationDate_47 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDate");
            $method_getCreationDateString_48 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDateString");
            $method_getDescription_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            $method_getDisplayDescription_50 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getDisplayDescription");
            $method_getDisplayName_51 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getDisplayName");
            $method_getDocuments_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
            $method_getEntityKey_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            $method_getEntityURL_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            $method_getExpirationDate_55 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDate");
            $method_getExpirationDateString_56 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDateString");
            $method_getExtensions_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            $method_getFolderType_58 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType");
            $method_getGUID_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            $method_getGroups_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
            // getIdentifier is one of the lookups resolved on PublicObjectInterface.
            $method_getIdentifier_61 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
            $method_getIdentities_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            $method_getImplementors_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
            $method_getItem_64 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // java.lang.Class is cached here for the Class parameter and reused by
            // getItemsByClass.
            $method_getItemByClass_65 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class"))
            });
            $method_getItemByType_66 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Integer.TYPE names the primitive int. Naming the Integer wrapper class instead would
            // not match the int parameters and would fail the lookup.
            $method_getItemSublist_67 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] {
                Integer.TYPE, Integer.TYPE
            });
            // Same two primitive ints as the previous lookup, plus a String, selecting the
            // three-argument overload.
            $method_getItemSublist_68 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] {
                Integer.TYPE, Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getItems_69 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems");
            $method_getItemsByClass_70 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] {
                class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class"))
            });
            $method_getItemsByType_71 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getKeywords_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            $method_getLockedBy_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
            $method_getModifyDate_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            // getName comes from PublicObjectInterface, not MetadataInterface.
            $method_getName_75 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
            $method_getObjectProperties_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
            $method_getObjectURI_77 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
            $method_getParent_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
            $method_getParentPath_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getParents_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            // The no-argument getPath is looked up on FolderInterface.
            $method_getPath_81 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
            // The String overload of getPath is looked up on MetadataInterface, so the two
            // overloads differ in declaring interface as well as parameters.
            $method_getPath_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPathUrl_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            $method_getPathUrl_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPaths_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // IdentityInterface and PermissionInterface are cached here and reused by
            // getPermissions and setPermission.
            $method_getPermission_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            $method_getPermissions_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
            });
            // The array descriptor name loads the String[] class, which is stored in
            // array$Ljava$lang$String for this lookup.
            $method_getPermissions_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
            });
            $method_getPreviousVersionNames_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
            $method_getProcessorInterface_91 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPrompt_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
            $method_getPrompts_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
            // getProperties resolves on PackageInterface.
            $method_getProperties_94 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getProperties");
            $method_getPropertyBag_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
            $method_getPropertySets_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
            $method_getPublisher_97 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisher");
            $method_getPublisherAlias_98 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisherAlias");
            $method_getRemarksList_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            $method_getReposId_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            $method_getReposKey_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            $method_getRepository_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            $method_getRepositoryEntity_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            $method_getRepositoryName_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
            $method_getResponsibleParties_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
            $method_getState_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
            $method_getSubfolder_107 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getSubfolders_108 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders");
            $method_getTotalNumberOfItems_109 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems");
            $method_getTrackingId_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            $method_getType_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            // getTypeDescriptor resolves on PublicObjectInterface.
            $method_getTypeDescriptor_112 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
            $method_getUsageVersion_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
            $method_getUsedByPrototypes_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
            $method_getVersion_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Two String parameters, resolved on FolderInterface.
            $method_hasDuplicate_117 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_hasDuplicateSubfolder_118 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isAuthorized_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isCompatible_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
            $method_isDeleted_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
            $method_isDestroyed_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
            $method_isEmpty_123 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty");
            // isExpired is the last lookup on PackageInterface.
            $method_isExpired_124 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("isExpired");
            $method_isItemNameUnique_125 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            // Primitive int then String, matching isLoggingEnabled's parameters.
            $method_isLoggingEnabled_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_isObjectAlive_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
            $method_isReadCompatible_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
            // Primitive int, two Strings and Throwable, the only lookup that names Throwable.
            $method_logMessage_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))
            });
            $method_makeSubfolder_130 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_makeSubfolder_131 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Primitive int followed by two Strings; mapUrlToFilesystem below has the same
            // parameter list.
            $method_mapNameToFilesystem_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_mapUrlToFilesystem_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_moveMembersOnOverflow_134 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow");
            $method_moveTo_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
            });
            // Two String parameters, resolved on PublicObjectContainerInterface.
            $method_newChild_136 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_newServiceObject_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            $method_refresh_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            $method_removeAccessControl_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            $method_removeChild_140 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("removeChild", new Class[] {
                class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))
            });
            $method_removeDocument_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {
                class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            $method_removeExtension_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeGroup_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {
                class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            $method_removeImplementor_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {
                class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            $method_removeItem_145 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_removeKeyword_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeObjectProperty_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {
                class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            $method_removePermissions_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_removePrompt_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_removePropertySet_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {
                class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            $method_removeResponsibleParty_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {
                class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            $method_removeSubfolder_152 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeUsedByPrototype_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_rollback_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            $method_setAttribute_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setAttributes_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {
                class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))
            });
            // java.util.Date is first cached here and reused for setContentModifyDate.
            $method_setContentCreateDate_157 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", new Class[] {
                class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))
            });
            $method_setContentModifyDate_158 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", new Class[] {
                class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))
            });
            $method_setDeleted_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
            $method_setDescription_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setDocuments_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setExtensions_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setFolderType_163 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setGUID_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setGroups_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setKeywords_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setName_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setObjectProperties_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setPermission_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            $method_setPrimaryPropertyGroup_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {
                class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
            });
            $method_setPrompt_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {
                class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            $method_setPrompts_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setRemarksList_173 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // RepositoryInterface, from the information package, is loaded only for this lookup.
            $method_setRepository_174 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {
                class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
            });
            $method_setUsingPrototype_175 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_startTransaction_176 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            $method_toByteArray_177 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
            $method_transactionEvent_178 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_uncheckout_179 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
            $method_update_180 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            $method_updateFromBag_181 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {
                class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
            });
            // The last assignment; after it every Method field is set and the stub methods can
            // run.
            $method_version_182 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
        }
        catch(NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the class fails to initialize, and later attempts
            // to use it raise NoClassDefFoundError instead of running any remote call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
