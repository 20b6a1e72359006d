/*
 * Client-side RMI stub for a library member entry: each interface method forwards its call through
 * the inherited RemoteRef to the remote object. With each call it passes a cached reflective
 * Method, the arguments and a fixed method hash. The static initializer resolves all twelve Method
 * objects once, loading each interface class by name through loadClass and caching it in the
 * package-level Class fields so later lookups reuse it. Results come back as Object and are cast,
 * or unboxed for int and boolean. Every method rethrows runtime and remote exceptions unchanged
 * and wraps any other undeclared checked exception in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final and built on RemoteStub, so an instance exists only around a RemoteRef and inherits
 * equality and hashing based on that ref from RemoteObject.
 */
public final class ArchiveLibraryMemberEntry_Stub
    extends RemoteStub
    implements LibraryMemberEntryInterface, EntryInterface, Remote
{
    /**
     * Fixed serialization version; changing it breaks deserialization of this stub by peers that
     * still use the old value.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflective handles for the remote methods, one per method, set once in the static
     * initializer and passed to RemoteRef.invoke to name each call.
     */
    private static Method $method_getDescription_0;
    private static Method $method_getEntityKey_1;
    private static Method $method_getLibraryMemberType_2;
    private static Method $method_getLibraryName_3;
    private static Method $method_getMemberName_4;
    private static Method $method_getNameValuePairs_5;
    private static Method $method_getURL_6;
    private static Method $method_isReadOnly_7;
    private static Method $method_sameEntity_8;
    private static Method $method_setDescription_9;
    private static Method $method_setEntityKey_10;
    private static Method $method_setNameValuePairs_11;

    /**
     * Lazily filled cache of interface and parameter classes used while building the Method
     * handles; each is null until its first lookup, after which the ternaries reuse it instead of
     * calling loadClass again.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class libraryMemberEntryInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;

    static {
	// Any NoSuchMethodException here means an interface has no method with the expected name and
	// parameter types, and it aborts class initialization, so the stub class cannot be used at
	// all.
	try {
	    // An empty parameter array selects the no-argument getDescription.
	    $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[] {});
	    $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass :  (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {});
	    // The three library-member methods are looked up on LibraryMemberEntryInterface, the
	    // others on EntryInterface or EntityKeyInterface.
	    $method_getLibraryMemberType_2 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new Class[] {});
	    $method_getLibraryName_3 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new Class[] {});
	    $method_getMemberName_4 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new Class[] {});
	    $method_getNameValuePairs_5 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[] {});
	    $method_getURL_6 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[] {});
	    $method_isReadOnly_7 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[] {});
	    // sameEntity takes an EntityKeyInterface argument, so the same cached class serves both as
	    // the type searched and as the parameter type of the lookup.
	    $method_sameEntity_8 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))});
	    // String is loaded by name too, through the same cached loadClass path as the interfaces.
	    $method_setDescription_9 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    $method_setEntityKey_10 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    $method_setNameValuePairs_11 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {(attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")))});
	} catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves the static initializer as it is rather than
	    // being wrapped in ExceptionInInitializerError.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    /** Constructs a remote object reference stub from the given remote ref. */
    public ArchiveLibraryMemberEntry_Stub(RemoteRef ref) {
	// Every method below calls invoke on this ref, so a null ref makes every call fail with
	// NullPointerException.
	super(ref);
    }

    /**
     * Resolves a class with Class.forName and turns a missing class into NoClassDefFoundError, an
     * unchecked error, so the static initializer's expressions can call this without catching
     * ClassNotFoundException.
     */
    static Class loadClass(String className)
    {
	try
	{
	    return Class.forName(className);
	}
	catch (ClassNotFoundException cnfe)
	{
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }



    public java.lang.String getDescription() throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // No arguments are sent, so null stands for the argument array; the long is the method
	    // hash the server side uses to select the method to run.
	    Object $result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    // Runtime exceptions, IllegalStateException among them, pass through unchanged because
	    // this catch comes before the general Exception catch.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other checked exception is not declared by this method, so it is wrapped in
	    // UnexpectedException with the original as its cause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public java.lang.String getEntityKey() throws java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public int getLibraryMemberType() throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getLibraryMemberType_2, null, 5192847552640330849L);
	    // An int result arrives boxed as Integer and is unboxed here.
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public java.lang.String getLibraryName() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // This method declares TransportException, so that checked exception gets its own rethrow
	    // ahead of the catch-all instead of being wrapped.
	    Object $result = ref.invoke(this, $method_getLibraryName_3, null, -7249727394235152327L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public java.lang.String getMemberName() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // Like getLibraryName, this declares TransportException and rethrows it as it is.
	    Object $result = ref.invoke(this, $method_getMemberName_4, null, -7636355349740143622L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public com.ralnoro.services.util.AttributeMapInterface getNameValuePairs() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // The returned attribute map is only cast on this side; the same three-way exception
	    // handling as getLibraryName follows.
	    Object $result = ref.invoke(this, $method_getNameValuePairs_5, null, -7383153850686064002L);
	    return ((com.ralnoro.services.util.AttributeMapInterface) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public java.lang.String getURL() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // The URL is computed on the server; this side only casts the String result.
	    Object $result = ref.invoke(this, $method_getURL_6, null, -1842225981409839707L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public boolean isReadOnly() throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isReadOnly_7, null, 5137299548233823251L);
	    // A boolean result arrives boxed as Boolean and is unboxed here.
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface $param_EntityKeyInterface_1) throws java.rmi.RemoteException {
	try {
	    // The single argument travels in a one-element array and is marshalled to the server, so
	    // it must be serializable or a remote object for the call to succeed.
	    Object $result = ref.invoke(this, $method_sameEntity_8, new java.lang.Object[] {$param_EntityKeyInterface_1}, 6217177659109533481L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public void setDescription(java.lang.String $param_String_1) throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // Setters return nothing, so the invoke result is ignored; the new value takes effect only
	    // on the remote entry.
	    ref.invoke(this, $method_setDescription_9, new java.lang.Object[] {$param_String_1}, 1187524813690193809L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public void setEntityKey(java.lang.String $param_String_1) throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // Same pattern as setDescription: one String argument, no result.
	    ref.invoke(this, $method_setEntityKey_10, new java.lang.Object[] {$param_String_1}, -926918065693531468L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }



    public void setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface $param_AttributeMapInterface_1) throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // The attribute map argument is marshalled like the sameEntity argument, so it must be
	    // serializable or remote.
	    ref.invoke(this, $method_setNameValuePairs_11, new java.lang.Object[] {$param_AttributeMapInterface_1}, 3187547770986006757L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }


}
