/*
 * Forwards each call on a viewer entry to a remote object through java.rmi, so client code can use
 * the entry interfaces as if the object were local. A static initializer looks up one reflective
 * Method per remote operation when the class loads. Each stub method then passes that Method, its
 * arguments and a fixed long to the RemoteRef given to the constructor. The returned Object is
 * cast or unboxed to the declared type. Runtime and declared checked exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException. Instances hold no
 * state of their own beyond the inherited ref; the Method and Class fields are static and shared
 * by all of them.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for a remote viewer entry.
 */
public final class RequesterViewerEntry_Stub
    extends RemoteStub
    implements ViewerEntryInterface, EntryInterface, Remote
{
    /**
     * Java serialization compares this value when a stub is read back, and a peer whose copy of
     * the class declares a different value rejects the stream with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Only the static initializer below assigns these fields; afterwards each is read by its
     * matching stub method. The numeric suffix keeps the two getInputStream and two getReader
     * overloads apart.
     */
    private static java.lang.reflect.Method $method_getDescription_0;
    private static java.lang.reflect.Method $method_getEncoding_1;
    private static java.lang.reflect.Method $method_getEntityKey_2;
    private static java.lang.reflect.Method $method_getInputStream_3;
    /**
     * Holds the one-argument getInputStream; the no-argument form is kept in the field just above
     * and names a different remote operation.
     */
    private static java.lang.reflect.Method $method_getInputStream_4;
    private static java.lang.reflect.Method $method_getMIMEType_5;
    private static java.lang.reflect.Method $method_getName_6;
    private static java.lang.reflect.Method $method_getNameValuePairs_7;
    private static java.lang.reflect.Method $method_getReader_8;
    /**
     * Holds the one-argument getReader, which is separate from the no-argument getReader in the
     * field above.
     */
    private static java.lang.reflect.Method $method_getReader_9;
    private static java.lang.reflect.Method $method_getRemoteInputStream_10;
    private static java.lang.reflect.Method $method_getRemoteReader_11;
    private static java.lang.reflect.Method $method_getURL_12;
    private static java.lang.reflect.Method $method_getViewerType_13;
    private static java.lang.reflect.Method $method_hasInputStream_14;
    private static java.lang.reflect.Method $method_hasReader_15;
    private static java.lang.reflect.Method $method_isReadOnly_16;
    private static java.lang.reflect.Method $method_sameEntity_17;
    private static java.lang.reflect.Method $method_setDescription_18;
    private static java.lang.reflect.Method $method_setEncoding_19;
    private static java.lang.reflect.Method $method_setEntityKey_20;
    private static java.lang.reflect.Method $method_setMIMEType_21;
    private static java.lang.reflect.Method $method_setNameValuePairs_22;
    
    // Class variables:
    static java.lang.Class entryInterfaceClass;
    /**
     * These Class objects stay null until the static block first needs each one; it then loads the
     * class by name once and reuses it for every later lookup.
     */
    static java.lang.Class viewerEntryInterfaceClass;
    static java.lang.Class entityKeyInterfaceClass;
    static java.lang.Class inputStreamProviderInterfaceClass;
    /**
     * objectClass and stringClass are used only as parameter types, so getMethod can pick the
     * right overload by exact signature.
     */
    static java.lang.Class objectClass;
    static java.lang.Class readerProviderInterfaceClass;
    static java.lang.Class stringClass;
    static java.lang.Class attributeMapInterfaceClass;
    
    static {
	// Each lookup takes the declaring interface from its cache field if it is already set, or
	// loads it and stores it in the same expression. It then asks getMethod for the public method
	// with exactly these parameter types. An empty Class array selects the no-argument overload.
	try {
	    // Loading EntryInterface here also fills entryInterfaceClass for the later
	    // getNameValuePairs, getURL, isReadOnly, setDescription and setNameValuePairs lookups.
	    $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new java.lang.Class[] {});
	    // The first ViewerEntryInterface lookup loads and caches that interface; the next five
	    // uses of it below reuse the cached Class.
	    $method_getEncoding_1 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getEncoding", new java.lang.Class[] {});
	    $method_getEntityKey_2 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new java.lang.Class[] {});
	    $method_getInputStream_3 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getInputStream", new java.lang.Class[] {});
	    // Resolved on InputStreamProviderInterface with a single Object parameter, so it is a
	    // different Method from the no-argument getInputStream on ViewerEntryInterface just
	    // before. This is also the first point where java.lang.Object is loaded into objectClass.
	    $method_getInputStream_4 = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
	    $method_getMIMEType_5 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getMIMEType", new java.lang.Class[] {});
	    $method_getName_6 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getName", new java.lang.Class[] {});
	    $method_getNameValuePairs_7 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new java.lang.Class[] {});
	    $method_getReader_8 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getReader", new java.lang.Class[] {});
	    // The one-argument getReader is looked up on ReaderProviderInterface; objectClass is
	    // already set at this point, so only the interface itself is loaded here.
	    $method_getReader_9 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
	    // getRemoteInputStream takes the same single Object parameter and reuses both cached
	    // classes from the getInputStream lookup.
	    $method_getRemoteInputStream_10 = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
	    $method_getRemoteReader_11 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
	    $method_getURL_12 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new java.lang.Class[] {});
	    $method_getViewerType_13 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getViewerType", new java.lang.Class[] {});
	    // The no-argument hasInputStream on InputStreamProviderInterface needs no parameter
	    // classes.
	    $method_hasInputStream_14 = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream", new java.lang.Class[] {});
	    $method_hasReader_15 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader", new java.lang.Class[] {});
	    $method_isReadOnly_16 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new java.lang.Class[] {});
	    // sameEntity takes an EntityKeyInterface, so its parameter type is the same cached Class
	    // it is declared on.
	    $method_sameEntity_17 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new java.lang.Class[] {entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))});
	    // This is the first String parameter, so java.lang.String is loaded here and cached in
	    // stringClass for the three setters that follow.
	    $method_setDescription_18 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
	    $method_setEncoding_19 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setEncoding", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
	    $method_setEntityKey_20 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
	    $method_setMIMEType_21 = (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setMIMEType", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
	    // setNameValuePairs is the only user of attributeMapInterfaceClass, which is loaded here
	    // for its parameter type.
	    $method_setNameValuePairs_22 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new java.lang.Class[] {attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"))});
	} catch (java.lang.NoSuchMethodException e) {
	    // Throwing an Error from the static block makes class initialization fail. The JVM
	    // rethrows it as is, and later attempts to use the class get NoClassDefFoundError, so no
	    // stub with unresolved Method fields is ever created.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    
    /**
     * Constructor for remote objects.
     */
    public RequesterViewerEntry_Stub(RemoteRef ref) {
	// RemoteStub stores the ref in the protected field ref, and every stub method below calls
	// invoke on it.
	super(ref);
    }
    
    /**
     * Class.forName resolves the name through this class's loader and initializes the class it
     * finds.
     */
    static java.lang.Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // The static initializer declares no checked exceptions, so ClassNotFoundException is
	    // turned into NoClassDefFoundError, which can escape it and stop initialization.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.EntryInterface#getDescription
     */
    public String getDescription()
	throws IllegalStateException, RemoteException
    {
	try {
	    // A null argument array marks a call without parameters. Per RemoteRef.invoke, the long is
	    // the method hash that identifies the operation to the remote side, so it must agree with
	    // the server's value for getDescription.
	    Object $result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
	    // A null result casts to null. Any other non-String result fails with ClassCastException
	    // inside the try, and the first catch rethrows it unchanged.
	    return ((String) $result);
	} catch (RuntimeException e) {
	    // RuntimeException is caught first, so the declared IllegalStateException and other
	    // unchecked failures reach the caller as they are instead of falling into the final
	    // wrapping clause.
	    throw e;
	} catch (RemoteException e) {
	    // Failures while sending, receiving or unmarshalling come out of invoke as RemoteException
	    // and pass through unchanged.
	    throw e;
	} catch (Exception e) {
	    // Only checked exceptions outside the throws clause reach this point. UnexpectedException
	    // is itself a RemoteException, so callers still see only the declared types.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#getEncoding
     */
    public String getEncoding()
	throws TransportException, RemoteException
    {
	try {
	    // getEncoding takes no arguments and has its own hash, so it uses the same null-array call
	    // pattern as getDescription.
	    Object $result = ref.invoke(this, $method_getEncoding_1, null, -5214297950019104222L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TransportException e) {
	    // The compiler accepts this clause after the RemoteException one, so TransportException is
	    // not a subclass of RemoteException. It needs its own clause here, or it would be wrapped
	    // in UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.entities.EntityKeyInterface#getEntityKey
     */
    public String getEntityKey()
	throws RemoteException
    {
	try {
	    // The entity key comes back as a String from the remote side.
	    Object $result = ref.invoke(this, $method_getEntityKey_2, null, -4451258846044427579L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#getInputStream
     */
    public InputStream getInputStream()
	throws IOException, IllegalStateException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInputStream_3, null, -6796966186260264682L);
	    // Whatever the remote side returns must cast to InputStream here; a mismatch shows up as
	    // ClassCastException through the RuntimeException clause.
	    return ((InputStream) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    // RemoteException extends IOException, so this single clause passes through both declared
	    // checked types.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.io.InputStreamProviderInterface#getInputStream
     */
    public InputStream getInputStream(Object $param_Object_1)
	throws UnmarshalException, IOException, RemoteException
    {
	try {
	    // The single Object argument goes in a one-element array. This overload uses its own
	    // Method and hash, so it reaches a different remote operation from the no-argument
	    // getInputStream.
	    Object $result = ref.invoke(this, $method_getInputStream_4, new java.lang.Object[] {$param_Object_1}, 5129103654408773948L);
	    return ((InputStream) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    // UnmarshalException in the throws clause is a RemoteException and therefore an
	    // IOException, so this clause passes it through as well.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#getMIMEType
     */
    public String getMIMEType()
	throws TransportException, RemoteException
    {
	try {
	    // Like getEncoding, the MIME type is read remotely with no arguments, and
	    // TransportException has its own pass-through clause below.
	    Object $result = ref.invoke(this, $method_getMIMEType_5, null, -2445925738729408728L);
	    return ((String) $result);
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
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#getName
     */
    public String getName()
	throws TransportException, RemoteException
    {
	try {
	    // The name is fetched with no arguments; the catch order matches getMIMEType.
	    Object $result = ref.invoke(this, $method_getName_6, null, 6317137956467216454L);
	    return ((String) $result);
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
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.EntryInterface#getNameValuePairs
     */
    public AttributeMapInterface getNameValuePairs()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    // The result must be an AttributeMapInterface on this side, or the cast in the next step
	    // throws ClassCastException.
	    Object $result = ref.invoke(this, $method_getNameValuePairs_7, null, -7383153850686064002L);
	    return ((AttributeMapInterface) $result);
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
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#getReader
     */
    public Reader getReader()
	throws IOException, IllegalStateException, RemoteException
    {
	try {
	    // The no-argument getReader uses the ViewerEntryInterface Method; its IOException clause
	    // also covers RemoteException.
	    Object $result = ref.invoke(this, $method_getReader_8, null, 9016322785418957894L);
	    return ((Reader) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.io.ReaderProviderInterface#getReader
     */
    public Reader getReader(Object $param_Object_1)
	throws UnmarshalException, IOException, RemoteException
    {
	try {
	    // Unlike the no-argument form, the Object argument is sent along with the call and the
	    // ReaderProviderInterface Method is used.
	    Object $result = ref.invoke(this, $method_getReader_9, new java.lang.Object[] {$param_Object_1}, 418379660721104733L);
	    return ((Reader) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.io.InputStreamProviderInterface#getRemoteInputStream
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object $param_Object_1)
	throws IOException, RemoteException
    {
	try {
	    // The result is cast to RemoteInputStreamInterface rather than InputStream, so callers get
	    // the remote stream type declared by the provider interface.
	    Object $result = ref.invoke(this, $method_getRemoteInputStream_10, new java.lang.Object[] {$param_Object_1}, -6445762764629374622L);
	    return ((RemoteInputStreamInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.io.ReaderProviderInterface#getRemoteReader
     */
    public RemoteReaderInterface getRemoteReader(Object $param_Object_1)
	throws IOException, RemoteException
    {
	try {
	    // This mirrors getRemoteInputStream, with the result cast to RemoteReaderInterface.
	    Object $result = ref.invoke(this, $method_getRemoteReader_11, new java.lang.Object[] {$param_Object_1}, -6836483748060814711L);
	    return ((RemoteReaderInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.EntryInterface#getURL
     */
    public String getURL()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    // The URL comes back as a String; TransportException passes through in its own clause, as
	    // in the other EntryInterface getters.
	    Object $result = ref.invoke(this, $method_getURL_12, null, -1842225981409839707L);
	    return ((String) $result);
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
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#getViewerType
     */
    public int getViewerType()
	throws TransportException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getViewerType_13, null, -5693539419322214585L);
	    // A primitive result arrives boxed, and an Integer is expected here. A null result would
	    // throw NullPointerException on intValue, which the RuntimeException clause rethrows.
	    return ((Integer) $result).intValue();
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
     * Stub method for remote object.
     * @see com.ralnoro.io.InputStreamProviderInterface#hasInputStream
     */
    public Object hasInputStream()
	throws UnmarshalException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_hasInputStream_14, null, -2985889011031041763L);
	    // The result is returned as the raw Object with no cast, so whatever value the remote side
	    // sends reaches the caller unchanged.
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.io.ReaderProviderInterface#hasReader
     */
    public Object hasReader()
	throws UnmarshalException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_hasReader_15, null, 6931516641901141889L);
	    // As with hasInputStream, the Object result is handed back without any cast or unboxing.
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.EntryInterface#isReadOnly
     */
    public boolean isReadOnly()
	throws IllegalStateException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isReadOnly_16, null, 5137299548233823251L);
	    // The boolean arrives as a Boolean and is unboxed. A null or non-Boolean result fails as a
	    // RuntimeException, which is rethrown.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.entities.EntityKeyInterface#sameEntity
     */
    public boolean sameEntity(EntityKeyInterface $param_EntityKeyInterface_1)
	throws RemoteException
    {
	try {
	    // The key is sent as the call's only argument, so the comparison runs in the remote
	    // entry's sameEntity, not in this stub.
	    Object $result = ref.invoke(this, $method_sameEntity_17, new java.lang.Object[] {$param_EntityKeyInterface_1}, 6217177659109533481L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.EntryInterface#setDescription
     */
    public void setDescription(String $param_String_1)
	throws IllegalStateException, RemoteException
    {
	try {
	    // A void operation ignores the value invoke returns. The call still blocks until the
	    // remote side replies or fails.
	    ref.invoke(this, $method_setDescription_18, new java.lang.Object[] {$param_String_1}, 1187524813690193809L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#setEncoding
     */
    public void setEncoding(String $param_String_1)
	throws IllegalStateException, RemoteException
    {
	try {
	    // The encoding string is the only argument. As with setDescription, nothing is returned,
	    // and IllegalStateException passes through the RuntimeException clause.
	    ref.invoke(this, $method_setEncoding_19, new java.lang.Object[] {$param_String_1}, -2130948838843344059L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.entities.EntityKeyInterface#setEntityKey
     */
    public void setEntityKey(String $param_String_1)
	throws IllegalStateException, RemoteException
    {
	try {
	    // The new key string is sent to the remote entry; this stub keeps no copy of it.
	    ref.invoke(this, $method_setEntityKey_20, new java.lang.Object[] {$param_String_1}, -926918065693531468L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.ViewerEntryInterface#setMIMEType
     */
    public void setMIMEType(String $param_String_1)
	throws IllegalStateException, RemoteException
    {
	try {
	    // The MIME type travels as the single argument, with the same exception handling as the
	    // other setters.
	    ref.invoke(this, $method_setMIMEType_21, new java.lang.Object[] {$param_String_1}, 7291987573684395735L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Stub method for remote object.
     * @see com.ralnoro.services.publish.EntryInterface#setNameValuePairs
     */
    public void setNameValuePairs(AttributeMapInterface $param_AttributeMapInterface_1)
	throws IllegalStateException, RemoteException
    {
	try {
	    // The map is sent as the call's only argument, typed by the AttributeMapInterface
	    // parameter resolved in the static block.
	    ref.invoke(this, $method_setNameValuePairs_22, new java.lang.Object[] {$param_AttributeMapInterface_1}, 3187547770986006757L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
