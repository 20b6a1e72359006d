/*
 * Client-side RMI stub that forwards thirteen entry, entity-key and reference methods to a remote
 * object through the RemoteRef held by RemoteStub. When the class is initialized, the static block
 * resolves one reflective Method per remote method, caching each interface Class in a static field
 * the first time a lookup needs it. Every call then hands its Method, its arguments (null when
 * there are none) and a fixed long hash to ref.invoke, and casts the returned Object to the
 * declared type. Runtime and remote exceptions, and TransportException where the method declares
 * it, propagate unchanged, while any other checked exception is wrapped in UnexpectedException.
 * The shared ref and these static lookups are the only state.
 */
package com.ralnoro.services.publish.webdav;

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

public final class DAVReferenceEntry_Stub extends
        RemoteStub implements ReferenceEntryInterface, EntryInterface, Remote {
	
    /**
     * The stub is serialized when it is handed to callers, so the sending and receiving sides need
     * the same value or deserialization fails.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each $method_ field holds the Method passed to ref.invoke by the stub method of the same
     * name; all are set once in the static block and only read afterwards.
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
     * Cached Class objects for the interfaces and for String; class$ fills each one on its first
     * lookup, and later lookups in the static block reuse it.
     */
    static Class class$com$sas$services$publish$EntryInterface;

    static Class class$com$sas$entities$EntityKeyInterface;

    static Class class$com$sas$services$publish$ReferenceEntryInterface;

    static Class class$java$lang$String;

    static Class class$com$sas$services$util$AttributeMapInterface;

    static {
        // Each method is looked up on one particular interface: the entity-key methods on
        // EntityKeyInterface, the reference methods on ReferenceEntryInterface and the rest on
        // EntryInterface. The parameter types must match exactly, or getMethod throws.
        try {
            $method_getDescription_0 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")))
                    .getMethod("getDescription", new Class[] {});

            $method_getEntityKey_1 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")))
                    .getMethod("getEntityKey", new Class[] {});

            $method_getNameValuePairs_2 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")))
                    .getMethod("getNameValuePairs", new Class[] {});

            $method_getReference_3 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = class$("com.ralnoro.services.publish.ReferenceEntryInterface")))
                    .getMethod("getReference", new Class[] {});

            $method_getReferenceType_4 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = class$("com.ralnoro.services.publish.ReferenceEntryInterface")))
                    .getMethod("getReferenceType", new Class[] {});

            $method_getURL_5 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")))
                    .getMethod("getURL", new Class[] {});

            $method_isReadOnly_6 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")))
                    .getMethod("isReadOnly", new Class[] {});

            // sameEntity takes an EntityKeyInterface, so the same cached Class is both the lookup
            // target and the single parameter type.
            $method_sameEntity_7 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")))
                    .getMethod(
                            "sameEntity",
                            new Class[] { class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")) });

            $method_setDescription_8 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")))
                    .getMethod("setDescription",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

            $method_setEntityKey_9 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")))
                    .getMethod("setEntityKey",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

            $method_setNameValuePairs_10 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")))
                    .getMethod(
                            "setNameValuePairs",
                            new Class[] { class$com$sas$services$util$AttributeMapInterface != null ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface = class$("com.ralnoro.services.util.AttributeMapInterface")) });

            $method_setReference_11 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = class$("com.ralnoro.services.publish.ReferenceEntryInterface")))
                    .getMethod("setReference",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

            $method_setReferenceType_12 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = class$("com.ralnoro.services.publish.ReferenceEntryInterface")))
                    .getMethod("setReferenceType",
                            new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

        } catch (NoSuchMethodException e) {
            // A missing method aborts class initialization, so the stub class cannot be used at
            // all; later attempts to use it fail with NoClassDefFoundError. A class that cannot be
            // found surfaces as NoClassDefFoundError from class$, which this catch does not
            // handle.
            throw new NoSuchMethodError(
                    "stub class initialization failed");

        }
    }

    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            // Only the message of the ClassNotFoundException is carried over; the exception itself
            // is not attached as the cause.
            throw new NoClassDefFoundError(x1.getMessage());

        }
    }

    /**
     * Every remote call made by this stub goes through the ref given here, which RemoteStub keeps
     * in its protected ref field.
     */
    public DAVReferenceEntry_Stub(RemoteRef ref) {
        super(ref);
    }

    public String getDescription() throws IllegalStateException,
            RemoteException {
        try {
            // The parameter array is null because the method takes no arguments; the long is the
            // method hash that RemoteRef.invoke uses to identify which remote method to run.
            Object $result = ref.invoke(this, $method_getDescription_0, null,
                    6422245352532609268L);
            return (String) $result;

        } catch (RuntimeException e) {
            // Runtime exceptions, IllegalStateException among them, are rethrown as they are; this
            // clause must come before the general Exception clause, or they would be wrapped.
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            // Any checked exception outside the declared list ends up here, so callers only ever
            // see the declared types plus UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public String getEntityKey() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_1, null,
                    -4451258846044427579L);
            // A null result passes through the cast and is returned as null.
            return (String) $result;

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public AttributeMapInterface getNameValuePairs()
            throws TransportException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNameValuePairs_2, null,
                    -7383153850686064002L);
            return (AttributeMapInterface) $result;

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (TransportException e) {
            // getNameValuePairs declares TransportException, so it gets its own clause and reaches
            // the caller unchanged instead of falling into the Exception clause below.
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public String getReference() throws TransportException,
            IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReference_3, null,
                    -5429551759110385422L);
            // A null result from the remote side is returned to the caller as null.
            return (String) $result;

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

    public String getReferenceType() throws TransportException,
            IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReferenceType_4, null,
                    2594012724767808510L);
            // Same flow as getReference, with its own Method and hash; only these two values
            // differ between the stub methods of this shape.
            return (String) $result;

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

    public String getURL() throws TransportException, IllegalStateException,
            RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getURL_5, null,
                    -1842225981409839707L);
            return (String) $result;

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (TransportException e) {
            // As with the other getters that declare TransportException, this clause keeps it from
            // being wrapped in UnexpectedException.
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadOnly_6, null,
                    5137299548233823251L);
            // The remote boolean comes back boxed as a Boolean and is unboxed here; a null result
            // would throw NullPointerException.
            return ((Boolean) $result).booleanValue();

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public boolean sameEntity(EntityKeyInterface key) throws RemoteException {
        try {
            // The key is the only argument and goes into a one-element array in parameter order,
            // matching the single parameter type resolved in the static block.
            Object $result = ref.invoke(this, $method_sameEntity_7,
                    new java.lang.Object[] { key }, 6217177659109533481L);
            // Unboxed the same way as in isReadOnly.
            return ((Boolean) $result).booleanValue();

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            // sameEntity declares only RemoteException, so any other checked exception,
            // TransportException included, is wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public void setDescription(String s) throws IllegalStateException,
            RemoteException {
        try {
            // invoke still returns an Object, but it is discarded because the remote method is
            // void.
            ref.invoke(this, $method_setDescription_8,
                    new java.lang.Object[] { s }, 1187524813690193809L);
            return;

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public void setEntityKey(String s) throws IllegalStateException,
            RemoteException {
        try {
            ref.invoke(this, $method_setEntityKey_9,
                    new java.lang.Object[] { s }, -926918065693531468L);
            return;

        } catch (RuntimeException e) {
            // IllegalStateException is unchecked, so even though it is declared it is handled by
            // the RuntimeException clause rather than by a clause of its own.
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public void setNameValuePairs(AttributeMapInterface map)
            throws IllegalStateException, RemoteException {
        try {
            // The map is the only argument; its type matches the AttributeMapInterface parameter
            // resolved in the static block.
            ref.invoke(this, $method_setNameValuePairs_10,
                    new java.lang.Object[] { map }, 3187547770986006757L);
            return;

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public void setReference(String s) throws IllegalStateException,
            RemoteException {
        try {
            // Only the given string is sent with the call; the cached reference and the closed and
            // read-only checks are handled by the remote object.
            ref.invoke(this, $method_setReference_11,
                    new java.lang.Object[] { s }, 8464964750125105446L);
            return;

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

    public void setReferenceType(String s) throws IllegalStateException,
            RemoteException {
        try {
            // The setters that take a String differ only in their Method and hash; each sends its
            // string as the single array element.
            ref.invoke(this, $method_setReferenceType_12,
                    new java.lang.Object[] { s }, 7964840267717800818L);
            return;

        } catch (RuntimeException e) {
            throw e;

        } catch (RemoteException e) {
            throw e;

        } catch (Exception e) {
            // As in every stub method, the original exception is kept as the cause of the
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);

        }

    }

}
