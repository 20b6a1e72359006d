package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class LdapPackage_Stub
  extends RemoteStub
  implements PackageInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_getAccessControls_35;
  private static Method $method_getAttribute_36;
  private static Method $method_getAttributes_37;
  private static Method $method_getChannel_38;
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
  private static Method $method_getItemSublist_67;
  private static Method $method_getItemSublist_68;
  private static Method $method_getItems_69;
  private static Method $method_getItemsByClass_70;
  private static Method $method_getItemsByType_71;
  private static Method $method_getKeywords_72;
  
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
  
  public ChannelInterface getChannel()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getChannel_38, null, -3057299900691654985L);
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
  
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContainer_41, null, 3548151657593238510L);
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
  
  public ContentDestination getContentDestination()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentDestination_43, null, -5864385381437258471L);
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
  
  public ContentInfo getContentInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentInfo_44, null, 8273143324107921735L);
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
  
  public MetadataInterface getItem(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItem_64, new Object[] { $param_String_1 }, 4163538316302492373L);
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
  
  public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemByClass_65, new Object[] { $param_String_1, $param_Class_2 }, 1826641818706392452L);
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
  
  public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getItemByType_66, new Object[] { $param_String_1, $param_String_2 }, -3051022734743352874L);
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
  
  public List getItemSublist(int $param_int_1, int $param_int_2)
    throws ServiceException, RemoteException
  {
    try
    {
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
}
