/*
 * Client-side RMI proxy for a remote reference entry: each interface method forwards its call and
 * arguments over the RemoteRef given to the constructor and casts the reply back to the declared
 * return type. The reflective Method handles that name each call are looked up once in the static
 * initializer, which must succeed before any instance can be used, and are shared by all
 * instances. Every method passes runtime and remote failures through unchanged and wraps any other
 * checked exception in UnexpectedException, and methods that declare TransportException pass that
 * through as well.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Calls are dispatched against methods declared on EntryInterface, ReferenceEntryInterface and
 * EntityKeyInterface, so a signature change in any of them must be mirrored both in the matching
 * wrapper below and in its lookup in the static block.
 */
public final class RequesterReferenceEntry_Stub extends RemoteStub implements ReferenceEntryInterface, EntryInterface, Remote {
   /**
    * Held fixed so a serialized stub stays readable by the other side as long as this value is not
    * changed.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Each handle is assigned once in the static block and never reassigned; the number suffix only
    * keeps the names apart.
    */
   private static Method $method_getDescription_0;
   private static Method $method_getEntityKey_1;
   private static Method $method_getNameValuePairs_2;
   private static Method $method_getReference_3;
   private static Method $method_getReferenceType_4;
   private static Method $method_getURL_5;
   private static Method $method_isReadOnly_6;
   private static Method $method_sameEntity_7;
   private static Method $method_setDescription_8;
   private static Method $method_setEntityKey_9;
   private static Method $method_setNameValuePairs_10;
   private static Method $method_setReference_11;
   private static Method $method_setReferenceType_12;
   // Lazily resolved interface classes used to look up the remote methods
   static Class entryInterfaceClass;
   static Class entityKeyInterfaceClass;
   static Class referenceEntryInterfaceClass;
   static Class stringClass;
   static Class attributeMapInterfaceClass;

   /**
    * The RemoteRef is kept by RemoteStub as the inherited field ref, which every method below uses
    * to reach the remote object.
    */
   public RequesterReferenceEntry_Stub(RemoteRef remoteRef) {
      super(remoteRef);
   }

   public String getDescription() throws IllegalStateException, RemoteException {
      try {
         // No-argument methods pass a null argument array, and the long constant is the operation
         // number RemoteRef.invoke takes alongside the Method, so it must stay paired with this
         // exact handle.
         Object result = this.ref.invoke(this, $method_getDescription_0, (Object[])null, 6422245352532609268L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // Any checked exception this method does not declare becomes UnexpectedException, a
         // RemoteException subclass, so callers only ever see the declared types.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getEntityKey() throws RemoteException {
      try {
         // Resolved on EntityKeyInterface rather than EntryInterface, and the reply is cast to
         // String.
         Object result = this.ref.invoke(this, $method_getEntityKey_1, (Object[])null, -4451258846044427579L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getNameValuePairs_2, (Object[])null, -7383153850686064002L);
         return (AttributeMapInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (TransportException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getReference() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReference_3, (Object[])null, -5429551759110385422L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (TransportException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getReferenceType() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReferenceType_4, (Object[])null, 2594012724767808510L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (TransportException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getURL() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getURL_5, (Object[])null, -1842225981409839707L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (TransportException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isReadOnly() throws IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isReadOnly_6, (Object[])null, 5137299548233823251L);
         // The reply is unboxed from Boolean, so a null reply would raise NullPointerException
         // instead of returning false.
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException {
      try {
         // The single argument is wrapped in a one-element array whose order must match the
         // parameter list of the handle resolved for sameEntity.
         Object result = this.ref.invoke(this, $method_sameEntity_7, new Object[]{entityKey}, 6217177659109533481L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDescription(String description) throws IllegalStateException, RemoteException {
      try {
         // The reply is ignored because the remote method returns nothing; only the exception path
         // matters here.
         this.ref.invoke(this, $method_setDescription_8, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setEntityKey_9, new Object[]{entityKey}, -926918065693531468L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setNameValuePairs_10, new Object[]{nameValuePairs}, 3187547770986006757L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setReference(String reference) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setReference_11, new Object[]{reference}, 8464964750125105446L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setReferenceType(String referenceType) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setReferenceType_12, new Object[]{referenceType}, 7964840267717800818L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, keeping
    * only the message, so a missing interface fails class initialization with an Error.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Resolves the remote interface methods invoked by this stub
   static {
      try {
         // Each lookup reuses the cached Class if an earlier line already loaded it and otherwise
         // loads and caches it, so each interface is loaded at most once here; for example,
         // entryInterfaceClass is loaded on this line and reused on the lines for
         // getNameValuePairs, getURL, isReadOnly, setDescription and setNameValuePairs.
         $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription");
         $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");
         $method_getNameValuePairs_2 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs");
         $method_getReference_3 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReference");
         $method_getReferenceType_4 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReferenceType");
         $method_getURL_5 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");
         $method_isReadOnly_6 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");
         // The parameter type list passed to getMethod must match the remote signature exactly;
         // here sameEntity takes one EntityKeyInterface argument.
         $method_sameEntity_7 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface")));
         // Setters taking a String resolve java.lang.String through the same cache, so stringClass
         // is loaded on this line and reused on the three String setter lookups that follow.
         $method_setDescription_8 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         $method_setEntityKey_9 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         $method_setNameValuePairs_10 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = class$("com.ralnoro.services.util.AttributeMapInterface")));
         $method_setReference_11 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReference", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
         $method_setReferenceType_12 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReferenceType", stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
      } catch (NoSuchMethodException e) {
         // Because NoSuchMethodError is an Error it leaves the static initializer as itself, and
         // afterwards the class is unusable, so a single missing or renamed method stops every
         // instance from being created.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
