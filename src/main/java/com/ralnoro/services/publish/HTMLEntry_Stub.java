/*
 * Client-side proxy for a remote HTMLEntryInterface object. Each remote method packs its arguments
 * into an Object array, hands them with a cached reflective Method and a long hash to the
 * RemoteRef held by RemoteStub, and casts the returned Object to the declared type. A static
 * initializer resolves every Method once when the class loads, loading each Class by name through
 * class$ and keeping it in a static field for reuse. Every remote method rethrows runtime and
 * declared checked exceptions unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, so the set of forwarded methods cannot be widened; callers use it only through the
 * interfaces listed, never through HTMLEntry itself.
 */
public final class HTMLEntry_Stub
    extends RemoteStub
    implements HTMLEntryInterface, EntryInterface, Remote
{
    /**
     * Fixed so that instances serialized by one side and read by the other stay compatible even if
     * the class is rebuilt.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One static Method per remote operation, filled in by the static initializer; the numeric
     * suffix only keeps the two getFile overloads apart and has no other meaning.
     */
    private static java.lang.reflect.Method $method_addCompanionFile_0;
    
    private static java.lang.reflect.Method $method_getCompanionFiles_1;
    
    private static java.lang.reflect.Method $method_getDescription_2;
    
    private static java.lang.reflect.Method $method_getEntityKey_3;
    
    private static java.lang.reflect.Method $method_getFile_4;
    
    private static java.lang.reflect.Method $method_getFile_5;
    
    private static java.lang.reflect.Method $method_getNameValuePairs_6;
    
    private static java.lang.reflect.Method $method_getURL_7;
    
    private static java.lang.reflect.Method $method_isReadOnly_8;
    
    private static java.lang.reflect.Method $method_sameEntity_9;
    
    private static java.lang.reflect.Method $method_setCompanionFiles_10;
    
    private static java.lang.reflect.Method $method_setDescription_11;
    
    private static java.lang.reflect.Method $method_setEntityKey_12;
    
    private static java.lang.reflect.Method $method_setFile_13;
    
    private static java.lang.reflect.Method $method_setNameValuePairs_14;
    
    /**
     * Lazily filled Class cache used by the static initializer; each field starts null and is set
     * the first time its class is looked up.
     */
    static Class class$com$sas$services$publish$HTMLEntryInterface;
    
    static Class class$com$sas$services$publish$HTMLFileInterface;
    
    static Class class$com$sas$services$publish$EntryInterface;
    
    static Class class$com$sas$entities$EntityKeyInterface;
    
    static Class class$java$lang$String;
    
    static Class class$com$sas$services$publish$HTMLFileInterface$array;
    
    static Class class$com$sas$services$util$AttributeMapInterface;
    
    static {
	// Each Method must be looked up on the interface that declares it, because the lookup fails if
	// the name and parameter types do not match a declared method.
	try {
	    // Example of the caching pattern: on this first use the HTMLEntryInterface field is null,
	    // so class$ loads the class and assigns it, and the later lookups on the same interface
	    // take the non-null branch without loading again.
	    $method_addCompanionFile_0 = ((class$com$sas$services$publish$HTMLEntryInterface != null) ? class$com$sas$services$publish$HTMLEntryInterface : (class$com$sas$services$publish$HTMLEntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("addCompanionFile",
			new Class[] { ((class$com$sas$services$publish$HTMLFileInterface != null) ? class$com$sas$services$publish$HTMLFileInterface : (class$com$sas$services$publish$HTMLFileInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLFileInterface"))) });
	    // An empty Class array selects the no-argument overload of the method.
	    $method_getCompanionFiles_1
		= ((class$com$sas$services$publish$HTMLEntryInterface != null) ? class$com$sas$services$publish$HTMLEntryInterface : (class$com$sas$services$publish$HTMLEntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getCompanionFiles",
			new Class[] {  });
	    $method_getDescription_2
		= ((class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription",
			new Class[] {  });
	    $method_getEntityKey_3
		= ((class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = HTMLEntry_Stub.class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey",
			new Class[] {  });
	    // This lookup and the next share the name getFile and are told apart only by their
	    // parameter arrays: none here, a single String below.
	    $method_getFile_4
		= ((class$com$sas$services$publish$HTMLEntryInterface != null) ? class$com$sas$services$publish$HTMLEntryInterface : (class$com$sas$services$publish$HTMLEntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile",
			new Class[] {  });
	    $method_getFile_5
		= ((class$com$sas$services$publish$HTMLEntryInterface != null) ? class$com$sas$services$publish$HTMLEntryInterface : (class$com$sas$services$publish$HTMLEntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile",
			new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = HTMLEntry_Stub.class$("java.lang.String")) });
	    $method_getNameValuePairs_6
		= ((class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs",
			new Class[] {  });
	    $method_getURL_7 = ((class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL",
			new Class[] {  });
	    $method_isReadOnly_8
		= ((class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly",
			new Class[] {  });
	    $method_sameEntity_9
		= ((class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = HTMLEntry_Stub.class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity",
			new Class[] { ((class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = HTMLEntry_Stub.class$("com.ralnoro.entities.EntityKeyInterface"))) });
	    // The name passed to class$ is the JVM's binary name for an array of HTMLFileInterface,
	    // which Class.forName accepts, giving the parameter type of setCompanionFiles.
	    $method_setCompanionFiles_10
		= ((class$com$sas$services$publish$HTMLEntryInterface != null) ? class$com$sas$services$publish$HTMLEntryInterface : (class$com$sas$services$publish$HTMLEntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setCompanionFiles",
			new Class[] { ((class$com$sas$services$publish$HTMLFileInterface$array != null) ? class$com$sas$services$publish$HTMLFileInterface$array : (class$com$sas$services$publish$HTMLFileInterface$array = HTMLEntry_Stub.class$("[Lcom.ralnoro.services.publish.HTMLFileInterface;"))) });
	    $method_setDescription_11
		= ((class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription",
			new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = HTMLEntry_Stub.class$("java.lang.String")) });
	    $method_setEntityKey_12
		= ((class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = HTMLEntry_Stub.class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey",
			new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = HTMLEntry_Stub.class$("java.lang.String")) });
	    $method_setFile_13
		= ((class$com$sas$services$publish$HTMLEntryInterface != null) ? class$com$sas$services$publish$HTMLEntryInterface : (class$com$sas$services$publish$HTMLEntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setFile",
			new Class[] { ((class$com$sas$services$publish$HTMLFileInterface != null) ? class$com$sas$services$publish$HTMLFileInterface : (class$com$sas$services$publish$HTMLFileInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.HTMLFileInterface"))) });
	    $method_setNameValuePairs_14
		= ((class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = HTMLEntry_Stub.class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs",
			new Class[] { ((class$com$sas$services$util$AttributeMapInterface != null) ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface = HTMLEntry_Stub.class$("com.ralnoro.services.util.AttributeMapInterface"))) });
	} catch (NoSuchMethodException e) {
	    // A static initializer may not throw a checked exception, so a missing method becomes an
	    // Error; the class then fails to initialize and no stub can be created.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * The RemoteRef locates the server object; every forwarded call goes through the ref field
     * inherited from RemoteStub.
     */
    public HTMLEntry_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void addCompanionFile(HTMLFileInterface companion)
	throws IllegalArgumentException, IllegalStateException,
	       RemoteException {
	try {
	    // The Object array carries the call's arguments in declaration order; the long value is
	    // the method hash that RemoteRef.invoke sends so the server can pick the matching method.
	    ref.invoke(this, $method_addCompanionFile_0,
		       new Object[] { companion }, -1539273815022388660L);
	} catch (RuntimeException e) {
	    // Runtime exceptions such as IllegalArgumentException or IllegalStateException raised by
	    // the server object are rethrown as they are, so callers see the same exception the
	    // server-side method threw.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Only checked exceptions the method does not declare reach here; wrapping them keeps the
	    // throws clause accurate while preserving the cause.
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error so it can be thrown from the static
     * initializer, which only catches NoSuchMethodException.
     */
    static Class class$(String s) {
	try {
	    // The class is loaded by name through Class.forName rather than by a class literal.
	    return Class.forName(s);
	} catch (ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError
		      (classnotfoundexception.getMessage());
	}
    }
    
    public HTMLFileInterface[] getCompanionFiles()
	throws TransportException, IllegalStateException,
	       RemoteException {
	try {
	    // Passing null instead of an array signals a method that takes no arguments.
	    Object result
		= ref.invoke(this, $method_getCompanionFiles_1, null,
			     -4437199925478123444L);
	    // A result of the wrong type would throw ClassCastException, which the next catch clause
	    // rethrows unchanged.
	    return (HTMLFileInterface[]) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TransportException e) {
	    // Rethrown as is because getCompanionFiles declares it; without this clause it would fall
	    // into the final catch and be wrapped in UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Unlike the file getters this method declares no TransportException, so one arriving from the
     * server would be wrapped as undeclared.
     */
    public String getDescription()
	throws IllegalStateException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getDescription_2, null,
			     6422245352532609268L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Declares only RemoteException, so any checked exception other than that is wrapped in
     * UnexpectedException.
     */
    public String getEntityKey() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getEntityKey_3, null,
			     -4451258846044427579L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public HTMLFileInterface getFile()
	throws TransportException, IllegalStateException, RemoteException {
	try {
	    // No-argument form: returns the main file, which the server may return as null when none
	    // is set.
	    Object result
		= ref.invoke(this, $method_getFile_4, null,
			     -8702009819833250586L);
	    return (HTMLFileInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TransportException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public HTMLFileInterface getFile(String fileId)
	throws TransportException, IllegalStateException,
	       RemoteException {
	try {
	    // The String key travels as the only argument and the server matches it against the entity
	    // keys of its files, so an unknown key yields null rather than an exception.
	    Object result
		= ref.invoke(this, $method_getFile_5,
			     new Object[] { fileId }, 6439121792821181621L);
	    return (HTMLFileInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TransportException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * The returned map is whatever the server sends back; the cast assumes it implements
     * AttributeMapInterface.
     */
    public AttributeMapInterface getNameValuePairs()
	throws TransportException, IllegalStateException,
	       RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getNameValuePairs_6, null,
			     -7383153850686064002L);
	    return (AttributeMapInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TransportException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public String getURL()
	throws TransportException, IllegalStateException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getURL_7, null,
			     -1842225981409839707L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TransportException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public boolean isReadOnly()
	throws IllegalStateException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_isReadOnly_8, null,
			     5137299548233823251L);
	    // A primitive boolean comes back boxed, so it is cast to Boolean and unboxed; a null
	    // result would throw NullPointerException here.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public boolean sameEntity(EntityKeyInterface other)
	throws RemoteException {
	try {
	    // The other key object is marshalled to the server, where the comparison runs.
	    Object result
		= ref.invoke(this, $method_sameEntity_9,
			     new Object[] { other }, 6217177659109533481L);
	    // Unboxed the same way as isReadOnly, so the comparison result arrives as a Boolean.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void setCompanionFiles(HTMLFileInterface[] companions)
	throws IllegalArgumentException, IllegalStateException,
	       RemoteException {
	try {
	    // The whole array is one element of the argument array, so it is marshalled as a single
	    // parameter instead of being spread into several arguments.
	    ref.invoke(this, $method_setCompanionFiles_10,
		       new Object[] { companions }, 3622039956707505264L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void setDescription(String description)
	throws IllegalStateException, RemoteException {
	try {
	    // The description string is the only argument; a read-only or closed entry reports its
	    // failure as a runtime exception rethrown above.
	    ref.invoke(this, $method_setDescription_11,
		       new Object[] { description }, 1187524813690193809L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void setEntityKey(String key)
	throws IllegalStateException, RemoteException {
	try {
	    // Sends the new key string to the server object, which performs any state checks.
	    ref.invoke(this, $method_setEntityKey_12,
		       new Object[] { key }, -926918065693531468L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void setFile(HTMLFileInterface file)
	throws IllegalArgumentException, IllegalStateException,
	       RemoteException {
	try {
	    // The role check on the new main file runs on the server, so a rejected file surfaces here
	    // as IllegalArgumentException through the RuntimeException clause.
	    ref.invoke(this, $method_setFile_13,
		       new Object[] { file }, -4526985508420517984L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public void setNameValuePairs(AttributeMapInterface pairs)
	throws IllegalStateException, RemoteException {
	try {
	    // The map is sent as the sole argument; like the other setters this call returns nothing,
	    // so the result of invoke is ignored.
	    ref.invoke(this, $method_setNameValuePairs_14,
		       new Object[] { pairs }, 3187547770986006757L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
}
