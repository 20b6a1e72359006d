/*
 * Client-side RMI stub for a library member entry. Each interface method forwards its call through
 * RemoteRef.invoke, passing this stub, a java.lang.reflect.Method looked up once in the static
 * initializer, the arguments packed into an Object array, and a fixed long method hash. The
 * returned Object is cast or unboxed to the declared return type. Exceptions follow one pattern:
 * RuntimeException and RemoteException, plus TransportException where the method declares it, pass
 * through unchanged. Any other checked exception is wrapped in UnexpectedException. The class
 * objects used for the lookups are loaded lazily and cached in static fields.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RequesterLibraryMemberEntry_Stub
    extends RemoteStub
    implements LibraryMemberEntryInterface, EntryInterface, Remote
{
    /**
     * RemoteStub is serializable, so stub instances carry this fixed version number.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * There is one Method per remote method, numbered in the order they are resolved in the static
     * block. Each one identifies its operation in the invoke calls below.
     */
    private static java.lang.reflect.Method $method_getDescription_0;
    
    private static java.lang.reflect.Method $method_getEntityKey_1;
    
    private static java.lang.reflect.Method $method_getLibraryMemberType_2;
    
    private static java.lang.reflect.Method $method_getLibraryName_3;
    
    private static java.lang.reflect.Method $method_getMemberName_4;
    
    private static java.lang.reflect.Method $method_getNameValuePairs_5;
    
    private static java.lang.reflect.Method $method_getURL_6;
    
    private static java.lang.reflect.Method $method_isReadOnly_7;
    
    private static java.lang.reflect.Method $method_sameEntity_8;
    
    private static java.lang.reflect.Method $method_setDescription_9;
    
    private static java.lang.reflect.Method $method_setEntityKey_10;
    
    private static java.lang.reflect.Method $method_setNameValuePairs_11;
    
    /**
     * Class objects are cached on first load, so each interface is loaded by name only once,
     * however many lookups reuse it.
     */
    static Class entryInterfaceClass;
    
    static Class entityKeyInterfaceClass;
    
    static Class libraryMemberEntryInterfaceClass;
    
    static Class stringClass;
    
    static Class attributeMapInterfaceClass;
    
    static {
        try {
            // Each lookup uses the cached class or loads and caches it inline. getEntityKey and
            // sameEntity are looked up on EntityKeyInterface, the description, URL and name-value
            // methods on EntryInterface, and the library member methods on
            // LibraryMemberEntryInterface.
            $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new java.lang.Class[] {});
            $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new java.lang.Class[] {});
            $method_getLibraryMemberType_2 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new java.lang.Class[] {});
            $method_getLibraryName_3 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new java.lang.Class[] {});
            $method_getMemberName_4 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new java.lang.Class[] {});
            $method_getNameValuePairs_5 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new java.lang.Class[] {});
            $method_getURL_6 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new java.lang.Class[] {});
            $method_isReadOnly_7 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new java.lang.Class[] {});
            // Parameter types must match the declared signature exactly, here EntityKeyInterface
            // itself, or getMethod throws NoSuchMethodException.
            $method_sameEntity_8 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new java.lang.Class[] {(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))});
            $method_setDescription_9 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new java.lang.Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setEntityKey_10 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new java.lang.Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
            $method_setNameValuePairs_11 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new java.lang.Class[] {(attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")))});
        } catch (java.lang.NoSuchMethodException e) {
            // A missing method makes static initialization fail with NoSuchMethodError, so the
            // stub class cannot be used at all.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public RequesterLibraryMemberEntry_Stub(RemoteRef ref) {
        // The RemoteRef carries the link to the remote object, and every invoke call below goes
        // through it.
        super(ref);
    }
    
    static Class loadClass(String className) {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            // Only the message is kept here, unlike the entry classes' loaders, which attach the
            // exception as its cause.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
    
    // methods from remote interfaces
    
    // implementation of getDescription()
    public String getDescription()
        throws IllegalStateException, java.rmi.RemoteException
    {
        // The catch order matters: RuntimeException and RemoteException are caught before the
        // general Exception clause, so they are rethrown rather than wrapped.
        try {
            // No-argument methods pass null instead of an empty array. The result is cast to
            // String, so a null remote result comes back as null.
            Object $result =  ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
            return ((String)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Any other checked exception is not declared by this method, so it is wrapped in
            // UnexpectedException, which is itself a RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getEntityKey()
    public String getEntityKey()
        throws java.rmi.RemoteException
    {
        try {
            Object $result =  ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
            return ((String)$result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getLibraryMemberType()
    public int getLibraryMemberType()
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result =  ref.invoke(this, $method_getLibraryMemberType_2, null, 5192847552640330849L);
            // The result arrives boxed as an Integer and is unboxed here; a null result would
            // throw NullPointerException.
            return ((Integer)$result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // getLibraryMemberType declares no TransportException, so unlike getLibraryName, a
            // TransportException from the server ends up here and is wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getLibraryName()
    public String getLibraryName()
        throws TransportException, IllegalStateException, java.rmi.RemoteException
    {
        // getLibraryName declares TransportException, so it gets its own clause ahead of the
        // general catch and reaches the caller unwrapped.
        try {
            Object $result =  ref.invoke(this, $method_getLibraryName_3, null, -7249727394235152327L);
            return ((String)$result);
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
    
    // implementation of getMemberName()
    public String getMemberName()
        throws TransportException, IllegalStateException, java.rmi.RemoteException
    {
        try {
            // getMemberName has the same shape as getLibraryName. Each method passes its own hash
            // constant, which must match the remote side's for the call to dispatch.
            Object $result =  ref.invoke(this, $method_getMemberName_4, null, -7636355349740143622L);
            return ((String)$result);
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
    
    // implementation of getNameValuePairs()
    public AttributeMapInterface getNameValuePairs()
        throws TransportException, IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result =  ref.invoke(this, $method_getNameValuePairs_5, null, -7383153850686064002L);
            // The returned map is cast to AttributeMapInterface. An object of another type would
            // throw ClassCastException, which passes through as a RuntimeException.
            return ((AttributeMapInterface)$result);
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
    
    // implementation of getURL()
    public String getURL()
        throws TransportException, IllegalStateException, java.rmi.RemoteException
    {
        // getURL also declares TransportException, so it too is rethrown before the general catch.
        try {
            Object $result =  ref.invoke(this, $method_getURL_6, null, -1842225981409839707L);
            return ((String)$result);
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
    
    // implementation of isReadOnly()
    public boolean isReadOnly()
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result =  ref.invoke(this, $method_isReadOnly_7, null, 5137299548233823251L);
            // The Boolean result is unboxed the same way as the Integer in getLibraryMemberType.
            return ((Boolean)$result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of sameEntity(com.ralnoro.entities.EntityKeyInterface)
    public boolean sameEntity(EntityKeyInterface $param_EntityKeyInterface_1)
        throws java.rmi.RemoteException
    {
        try {
            // The single argument is wrapped in an Object array for transport. Its runtime type
            // must be serializable or remote for the call to go through.
            Object $result =  ref.invoke(this, $method_sameEntity_8, new java.lang.Object[] {$param_EntityKeyInterface_1}, 6217177659109533481L);
            return ((Boolean)$result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setDescription(java.lang.String)
    public void setDescription(String $param_String_1)
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            // Setters ignore the object returned by invoke, since the remote method is void.
            ref.invoke(this, $method_setDescription_9, new java.lang.Object[] {$param_String_1}, 1187524813690193809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setEntityKey(java.lang.String)
    public void setEntityKey(String $param_String_1)
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            // setEntityKey declares no TransportException, so one thrown by the server would reach
            // the caller as an UnexpectedException.
            ref.invoke(this, $method_setEntityKey_10, new java.lang.Object[] {$param_String_1}, -926918065693531468L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface)
    public void setNameValuePairs(AttributeMapInterface $param_AttributeMapInterface_1)
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            // This follows the same pattern as the other setters, with the map sent as the only
            // argument.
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
