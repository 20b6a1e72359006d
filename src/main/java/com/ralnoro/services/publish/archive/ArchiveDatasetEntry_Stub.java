/*
 * Client-side RMI proxy for a remote archive dataset entry: each interface call is forwarded
 * through the RemoteRef held by RemoteStub instead of running locally. A static initializer
 * resolves one reflective Method per remote operation when the class is initialized. Each
 * forwarding method passes that Method, its arguments in an Object array (null when there are
 * none) and a fixed operation hash to RemoteRef.invoke, then casts or unboxes the Object reply to
 * the declared return type. All methods share one exception policy: runtime and remote exceptions,
 * and TransportException where declared, pass through unchanged, while any other checked exception
 * is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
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
 * Holds no per-instance state besides the inherited RemoteRef, so its behaviour comes only from
 * the static Method table and ref.invoke.
 */
public final class ArchiveDatasetEntry_Stub
extends RemoteStub
implements DatasetEntryInterface, EntryInterface, Remote {
    /**
     * RemoteStub is Serializable, so this stub can be sent between JVMs; both sides must see the
     * same value, or deserializing the stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, filled once by the static initializer; the numeric suffix
     * keeps the names distinct, and each field is read by exactly one forwarding method below.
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
     * Lazily filled caches of interface and parameter classes, so the many lookups in the
     * initializer that name the same interface reuse the first Class.forName result.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class libraryMemberEntryInterfaceClass;
    static Class resultSetProviderInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;
    
    static {
        // Each Method is looked up on one of the remote interfaces rather than on this stub; an
        // empty Class array selects the no-argument signature.
        try {
            $method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
            $method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
            $method_getLibraryMemberType_2 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new Class[0]);
            $method_getLibraryName_3 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new Class[0]);
            $method_getMemberName_4 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new Class[0]);
            $method_getNameValuePairs_5 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
            $method_getRemoteResultSet_6 = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getRemoteResultSet", new Class[0]);
            $method_getResultSet_7 = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getResultSet", new Class[0]);
            $method_getURL_8 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
            $method_hasResultSet_9 = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("hasResultSet", new Class[0]);
            $method_isReadOnly_10 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
            // sameEntity takes one EntityKeyInterface parameter, so the same cached Class serves
            // as both the declaring type and the parameter type in this lookup.
            $method_sameEntity_11 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[]{entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface"))});
            // The setters need their parameter types for getMethod to match: String for
            // setDescription and setEntityKey, and AttributeMapInterface for setNameValuePairs.
            $method_setDescription_12 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = ArchiveDatasetEntry_Stub.loadClass("java.lang.String"))});
            $method_setEntityKey_13 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[]{stringClass != null ? stringClass : (stringClass = ArchiveDatasetEntry_Stub.loadClass("java.lang.String"))});
            $method_setNameValuePairs_14 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[]{attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = ArchiveDatasetEntry_Stub.loadClass("com.ralnoro.services.util.AttributeMapInterface"))});
        }
        catch (NoSuchMethodException e) {
            // A missing method means the interfaces do not match this stub; throwing an Error
            // makes class initialization fail, so later uses of the class raise
            // NoClassDefFoundError instead of running with null Methods.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef identifies the remote object and carries every call; RemoteStub stores it, and
     * each method reads it as super.ref.
     */
    public ArchiveDatasetEntry_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError so it
     * can be called inside the initializer's field expressions, whose try only catches
     * NoSuchMethodException; only the message is kept, not the cause.
     */
    static Class loadClass(final String label) {
        try {
            return Class.forName(label);
        }
        catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
    
    @Override
    public String getDescription() throws IllegalStateException, RemoteException {
        try {
            // No arguments, so null is passed as the parameter array; the long is the operation
            // hash RemoteRef.invoke sends so the server can pick the method, and it must stay
            // paired with this Method.
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getDescription_0, null, 6422245352532609268L);
            // A null reply stays null; a reply of another type raises ClassCastException, which
            // the RuntimeException clause rethrows unchanged.
            return (String)invoke;
        }
        catch (RuntimeException exception) {
            // Runtime exceptions reach the caller as they are, including ones raised by the remote
            // implementation, which RMI rethrows on the client side.
            throw exception;
        }
        catch (RemoteException exception2) {
            // Must come before the Exception clause so remote failures keep their own type instead
            // of being wrapped; UnexpectedException is itself a RemoteException.
            throw exception2;
        }
        catch (Exception exception3) {
            // Any other checked exception is not declared here, so it is wrapped in
            // UnexpectedException, which callers already handle as a RemoteException.
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public String getEntityKey() throws RemoteException {
        try {
            // Same shape as getDescription; only the Method and the operation hash differ, and the
            // reply must be a String or null.
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getEntityKey_1, null, -4451258846044427579L);
            return (String)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public int getLibraryMemberType() throws IllegalStateException, RemoteException {
        try {
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getLibraryMemberType_2, null, 5192847552640330849L);
            // Casting an Object to int unboxes through Integer: a null reply throws
            // NullPointerException and a non-Integer reply throws ClassCastException, and both
            // leave through the runtime clause.
            return (int)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public String getLibraryName() throws TransportException, IllegalStateException, RemoteException {
        try {
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getLibraryName_3, null, -7249727394235152327L);
            return (String)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (TransportException exception3) {
            // TransportException is rethrown as declared rather than wrapped; because Java rejects
            // a catch for a subclass placed after its superclass, it is neither a RuntimeException
            // nor a RemoteException subclass.
            throw exception3;
        }
        catch (Exception exception4) {
            throw new UnexpectedException("undeclared checked exception", exception4);
        }
    }
    
    @Override
    public String getMemberName() throws TransportException, IllegalStateException, RemoteException {
        try {
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getMemberName_4, null, -7636355349740143622L);
            return (String)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (TransportException exception3) {
            throw exception3;
        }
        catch (Exception exception4) {
            throw new UnexpectedException("undeclared checked exception", exception4);
        }
    }
    
    @Override
    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
        try {
            // RMI delivers the returned map either by value or as a stub, depending on how the
            // remote side's object is exported.
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getNameValuePairs_5, null, -7383153850686064002L);
            return (AttributeMapInterface)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (TransportException exception3) {
            throw exception3;
        }
        catch (Exception exception4) {
            throw new UnexpectedException("undeclared checked exception", exception4);
        }
    }
    
    @Override
    public RemoteResultSetInterface getRemoteResultSet() throws TransportException, RemoteException {
        try {
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getRemoteResultSet_6, null, -6160334500980244965L);
            return (RemoteResultSetInterface)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (TransportException exception3) {
            throw exception3;
        }
        catch (Exception exception4) {
            throw new UnexpectedException("undeclared checked exception", exception4);
        }
    }
    
    @Override
    public ResultSet getResultSet() throws UnmarshalException, TransportException, RemoteException {
        try {
            // UnmarshalException, declared here, is a RemoteException subclass, so it leaves
            // through the RemoteException clause unchanged.
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getResultSet_7, null, 9099419261236617518L);
            return (ResultSet)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (TransportException exception3) {
            throw exception3;
        }
        catch (Exception exception4) {
            throw new UnexpectedException("undeclared checked exception", exception4);
        }
    }
    
    @Override
    public String getURL() throws TransportException, IllegalStateException, RemoteException {
        try {
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_getURL_8, null, -1842225981409839707L);
            return (String)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (TransportException exception3) {
            throw exception3;
        }
        catch (Exception exception4) {
            throw new UnexpectedException("undeclared checked exception", exception4);
        }
    }
    
    @Override
    public Object hasResultSet() throws RemoteException, UnmarshalException {
        try {
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_hasResultSet_9, null, 3448803325239806757L);
            // The reply is returned as the raw Object with no cast, so whatever the remote side
            // sends, including null, reaches the caller unchecked.
            return invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_isReadOnly_10, null, 5137299548233823251L);
            // Unboxed through Boolean as in getLibraryMemberType: null gives NullPointerException
            // and any other type gives ClassCastException.
            return (boolean)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public boolean sameEntity(final EntityKeyInterface entityKeyInterface) throws RemoteException {
        try {
            // The argument goes into a one-element array; RMI marshals it, so the remote side
            // compares against a copy or a stub, not the caller's own object, and a null argument
            // arrives as null.
            final Object invoke = super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_sameEntity_11, new Object[] { entityKeyInterface }, 6217177659109533481L);
            return (boolean)invoke;
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public void setDescription(final String description) throws IllegalStateException, RemoteException {
        try {
            // The reply is discarded, but invoke still waits for the remote side to finish and
            // surfaces any exception it throws.
            super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_setDescription_12, new Object[] { description }, 1187524813690193809L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public void setEntityKey(final String entityKey) throws IllegalStateException, RemoteException {
        try {
            // The String is sent as the single argument; the remote entry decides whether the
            // change is allowed.
            super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_setEntityKey_13, new Object[] { entityKey }, -926918065693531468L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
    
    @Override
    public void setNameValuePairs(final AttributeMapInterface attributeMapInterface) throws IllegalStateException, RemoteException {
        try {
            // If the map is sent by value, later local changes to it do not reach the remote
            // entry; it has to be set again.
            super.ref.invoke(this, ArchiveDatasetEntry_Stub.$method_setNameValuePairs_14, new Object[] { attributeMapInterface }, 3187547770986006757L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception2) {
            throw exception2;
        }
        catch (Exception exception3) {
            throw new UnexpectedException("undeclared checked exception", exception3);
        }
    }
}
