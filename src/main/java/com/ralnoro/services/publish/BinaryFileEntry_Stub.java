/*
 * Client-side RMI stub for a remote binary file entry. Each interface method packs its arguments
 * into an Object array, or passes null when there are none, and hands them to RemoteRef.invoke
 * together with a reflected Method and a long method hash. It then casts the unmarshalled result
 * back to the declared return type. The static initializer resolves all sixteen Method objects
 * once, when the class is initialized, looking up each declaring interface through classForName
 * and caching the Class in the class$ fields. Every method rethrows unchecked and declared
 * exceptions unchanged and wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, so this dispatch cannot be overridden; it implements both BinaryFileEntryInterface and
 * EntryInterface, so callers can hold it through either interface.
 */
public final class BinaryFileEntry_Stub extends RemoteStub implements BinaryFileEntryInterface, EntryInterface, Remote {
   /**
    * Fixed serialization version, because the stub itself is serialized whenever it is passed
    * between JVMs; changing it makes stubs written with the current value fail to deserialize.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Reflected interface methods, each assigned exactly once by the static initializer and passed
    * to RemoteRef.invoke to name the remote method being called.
    */
   private static Method $method_getDescription_0;
   private static Method $method_getEntityKey_1;
   private static Method $method_getInputStream_2;
   private static Method $method_getInputStream_3;
   private static Method $method_getMIMEType_4;
   private static Method $method_getName_5;
   private static Method $method_getNameValuePairs_6;
   private static Method $method_getRemoteInputStream_7;
   private static Method $method_getURL_8;
   private static Method $method_hasInputStream_9;
   private static Method $method_isReadOnly_10;
   private static Method $method_sameEntity_11;
   private static Method $method_setDescription_12;
   private static Method $method_setEntityKey_13;
   private static Method $method_setMIMEType_14;
   private static Method $method_setNameValuePairs_15;
   /**
    * Cached Class objects; each is filled by classForName the first time the initializer needs it
    * and reused afterwards, so an interface shared by several methods is looked up once.
    */
   static Class class$com$sas$services$publish$EntryInterface;
   static Class class$com$sas$entities$EntityKeyInterface;
   static Class class$com$sas$services$publish$BinaryFileEntryInterface;
   static Class class$com$sas$io$InputStreamProviderInterface;
   static Class class$java$lang$Object;
   static Class class$java$lang$String;
   static Class class$com$sas$services$util$AttributeMapInterface;

   /**
    * Keeps the remote reference in the inherited ref field, which every method below uses for its
    * call.
    */
   public BinaryFileEntry_Stub(RemoteRef ref) {
      super(ref);
   }

