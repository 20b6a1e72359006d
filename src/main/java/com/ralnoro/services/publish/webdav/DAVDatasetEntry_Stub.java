/*
 * Acts as a client-side proxy for a dataset entry: every interface method forwards to the remote
 * object through the inherited RemoteRef ref. Each call passes the cached Method, the arguments
 * (null when there are none) and a fixed long constant. The static initializer resolves all
 * fifteen Method objects once, when the class loads, looking each one up by name on one of four
 * interfaces and caching those Class objects in static fields. Results come back as Object and are
 * cast, with int and boolean results unboxed from Integer and Boolean. Runtime and remote
 * exceptions, plus TransportException where declared, are rethrown unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.sql.ResultSet;

public final class DAVDatasetEntry_Stub extends RemoteStub implements DatasetEntryInterface, LibraryMemberEntryInterface, EntryInterface, Remote {
 /**
  * Fixed serialVersionUID, so serialized instances stay compatible only while this value is
  * unchanged.
  */
 private static final long serialVersionUID = 2L;
 /**
  * Method handles are resolved once in the static initializer and reused on every call; the
  * numeric suffix only keeps the names distinct.
  */
 private static Method $method_getDescription_0;
 private static Method $method_getEntityKey_1;
 private static Method $method_getLibraryMemberType_2;
 private static Method $method_getLibraryName_3;
 private static Method $method_getMemberName_4;
 private static Method $method_getNameValuePairs_5;
 private static Method $method_getRemoteResultSet_6;
 private static Method $method_getResultSet_7;
 private static Method $method_getURL_8;
 private static Method $method_hasResultSet_9;
 private static Method $method_isReadOnly_10;
 private static Method $method_sameEntity_11;
 private static Method $method_setDescription_12;
 private static Method $method_setEntityKey_13;
 private static Method $method_setNameValuePairs_14;
 /**
  * Lazily filled caches of the interface and parameter Class objects; each ternary in the
  * initializer loads a class only while its field is still null, so an interface used by several
  * methods is loaded once.
  */
 static Class entryInterfaceClass;
 static Class entityKeyInterfaceClass;
 static Class libraryMemberEntryInterfaceClass;
 static Class resultSetProviderInterfaceClass;
 static Class stringClass;
 static Class attributeMapInterfaceClass;
 static {
  try {
   // Passing an empty Class array to getMethod selects the no-argument overload.
   $method_getDescription_0 = ((entryInterfaceClass != null)? entryInterfaceClass: (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[]{
   });
   $method_getEntityKey_1 = ((entityKeyInterfaceClass != null)? entityKeyInterfaceClass: (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[]{
   });
   $method_getLibraryMemberType_2 = ((libraryMemberEntryInterfaceClass != null)? libraryMemberEntryInterfaceClass: (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new Class[]{
   });
   $method_getLibraryName_3 = ((libraryMemberEntryInterfaceClass != null)? libraryMemberEntryInterfaceClass: (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new Class[]{
   });
   $method_getMemberName_4 = ((libraryMemberEntryInterfaceClass != null)? libraryMemberEntryInterfaceClass: (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new Class[]{
   });
   $method_getNameValuePairs_5 = ((entryInterfaceClass != null)? entryInterfaceClass: (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[]{
   });
   // The three result-set methods are resolved on ResultSetProviderInterface, not on
   // DatasetEntryInterface.
   $method_getRemoteResultSet_6 = ((resultSetProviderInterfaceClass != null)? resultSetProviderInterfaceClass: (resultSetProviderInterfaceClass = loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getRemoteResultSet", new Class[]{
   });
   $method_getResultSet_7 = ((resultSetProviderInterfaceClass != null)? resultSetProviderInterfaceClass: (resultSetProviderInterfaceClass = loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getResultSet", new Class[]{
   });
   $method_getURL_8 = ((entryInterfaceClass != null)? entryInterfaceClass: (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[]{
   });
   $method_hasResultSet_9 = ((resultSetProviderInterfaceClass != null)? resultSetProviderInterfaceClass: (resultSetProviderInterfaceClass = loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("hasResultSet", new Class[]{
   });
   $method_isReadOnly_10 = ((entryInterfaceClass != null)? entryInterfaceClass: (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[]{
   });
   // sameEntity takes an EntityKeyInterface, so the same cached class serves as both the declaring
   // type and the parameter type.
   $method_sameEntity_11 = ((entityKeyInterfaceClass != null)? entityKeyInterfaceClass: (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[]{
     (entityKeyInterfaceClass != null)? entityKeyInterfaceClass: (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))
   });
   // String.class is also obtained through loadClass and shared by setDescription and
   // setEntityKey.
   $method_setDescription_12 = ((entryInterfaceClass != null)? entryInterfaceClass: (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[]{
     (stringClass != null)? stringClass: (stringClass = loadClass("java.lang.String"))
   });
   $method_setEntityKey_13 = ((entityKeyInterfaceClass != null)? entityKeyInterfaceClass: (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[]{
     (stringClass != null)? stringClass: (stringClass = loadClass("java.lang.String"))
   });
   $method_setNameValuePairs_14 = ((entryInterfaceClass != null)? entryInterfaceClass: (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[]{
     (attributeMapInterfaceClass != null)? attributeMapInterfaceClass: (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"))
   });
  } catch (NoSuchMethodException $error) {
   // A missing method makes class initialization fail, so the stub cannot be used at all; the
   // NoSuchMethodException is not attached to the error.
   throw new NoSuchMethodError("stub class initialization failed");
  }
 }
 /**
  * Every call is routed through this reference, which RemoteStub stores as the protected ref
  * field.
  */
 public DAVDatasetEntry_Stub(RemoteRef ref) {
  super(ref);
 }
 static Class loadClass(String className) {
  Class theClass = null;

  try {
   theClass = Class.forName(className);
  } catch (ClassNotFoundException exception) {
   // Only the message is kept; the ClassNotFoundException is not attached as the cause.
   throw new NoClassDefFoundError(exception.getMessage());
  }
  return theClass;
 }
 public String getDescription()
  throws IllegalStateException, RemoteException {
  try {
   // The method takes no arguments, so null is passed as the argument array.
   Object result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
   return ((String)result);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public String getEntityKey()
  throws RemoteException {
  try {
   Object result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
   return ((String)result);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   // Any checked exception that this method does not declare is wrapped instead of escaping
   // undeclared.
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public int getLibraryMemberType()
  throws IllegalStateException, RemoteException {
  try {
   Object result = ref.invoke(this, $method_getLibraryMemberType_2, null, 5192847552640330849L);
   // The int result arrives boxed as an Integer; a null result would throw NullPointerException on
   // unboxing.
   return ((Integer)result).intValue();
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public String getLibraryName()
  throws TransportException, IllegalStateException, RemoteException {
  try {
   Object result = ref.invoke(this, $method_getLibraryName_3, null, -7249727394235152327L);
   return ((String)result);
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

 public String getMemberName()
  throws TransportException, IllegalStateException, RemoteException {
  try {
   Object result = ref.invoke(this, $method_getMemberName_4, null, -7636355349740143622L);
   return ((String)result);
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

 public AttributeMapInterface getNameValuePairs()
  throws TransportException, IllegalStateException, RemoteException {
  try {
   Object result = ref.invoke(this, $method_getNameValuePairs_5, null, -7383153850686064002L);
   // The attribute map comes back as Object and is cast, so a value of another type fails with
   // ClassCastException.
   return ((AttributeMapInterface)result);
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

 public RemoteResultSetInterface getRemoteResultSet()
  throws TransportException, RemoteException {
  try {
   Object result = ref.invoke(this, $method_getRemoteResultSet_6, null, -6160334500980244965L);
   // The remote result is cast to RemoteResultSetInterface without further checks; any other type
   // fails with ClassCastException.
   return ((RemoteResultSetInterface)result);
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

 public ResultSet getResultSet()
  throws UnmarshalException, TransportException, RemoteException {
  try {
   // The returned value is cast to java.sql.ResultSet, so whatever comes back must implement that
   // interface.
   Object result = ref.invoke(this, $method_getResultSet_7, null, 9099419261236617518L);
   return ((ResultSet)result);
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

 public String getURL()
  throws TransportException, IllegalStateException, RemoteException {
  try {
   Object result = ref.invoke(this, $method_getURL_8, null, -1842225981409839707L);
   return ((String)result);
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

 public Object hasResultSet()
  throws RemoteException, UnmarshalException {
  try {
   Object result = ref.invoke(this, $method_hasResultSet_9, null, 3448803325239806757L);
   // The cast to Object has no effect; the value is returned as received.
   return ((Object)result);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public boolean isReadOnly()
  throws IllegalStateException, RemoteException {
  try {
   Object result = ref.invoke(this, $method_isReadOnly_10, null, 5137299548233823251L);
   // The Boolean result is unboxed; a null result would throw NullPointerException.
   return ((Boolean)result).booleanValue();
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public boolean sameEntity(EntityKeyInterface arg_0)
  throws RemoteException {
  try {
   // The single argument is sent in a one-element array; like any RMI argument, it must be
   // serializable or remote to reach the server.
   Object result = ref.invoke(this, $method_sameEntity_11, new java.lang.Object[] {
     arg_0}, 6217177659109533481L);
   return ((Boolean)result).booleanValue();
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public void setDescription(String arg_0)
  throws IllegalStateException, RemoteException {
  try {
   // This is a void method, so the invoke result is ignored and only the exceptions matter.
   Object result = ref.invoke(this, $method_setDescription_12, new java.lang.Object[] {
     arg_0}, 1187524813690193809L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public void setEntityKey(String arg_0)
  throws IllegalStateException, RemoteException {
  try {
   // The key string is sent as the only argument, and the result is discarded as in
   // setDescription.
   Object result = ref.invoke(this, $method_setEntityKey_13, new java.lang.Object[] {
     arg_0}, -926918065693531468L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

 public void setNameValuePairs(AttributeMapInterface arg_0)
  throws IllegalStateException, RemoteException {
  try {
   // The attribute map is sent as the only argument, so it is subject to the same marshalling
   // rules as any other argument.
   Object result = ref.invoke(this, $method_setNameValuePairs_14, new java.lang.Object[] {
     arg_0}, 3187547770986006757L);
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

}
