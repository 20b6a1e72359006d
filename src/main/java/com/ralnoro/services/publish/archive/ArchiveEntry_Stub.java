/*
 * Client-side RMI stub that stands in for a remote archive entry. Each EntryInterface call goes
 * through the RemoteRef given at construction, passing the reflected Method, the argument array
 * and a fixed long that identifies the method to the remote side. The static initializer resolves
 * every Method once when the class loads, using Class objects cached by the helper methods. If any
 * lookup fails, the class cannot initialize. Each call rethrows runtime, remote and declared
 * exceptions unchanged and wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class is final and implements Remote so the RMI runtime can hand it to callers as an
 * EntryInterface. It keeps no instance state besides the inherited ref, so every call is a round
 * trip to the server object.
 */
public final class ArchiveEntry_Stub extends RemoteStub implements EntryInterface, Remote {
    /**
     * A fixed serialVersionUID lets a serialized stub, passed between JVMs, deserialize against
     * this class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflected interface methods are filled in by the static initializer and handed to
     * ref.invoke. They are never null once the class has loaded.
     */
    private static Method methodGetDescription;
    private static Method methodGetEntityKey;
    private static Method methodGetNameValuePairs;
    private static Method methodGetURL;
    private static Method methodIsReadOnly;
    private static Method methodSameEntity;
    private static Method methodSetDescription;
    private static Method methodSetEntityKey;
    private static Method methodSetNameValuePairs;
    /**
     * These are caches for the Class objects and stay null until the matching accessor below first
     * runs.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;

    /**
     * The RemoteRef is the handle to the server object, and every method below routes through the
     * inherited ref field.
     */
    public ArchiveEntry_Stub(RemoteRef ref) {
        super(ref);
    }

    public String getDescription() throws IllegalStateException, RemoteException {
        try {
            // There are no arguments, so a null array is passed, and the reply is cast to String.
            return (String)ref.invoke(this, methodGetDescription, (Object[])null, 6422245352532609268L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getEntityKey() throws RemoteException {
        try {
            return (String)ref.invoke(this, methodGetEntityKey, (Object[])null, -4451258846044427579L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
        try {
            return (AttributeMapInterface)ref.invoke(this, methodGetNameValuePairs, (Object[])null, -7383153850686064002L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (TransportException transportexception) {
            throw transportexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getURL() throws TransportException, IllegalStateException, RemoteException {
        try {
            return (String)ref.invoke(this, methodGetURL, (Object[])null, -1842225981409839707L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (TransportException transportexception) {
            throw transportexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            // The boolean comes back boxed and is cast to Boolean, then unboxed.
            return ((Boolean)ref.invoke(this, methodIsReadOnly, (Object[])null, 5137299548233823251L)).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean sameEntity(EntityKeyInterface otherEntity) throws RemoteException {
        try {
            // The single argument travels in a one-element array, and RMI marshals it to the
            // server.
            Object result = ref.invoke(this, methodSameEntity, new Object[]{otherEntity}, 6217177659109533481L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Setters send their one argument and ignore the invoke result, since the remote method is
     * void.
     */
    public void setDescription(String description) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, methodSetDescription, new Object[]{description}, 1187524813690193809L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, methodSetEntityKey, new Object[]{entityKey}, -926918065693531468L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, methodSetNameValuePairs, new Object[]{nameValuePairs}, 3187547770986006757L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Lazily resolved and cached classes used to look up the remote methods
    static Class entryInterfaceClass() {
        if (entryInterfaceClass != null) {
            return entryInterfaceClass;
        } else {
            return entryInterfaceClass = classForName(EntryInterface.class.getName());
        }
    }

    static Class entityKeyInterfaceClass() {
        if (entityKeyInterfaceClass != null) {
            return entityKeyInterfaceClass;
        } else {
            return entityKeyInterfaceClass = classForName(EntityKeyInterface.class.getName());
        }
    }

    static Class stringClass() {
        if (stringClass != null) {
            return stringClass;
        } else {
            return stringClass= classForName(String.class.getName());
        }
    }

    static Class attributeMapInterfaceClass() {
        if (attributeMapInterfaceClass != null) {
            return attributeMapInterfaceClass;
        } else {
            return attributeMapInterfaceClass = classForName(AttributeMapInterface.class.getName());
        }
    }

    /**
     * A missing class becomes a NoClassDefFoundError carrying only the message text. This lets the
     * static initializer fail with an error instead of a checked exception.
     */
    static Class classForName(String className){
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    static {
        // The lookups run once, at class load. getEntityKey, sameEntity and setEntityKey are
        // looked up on EntityKeyInterface, and the rest on EntryInterface. Parameter types must
        // match the declared signatures exactly.
        try {
            methodGetDescription = entryInterfaceClass().getMethod("getDescription");
            methodGetEntityKey = entityKeyInterfaceClass().getMethod("getEntityKey");
            methodGetNameValuePairs = entryInterfaceClass().getMethod("getNameValuePairs");
            methodGetURL = entryInterfaceClass().getMethod("getURL");
            methodIsReadOnly = entryInterfaceClass().getMethod("isReadOnly");
            methodSameEntity = entityKeyInterfaceClass().getMethod("sameEntity", new Class[]{entityKeyInterfaceClass()});
            methodSetDescription = entryInterfaceClass().getMethod("setDescription", new Class[]{stringClass()});
            methodSetEntityKey = entityKeyInterfaceClass().getMethod("setEntityKey", new Class[]{stringClass()});
            methodSetNameValuePairs = entryInterfaceClass().getMethod("setNameValuePairs", new Class[]{attributeMapInterfaceClass()});
        } catch (NoSuchMethodException nosuchmethodexception) {
            // A missing method becomes NoSuchMethodError, which aborts class initialization so the
            // stub cannot be used at all. The original exception is not attached.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