   static {
      // A method missing from its interface becomes NoSuchMethodError, so the class fails to
      // initialize instead of failing on the first remote call.
      try {
         $method_getDescription_0 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
         $method_getEntityKey_1 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
         $method_getInputStream_2 = (class$com$sas$services$publish$BinaryFileEntryInterface != null ? class$com$sas$services$publish$BinaryFileEntryInterface : (class$com$sas$services$publish$BinaryFileEntryInterface = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("getInputStream", new Class[0]);
         // This is the one-argument getInputStream(Object) from InputStreamProviderInterface,
         // distinct from the no-argument getInputStream resolved just above; swapping the two
         // fields would dispatch to the wrong remote method.
         $method_getInputStream_3 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = classForName("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", new Class[]{class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object"))});
         $method_getMIMEType_4 = (class$com$sas$services$publish$BinaryFileEntryInterface != null ? class$com$sas$services$publish$BinaryFileEntryInterface : (class$com$sas$services$publish$BinaryFileEntryInterface = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("getMIMEType", new Class[0]);
         $method_getName_5 = (class$com$sas$services$publish$BinaryFileEntryInterface != null ? class$com$sas$services$publish$BinaryFileEntryInterface : (class$com$sas$services$publish$BinaryFileEntryInterface = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("getName", new Class[0]);
         $method_getNameValuePairs_6 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
         $method_getRemoteInputStream_7 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = classForName("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", new Class[]{class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object"))});
         $method_getURL_8 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
         $method_hasInputStream_9 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = classForName("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream", new Class[0]);
         $method_isReadOnly_10 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
         // The parameter type is EntityKeyInterface itself, resolved through the same cached Class
         // as the declaring interface.
         $method_sameEntity_11 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[]{class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))});
         $method_setDescription_12 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))});
         $method_setEntityKey_13 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))});
         $method_setMIMEType_14 = (class$com$sas$services$publish$BinaryFileEntryInterface != null ? class$com$sas$services$publish$BinaryFileEntryInterface : (class$com$sas$services$publish$BinaryFileEntryInterface = classForName("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("setMIMEType", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))});
         $method_setNameValuePairs_15 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[]{class$com$sas$services$util$AttributeMapInterface != null ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface = classForName("com.ralnoro.services.util.AttributeMapInterface"))});
      } catch (NoSuchMethodException e) {
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used inside
    * the initializer's field expressions, whose only catch handles NoSuchMethodException.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public String getDescription() throws IllegalStateException, RemoteException {
      try {
         // No-argument calls pass a null argument array; the long is the method hash the server
         // uses to select the method, so it must match this exact interface signature.
         Object result = this.ref.invoke(this, $method_getDescription_0, (Object[])null, 6422245352532609268L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, but unchecked exceptions from the server still pass through
    * the first catch unchanged.
    */
   public String getEntityKey() throws RemoteException {
      try {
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

   public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInputStream_2, (Object[])null, -6796966186260264682L);
         return (InputStream)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (IOException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public InputStream getInputStream(Object argument) throws UnmarshalException, IOException, RemoteException {
      try {
         // The argument is wrapped in a one-element array and marshalled to the server, so it must
         // be serializable or a remote object.
         Object result = this.ref.invoke(this, $method_getInputStream_3, new Object[]{argument}, 5129103654408773948L);
         return (InputStream)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (IOException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getMIMEType() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMIMEType_4, (Object[])null, -2445925738729408728L);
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

   public String getName() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_5, (Object[])null, 6317137956467216454L);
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

   public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
      try {
         // The result is cast to AttributeMapInterface; an object of any other type raises
         // ClassCastException on the calling side.
         Object result = this.ref.invoke(this, $method_getNameValuePairs_6, (Object[])null, -7383153850686064002L);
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

   /**
    * Takes the same provider argument as getInputStream(Object), but the result is cast to
    * RemoteInputStreamInterface rather than InputStream.
    */
   public RemoteInputStreamInterface getRemoteInputStream(Object argument) throws IOException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRemoteInputStream_7, new Object[]{argument}, -6445762764629374622L);
         return (RemoteInputStreamInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (IOException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getURL() throws TransportException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getURL_8, (Object[])null, -1842225981409839707L);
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

   public Object hasInputStream() throws UnmarshalException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hasInputStream_9, (Object[])null, -2985889011031041763L);
         // The result is returned without any cast, so callers receive whatever object type the
         // server sent.
         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isReadOnly() throws IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isReadOnly_10, (Object[])null, 5137299548233823251L);
         // The server's boolean arrives boxed and is unboxed here; a null result would throw
         // NullPointerException.
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean sameEntity(EntityKeyInterface entity) throws RemoteException {
      try {
         // The entity argument is marshalled to the server and compared there, not locally.
         Object result = this.ref.invoke(this, $method_sameEntity_11, new Object[]{entity}, 6217177659109533481L);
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
         // For void methods the value returned by invoke is discarded; a null description is
         // marshalled as null.
         this.ref.invoke(this, $method_setDescription_12, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setEntityKey(String key) throws IllegalStateException, RemoteException {
      try {
         // Like the other setters, this returns only after the remote call completes or throws.
         this.ref.invoke(this, $method_setEntityKey_13, new Object[]{key}, -926918065693531468L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMIMEType_14, new Object[]{mimeType}, 7291987573684395735L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setNameValuePairs(AttributeMapInterface pairs) throws IllegalStateException, RemoteException {
      try {
         // The attribute map is marshalled to the server as the call's only argument.
         this.ref.invoke(this, $method_setNameValuePairs_15, new Object[]{pairs}, 3187547770986006757L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
