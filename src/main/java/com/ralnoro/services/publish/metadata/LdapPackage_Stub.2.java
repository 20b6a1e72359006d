package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 *
 * Title: Class Stub
 * Description: Class Stub remotely accesses methods of Package in Java RMI.
 *
 */

public final class LdapPackage_Stub extends RemoteStub implements PackageInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote 
{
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
  
  public LdapPackage_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  public void add() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_add_0,null,  7442693827464960371L);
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
  
  public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAccessControl_1, new Object[] { accessControlEntryInterface },  -1959013048160515739L);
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
  
  public void addChild(PublicObjectInterface publicObjectInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addChild_4, new Object[] { publicObjectInterface },  8733002581666919890L);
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
  
  public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDocument_5, new Object[] { documentInterface },  -8602279291696268165L);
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
  
  public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addGroup_7, new Object[] { groupInterface },  -4510615404322099249L);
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
  
  public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addImplementor_8, new Object[] { softwareComponentInterface },  3671917689200591261L);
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
  
  public void addItem(MetadataInterface metadataPojo) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addItem_9, new Object[] { metadataPojo },  1318004444555907147L);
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
  
  public MetadataInterface addNewItem(String str, String str1) throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_addNewItem_11, new Object[] { str, str1 },  -4082275052932016335L);
      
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

  public void addObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addObjectProperty_12, new Object[] { objectProperty },  -201275909706460916L);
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
  
  public void addProcessorInterface(String str, ProcessorInterface processorInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addProcessorInterface_15, new Object[] { str, processorInterface },  765618523448401727L);
      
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
  
  public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPrompt_16, new Object[] { prompt },  2387313239210872053L);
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

  public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPropertySet_17, new Object[] { propertySetInterface },  -5307732752993837446L);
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
  
  public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addRemark_18, new Object[] { remarksInterface },  1300461909816599354L);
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
  
  public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addResponsibleParty_19, new Object[] { responsibility },  -4792776271873261033L);
      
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
  
  public void addSubfolder(FolderInterface folderPojo) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSubfolder_20, new Object[] { folderPojo },  -2299804324852573816L);
      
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
  
  public void addTransactionListener(MetadataInterface metadataPojo) throws RemoteException
  {
    try {
      ref.invoke(this, $method_addTransactionListener_21, new Object[] { metadataPojo },  -6511777332369908940L);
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
  
  public void addUsedByPrototype(MetadataInterface metadataPojo) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addUsedByPrototype_22, new Object[] { metadataPojo },  -56984416780417172L);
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
  
  static Class class$(String str)
  {
    try {
      return Class.forName(str);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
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

  public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_copyTo_26, new Object[] { folder, name },  -8693026299199155888L);
      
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
  
  public void deleteItem(MetadataInterface metadataInterface) throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_deleteItem_31, new Object[] { metadataInterface },  -237655255180519283L);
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
  
}
