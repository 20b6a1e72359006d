package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class LdapPackage_Stub extends RemoteStub
  implements PackageInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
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

  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_147, new Object[] { property }, 8562020026125038827L);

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

  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_149, new Object[] { prompt }, 4878571439251676625L);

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

  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_150, new Object[] { propertySet }, -1762761268643204279L);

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

  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_151, new Object[] { responsibility }, 4830765569045425021L);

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

  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_153, new Object[] { prototype }, -4720865520760467769L);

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

  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_169, new Object[] { identity, permission }, 3407969378909405818L);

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

  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_170, new Object[] { propertyGroup }, 6416565585152718577L);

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

  public void setPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompt_171, new Object[] { prompt }, -3546965409003434592L);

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

  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_174, new Object[] { repository }, -590793409437549854L);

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

  public void setUsingPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUsingPrototype_175, new Object[] { prototype }, -8365965686737243589L);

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

  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_startTransaction_176, null, -689457942801763159L);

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

  public void transactionEvent(MetadataInterface metadata)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_178, new Object[] { metadata }, 8887735454357848532L);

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

  public void updateFromBag(PropertyBagInterface bag)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_updateFromBag_181, new Object[] { bag }, 662849026219986492L);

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
}
