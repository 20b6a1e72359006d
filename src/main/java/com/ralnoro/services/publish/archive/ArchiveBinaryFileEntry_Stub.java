/*
 * Client-side RMI proxy for an archive binary file entry. Each public method forwards its call
 * through the inherited RemoteRef ref, passing a reflected Method, an argument array (null when
 * the method takes none) and a constant long. The static initializer must finish first, because it
 * fills every $method_ field by looking the method up on the interface that declares it. Results
 * come back as Object and are cast to the declared return type; boolean results are unboxed from
 * Boolean. RuntimeExceptions and the declared checked exceptions pass through unchanged, and any
 * other checked exception is wrapped in java.rmi.UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class ArchiveBinaryFileEntry_Stub
    extends RemoteStub
    implements BinaryFileEntryInterface, EntryInterface, Remote
{
	/**
	 * Fixed serialization version, so a serialized stub deserializes only against a class with the
	 * same value.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Method handles set once by the static initializer and passed to ref.invoke. The numeric
	 * suffix keeps names distinct, as with the two getInputStream overloads, _2 and _3.
	 */
	private static Method $method_getDescription_0;
	private static Method $method_getEntityKey_1;
	private static Method $method_getInputStream_2;
	private static Method $method_getInputStream_3;
	private static Method $method_getMIMEType_4;
	private static Method $method_getName_5;
	private static Method $method_getNameValuePairs_6;
	private static Method $method_getRemoteInputStream_7;
	private static Method $method_getURL_8;
	private static Method $method_hasInputStream_9;
	private static Method $method_isReadOnly_10;
	private static Method $method_sameEntity_11;
	private static Method $method_setDescription_12;
	private static Method $method_setEntityKey_13;
	private static Method $method_setMIMEType_14;
	private static Method $method_setNameValuePairs_15;

	 /**
	  * Cached Class objects for the interfaces and parameter types. Each stays null until the
	  * static initializer first needs it; class$ then loads it, and later lookups reuse the same
	  * reference.
	  */
	 static Class class$com$sas$services$publish$EntryInterface;
	 static Class class$com$sas$entities$EntityKeyInterface;
	 static Class class$com$sas$services$publish$BinaryFileEntryInterface;
	 static Class class$com$sas$io$InputStreamProviderInterface;
	 static Class class$java$lang$Object;
	 static Class class$java$lang$String;
	 static Class class$com$sas$services$util$AttributeMapInterface;


	/**
	 * Stores the remote reference that every forwarding method uses; the stub keeps no other
	 * per-instance state.
	 */
	public ArchiveBinaryFileEntry_Stub(RemoteRef ref)
	{
		super(ref);
	}


	public String getDescription()
		throws IllegalStateException, RemoteException
	{
		try
		{
			// The long constant goes in the method-hash parameter of RemoteRef.invoke and must
			// stay paired with this Method.
			return (String)ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
		}
		catch(RuntimeException e)
		{
			// Catching RuntimeException first keeps it out of the generic Exception branch below,
			// where it would be wrapped.
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// Any checked exception that this method does not declare ends up here and is wrapped,
			// so it surfaces as UnexpectedException, which is a RemoteException subtype.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getEntityKey()
		throws RemoteException
	{
		try
		{
			// The remote result is cast to String, so a non-String result would fail here with
			// ClassCastException.
			return (String)ref.invoke(this,$method_getEntityKey_1, null, -4451258846044427579L );
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public InputStream getInputStream()
		throws IOException, IllegalStateException, RemoteException
	{
		try
		{
			return (InputStream)ref.invoke(this,$method_getInputStream_2, null, -6796966186260264682L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			// IOException is caught instead of RemoteException because RemoteException extends
			// IOException. Both remote failures and plain I/O failures are therefore rethrown
			// unwrapped.
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}		
	}

	public InputStream getInputStream(Object obj)
		throws UnmarshalException, IOException, RemoteException
	{
		try
		{
			// The single argument is boxed in an Object array that matches the one Object
			// parameter of the looked-up overload.
			return (InputStream)ref.invoke(this,$method_getInputStream_3, new java.lang.Object[] {obj}, 5129103654408773948L );
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}		
	}

	public String getMIMEType()
		throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			return (String)ref.invoke(this,$method_getMIMEType_4, null, -2445925738729408728L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}				
	}

	public String getName()
		throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			return (String)ref.invoke(this,$method_getName_5, null, 6317137956467216454L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}						
	}

	public AttributeMapInterface getNameValuePairs()
		throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			return (AttributeMapInterface)ref.invoke(this,$method_getNameValuePairs_6, null, -7383153850686064002L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}								
	}

	public RemoteInputStreamInterface getRemoteInputStream(Object obj)
		throws IOException, RemoteException
	{
		try
		{
			// Boxes the argument the same way as getInputStream(Object); the IOException catch
			// also covers RemoteException.
			return (RemoteInputStreamInterface)ref.invoke(this,$method_getRemoteInputStream_7, new java.lang.Object[] {obj}, -6445762764629374622L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}				
	}


	public String getURL()
		throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			return (String)ref.invoke(this,$method_getURL_8, null, -1842225981409839707L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (TransportException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}								
	}

	public Object hasInputStream()
		throws UnmarshalException, RemoteException
	{
		try
		{
			// The result is returned as a plain Object with no cast, matching the declared return
			// type.
			return ref.invoke(this,$method_hasInputStream_9, null, -2985889011031041763L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}								
	}

	public boolean isReadOnly()
		throws IllegalStateException, RemoteException
	{
		try
		{
			// Primitive results come back from ref.invoke as Boolean, so the value is cast and
			// unboxed here.
			return ( (Boolean)ref.invoke(this, $method_isReadOnly_10, null, 5137299548233823251L) ).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}								
	}

	public boolean sameEntity(EntityKeyInterface entity)
		throws RemoteException
	{
		try
		{
			// Same Boolean cast and unboxing as isReadOnly, with the entity key passed as the only
			// argument.
			return ( (Boolean)ref.invoke(this, $method_sameEntity_11, new java.lang.Object[] {entity}, 6217177659109533481L) ).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}								
	}

	public void setDescription(String desc)
		throws IllegalStateException, RemoteException
	{
		try
		{
			 // Void remote methods ignore the Object that invoke returns.
			 ref.invoke(this, $method_setDescription_12, new java.lang.Object[] {desc}, 1187524813690193809L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}										
	}

	public void setEntityKey(String key)
		throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setEntityKey_13, new java.lang.Object[] {key}, -926918065693531468L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}										
	}

	public void setMIMEType(String s)
		throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setMIMEType_14, new java.lang.Object[] {s}, 7291987573684395735L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}										
	}

	public void setNameValuePairs(AttributeMapInterface map)
		throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setNameValuePairs_15, new java.lang.Object[] {map}, 3187547770986006757L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}										
	}

	/**
	 * Loads a class by name. Unlike the entry classes' version, only the ClassNotFoundException's
	 * message goes into the NoClassDefFoundError; the exception itself is not attached as its
	 * cause.
	 */
	static Class class$(String s)
	{
		Class cls;
		try
		{
			cls = Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return cls;
	}
	


	/**
	 * Runs once when the stub class is initialized. Each line loads its interface Class on first
	 * use through the null check, then looks the method up on that interface. No-argument methods
	 * pass an empty Class array.
	 */
	static 
	{
		try
		{
			$method_getDescription_0	= (class$com$sas$services$publish$EntryInterface == null? (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")): class$com$sas$services$publish$EntryInterface).getMethod("getDescription", new Class[]{});
			$method_getEntityKey_1    	= (class$com$sas$entities$EntityKeyInterface == null? (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")): class$com$sas$entities$EntityKeyInterface).getMethod("getEntityKey",    new Class[] {});
			$method_getInputStream_2 	= (class$com$sas$services$publish$BinaryFileEntryInterface == null? (class$com$sas$services$publish$BinaryFileEntryInterface = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")): class$com$sas$services$publish$BinaryFileEntryInterface).getMethod("getInputStream", new Class[]{});
			// This overload takes an Object parameter, so java.lang.Object is loaded and cached as
			// the parameter type; getRemoteInputStream below reuses the same cached Class.
			$method_getInputStream_3 	= (class$com$sas$io$InputStreamProviderInterface == null? (class$com$sas$io$InputStreamProviderInterface = class$("com.ralnoro.io.InputStreamProviderInterface")): class$com$sas$io$InputStreamProviderInterface).getMethod("getInputStream", new Class[] {class$java$lang$Object == null? (class$java$lang$Object = class$("java.lang.Object")): class$java$lang$Object });
			$method_getMIMEType_4 		= (class$com$sas$services$publish$BinaryFileEntryInterface == null? (class$com$sas$services$publish$BinaryFileEntryInterface = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")): class$com$sas$services$publish$BinaryFileEntryInterface).getMethod("getMIMEType", new Class[]{});
			// getName is looked up on BinaryFileEntryInterface, so that interface must declare it
			// or inherit it, because getMethod also searches superinterfaces.
			$method_getName_5 			= (class$com$sas$services$publish$BinaryFileEntryInterface == null? (class$com$sas$services$publish$BinaryFileEntryInterface = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")): class$com$sas$services$publish$BinaryFileEntryInterface).getMethod("getName", new Class[]{});
			$method_getNameValuePairs_6 = (class$com$sas$services$publish$EntryInterface == null? (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")): class$com$sas$services$publish$EntryInterface).getMethod("getNameValuePairs", new Class[]{});
			$method_getRemoteInputStream_7 	= (class$com$sas$io$InputStreamProviderInterface == null? (class$com$sas$io$InputStreamProviderInterface = class$("com.ralnoro.io.InputStreamProviderInterface")): class$com$sas$io$InputStreamProviderInterface).getMethod("getRemoteInputStream", new Class[] {class$java$lang$Object == null? (class$java$lang$Object = class$("java.lang.Object")): class$java$lang$Object });
			$method_getURL_8 			= (class$com$sas$services$publish$EntryInterface == null? (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")): class$com$sas$services$publish$EntryInterface).getMethod("getURL", new Class[] {});
			$method_hasInputStream_9   	= (class$com$sas$io$InputStreamProviderInterface == null? (class$com$sas$io$InputStreamProviderInterface = class$("com.ralnoro.io.InputStreamProviderInterface")): class$com$sas$io$InputStreamProviderInterface).getMethod("hasInputStream", new Class[] {});
			$method_isReadOnly_10  		= (class$com$sas$services$publish$EntryInterface == null? (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")): class$com$sas$services$publish$EntryInterface).getMethod("isReadOnly", new Class[] {});
			// sameEntity is declared on EntityKeyInterface and also takes one as its parameter, so
			// the same cached Class serves as both receiver and parameter type.
			$method_sameEntity_11  		= (class$com$sas$entities$EntityKeyInterface == null? (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")): class$com$sas$entities$EntityKeyInterface).getMethod("sameEntity", new Class[] {class$com$sas$entities$EntityKeyInterface == null? (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")): class$com$sas$entities$EntityKeyInterface});
			$method_setDescription_12  	= (class$com$sas$services$publish$EntryInterface == null? (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")): class$com$sas$services$publish$EntryInterface).getMethod("setDescription", new Class[] {class$java$lang$String == null? (class$java$lang$String = class$("java.lang.String")): class$java$lang$String});
			$method_setEntityKey_13  	= (class$com$sas$entities$EntityKeyInterface == null? (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")): class$com$sas$entities$EntityKeyInterface).getMethod("setEntityKey", new Class[] {class$java$lang$String == null? (class$java$lang$String = class$("java.lang.String")): class$java$lang$String});
			$method_setMIMEType_14 		= (class$com$sas$services$publish$BinaryFileEntryInterface == null? (class$com$sas$services$publish$BinaryFileEntryInterface = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")): class$com$sas$services$publish$BinaryFileEntryInterface).getMethod("setMIMEType", new Class[] {class$java$lang$String == null? (class$java$lang$String = class$("java.lang.String")): class$java$lang$String});
			$method_setNameValuePairs_15 	= (class$com$sas$services$publish$EntryInterface == null? (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")): class$com$sas$services$publish$EntryInterface).getMethod("setNameValuePairs", new Class[] {class$com$sas$services$util$AttributeMapInterface == null? (class$com$sas$services$util$AttributeMapInterface = class$("com.ralnoro.services.util.AttributeMapInterface")): class$com$sas$services$util$AttributeMapInterface});
		}
		catch (NoSuchMethodException e)
		{
			// A missing method makes class initialization fail with an Error, so the stub cannot
			// be used at all rather than failing later on a single call. The NoSuchMethodException
			// is not attached.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	 }
