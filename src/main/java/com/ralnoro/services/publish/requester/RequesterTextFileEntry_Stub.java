/*
 * Acts as a client-side RMI proxy for a text file entry: each interface method packs its arguments
 * and forwards the call through the inherited RemoteRef, then casts the returned object to the
 * declared type. A static initializer looks up one reflective Method per remote operation before
 * any instance exists, so every call reuses the same Method object. The lookups share a set of
 * Class fields, each filled on first use by the $class$ helper. Every proxy method rethrows
 * runtime and declared exceptions unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Instances hold no state of their own; all calls go through the ref field inherited from
 * RemoteStub, so the stub works only with a live RemoteRef passed to the constructor.
 */
public final class RequesterTextFileEntry_Stub extends RemoteStub implements TextFileEntryInterface, EntryInterface, Remote {

	/**
	 * The stub itself is serialized when it is handed between virtual machines, so both sides must
	 * agree on this value or deserialization fails.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Each of the Method fields that follow identifies one remote operation by name and parameter
	 * types, and the trailing number keeps the three getReader overloads apart.
	 */
	private static Method $method_getDescription_0;
	
	private static Method $method_getEntityKey_1;
	
	private static Method $method_getMIMEType_2;
	
	private static Method $method_getName_3;
	
	private static Method $method_getNameValuePairs_4;
	
	/**
	 * The no-argument getReader overload, matched through TextFileEntryInterface.
	 */
	private static Method $method_getReader_5;
	
	private static Method $method_getReader_6;
	
	/**
	 * The getReader(Object) overload is looked up on ReaderProviderInterface, unlike the other two
	 * getReader overloads.
	 */
	private static Method $method_getReader_7;
	
	private static Method $method_getRemoteReader_8;
	
	private static Method $method_getURL_9;
	
	private static Method $method_hasReader_10;
	
	private static Method $method_isReadOnly_11;
	
	private static Method $method_sameEntity_12;
	
	private static Method $method_setDescription_13;
	
	private static Method $method_setEncoding_14;
	
	private static Method $method_setEntityKey_15;
	
	private static Method $method_setMIMEType_16;
	
	private static Method $method_setNameValuePairs_17;
	
	// classes resolved lazily by the static initializer
	static Class $class$com$sas$services$publish$EntryInterface;
	
	static Class $class$com$sas$entities$EntityKeyInterface;
	
	static Class $class$com$sas$services$publish$TextFileEntryInterface;
	
	static Class $class$com$sas$io$ReaderProviderInterface;
	
	static Class $class$java$lang$Object;
	
	static Class $class$java$lang$String;
	
	static Class $class$com$sas$services$util$AttributeMapInterface;
	
