/*
 * Client-side RMI stub that forwards every entry method to a remote object through the RemoteRef
 * kept by RemoteStub. The static initializer resolves thirteen reflective Method objects once,
 * when the class is loaded, loading each interface class through class$ and caching it in a static
 * Class field. Each public method hands ref.invoke this stub, its cached Method, an argument array
 * (null when the method takes no arguments) and a fixed long, then casts or unboxes the returned
 * Object. Runtime exceptions and RemoteException, plus TransportException where a method declares
 * it, pass through unchanged; any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Implements both entry interfaces and Remote, so a caller can use it wherever a
 * ReferenceEntryInterface is expected, and every call crosses the network.
 */
public final class ReferenceEntry_Stub extends RemoteStub implements ReferenceEntryInterface, EntryInterface, Remote
{
	/**
	 * Pins the serialized form of this stub, so a stub that is marshalled to another JVM
	 * deserializes against a class with the same value.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Each Method field is written once by the static initializer and only read afterwards. If a
	 * lookup fails, class initialization fails instead of leaving a field null.
	 */
	private static java.lang.reflect.Method $method_getDescription_0;
	private static java.lang.reflect.Method $method_getEntityKey_1;
	private static java.lang.reflect.Method $method_getNameValuePairs_2;
	private static java.lang.reflect.Method $method_getReference_3;
	private static java.lang.reflect.Method $method_getReferenceType_4;
	private static java.lang.reflect.Method $method_getURL_5;
	private static java.lang.reflect.Method $method_isReadOnly_6;
	private static java.lang.reflect.Method $method_sameEntity_7;
	private static java.lang.reflect.Method $method_setDescription_8;
	private static java.lang.reflect.Method $method_setEntityKey_9;
	private static java.lang.reflect.Method $method_setNameValuePairs_10;
	private static java.lang.reflect.Method $method_setReference_11;
	private static java.lang.reflect.Method $method_setReferenceType_12;
	/**
	 * Lazily filled Class cache. Each field is null until its first class$ lookup, and every
	 * ternary in the static block reuses a non-null value rather than loading the class again.
	 */
	static Class class$com$sas$services$publish$EntryInterface;
	static Class class$com$sas$entities$EntityKeyInterface;
	static Class class$com$sas$services$publish$ReferenceEntryInterface;
	static Class class$java$lang$String;
	static Class class$com$sas$services$util$AttributeMapInterface;
	
