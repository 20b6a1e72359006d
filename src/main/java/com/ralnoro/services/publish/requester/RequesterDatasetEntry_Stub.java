/*
 * Client-side proxy for a remote dataset entry. Each public method forwards its call through the
 * RemoteRef held by RemoteStub, naming the target operation by a reflected Method and a long
 * identifier, then casts or unboxes the returned object. The Method objects are resolved once, in
 * the static initializer, from the entry, entity-key, library-member and result-set-provider
 * interfaces. Class objects found along the way are cached in static fields, so each interface
 * name is looked up at most once. Every call shares one exception policy: runtime and remote
 * exceptions pass through unchanged, TransportException is rethrown only where a method declares
 * it, and any other checked exception is wrapped in an UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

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

/**
 * Implements the dataset, library-member and entry interfaces so callers can use it wherever a
 * dataset entry is expected; it has no instance state of its own beyond the inherited remote
 * reference.
 */
public final class RequesterDatasetEntry_Stub extends RemoteStub implements DatasetEntryInterface,
        LibraryMemberEntryInterface, EntryInterface, Remote {
    /**
     * Fixed serialization version for the stub itself. A stub is marshalled to clients, so
     * changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One reflected Method per remote operation; ref.invoke uses them to identify which operation
     * to run. These private fields are assigned only by the static initializer.
     */
    private static Method methodGetDescription;

    private static Method methodGetEntityKey;

    private static Method methodGetLibraryMemberType;

    private static Method methodGetLibraryName;

    private static Method methodGetMemberName;

    private static Method methodGetNameValuePairs;

    private static Method methodGetRemoteResultSet;

    private static Method methodGetResultSet;

    private static Method methodGetURL;

    private static Method methodHasResultSet;

    private static Method methodIsReadOnly;

    private static Method methodSameEntity;

    private static Method methodSetDescription;

    private static Method methodSetEntityKey;

    private static Method methodSetNameValuePairs;

    /**
     * Class objects for the interfaces that declare the remote methods. They are loaded on first
     * use inside the static initializer and reused by the later lookups there.
     */
    static Class entryInterfaceClass;

    static Class entityKeyInterfaceClass;

    static Class libraryMemberEntryInterfaceClass;

    /**
     * getResultSet, getRemoteResultSet and hasResultSet are looked up on
     * ResultSetProviderInterface, which is named here only as a string. That class must therefore
     * be loadable when this stub is initialized.
     */
    static Class resultSetProviderInterfaceClass;

    static Class stringClass;

    static Class attributeMapInterfaceClass;

    static {
        // A missing method aborts class initialization through the NoSuchMethodError thrown below.
        // Any later use of this class then fails with NoClassDefFoundError.
        try {
            // The form x != null ? x : (x = classForName(...)) loads a class once and stores it.
            // For example, EntryInterface is resolved on this line and reused for
            // getNameValuePairs, getURL, isReadOnly, setDescription and setNameValuePairs.
            methodGetDescription = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription");
            methodGetEntityKey = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");
            methodGetLibraryMemberType = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType");
            methodGetLibraryName = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName");
            methodGetMemberName = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName");
            methodGetNameValuePairs = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs");
            methodGetRemoteResultSet = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = classForName("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getRemoteResultSet");
            methodGetResultSet = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = classForName("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getResultSet");
            methodGetURL = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");
            methodHasResultSet = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = classForName("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("hasResultSet");
            methodIsReadOnly = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");
            // sameEntity takes one EntityKeyInterface argument, so the same cached class serves as
            // both the declaring type and the parameter type in the signature.
            methodSameEntity = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")) });
            // Setters must pass their parameter types, here String, because getMethod matches the
            // exact signature; a mismatch fails with NoSuchMethodException.
            methodSetDescription = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
            methodSetEntityKey = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
            methodSetNameValuePairs = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface")) });

        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub keeps this reference in the protected ref field, which every method below invokes
     * through.
     */
    public RequesterDatasetEntry_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can be
     * called inside the static initializer's expressions, where only NoSuchMethodException is
     * caught. A missing class then aborts class initialization.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Get informational text description of this LibraryMemberEntry.
     * @return description String
     * @throws IllegalStateException - if isClosed()
     */
    public String getDescription() throws IllegalStateException, RemoteException {
        // Passes null as the argument array because the operation takes no parameters. The long
        // identifies this operation to the remote side and is tied to the exact method signature.
        try {
            Object ret = ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
            return (String) ret;
        } catch (RuntimeException e) {
            // Catch order matters: RuntimeException and RemoteException are rethrown untouched
            // before the final catch (Exception), which would otherwise wrap them.
            // UnexpectedException is itself a RemoteException, so the method still throws only
            // declared types.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // A checked exception that getDescription does not declare, including a
            // TransportException, reaches the caller wrapped; the original exception is kept as
            // its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Gets the entity key of the remote entity.
     *
     * @return the key of the remote entity as well as the class of the remote entity.
     */
    public String getEntityKey() throws RemoteException {
        try {
            Object ret = ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
            return (java.lang.String) ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get type of this LibraryMemberEntry
     * @return type int
     * @throws IllegalStateException - if isClosed()
     */
    public int getLibraryMemberType() throws IllegalStateException, RemoteException {
        try {
            Object ret = ref.invoke(this, methodGetLibraryMemberType, null, 5192847552640330849L);
            // The remote int arrives boxed as an Integer. A null reply would throw
            // NullPointerException on unboxing, which the RuntimeException branch passes through.
            return ((Integer) ret).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get name of the library containing this LibraryMemberEntry
     * @return String library name
     * @throws IllegalStateException - if isClosed()
     * @throws TransportException - if another exception has occurred.
     */
    public String getLibraryName() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object ret = ref.invoke(this, methodGetLibraryName, null, -7249727394235152327L);
            return (String) ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
            // getLibraryName declares TransportException, so unlike getDescription it rethrows
            // that exception as is, ahead of the catch that would wrap it.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get name of this LibraryMemberEntry
     * @return member name
     * @throws IllegalStateException - if isClosed()
     * @throws TransportException - if another exception has occurred.
     */
    public String getMemberName() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object ret = ref.invoke(this, methodGetMemberName, null, -7636355349740143622L);
            return (String) ret;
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
     * Get Name Value Pairs for this JavaBeans component.
     * @return attributes - the Attributes component.
     * @throws IllegalStateException - if isClosed()
     * @throws TransportException - if another exception has occurred.
     */
    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object ret = ref.invoke(this, methodGetNameValuePairs, null, -7383153850686064002L);
            return (AttributeMapInterface) ret;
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
     * Gets the result set for this entry as a Remote Result Set.
     */
    public RemoteResultSetInterface getRemoteResultSet() throws TransportException, RemoteException {
        try {
            // The cast runs inside the try block. If the remote side returns another type, the
            // ClassCastException is a RuntimeException and propagates without wrapping.
            Object ret = ref.invoke(this, methodGetRemoteResultSet, null, -6160334500980244965L);
            return (com.ralnoro.services.publish.RemoteResultSetInterface) ret;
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
     * Gets the result set for this entry.
     */
    public ResultSet getResultSet() throws UnmarshalException, TransportException, RemoteException {
        try {
            // UnmarshalException in the throws clause is a subclass of RemoteException, so it is
            // handled by the RemoteException branch below.
            Object ret = ref.invoke(this, methodGetResultSet, null, 9099419261236617518L);
            return (java.sql.ResultSet) ret;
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
     * Get the URL associated with this Entry object.
     * @return a string containing a URL that describes where this entry lives.
     * @throws IllegalStateException - if isClosed()
     * @throws TransportException - if another exception has occurred.
     */
    public String getURL() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object ret = ref.invoke(this, methodGetURL, null, -1842225981409839707L);
            return (String) ret;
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
     * Find out if this entry has a result set available.
     * @return the object returned by the remote entry.
     */
    public java.lang.Object hasResultSet() throws RemoteException, UnmarshalException {
        try {
            // The result is returned without a cast, so whatever object the remote side sends,
            // including null, reaches the caller unchanged.
            Object ret = ref.invoke(this, methodHasResultSet, null, 3448803325239806757L);
            return ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // hasResultSet does not declare TransportException, so a TransportException from the
            // remote side arrives wrapped in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Is the data of this entry read-only?
     * @return boolean - true if it is read-only, false if not.
     */
    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            Object ret = ref.invoke(this, methodIsReadOnly, null, 5137299548233823251L);
            // The Boolean reply is unboxed. A null reply would throw NullPointerException here,
            // which the RuntimeException branch passes through.
            return ((Boolean) ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Determine if the EntityKey that this object refers to is
     * the same Entity as the one passed in as a parameter.
     *
     * @param anEntityKey is EntityKeyInterface of another entity taking part in the comparison.
     * @return true if they refer to the same object.
     */
    public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface anEntityKey) throws RemoteException {
        try {
            // The single argument is sent in a one-element array, matching the parameter order of
            // the reflected signature.
            Object ret = ref.invoke(this, methodSameEntity, new java.lang.Object[] { anEntityKey }, 6217177659109533481L);
            return ((Boolean) ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Set the informational text description of this LibraryMemberEntry
     *
     * @param settingValue - String
     * @throws IllegalStateException - if isClosed()
     */
    public void setDescription(java.lang.String settingValue) throws IllegalStateException, RemoteException {
        try {
            // The value returned by ref.invoke is ignored because the operation is void. Normal
            // completion only means the remote call returned without an exception.
            ref.invoke(this, methodSetDescription, new java.lang.Object[] { settingValue }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sets the entity key of the remote entity.
     * @param id the entity key
    */
    public void setEntityKey(java.lang.String id) throws IllegalStateException, RemoteException {
        try {
            // setEntityKey does not catch TransportException either, so any checked exception
            // other than RemoteException is wrapped.
            ref.invoke(this, methodSetEntityKey, new java.lang.Object[] { id }, -926918065693531468L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Set Name Value Pairs for this JavaBeans component.
     * @param attributes - the Attributes component.
     * @throws IllegalStateException - if isClosed()
     */
    public void setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface attributes) throws IllegalStateException, RemoteException {
        try {
            // The attribute map is sent as the only argument. It must be serializable or a remote
            // object for RMI to marshal it; otherwise the call fails with a RemoteException
            // subclass.
            ref.invoke(this, methodSetNameValuePairs, new java.lang.Object[] { attributes }, 3187547770986006757L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
