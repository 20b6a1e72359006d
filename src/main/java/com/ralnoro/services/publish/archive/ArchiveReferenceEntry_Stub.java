/*
 * Client-side RMI proxy for a remote archive reference entry: every interface method forwards its
 * call through the inherited RemoteRef to the remote object and returns the result cast to the
 * declared type. The static initializer resolves one reflective Method per operation when the
 * class loads. Every call passes its Method, its arguments and a fixed long to ref.invoke, and
 * both sides must agree on these for the call to reach the right server method. Each method
 * rethrows runtime, remote and declared checked exceptions unchanged and wraps any other checked
 * exception in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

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

public final class ArchiveReferenceEntry_Stub
  extends RemoteStub
  implements ReferenceEntryInterface, EntryInterface, Remote
{
  /**
   * Fixed so that serialized stub instances keep matching this class across builds instead of
   * relying on a computed identifier.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Method handles shared by all instances; they are written only in the static initializer and
   * read on every remote call, so a call never pays for reflection.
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
  
  /**
   * Lazily filled caches of interface classes, non-private so the initializer expressions can test
   * and assign them; inside the static block each name is resolved through classForName at most
   * once.
   */
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class referenceEntryInterfaceClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;
  
  static
  {
    try
    {
      // Each lookup uses the cached Class if already set and otherwise resolves and stores it;
      // entryInterfaceClass is resolved here and reused by the getNameValuePairs, getURL,
      // isReadOnly, setDescription and setNameValuePairs lookups.
      $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
      $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getNameValuePairs_2 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
      $method_getReference_3 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReference", new Class[0]);
      $method_getReferenceType_4 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReferenceType", new Class[0]);
      $method_getURL_5 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
      $method_isReadOnly_6 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
      // sameEntity is looked up with exactly one EntityKeyInterface parameter, so the invoked
      // method must declare that parameter type; the parameter class comes from the cache already
      // filled on the line above.
      $method_sameEntity_7 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))});
      // Setter lookups also need the parameter class; stringClass is resolved here on first use
      // and reused by the setEntityKey, setReference and setReferenceType lookups.
      $method_setDescription_8 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      $method_setEntityKey_9 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { stringClass !=null ? stringClass : (stringClass = classForName("java.lang.String"))});
      $method_setNameValuePairs_10 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"))});
      $method_setReference_11 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReference", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      $method_setReferenceType_12 = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReferenceType", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
    }
    catch (NoSuchMethodException nsmex)
    {
      // A missing method becomes an Error thrown from class initialization, so the stub class
      // cannot be used at all rather than failing later on one call.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The RemoteRef is kept by RemoteStub and read through the inherited ref field; every method
   * below sends its call through it.
   */
  public ArchiveReferenceEntry_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Turns the checked ClassNotFoundException into an Error because a static initializer may not
   * throw checked exceptions; only the message is carried over.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  
  public String getDescription()
    throws IllegalStateException, RemoteException
  {
    try
    {
      // Null arguments mean a no-argument call; the long is the per-method hash that
      // RemoteRef.invoke uses to identify the operation, and it is passed through unchanged.
      Object result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
      // The cast assumes the remote side returned a String; any other type raises
      // ClassCastException, which the RuntimeException clause rethrows.
      return (String)result;
    }
    catch (RuntimeException e)
    {
      // RuntimeException and RemoteException must be caught before the general Exception clause so
      // they reach the caller unwrapped.
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Only checked exceptions that the method does not declare end up here, wrapped so they
      // still fit the RemoteException signature.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEntityKey()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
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
  
  public AttributeMapInterface getNameValuePairs()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getNameValuePairs_2, null, -7383153850686064002L);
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
      // TransportException is declared by this method, so it is rethrown as is instead of being
      // wrapped like other checked exceptions.
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getReference()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getReference_3, null, -5429551759110385422L);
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
  
  public String getReferenceType()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getReferenceType_4, null, 2594012724767808510L);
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
  
  public String getURL()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getURL_5, null, -1842225981409839707L);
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
  
  public boolean isReadOnly()
    throws IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_isReadOnly_6, null, 5137299548233823251L);
      // The Boolean result is auto-unboxed; a null result would raise NullPointerException inside
      // the try, which the RuntimeException clause rethrows.
      return (Boolean)result;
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
  
  public boolean sameEntity(EntityKeyInterface other)
    throws RemoteException
  {
    try
    {
      // The single argument goes in an Object array in declaration order and is marshalled to the
      // remote side with the call.
      Object result = ref.invoke(this, $method_sameEntity_7, new Object[]{ other }, 6217177659109533481L);
      return (Boolean)result;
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
      // Setters ignore the invoke result, since the remote method returns void.
      ref.invoke(this, $method_setDescription_8, new Object[]{ description }, 1187524813690193809L);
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
      ref.invoke(this, $method_setEntityKey_9, new Object[]{ entityKey }, -926918065693531468L);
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
      ref.invoke(this, $method_setNameValuePairs_10, new Object[]{nameValuePairs}, 3187547770986006757L);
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
  
  public void setReference(String reference)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setReference_11, new Object[]{ reference }, 8464964750125105446L);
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
  
  public void setReferenceType(String referenceType)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setReferenceType_12, new Object[]{ referenceType }, 7964840267717800818L);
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
