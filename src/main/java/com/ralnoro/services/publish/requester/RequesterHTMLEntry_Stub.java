/*
 * Acts as the client-side proxy for a remote HTML publishing entry: each interface method forwards
 * its arguments over Java RMI through the inherited RemoteRef and casts the returned object back
 * to the declared type. A static initializer resolves the reflected Method for all fifteen remote
 * operations once, when the class is initialized. It caches the interface Class objects it needs
 * in static fields, so each is loaded at most once. Each call passes the matching Method, an
 * argument array and a fixed long that identifies the operation to the remote side. Runtime,
 * remote and declared transport exceptions pass through unchanged, while any other checked
 * exception is wrapped.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RequesterHTMLEntry_Stub extends RemoteStub implements HTMLEntryInterface, EntryInterface, Remote {
   /**
    * Fixes the serialized form version, since RemoteStub instances are serializable and this stub
    * is what gets marshalled when the reference travels between VMs.
    */
   private static final long serialVersionUID = 2L;
   
   /**
    * One reflected Method per remote operation, assigned only by the static initializer; the
    * numeric suffix keeps same-named operations such as the two getFile overloads apart.
    */
   private static Method $method_addCompanionFile_0;
   private static Method $method_getCompanionFiles_1;
   private static Method $method_getDescription_2;
   private static Method $method_getEntityKey_3;
   /**
    * The no-argument getFile overload; getFile_5 below is the one taking a String, and swapping
    * the two would send calls to the wrong remote method.
    */
   private static Method $method_getFile_4;
   private static Method $method_getFile_5;
   private static Method $method_getNameValuePairs_6;
   private static Method $method_getURL_7;
   private static Method $method_isReadOnly_8;
   private static Method $method_sameEntity_9;
   private static Method $method_setCompanionFiles_10;
   private static Method $method_setDescription_11;
   private static Method $method_setEntityKey_12;
   private static Method $method_setFile_13;
   private static Method $method_setNameValuePairs_14;
   
   /**
    * Lazily filled Class caches shared by the whole initializer: each ternary loads a class only
    * while its field is still null, so later lookups reuse the same Class object.
    */
   static Class htmlEntryInterfaceClass;
   static Class htmlFileInterfaceClass;
   static Class entryInterfaceClass;
   static Class entityKeyInterfaceClass;
   static Class stringClass;
   /**
    * Holds the array type HTMLFileInterface[], which setCompanionFiles takes as its parameter
    * type.
    */
   static Class htmlFileInterfaceArrayClass;
   static Class attributeMapInterfaceClass;
   
   static {
      // Resolving every Method here means a mismatch between this stub and the interfaces fails
      // when the class is initialized rather than on the first remote call.
      try {
         $method_addCompanionFile_0 = (
            htmlEntryInterfaceClass != null ?
            htmlEntryInterfaceClass :
            (htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface")))
               .getMethod(
                  "addCompanionFile",
                  htmlFileInterfaceClass != null ?
                  htmlFileInterfaceClass :
                  (htmlFileInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLFileInterface")));
         $method_getCompanionFiles_1 = (
            htmlEntryInterfaceClass != null ?
            htmlEntryInterfaceClass :
            (htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface")))
               .getMethod("getCompanionFiles");
         // Methods declared on EntryInterface are resolved against that interface directly rather
         // than through HTMLEntryInterface.
         $method_getDescription_2 = (
            entryInterfaceClass != null ?
            entryInterfaceClass :
            (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
               .getMethod("getDescription");
         // getEntityKey, sameEntity and setEntityKey are resolved against EntityKeyInterface, so
         // moving their declarations to another interface means changing these lookups too.
         $method_getEntityKey_3 = (
            entityKeyInterfaceClass != null ?
            entityKeyInterfaceClass :
            (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))
               .getMethod("getEntityKey");
         $method_getFile_4 = (
            htmlEntryInterfaceClass != null ?
            htmlEntryInterfaceClass :
            (htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface")))
               .getMethod("getFile");
         $method_getFile_5 = (
            htmlEntryInterfaceClass != null ?
            htmlEntryInterfaceClass :
            (htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface")))
               .getMethod(
                  "getFile",
                  stringClass != null ?
                  stringClass :
                  (stringClass = loadClass("java.lang.String")));
         $method_getNameValuePairs_6 = (
            entryInterfaceClass != null ?
            entryInterfaceClass :
            (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
               .getMethod("getNameValuePairs");
         $method_getURL_7 = (
            entryInterfaceClass != null ?
            entryInterfaceClass :
            (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
               .getMethod("getURL");
         $method_isReadOnly_8 = (
            entryInterfaceClass != null ?
            entryInterfaceClass :
            (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
               .getMethod("isReadOnly");
         $method_sameEntity_9 = (
            entityKeyInterfaceClass != null ?
            entityKeyInterfaceClass :
            (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))
               .getMethod(
                  "sameEntity",
                  entityKeyInterfaceClass != null ?
                  entityKeyInterfaceClass :
                  (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")));
         // Array types must be named in their JVM descriptor form, "[L...;", for Class.forName, so
         // the plain type name would not load here.
         $method_setCompanionFiles_10 = (
            htmlEntryInterfaceClass != null ?
            htmlEntryInterfaceClass :
            (htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface")))
               .getMethod(
                  "setCompanionFiles",
                  htmlFileInterfaceArrayClass != null ?
                  htmlFileInterfaceArrayClass :
                  (htmlFileInterfaceArrayClass = loadClass("[Lcom.ralnoro.services.publish.HTMLFileInterface;")));
         $method_setDescription_11 = (
            entryInterfaceClass != null ?
            entryInterfaceClass :
            (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
               .getMethod(
                  "setDescription",
                  stringClass != null ?
                  stringClass :
                  (stringClass = loadClass("java.lang.String")));
         $method_setEntityKey_12 = (
            entityKeyInterfaceClass != null ?
            entityKeyInterfaceClass :
            (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))
               .getMethod(
                  "setEntityKey",
                  stringClass != null ?
                  stringClass :
                  (stringClass = loadClass("java.lang.String")));
         $method_setFile_13 = (
            htmlEntryInterfaceClass != null ?
            htmlEntryInterfaceClass :
            (htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface")))
               .getMethod(
                  "setFile",
                  htmlFileInterfaceClass != null ?
                  htmlFileInterfaceClass :
                  (htmlFileInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLFileInterface")));
         $method_setNameValuePairs_14 = (
            entryInterfaceClass != null ?
            entryInterfaceClass :
            (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
               .getMethod(
                  "setNameValuePairs",
                  attributeMapInterfaceClass != null ?
                  attributeMapInterfaceClass :
                  (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")));
      }
      catch (NoSuchMethodException e) {
         // A missing method leaves the stub unusable, so the checked NoSuchMethodException is
         // turned into an Error that aborts class initialization.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
   
   /**
    * Wraps the RemoteRef that carries the connection to the exported remote object; every method
    * below routes through this inherited ref field.
    */
   public RequesterHTMLEntry_Stub(RemoteRef ref) {
      super(ref);
   }
   
   /**
    * Sends the single file argument as a one-element array; nothing is returned, so only failures
    * are visible to the caller.
    */
   public void addCompanionFile(HTMLFileInterface $param_HTMLFileInterface_1)
         throws IllegalArgumentException, IllegalStateException, RemoteException {
      try {
         // The long argument is the fixed per-operation value RemoteRef.invoke uses to identify
         // this method remotely, and it belongs with this exact signature.
         ref.invoke(this, $method_addCompanionFile_0, new Object[] {$param_HTMLFileInterface_1}, -1539273815022388660L);
      }
      catch (RuntimeException e) {
         // RuntimeException is caught first so that unchecked failures thrown remotely, including
         // IllegalArgumentException and IllegalStateException, pass through unwrapped instead of
         // reaching the generic handler.
         throw e;
      }
      catch (RemoteException e) {
         // RemoteException covers transport and marshalling failures and is already declared, so
         // it is rethrown unchanged.
         throw e;
      }
      catch (Exception e) {
         // Any other checked exception is outside this method's throws clause, so it is wrapped in
         // UnexpectedException, itself a RemoteException, to keep the declared contract.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Converts a missing class into NoClassDefFoundError so the static initializer, which cannot
    * throw checked exceptions, can call it; only the original message survives, not the cause.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * No-argument calls pass null instead of an empty array, and the returned object is cast to the
    * declared array type.
    */
   public HTMLFileInterface[] getCompanionFiles() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getCompanionFiles_1, null, -4437199925478123444L);
         
         return ((HTMLFileInterface[]) result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (TransportException e) {
         // TransportException is declared here, so it is rethrown as is; methods that do not
         // declare it, such as getDescription, let it fall into the UnexpectedException branch.
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public String getDescription() throws IllegalStateException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getDescription_2, null, 6422245352532609268L);
         
         return ((String) result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Declares only RemoteException, so any other checked exception from the remote side reaches
    * the caller wrapped in UnexpectedException.
    */
   public String getEntityKey() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getEntityKey_3, null, -4451258846044427579L);
         
         return ((String) result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public HTMLFileInterface getFile() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getFile_4, null, -8702009819833250586L);
         
         return ((HTMLFileInterface) result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (TransportException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public HTMLFileInterface getFile(String $param_String_1) throws TransportException, IllegalStateException,
            RemoteException {
      try {
         // Passes the String as the only argument and casts whatever comes back; a null result is
         // returned as null.
         Object result = ref.invoke(this, $method_getFile_5, new Object[] {$param_String_1}, 6439121792821181621L);
         
         return ((HTMLFileInterface) result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (TransportException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getNameValuePairs_6, null, -7383153850686064002L);
         
         return ((AttributeMapInterface) result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (TransportException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public String getURL() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getURL_7, null, -1842225981409839707L);
         
         return ((String) result);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (TransportException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public boolean isReadOnly() throws IllegalStateException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_isReadOnly_8, null, 5137299548233823251L);
         
         // The remote boolean arrives boxed as a Boolean and is unboxed here.
         return ((Boolean) result).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public boolean sameEntity(EntityKeyInterface $param_EntityKeyInterface_1) throws RemoteException {
      try {
         // The given entity is marshalled to the remote side and compared there; the stub itself
         // does no comparison.
         Object result = ref.invoke(this, $method_sameEntity_9, new Object[] {$param_EntityKeyInterface_1}, 6217177659109533481L);
         
         return ((Boolean) result).booleanValue();
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public void setCompanionFiles(HTMLFileInterface[] $param_arrayOf_HTMLFileInterface_1)
         throws IllegalArgumentException, IllegalStateException, RemoteException {
      try {
         // The whole array is sent as one element of the Object array, not spread into separate
         // arguments.
         ref.invoke(
            this,
            $method_setCompanionFiles_10,
            new Object[] {$param_arrayOf_HTMLFileInterface_1},
            3622039956707505264L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public void setDescription(String $param_String_1) throws IllegalStateException, RemoteException {
      try {
         // Setters return nothing, so a remote IllegalStateException reaches the caller only
         // through the RuntimeException branch.
         ref.invoke(this, $method_setDescription_11, new Object[] {$param_String_1}, 1187524813690193809L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public void setEntityKey(String $param_String_1) throws IllegalStateException, RemoteException {
      try {
         ref.invoke(this, $method_setEntityKey_12, new Object[] {$param_String_1}, -926918065693531468L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public void setFile(HTMLFileInterface $param_HTMLFileInterface_1) throws IllegalArgumentException,
            IllegalStateException, RemoteException {
      try {
         ref.invoke(this, $method_setFile_13, new Object[] {$param_HTMLFileInterface_1}, -4526985508420517984L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   public void setNameValuePairs(AttributeMapInterface $param_AttributeMapInterface_1) throws IllegalStateException,
            RemoteException {
      try {
         // The attribute map is marshalled as the only argument, like the other single-argument
         // setters.
         ref.invoke(this, $method_setNameValuePairs_14, new Object[] {$param_AttributeMapInterface_1}, 3187547770986006757L);
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
}
