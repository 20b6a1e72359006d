/*
 * Client-side RMI proxy for a library member entry. Each method of LibraryMemberEntryInterface,
 * EntryInterface and EntityKeyInterface is forwarded through the RemoteRef given to the
 * constructor. A static initializer resolves twelve reflective Method objects once per class load.
 * Each call hands ref.invoke the matching Method, an argument array and a fixed long that
 * identifies that method. Results come back as Object and are cast or unboxed. Runtime exceptions
 * and declared checked exceptions are rethrown unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

public final class DAVLibraryMemberEntry_Stub
    extends RemoteStub
    implements LibraryMemberEntryInterface, EntryInterface, Remote {
    /**
     * A fixed value keeps the serialized form of the stub stable, so Java serialization does not
     * compute one from the class shape.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method is looked up on the interface that declares it, not on this class, and is set
     * once in the static block below.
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
     * These Class caches are filled on first use by the conditionals in the static block, so an
     * interface needed by several lookups is loaded only once.
     */
    static Class entryInterfaceClass;

    static Class entityKeyInterfaceClass;

    static Class libraryMemberEntryInterfaceClass;

    static Class stringClass;

    static Class attributeMapInterfaceClass;

    static {
        // Lookups use exact parameter types; no-argument methods pass an empty Class array.
        try {
            $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new java.lang.Class[] {});
            $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new java.lang.Class[] {});
            $method_getLibraryMemberType_2 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new java.lang.Class[] {});
            $method_getLibraryName_3 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new java.lang.Class[] {});
            $method_getMemberName_4 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new java.lang.Class[] {});
            $method_getNameValuePairs_5 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new java.lang.Class[] {});
            $method_getURL_6 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new java.lang.Class[] {});
            $method_isReadOnly_7 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new java.lang.Class[] {});
            // sameEntity takes an EntityKeyInterface, so the same cached Class serves as both the
            // declaring type and the parameter type.
            $method_sameEntity_8 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new java.lang.Class[] { (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))) });
            $method_setDescription_9 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new java.lang.Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            $method_setEntityKey_10 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new java.lang.Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            // setNameValuePairs is looked up with AttributeMapInterface as its parameter type,
            // loaded by name like the interfaces.
            $method_setNameValuePairs_11 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new java.lang.Class[] { (attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"))) });
        } catch (java.lang.NoSuchMethodException e) {
            // If any interface lacks one of these methods, class initialization fails with
            // NoSuchMethodError and the stub cannot be used at all.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // constructors
    public DAVLibraryMemberEntry_Stub(java.rmi.server.RemoteRef ref) {
        // Every remote call below goes through this reference's invoke method.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of getDescription()
    public java.lang.String getDescription()
            throws IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // No-argument methods pass null instead of an argument array; the long value selects
            // the method on the receiving side together with the Method object.
            java.lang.Object $result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            // RuntimeException is caught before the general Exception clause, which would
            // otherwise wrap it. That way an IllegalStateException thrown by the remote entry's
            // closed check reaches the caller unchanged.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Only checked exceptions outside this method's throws clause reach here and are
            // wrapped, with the original kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getEntityKey()
    public java.lang.String getEntityKey()
            throws java.rmi.RemoteException {
        try {
            // The remote result is a String, cast directly; a null result passes through as null.
            java.lang.Object $result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
            return ((java.lang.String) $result);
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
            throws IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_getLibraryMemberType_2, null, 5192847552640330849L);
            // A primitive int result arrives boxed, so it is cast to Integer and unboxed here.
            return ((java.lang.Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getLibraryName()
    public java.lang.String getLibraryName()
            throws com.ralnoro.services.TransportException, 
                   IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // Returns whatever the remote side produces, including null.
            java.lang.Object $result = ref.invoke(this, $method_getLibraryName_3, null, -7249727394235152327L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.TransportException e) {
            // TransportException is declared by this method, so it is rethrown directly rather
            // than wrapped as unexpected.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getMemberName()
    public java.lang.String getMemberName()
            throws com.ralnoro.services.TransportException, 
                   IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // The throws clause lists TransportException, so the catch order mirrors
            // getLibraryName.
            java.lang.Object $result = ref.invoke(this, $method_getMemberName_4, null, -7636355349740143622L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.TransportException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getNameValuePairs()
    public com.ralnoro.services.util.AttributeMapInterface getNameValuePairs()
            throws com.ralnoro.services.TransportException, 
                   IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // The returned map is cast to AttributeMapInterface; what the client receives depends
            // on how RMI passes that type.
            java.lang.Object $result = ref.invoke(this, $method_getNameValuePairs_5, null, -7383153850686064002L);
            return ((com.ralnoro.services.util.AttributeMapInterface) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.TransportException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getURL()
    public java.lang.String getURL()
            throws com.ralnoro.services.TransportException, 
                   IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // The remote value is cast to String and returned as-is.
            java.lang.Object $result = ref.invoke(this, $method_getURL_6, null, -1842225981409839707L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.TransportException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isReadOnly()
    public boolean isReadOnly()
            throws IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            java.lang.Object $result = ref.invoke(this, $method_isReadOnly_7, null, 5137299548233823251L);
            // A boolean result arrives boxed as Boolean and is unboxed before returning.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of sameEntity(EntityKeyInterface)
    public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface $param_EntityKeyInterface_1)
            throws java.rmi.RemoteException {
        try {
            // The single argument travels in a one-element array in declaration order, and the
            // Boolean reply is unboxed.
            java.lang.Object $result = ref.invoke(this, $method_sameEntity_8, new java.lang.Object[] { $param_EntityKeyInterface_1 }, 6217177659109533481L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDescription(String)
    public void setDescription(java.lang.String $param_String_1)
            throws IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // This is a void method, so the value returned by invoke is ignored; only exceptions
            // matter.
            ref.invoke(this, $method_setDescription_9, new java.lang.Object[] { $param_String_1 }, 1187524813690193809L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setEntityKey(String)
    public void setEntityKey(java.lang.String $param_String_1)
            throws IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // The new key is sent as the only argument, and any result is discarded.
            ref.invoke(this, $method_setEntityKey_10, new java.lang.Object[] { $param_String_1 }, -926918065693531468L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNameValuePairs(AttributeMapInterface)
    public void setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface $param_AttributeMapInterface_1)
            throws IllegalStateException, 
                   java.rmi.RemoteException {
        try {
            // The attribute map is sent as the only argument, and exception handling matches the
            // other setters.
            ref.invoke(this, $method_setNameValuePairs_11, new java.lang.Object[] { $param_AttributeMapInterface_1 }, 3187547770986006757L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the loadClass methods in the entry classes, this keeps only the message, not the
     * ClassNotFoundException as a cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

}
