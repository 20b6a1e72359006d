package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * RMI stub that forwards package and folder calls to the remote object.
 */
public final class LdapPackage_Stub extends RemoteStub implements PackageInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   private static Method $method_getLockedBy_73;
   private static Method $method_getModifyDate_74;
   private static Method $method_getName_75;
   private static Method $method_getObjectProperties_76;
   private static Method $method_getObjectURI_77;
   private static Method $method_getParent_78;
   private static Method $method_getParentPath_79;
   private static Method $method_getParents_80;
   private static Method $method_getPath_81;
   private static Method $method_getPath_82;
   private static Method $method_getPathUrl_83;
   private static Method $method_getPathUrl_84;
   private static Method $method_getPaths_85;
   private static Method $method_getPermission_86;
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

   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParent_78, (Object[])null, -2900055588143422843L);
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

   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_83, (Object[])null, -5852690016123371910L);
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

   public PathUrl getPathUrl(String type) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_84, new Object[]{type}, 1313704443948581275L);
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

   public PermissionInterface getPermission(IdentityInterface type, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermission_86, new Object[]{type, permission}, -3552837499407280324L);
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

   public List getPermissions(IdentityInterface type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermissions_87, new Object[]{type}, -1111078348527248939L);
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

   public List getPermissions(IdentityInterface type, String[] args) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermissions_88, new Object[]{type, args}, 2644692351012011472L);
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

   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_90, (Object[])null, 2631389917080472673L);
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

   public ProcessorInterface getProcessorInterface(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProcessorInterface_91, new Object[]{type}, -7455685152787409860L);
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

   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrompt_92, (Object[])null, -8198014781657294358L);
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

   public AttributeMapInterface getProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperties_94, (Object[])null, -6978899768224556276L);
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

   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertyBag_95, (Object[])null, -8497447935041176273L);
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

   public PersonInterface getPublisher() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPublisher_97, (Object[])null, 4243891397433636257L);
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

   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepository_102, (Object[])null, -111660984176700213L);
         return (RepositoryInterface) result;
      } catch (RuntimeException ex) {
         throw ex;
      } catch (RemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         throw new UnexpectedException("undeclared checked exception", ex);
      }
   }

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

   public FolderInterface getSubfolder(String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getSubfolder_107, new Object[]{type}, 311806701885225692L);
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

}
