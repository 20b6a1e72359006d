/*
 * Client-side RMI stub that forwards each entry operation (description, name, MIME type, URL,
 * attribute map, entity key, read-only flag and the input streams) to a remote object through the
 * RemoteRef given at construction. Loading the class runs the static initializer, which resolves
 * one reflective Method per remote operation and caches the interface Class objects it needs along
 * the way. Each public method then calls ref.invoke with its cached Method, its arguments packed
 * into an Object array and a fixed long key, and casts the reply to the declared return type.
 * Unchecked and declared exceptions pass through, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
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

public final class RequesterBinaryFileEntry_Stub
  extends RemoteStub
  implements BinaryFileEntryInterface, EntryInterface, Remote
{
  /**
   * Kept fixed because instances serialized under one value fail to deserialize under another.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One cached Method per remote operation, set once by the static initializer and handed to
   * ref.invoke on every call. The numeric suffix keeps the two getInputStream lookups apart.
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
   * Class objects shared by the lookups below. Each one is loaded on first need and then reused,
   * so an interface named by several lookups goes through loadClass once.
   */
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class binaryFileEntryInterfaceClass;
  static Class inputStreamProviderInterfaceClass;
  static Class objectClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;
  
  // Resolves the remote interface methods once, when the stub class is loaded.
  static
  {
    try
    {
      // Each ternary reuses the cached Class if it is set, and otherwise loads and stores it.
      // getMethod matches exact parameter types, so renaming a method or changing its signature on
      // the interface makes this lookup fail.
      $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0] );
      $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0] );
      $method_getInputStream_2 = (binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass : (binaryFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("getInputStream", new Class[0] );
      // This getInputStream overload, like getRemoteInputStream and hasInputStream below, is
      // looked up on InputStreamProviderInterface. This overload and getRemoteInputStream take a
      // single Object parameter.
      $method_getInputStream_3 = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) } );
      $method_getMIMEType_4 = (binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass : (binaryFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("getMIMEType", new Class[0] );
      $method_getName_5 = (binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass : (binaryFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("getName", new Class[0] );
      $method_getNameValuePairs_6 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0] );
      $method_getRemoteInputStream_7 = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) } );
      $method_getURL_8 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0] );
      $method_hasInputStream_9 = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream", new Class[0] );
      $method_isReadOnly_10 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0] );
      // sameEntity takes an EntityKeyInterface argument, so the same cached class serves as both
      // the declaring type and the parameter type.
      $method_sameEntity_11 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")) } );
      $method_setDescription_12 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) } );
      $method_setEntityKey_13 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) } );
      $method_setMIMEType_14 = (binaryFileEntryInterfaceClass != null ? binaryFileEntryInterfaceClass : (binaryFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"))).getMethod("setMIMEType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) } );
      $method_setNameValuePairs_15 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")) } );
    }
    catch (NoSuchMethodException e)
    {
      // Turning the checked exception into an Error makes class initialization fail, so the stub
      // class cannot be used at all instead of failing later on a single call.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * Stores the given reference in RemoteStub; every method below sends its call through this.ref.
   */
  public RequesterBinaryFileEntry_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Called by the static initializer. A missing class becomes NoClassDefFoundError carrying the
   * original message, which likewise aborts class initialization.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public String getDescription()
    throws IllegalStateException, RemoteException
  {
    try
    {
      // Operations with no parameters pass null as the argument array. The long constant is the
      // method key that RemoteRef.invoke takes, and it must stay paired with this Method.
      Object result = this.ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
      
      // The reply arrives as an Object. If it is not a String, this cast throws ClassCastException
      // inside the try, and the RuntimeException branch rethrows it.
      return (String)result;
    }
    catch (RuntimeException e)
    {
      // RuntimeException is caught first so that unchecked exceptions rethrown from the remote
      // side, such as IllegalStateException, reach the caller unchanged instead of being wrapped
      // by the catch-all below.
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // ref.invoke is declared to throw Exception, so this catch-all is required. A checked
      // exception that the method does not declare is wrapped in UnexpectedException, itself a
      // RemoteException, so callers only ever see declared types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEntityKey()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
      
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
  
  public InputStream getInputStream()
    throws IOException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInputStream_2, null, -6796966186260264682L);
      
      return (InputStream)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      // No separate RemoteException branch is needed here because RemoteException extends
      // IOException, so transport failures and remote IOExceptions both leave through this branch.
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public InputStream getInputStream(Object type)
    throws UnmarshalException, IOException, RemoteException
  {
    try
    {
      // The type argument is sent as the only element of the array, even when it is null. It must
      // be marshallable; otherwise invoke throws MarshalException, an IOException that the branch
      // below rethrows.
      Object result = this.ref.invoke(this, $method_getInputStream_3, new Object[] { type }, 5129103654408773948L);
      
      return (InputStream)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getMIMEType()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMIMEType_4, null, -2445925738729408728L);
      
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
    catch (TransportException e)
    {
      // TransportException is rethrown after the RemoteException branch, so it reaches the caller
      // as itself rather than wrapped in UnexpectedException.
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getName()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_5, null, 6317137956467216454L);
      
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
    catch (TransportException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AttributeMapInterface getNameValuePairs()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNameValuePairs_6, null, -7383153850686064002L);
      
      return (AttributeMapInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (TransportException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The reply is cast to RemoteInputStreamInterface. RequesterBinaryFileSupport builds objects of
   * that type by wrapping a provider's stream in RemoteInputStream.
   */
  public RemoteInputStreamInterface getRemoteInputStream(Object type)
    throws IOException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemoteInputStream_7, new Object[] { type }, -6445762764629374622L);
      
      return (RemoteInputStreamInterface)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getURL()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getURL_8, null, -1842225981409839707L);
      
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
    catch (TransportException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Object hasInputStream()
    throws UnmarshalException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_hasInputStream_9, null, -2985889011031041763L);
      
      // Unlike the other getters, this one returns the reply as an Object without a cast, so its
      // runtime type is whatever the remote implementation sent.
      return result;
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
  
  public boolean isReadOnly()
    throws IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadOnly_10, null, 5137299548233823251L);
      
      // The boolean comes back boxed and is unwrapped here. The cast and the unboxing both sit
      // inside the try, so failures in either surface through the RuntimeException branch.
      return ((Boolean)result).booleanValue();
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
  
  public boolean sameEntity(EntityKeyInterface entityKey)
    throws RemoteException
  {
    try
    {
      // The comparison is done by the remote object, with entityKey sent as the call's single
      // argument.
      Object result = this.ref.invoke(this, $method_sameEntity_11, new Object[] { entityKey }, 6217177659109533481L);
      
      return ((Boolean)result).booleanValue();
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
    throws IllegalStateException, RemoteException
  {
    try
    {
      // Void operations discard the reply from ref.invoke; only exceptions carry information back
      // to the caller.
      this.ref.invoke(this, $method_setDescription_12, new Object[] { description }, 1187524813690193809L);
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
  
  public void setEntityKey(String entityKey)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setEntityKey_13, new Object[] { entityKey }, -926918065693531468L);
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
  
  public void setMIMEType(String type)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMIMEType_14, new Object[] { type }, 7291987573684395735L);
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
  
  public void setNameValuePairs(AttributeMapInterface nameValuePairs)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // nameValuePairs is sent as one argument, so it has to be marshallable. A MarshalException
      // raised while sending it is a RemoteException and is rethrown by the branch below.
      this.ref.invoke(this, $method_setNameValuePairs_15, new Object[] { nameValuePairs }, 3187547770986006757L);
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