	static {
		// Runs once, when the class is initialized, so all Method fields are set before any
		// constructor or proxy method can use them.
		try {
			// Each ternary reads the cached Class if its field is already set; otherwise it loads
			// the class by name and stores it. A class used by several lookups, such as
			// EntryInterface here and again for getNameValuePairs, is therefore resolved only
			// once.
			$method_getDescription_0 = ($class$com$sas$services$publish$EntryInterface == null ? ($class$com$sas$services$publish$EntryInterface = $class$("com.ralnoro.services.publish.EntryInterface")) : $class$com$sas$services$publish$EntryInterface).getMethod("getDescription",new Class[] {
			});
			$method_getEntityKey_1 = ($class$com$sas$entities$EntityKeyInterface == null ? ($class$com$sas$entities$EntityKeyInterface = $class$("com.ralnoro.entities.EntityKeyInterface")) : $class$com$sas$entities$EntityKeyInterface).getMethod("getEntityKey",new Class[] {
			});
			$method_getMIMEType_2 = ($class$com$sas$services$publish$TextFileEntryInterface == null ? ($class$com$sas$services$publish$TextFileEntryInterface = $class$("com.ralnoro.services.publish.TextFileEntryInterface")) : $class$com$sas$services$publish$TextFileEntryInterface).getMethod("getMIMEType",new Class[] {
			});
			$method_getName_3 = ($class$com$sas$services$publish$TextFileEntryInterface == null ? ($class$com$sas$services$publish$TextFileEntryInterface = $class$("com.ralnoro.services.publish.TextFileEntryInterface")) : $class$com$sas$services$publish$TextFileEntryInterface).getMethod("getName",new Class[] {
			});
			$method_getNameValuePairs_4 = ($class$com$sas$services$publish$EntryInterface == null ? ($class$com$sas$services$publish$EntryInterface = $class$("com.ralnoro.services.publish.EntryInterface")) : $class$com$sas$services$publish$EntryInterface).getMethod("getNameValuePairs",new Class[] {
			});
			$method_getReader_5 = ($class$com$sas$services$publish$TextFileEntryInterface == null ? ($class$com$sas$services$publish$TextFileEntryInterface = $class$("com.ralnoro.services.publish.TextFileEntryInterface")) : $class$com$sas$services$publish$TextFileEntryInterface).getMethod("getReader",new Class[] {
			});
			// Passing int.class selects getReader(int); using Integer.class here would not find
			// that overload.
			$method_getReader_6 = ($class$com$sas$services$publish$TextFileEntryInterface == null ? ($class$com$sas$services$publish$TextFileEntryInterface = $class$("com.ralnoro.services.publish.TextFileEntryInterface")) : $class$com$sas$services$publish$TextFileEntryInterface).getMethod("getReader",new Class[] {
				int.class
			});
			$method_getReader_7 = ($class$com$sas$io$ReaderProviderInterface == null ? ($class$com$sas$io$ReaderProviderInterface = $class$("com.ralnoro.io.ReaderProviderInterface")) : $class$com$sas$io$ReaderProviderInterface).getMethod("getReader",new Class[] {
				($class$java$lang$Object == null ? ($class$java$lang$Object = $class$("java.lang.Object")) : $class$java$lang$Object)
			});
			// getRemoteReader takes an Object stream identifier, so its lookup uses the cached
			// java.lang.Object class as the single parameter type.
			$method_getRemoteReader_8 = ($class$com$sas$io$ReaderProviderInterface == null ? ($class$com$sas$io$ReaderProviderInterface = $class$("com.ralnoro.io.ReaderProviderInterface")) : $class$com$sas$io$ReaderProviderInterface).getMethod("getRemoteReader",new Class[] {
				($class$java$lang$Object == null ? ($class$java$lang$Object = $class$("java.lang.Object")) : $class$java$lang$Object)
			});
			$method_getURL_9 = ($class$com$sas$services$publish$EntryInterface == null ? ($class$com$sas$services$publish$EntryInterface = $class$("com.ralnoro.services.publish.EntryInterface")) : $class$com$sas$services$publish$EntryInterface).getMethod("getURL",new Class[] {
			});
			$method_hasReader_10 = ($class$com$sas$io$ReaderProviderInterface == null ? ($class$com$sas$io$ReaderProviderInterface = $class$("com.ralnoro.io.ReaderProviderInterface")) : $class$com$sas$io$ReaderProviderInterface).getMethod("hasReader",new Class[] {
			});
			$method_isReadOnly_11 = ($class$com$sas$services$publish$EntryInterface == null ? ($class$com$sas$services$publish$EntryInterface = $class$("com.ralnoro.services.publish.EntryInterface")) : $class$com$sas$services$publish$EntryInterface).getMethod("isReadOnly",new Class[] {
			});
			// sameEntity takes an EntityKeyInterface argument, so the same cached Class appears
			// both as the declaring type and as the parameter type.
			$method_sameEntity_12 = ($class$com$sas$entities$EntityKeyInterface == null ? ($class$com$sas$entities$EntityKeyInterface = $class$("com.ralnoro.entities.EntityKeyInterface")) : $class$com$sas$entities$EntityKeyInterface).getMethod("sameEntity",new Class[] {
				($class$com$sas$entities$EntityKeyInterface == null ? ($class$com$sas$entities$EntityKeyInterface = $class$("com.ralnoro.entities.EntityKeyInterface")) : $class$com$sas$entities$EntityKeyInterface)
			});
			$method_setDescription_13 = ($class$com$sas$services$publish$EntryInterface == null ? ($class$com$sas$services$publish$EntryInterface = $class$("com.ralnoro.services.publish.EntryInterface")) : $class$com$sas$services$publish$EntryInterface).getMethod("setDescription",new Class[] {
				($class$java$lang$String == null ? ($class$java$lang$String = $class$("java.lang.String")) : $class$java$lang$String)
			});
			$method_setEncoding_14 = ($class$com$sas$services$publish$TextFileEntryInterface == null ? ($class$com$sas$services$publish$TextFileEntryInterface = $class$("com.ralnoro.services.publish.TextFileEntryInterface")) : $class$com$sas$services$publish$TextFileEntryInterface).getMethod("setEncoding",new Class[] {
				($class$java$lang$String == null ? ($class$java$lang$String = $class$("java.lang.String")) : $class$java$lang$String)
			});
			$method_setEntityKey_15 = ($class$com$sas$entities$EntityKeyInterface == null ? ($class$com$sas$entities$EntityKeyInterface = $class$("com.ralnoro.entities.EntityKeyInterface")) : $class$com$sas$entities$EntityKeyInterface).getMethod("setEntityKey",new Class[] {
				($class$java$lang$String == null ? ($class$java$lang$String = $class$("java.lang.String")) : $class$java$lang$String)
			});
			$method_setMIMEType_16 = ($class$com$sas$services$publish$TextFileEntryInterface == null ? ($class$com$sas$services$publish$TextFileEntryInterface = $class$("com.ralnoro.services.publish.TextFileEntryInterface")) : $class$com$sas$services$publish$TextFileEntryInterface).getMethod("setMIMEType",new Class[] {
				($class$java$lang$String == null ? ($class$java$lang$String = $class$("java.lang.String")) : $class$java$lang$String)
			});
			$method_setNameValuePairs_17 = ($class$com$sas$services$publish$EntryInterface == null ? ($class$com$sas$services$publish$EntryInterface = $class$("com.ralnoro.services.publish.EntryInterface")) : $class$com$sas$services$publish$EntryInterface).getMethod("setNameValuePairs",new Class[] {
				($class$com$sas$services$util$AttributeMapInterface == null ? ($class$com$sas$services$util$AttributeMapInterface = $class$("com.ralnoro.services.util.AttributeMapInterface")) : $class$com$sas$services$util$AttributeMapInterface)
			});
		} catch (NoSuchMethodException e) {
			// A missing method is turned into an Error, which leaves the class uninitialized
			// instead of producing a stub whose Method fields are null.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	
	// constructors
	public RequesterTextFileEntry_Stub(RemoteRef ref) {
		// The RemoteRef given here is what every proxy method later calls invoke on.
		super(ref);
	}
	
	/* TARGET METHOD: getDescription */
	public String getDescription() throws IllegalStateException, RemoteException {
		try {
			// No arguments are sent, so the parameter array is null; the long constant is the
			// method hash that RemoteRef.invoke passes along with the Method.
			Object result = ref.invoke(this,$method_getDescription_0,null,6422245352532609268L);
			return ((String)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getEntityKey */
	public String getEntityKey() throws RemoteException {
		try {
			Object result = ref.invoke(this,$method_getEntityKey_1,null,-4451258846044427579L);
			return ((String)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getMIMEType */
	public String getMIMEType() throws TransportException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_getMIMEType_2,null,-2445925738729408728L);
			return ((String)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			// RemoteException is caught before TransportException, so the language requires that
			// TransportException is not a subclass of RemoteException.
			throw e;
		} catch (TransportException e) {
			// TransportException is declared by this method, so it is rethrown as is rather than
			// wrapped.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getName */
	public String getName() throws TransportException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_getName_3,null,6317137956467216454L);
			return ((String)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getNameValuePairs */
	public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_getNameValuePairs_4,null,-7383153850686064002L);
			return ((AttributeMapInterface)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getReader */
	public Reader getReader() throws IOException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_getReader_5,null,9016322785418957894L);
			return ((Reader)result);
		} catch (RuntimeException e) {
			// RemoteException extends IOException, so this single clause rethrows both remote
			// failures and I/O failures from the reader methods.
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getReader */
	public Reader getReader(int dataLength) throws IOException, IllegalStateException, RemoteException {
		try {
			// invoke takes an Object array, so the primitive length is boxed before it is sent.
			Object result = ref.invoke(this,$method_getReader_6,new Object[] {
				new Integer(dataLength)
			},-3779799616375132961L);
			return ((Reader)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getReader */
	public Reader getReader(Object streamID) throws UnmarshalException, IOException, RemoteException {
		try {
			// The stream identifier is sent as given, including null, and the remote side decides
			// what to do with it.
			Object result = ref.invoke(this,$method_getReader_7,new Object[] {
				streamID
			},418379660721104733L);
			return ((Reader)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getRemoteReader */
	public RemoteReaderInterface getRemoteReader(Object streamID) throws IOException, RemoteException {
		try {
			// Returns the remote reader from the other side cast to RemoteReaderInterface; a
			// different result type would cause a ClassCastException, which the RuntimeException
			// clause rethrows.
			Object result = ref.invoke(this,$method_getRemoteReader_8,new Object[] {
				streamID
			},-6836483748060814711L);
			return ((RemoteReaderInterface)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: getURL */
	public String getURL() throws TransportException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_getURL_9,null,-1842225981409839707L);
			return ((String)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: hasReader */
	public Object hasReader() throws UnmarshalException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_hasReader_10,null,6931516641901141889L);
			// hasReader is declared to return Object, so the result needs no cast and a null
			// result is passed straight back.
			return (result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: isReadOnly */
	public boolean isReadOnly() throws IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_isReadOnly_11,null,5137299548233823251L);
			// The boolean comes back boxed; the result is cast to Boolean and unboxed, so a null
			// result would raise a NullPointerException, which the RuntimeException clause
			// rethrows.
			return ((Boolean)result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: sameEntity */
	public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException {
		try {
			Object result = ref.invoke(this,$method_sameEntity_12,new Object[] {
				entityKey
			},6217177659109533481L);
			// As with isReadOnly, the boxed Boolean result is unboxed before it is returned.
			return ((Boolean)result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: setDescription */
	public void setDescription(String description) throws IllegalStateException, RemoteException {
		try {
			// Setters return nothing, so the result of invoke is ignored and only exceptions reach
			// the caller.
			ref.invoke(this,$method_setDescription_13,new Object[] {
				description
			},1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: setEncoding */
	public void setEncoding(String encoding) throws IllegalStateException, RemoteException {
		try {
			// Any IllegalStateException raised by the remote implementation arrives as a
			// RuntimeException and is rethrown unchanged by the first clause.
			ref.invoke(this,$method_setEncoding_14,new Object[] {
				encoding
			},-2130948838843344059L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: setEntityKey */
	public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this,$method_setEntityKey_15,new Object[] {
				entityKey
			},-926918065693531468L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: setMIMEType */
	public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this,$method_setMIMEType_16,new Object[] {
				mimeType
			},7291987573684395735L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/* TARGET METHOD: setNameValuePairs */
	public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException {
		try {
			// The attribute map is sent as the single argument.
			ref.invoke(this,$method_setNameValuePairs_17,new Object[] {
				nameValuePairs
			},3187547770986006757L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	// required for stub initialization
	static Class $class$(String cl) {
		try {
			// Class.forName resolves the name with the class loader that defined this stub.
			return Class.forName(cl);
		} catch (ClassNotFoundException e) {
			// Converting to an Error lets the helper be called inside the static initializer
			// without a checked exception; the class then fails to initialize.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
