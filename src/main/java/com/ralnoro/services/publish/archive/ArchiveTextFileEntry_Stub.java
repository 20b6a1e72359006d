/*
 * Client-side RMI proxy for a remote text file entry. Each interface method forwards its call
 * through the inherited RemoteRef and passes three things: a reflected Method, the arguments boxed
 * in an Object array (null when there are none), and a long hash that names the method to the
 * server. It then casts the returned Object to the declared type. The static initializer must
 * resolve every Method field before any call can work, and if an interface no longer declares a
 * looked-up method, class initialization fails. Exceptions follow one pattern: runtime exceptions
 * and the declared checked ones pass through unchanged, while any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declaring both entry interfaces plus Remote lets the stub stand in wherever either interface is
 * expected, and being final its forwarding cannot be overridden.
 */
public final class ArchiveTextFileEntry_Stub extends RemoteStub
  implements TextFileEntryInterface, EntryInterface, Remote
{
  /**
   * Fixed serial version for the stub itself; both JVMs exchanging the stub must agree on it or
   * deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  /**
   * One reflected interface method per remote operation, filled once by the static initializer and
   * shared by all instances; each is handed to RemoteRef.invoke together with its hash so the
   * reference knows which call to make and which parameter and return types to marshal.
   */
  private static Method getDescriptionMethod;
  private static Method getEntityKeyMethod;
  private static Method getMIMETypeMethod;
  private static Method getNameMethod;
  private static Method getNameValuePairsMethod;
  private static Method getReaderMethod;
  /**
   * The three getReader fields hold different overloads: the no-argument and int variants are
   * looked up on TextFileEntryInterface, while the Object variant comes from
   * ReaderProviderInterface, so each needs its own Method and hash.
   */
  private static Method getReaderIntMethod;
  private static Method getReaderObjectMethod;
  private static Method getRemoteReaderMethod;
  private static Method getURLMethod;
  private static Method hasReaderMethod;
  private static Method isReadOnlyMethod;
  private static Method sameEntityMethod;
  private static Method setDescriptionMethod;
  private static Method setEncodingMethod;
  private static Method setEntityKeyMethod;
  private static Method setMIMETypeMethod;
  private static Method setNameValuePairsMethod;

  /**
   * Class objects cached by the static initializer; each ternary there assigns one of these on
   * first use, so within that block each class name is resolved by classForName at most once.
   */
  static Class entryInterfaceClass;
  static Class entityKeyInterfaceClass;
  static Class textFileEntryInterfaceClass;
  static Class readerProviderInterfaceClass;
  static Class objectClass;
  static Class stringClass;
  static Class attributeMapInterfaceClass;

  public String getDescription()
    throws IllegalStateException, RemoteException
  {
    try
    {
      // Null argument array because the method takes no parameters; the result arrives as Object
      // and is cast to String, so a server returning another type raises ClassCastException, which
      // passes through as a RuntimeException.
      Object result = this.ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);

      // Clause order matters: RuntimeException first so unchecked server errors such as
      // IllegalStateException propagate as is, then RemoteException for transport failures, and
      // the final Exception clause wraps anything else, since invoke is declared to throw
      // Exception.
      return ((String)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception); }
  }

  public String getEntityKey()
    throws RemoteException
  {
    try
    {
      // Unlike the other getters, this one is looked up on EntityKeyInterface, so its hash must
      // match that interface's declaration.
      Object result = this.ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);

      return ((String)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception); }
  }

  public String getMIMEType()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getMIMETypeMethod, null, -2445925738729408728L);

      return ((String)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      // TextFileEntryInterface's TransportException needs its own clause; as this clause order
      // compiles, it is neither a RuntimeException nor a RemoteException, so without the clause it
      // would be wrapped in UnexpectedException.
      throw remoteException; } catch (TransportException transportException) {
      throw transportException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception); }
  }

  public String getName()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getNameMethod, null, 6317137956467216454L);

      return ((String)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (TransportException transportException) {
      throw transportException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception); }
  }

  public AttributeMapInterface getNameValuePairs()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      // The attribute map is returned as whatever object the remote call produced, cast to
      // AttributeMapInterface with no further checks.
      Object result = this.ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);

      return ((AttributeMapInterface)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (TransportException transportException) {
      throw transportException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public Reader getReader()
    throws IOException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getReaderMethod, null, 9016322785418957894L);

      return ((Reader)result); } catch (RuntimeException runtimeException) {
      // Here a single IOException clause also covers RemoteException, which extends IOException,
      // so remote failures and server I/O errors both reach the caller unchanged.
      throw runtimeException; } catch (IOException ioException) {
      throw ioException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public Reader getReader(int arg)
    throws IOException, IllegalStateException, RemoteException
  {
    try
    {
      // The int is boxed into an Integer because invoke takes an Object array; the reference
      // marshals it according to the primitive int parameter type of the looked-up Method.
      Object result = this.ref.invoke(this, getReaderIntMethod, new Object[] { new Integer(arg) }, -3779799616375132961L);

      return ((Reader)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (IOException ioException) {
      throw ioException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public Reader getReader(Object streamId)
    throws UnmarshalException, IOException, RemoteException
  {
    try
    {
      // streamId is forwarded as is, and RMI can marshal it only if it is Serializable or a remote
      // object; a marshalling failure is a RemoteException and so passes through the IOException
      // clause.
      Object result = this.ref.invoke(this, getReaderObjectMethod, new Object[] { streamId }, 418379660721104733L);

      return ((Reader)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (IOException ioException) {
      throw ioException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public RemoteReaderInterface getRemoteReader(Object streamId)
    throws IOException, RemoteException
  {
    try
    {
      // The server supplies the returned RemoteReaderInterface; a result of any other type fails
      // the cast with ClassCastException.
      Object result = this.ref.invoke(this, getRemoteReaderMethod, new Object[] { streamId }, -6836483748060814711L);

      return ((RemoteReaderInterface)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (IOException ioException) {
      throw ioException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public String getURL()
    throws TransportException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getURLMethod, null, -1842225981409839707L);

      return ((String)result); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (TransportException transportException) {
      throw transportException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public Object hasReader()
    throws UnmarshalException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, hasReaderMethod, null, 6931516641901141889L);

      // The result is returned uncast, since the declared type is Object; an UnmarshalException
      // while decoding it is a RemoteException and leaves through the second clause.
      return result; } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public boolean isReadOnly()
    throws IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);

      // The boolean comes back boxed as Boolean; a null result would throw NullPointerException on
      // unboxing, which propagates as a RuntimeException.
      return ((Boolean)result).booleanValue(); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public boolean sameEntity(EntityKeyInterface entityKey)
    throws RemoteException
  {
    try
    {
      // The single argument is the key to compare; the initializer looked this method up with
      // EntityKeyInterface as its parameter type, so the interface's signature must match exactly.
      Object result = this.ref.invoke(this, sameEntityMethod, new Object[] { entityKey }, 6217177659109533481L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void setDescription(String description)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // For this void operation the value invoke returns is ignored, but the call still blocks
      // until the server's method returns or fails.
      this.ref.invoke(this, setDescriptionMethod, new Object[] { description }, 1187524813690193809L); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void setEncoding(String encoding)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setEncodingMethod, new Object[] { encoding }, -2130948838843344059L); } catch (RuntimeException runtimeException) {
      // A server-side IllegalStateException, for example from a closed or read-only entry, is
      // unchecked and so reaches the caller through this first clause.
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void setEntityKey(String entityKey)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The key is sent as a plain String, while sameEntity sends an EntityKeyInterface object.
      this.ref.invoke(this, setEntityKeyMethod, new Object[] { entityKey }, -926918065693531468L); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void setMIMEType(String mimeType)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setMIMETypeMethod, new Object[] { mimeType }, 7291987573684395735L); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void setNameValuePairs(AttributeMapInterface nameValuePairs)
    throws IllegalStateException, RemoteException
  {
    try
    {
      // The map travels as the only argument; RMI copies it if the implementation is Serializable
      // and passes a reference if it is an exported remote object.
      this.ref.invoke(this, setNameValuePairsMethod, new Object[] { nameValuePairs }, 3187547770986006757L); } catch (RuntimeException runtimeException) {
      throw runtimeException; } catch (RemoteException remoteException) {
      throw remoteException; } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Every forwarding method invokes through the reference supplied here.
   */
  public ArchiveTextFileEntry_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }

  /**
   * A missing class becomes a NoClassDefFoundError, an unchecked Error the static block need not
   * declare; only the message of the ClassNotFoundException is carried over.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException notFound) {
      throw new NoClassDefFoundError(notFound.getMessage());
    }
  }

  // Resolve the remote interface methods invoked through the remote reference.
  static
  {
    // Runs once at class initialization, before any instance can forward a call; the interface
    // chosen for each lookup decides which Method object and declared signature invoke receives.
    try
    {
      getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);

      getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);

      getMIMETypeMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getMIMEType", new Class[0]);

      getNameMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getName", new Class[0]);

      getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);

      getReaderMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader", new Class[0]);

      getReaderIntMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader", new Class[] { Integer.TYPE });

      // Here the parameter class is Object itself, so the lookup finds getReader(Object) on
      // ReaderProviderInterface and not the int or no-argument overloads.
      getReaderObjectMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });

      getRemoteReaderMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });

      getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);

      hasReaderMethod = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader", new Class[0]);

      isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);

      // EntityKeyInterface serves twice in this lookup, as the class searched and as the parameter
      // type, both taken from the same cached field.
      sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")) });

      // The String parameter class is cached once in stringClass and reused by the four setters
      // that take text.
      setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });

      setEncodingMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setEncoding", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });

      setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });

      setMIMETypeMethod = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setMIMEType", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });

      setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface")) });
    }
    catch (NoSuchMethodException noSuchMethod)
    {
      // Being an Error, this propagates out of class initialization unchanged, and later attempts
      // to use the class in the same JVM fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