	static 
	{
		try
		{
			// Each Method is taken from the interface that declares it. getEntityKey, sameEntity
			// and setEntityKey come from EntityKeyInterface, not from either entry interface, and
			// getMethod must see the exact parameter types.
			$method_getDescription_0 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface =  class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
			$method_getEntityKey_1 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface =  class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
			$method_getNameValuePairs_2 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface =  class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
			$method_getReference_3 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface =  class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReference", new Class[0]);
			$method_getReferenceType_4 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface =  class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReferenceType", new Class[0]);
			$method_getURL_5 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface =  class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
			$method_isReadOnly_6 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface =  class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
			// The parameter list must match the declared signature exactly. sameEntity is looked
			// up with EntityKeyInterface as its single parameter type, so any other type would
			// raise NoSuchMethodException.
			$method_sameEntity_7 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface =  class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface =  class$("com.ralnoro.entities.EntityKeyInterface")) });
			$method_setDescription_8 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface =  class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =  class$("java.lang.String")) });
			$method_setEntityKey_9 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface =  class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =  class$("java.lang.String")) });
			$method_setNameValuePairs_10 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface =  class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { class$com$sas$services$util$AttributeMapInterface != null ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface =  class$("com.ralnoro.services.util.AttributeMapInterface")) });
			$method_setReference_11 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface =  class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReference", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =  class$("java.lang.String")) });
			$method_setReferenceType_12 = (class$com$sas$services$publish$ReferenceEntryInterface != null ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface =  class$("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReferenceType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =  class$("java.lang.String")) });
		}
		catch (NoSuchMethodException e)
		{
			// An Error thrown from a static initializer propagates as is and marks the class as
			// failed. Any later use of the stub then gets NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public ReferenceEntry_Stub(java.rmi.server.RemoteRef ref)
	{
		// RemoteStub stores ref in its protected field, which every method below dereferences. A
		// null ref would only show up as a NullPointerException on the first call.
		super(ref);
	}
	/**
	 * Loads a class by name, turning a failed lookup into a NoClassDefFoundError.
	 */
	static Class class$(String className)
	{
		try
		{
			// Class.forName resolves the name through this class's defining loader and initializes
			// the class it finds.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turning the checked exception into an Error lets class$ sit inside the initializer
			// expressions, where only NoSuchMethodException is caught.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// methods from remote interfaces
	// implementation of getDescription()
	public String getDescription() throws IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// A method with no parameters sends null instead of an empty array. The long is the
			// operation hash that RemoteRef.invoke takes next to the Method, so keep each one
			// paired with its Method.
			Object $result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
			// The unmarshalled return value is cast back to the declared type. A mismatch raises
			// ClassCastException, which the RuntimeException branch rethrows unchanged.
			return (String)$result;
		}
		catch (RuntimeException e)
		{
			// This branch comes first so that unchecked failures such as IllegalStateException
			// reach the caller as they are, instead of falling into the wrapping branch at the
			// end.
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			// RemoteException is declared, so communication failures and remote-side remote errors
			// are rethrown untouched.
			throw e;
		}
		catch (Exception e)
		{
			// Only checked exceptions that the method does not declare reach this point, and they
			// are wrapped so the signature still holds.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of getEntityKey()
	public String getEntityKey() throws java.rmi.RemoteException
	{
		try
		{
			// getEntityKey declares only RemoteException, so there is no TransportException branch
			// below, unlike the metadata getters.
			Object $result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
			return (String)$result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of getNameValuePairs()
	public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// Returns whatever AttributeMapInterface object the invocation yields. It is not
			// copied here.
			Object $result = ref.invoke(this, $method_getNameValuePairs_2, null, -7383153850686064002L);
			return (AttributeMapInterface)$result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			// Java rejects a catch clause for a subclass placed after its superclass's catch, so
			// this order shows that TransportException extends neither RuntimeException nor
			// RemoteException.
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of getReference()
	public String getReference() throws TransportException, IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_getReference_3, null, -5429551759110385422L);
			return (String)$result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of getReferenceType()
	public String getReferenceType() throws TransportException, IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// Same pattern as getReference: no arguments, String result, TransportException passed
			// through.
			Object $result = ref.invoke(this, $method_getReferenceType_4, null, 2594012724767808510L);
			return (String)$result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of getURL()
	public String getURL() throws TransportException, IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// The URL comes back exactly as the remote side produced it; this stub does not parse
			// or check it.
			Object $result = ref.invoke(this, $method_getURL_5, null, -1842225981409839707L);
			return (String)$result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of isReadOnly()
	public boolean isReadOnly() throws IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, $method_isReadOnly_6, null, 5137299548233823251L);
			// The primitive result arrives boxed. A null result would throw NullPointerException
			// when unboxed, and that exception leaves through the RuntimeException branch.
			return ((Boolean)$result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of sameEntity(com.ralnoro.entities.EntityKeyInterface)
	public boolean sameEntity(EntityKeyInterface aEntityKey) throws java.rmi.RemoteException
	{
		try
		{
			// The single argument travels in a one-element array whose order matches the parameter
			// list given to getMethod. The cast only fixes the static type.
			Object $result = ref.invoke(this, $method_sameEntity_7, new Object[] { (EntityKeyInterface)aEntityKey }, 6217177659109533481L);
			// Unboxed like isReadOnly, so the remote side must return a non-null Boolean.
			return ((Boolean)$result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of setDescription(java.lang.String)
	public void setDescription(String aDescription) throws IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// Void methods ignore the value returned by ref.invoke and report only through
			// exceptions.
			ref.invoke(this, $method_setDescription_8, new Object[] { (String)aDescription }, 1187524813690193809L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of setEntityKey(java.lang.String)
	public void setEntityKey(String entityKey) throws IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// Takes the key as a String, matching the String parameter type used when this Method
			// was looked up.
			ref.invoke(this, $method_setEntityKey_9, new Object[] { (String)entityKey }, -926918065693531468L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface)
	public void setNameValuePairs(AttributeMapInterface attribMap) throws IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// The map is passed in a one-element array, typed AttributeMapInterface to match the
			// getMethod lookup.
			ref.invoke(this, $method_setNameValuePairs_10, new Object[] { (AttributeMapInterface)attribMap }, 3187547770986006757L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of setReference(java.lang.String)
	public void setReference(String aReference) throws IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// Unlike getReference, this setter declares no TransportException, so a checked one
			// coming back from the call is wrapped as UnexpectedException.
			ref.invoke(this, $method_setReference_11, new Object[] { (String)aReference }, 8464964750125105446L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	// implementation of setReferenceType(java.lang.String)
	public void setReferenceType(String aReferenceType) throws IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// Same shape as setReference, but it uses the setReferenceType Method and its own
			// operation hash.
			ref.invoke(this, $method_setReferenceType_12, new Object[] { (String)aReferenceType }, 7964840267717800818L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// Reached only by checked exceptions that are not RemoteException, since
			// setReferenceType declares no other checked type.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
