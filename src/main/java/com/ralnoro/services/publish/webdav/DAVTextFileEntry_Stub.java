/*
 * Client-side proxy for a text file entry held on another JVM: each public method forwards its
 * call through the RemoteRef inherited from RemoteStub. It passes ref.invoke a cached reflective
 * Method, the arguments boxed in an Object array (null when there are none) and a fixed long, then
 * casts the returned Object to the declared type. The static initializer resolves all eighteen
 * Method objects once, when the class loads, and caches the interface Class objects in static
 * fields. Runtime exceptions and the checked exceptions each method declares are rethrown
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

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

public final class DAVTextFileEntry_Stub extends RemoteStub implements TextFileEntryInterface, EntryInterface, Remote {
    /**
     * Fixes the serialized form's version, so serialized stubs stay compatible as long as this
     * value is not changed.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each Method field is written only in the static initializer and then shared by every stub
     * instance; the numeric suffix keeps the three getReader overloads apart.
     */
    private static Method $method_getDescription_0;
    private static Method $method_getEntityKey_1;
    private static Method $method_getMIMEType_2;
    private static Method $method_getName_3;
    private static Method $method_getNameValuePairs_4;
    private static Method $method_getReader_5;
    private static Method $method_getReader_6;
    private static Method $method_getReader_7;
    private static Method $method_getRemoteReader_8;
    private static Method $method_getURL_9;
    private static Method $method_hasReader_10;
    private static Method $method_isReadOnly_11;
    private static Method $method_sameEntity_12;
    private static Method $method_setDescription_13;
    private static Method $method_setEncoding_14;
    private static Method $method_setEntityKey_15;
    private static Method $method_setMIMEType_16;
    private static Method $method_setNameValuePairs_17;
    /**
     * These Class caches start out null and are filled the first time a lookup in the static
     * initializer needs them, so each class name is loaded at most once.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class textFileEntryInterfaceClass;
    static Class readerProviderInterfaceClass;
    static Class objectClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;
    
    static {
	// The lookups run in field order, and each ternary reuses a Class that an earlier line has
	// already loaded; for example, EntryInterface is loaded on the first line and reused for
	// getNameValuePairs, getURL, isReadOnly, setDescription and setNameValuePairs.
	try {
	    $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription");
	    $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");
	    $method_getMIMEType_2 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getMIMEType");
	    $method_getName_3 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getName");
	    $method_getNameValuePairs_4 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs");
	    $method_getReader_5 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader");
	    // Integer.TYPE is the primitive int class, so this finds getReader(int) and not an
	    // overload taking an Integer object.
	    $method_getReader_6 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader",
							     (new Class[] { Integer.TYPE }));
	    // The Object-argument getReader, getRemoteReader and hasReader are looked up on
	    // ReaderProviderInterface, so the Method objects passed to invoke belong to that
	    // interface.
	    $method_getReader_7 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader",
							     (new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) }));
	    $method_getRemoteReader_8 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader",
							     (new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) }));
	    $method_getURL_9 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");
	    $method_hasReader_10 = (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader");
	    $method_isReadOnly_11 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");
	    // sameEntity takes an EntityKeyInterface argument, so that Class is used both as the
	    // declaring type and as the parameter type.
	    $method_sameEntity_12 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity",
							     (new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")) }));
	    $method_setDescription_13 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription",
							     (new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) }));
	    $method_setEncoding_14 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setEncoding",
							     (new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) }));
	    $method_setEntityKey_15 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey",
							     (new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) }));
	    $method_setMIMEType_16 = (textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setMIMEType",
							     (new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) }));
	    $method_setNameValuePairs_17 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs",
							     (new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")) }));
	} catch (NoSuchMethodException e) {
	    // An Error thrown from a static initializer leaves the class unusable, and any later
	    // attempt to use it in this JVM fails with NoClassDefFoundError.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * The RemoteRef is stored by RemoteStub as the protected field ref, and every method below
     * sends its call through it.
     */
    public DAVTextFileEntry_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error, so that lookups inside the static
     * initializer need no catch for it; the Error passes out of the initializer because that block
     * only catches NoSuchMethodException.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
    
    /**
     * Every remote method follows this template: it makes one invoke call, casts the result, then
     * applies the three-way catch order that sorts out which exceptions reach the caller
     * unchanged.
     */
    public String getDescription()
	throws IllegalStateException, RemoteException {
	try {
	    // With no arguments, null is passed instead of an empty array; the long value is the
	    // method hash that RemoteRef.invoke takes together with the Method.
	    Object object = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
	    return (String) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    // Reached only for a checked exception that this method does not declare, which is wrapped
	    // so that the throws clause still holds.
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getEntityKey() throws RemoteException {
	try {
	    Object object = ref.invoke(this, $method_getEntityKey_1,
				       null, -4451258846044427579L);
	    return (String) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * Unlike getDescription, this method declares TransportException, so it gets its own catch and
     * passes through unwrapped.
     */
    public String getMIMEType()
	throws TransportException, IllegalStateException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_getMIMEType_2,
				       null, -2445925738729408728L);
	    return (String) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (TransportException transportexception) {
	    throw transportexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public String getName()
	throws TransportException, IllegalStateException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_getName_3, null, 6317137956467216454L);
	    return (String) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (TransportException transportexception) {
	    throw transportexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The attribute map comes back as whatever object invoke returns, cast to
     * AttributeMapInterface.
     */
    public AttributeMapInterface getNameValuePairs()
	throws TransportException, IllegalStateException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_getNameValuePairs_4, null, -7383153850686064002L);
	    return (AttributeMapInterface) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (TransportException transportexception) {
	    throw transportexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The reader methods catch IOException and not RemoteException, but RemoteException is a
     * subclass of IOException, so remote failures still pass through unchanged.
     */
    public Reader getReader()
	throws IOException, IllegalStateException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_getReader_5, null, 9016322785418957894L);
	    return (Reader) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (IOException ioexception) {
	    throw ioexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The int is boxed into an Integer because invoke only accepts an Object array; the method was
     * found with Integer.TYPE, so the value is unboxed back to int on the remote side.
     */
    public Reader getReader(int maxLineLength)
	throws IOException, IllegalStateException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_getReader_6,
				       (new Object[] { new Integer(maxLineLength) }), -3779799616375132961L);
	    return (Reader) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (IOException ioexception) {
	    throw ioexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The streamId is sent as the only argument, so it must be something RMI can marshal; a
     * failure to marshal shows up as a RemoteException, which the IOException catch rethrows.
     */
    public Reader getReader(Object streamId)
	throws UnmarshalException, IOException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getReader_7,
				   (new Object[] { streamId }), 418379660721104733L);
	    return (Reader) result;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (IOException ioexception) {
	    throw ioexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * Only the cast differs from getReader(Object); the result is typed as RemoteReaderInterface
     * rather than Reader.
     */
    public RemoteReaderInterface getRemoteReader(Object streamId)
	throws IOException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRemoteReader_8,
				   (new Object[] { streamId }), -6836483748060814711L);
	    return (RemoteReaderInterface) result;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (IOException ioexception) {
	    throw ioexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public String getURL()
	throws TransportException, IllegalStateException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_getURL_9,
				       null, -1842225981409839707L);
	    return (String) object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (TransportException transportexception) {
	    throw transportexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The result is returned uncast as a plain Object, so the caller sees exactly what the remote
     * side sent back.
     */
    public Object hasReader() throws UnmarshalException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_hasReader_10,
				       null, 6931516641901141889L);
	    return object;
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The remote result is a Boolean that is unboxed here, and a null result would throw
     * NullPointerException, which the RuntimeException catch rethrows.
     */
    public boolean isReadOnly()
	throws IllegalStateException, RemoteException {
	try {
	    Object object = ref.invoke(this, $method_isReadOnly_11,
				       null, 5137299548233823251L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The other entity is passed as the only argument and the answer is unboxed from a Boolean, as
     * in isReadOnly.
     */
    public boolean sameEntity(EntityKeyInterface otherEntity)
	throws RemoteException {
	try {
	    Object object = ref.invoke(this, $method_sameEntity_12,
				       (new Object[] { otherEntity }), 6217177659109533481L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The setters ignore the value that invoke returns; checks on the remote side, such as an
     * IllegalStateException for a read-only or closed entry, come back as exceptions.
     */
    public void setDescription(String description)
	throws IllegalStateException, RemoteException {
	try {
	    ref.invoke(this, $method_setDescription_13, (new Object[] { description }), 1187524813690193809L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The encoding name is sent as given, including null, and is not checked on this side.
     */
    public void setEncoding(String encoding)
	throws IllegalStateException, RemoteException {
	try {
	    ref.invoke(this, $method_setEncoding_14, (new Object[] { encoding }), -2130948838843344059L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    public void setEntityKey(String entityKey)
	throws IllegalStateException, RemoteException {
	try {
	    ref.invoke(this, $method_setEntityKey_15, (new Object[] { entityKey }), -926918065693531468L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * As with setEncoding, the MIME type string is forwarded unchanged and any read-only check
     * happens on the remote side.
     */
    public void setMIMEType(String mimeType)
	throws IllegalStateException, RemoteException {
	try {
	    ref.invoke(this, $method_setMIMEType_16, (new Object[] { mimeType }), 7291987573684395735L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
    
    /**
     * The attribute map is sent as the only argument and must be something RMI can marshal.
     */
    public void setNameValuePairs(AttributeMapInterface nameValuePairs)
	throws IllegalStateException, RemoteException {
	try {
	    ref.invoke(this, $method_setNameValuePairs_17,
		       (new Object[] { nameValuePairs }), 3187547770986006757L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	}
    }
}
