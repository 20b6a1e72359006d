/*
 * Client-side proxy that forwards every BinaryFileEntryInterface and EntryInterface call to a
 * remote object through the RemoteRef held by RemoteStub. The static initializer looks up the
 * reflected Method objects for all sixteen operations once, from the interfaces named under class
 * data. Each method then calls ref.invoke with this stub, that Method, the boxed arguments (null
 * when there are none) and a fixed long hash, and casts the result. Runtime exceptions and the
 * declared checked exceptions are rethrown unchanged; any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

public final class DAVBinaryFileEntry_Stub
extends java.rmi.server.RemoteStub
implements com.ralnoro.services.publish.BinaryFileEntryInterface, com.ralnoro.services.publish.EntryInterface, java.rmi.Remote
{
    /**
     * RemoteStub is Serializable and stubs reach clients in serialized form, so this fixed UID
     * lets a stub written by one build of this class be read by another as long as the value is
     * unchanged.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflected Method per remote operation, set once in the static initializer and passed to
     * ref.invoke so the remote side can tell which operation to run; the numeric suffix only keeps
     * the fields apart, including the two getInputStream overloads.
     */
    private static java.lang.reflect.Method $method_getDescription_0;
    private static java.lang.reflect.Method $method_getEntityKey_1;
    private static java.lang.reflect.Method $method_getInputStream_2;
    private static java.lang.reflect.Method $method_getInputStream_3;
    private static java.lang.reflect.Method $method_getMIMEType_4;
    private static java.lang.reflect.Method $method_getName_5;
    private static java.lang.reflect.Method $method_getNameValuePairs_6;
    private static java.lang.reflect.Method $method_getRemoteInputStream_7;
    private static java.lang.reflect.Method $method_getURL_8;
    private static java.lang.reflect.Method $method_hasInputStream_9;
    private static java.lang.reflect.Method $method_isReadOnly_10;
    private static java.lang.reflect.Method $method_sameEntity_11;
    private static java.lang.reflect.Method $method_setDescription_12;
    private static java.lang.reflect.Method $method_setEntityKey_13;
    private static java.lang.reflect.Method $method_setMIMEType_14;
    private static java.lang.reflect.Method $method_setNameValuePairs_15;
    
    // class data
    static java.lang.Class class$com$sas$services$publish$EntryInterface;
    /**
     * Lazily filled Class caches used by the initializer; each one is set by class$ the first time
     * its expression finds it null, so repeated lookups of the same interface reuse the class
     * already loaded.
     */
    static java.lang.Class class$com$sas$entities$EntityKeyInterface;
    static java.lang.Class class$com$sas$services$publish$BinaryFileEntryInterface;
    static java.lang.Class class$com$sas$io$InputStreamProviderInterface;
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$sas$services$util$AttributeMapInterface;
    
    static {
	// All lookups run inside one try block, so a single missing method aborts initialization of
	// the whole class.
	try {
	    // This pattern repeats below: use the cached Class if it is non-null, otherwise load it by
	    // name through class$ and store it, then ask it for the public method with the given name
	    // and parameter types.
	    $method_getDescription_0 = (class$com$sas$services$publish$EntryInterface!=null
					    ? class$com$sas$services$publish$EntryInterface
					    : (class$com$sas$services$publish$EntryInterface
					       = class$("com.ralnoro.services.publish.EntryInterface")))
					       .getMethod("getDescription");
	    // getEntityKey is looked up on EntityKeyInterface, as are sameEntity and setEntityKey
	    // below.
	    $method_getEntityKey_1
		= (class$com$sas$entities$EntityKeyInterface!=null
		   ? class$com$sas$entities$EntityKeyInterface
		   : (class$com$sas$entities$EntityKeyInterface
		      = class$("com.ralnoro.entities.EntityKeyInterface")))
		      .getMethod("getEntityKey");
	    // The no-argument getInputStream is resolved on BinaryFileEntryInterface, together with
	    // getMIMEType, getName and setMIMEType.
	    $method_getInputStream_2
		= (class$com$sas$services$publish$BinaryFileEntryInterface!=null
		   ? class$com$sas$services$publish$BinaryFileEntryInterface
		   : (class$com$sas$services$publish$BinaryFileEntryInterface
		      = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")))
		      .getMethod("getInputStream");
	    // The second getInputStream is looked up on InputStreamProviderInterface with one Object
	    // parameter, so its Method differs from the no-argument one even though the names match.
	    $method_getInputStream_3
		= (class$com$sas$io$InputStreamProviderInterface!=null
		   ? class$com$sas$io$InputStreamProviderInterface
		   : (class$com$sas$io$InputStreamProviderInterface
		      = class$("com.ralnoro.io.InputStreamProviderInterface")))
		      .getMethod("getInputStream", (new java.lang.Class[]
			   { (class$java$lang$Object!=null
			      ? class$java$lang$Object
			      : (class$java$lang$Object
				 = class$("java.lang.Object"))) }));
	    $method_getMIMEType_4
		= (class$com$sas$services$publish$BinaryFileEntryInterface!=null
		   ? class$com$sas$services$publish$BinaryFileEntryInterface
		   : (class$com$sas$services$publish$BinaryFileEntryInterface
		      = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")))
		      .getMethod("getMIMEType");
	    $method_getName_5
		= (class$com$sas$services$publish$BinaryFileEntryInterface!=null
		   ? class$com$sas$services$publish$BinaryFileEntryInterface
		   : (class$com$sas$services$publish$BinaryFileEntryInterface
		      = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")))
		      .getMethod("getName");
	    $method_getNameValuePairs_6 = (class$com$sas$services$publish$EntryInterface!=null
					   ? class$com$sas$services$publish$EntryInterface
					   : (class$com$sas$services$publish$EntryInterface
					      = class$("com.ralnoro.services.publish.EntryInterface")))
					      .getMethod("getNameValuePairs");
	    // getRemoteInputStream and hasInputStream are taken from InputStreamProviderInterface,
	    // like the handshake overload of getInputStream.
	    $method_getRemoteInputStream_7
		= (class$com$sas$io$InputStreamProviderInterface!=null
		   ? class$com$sas$io$InputStreamProviderInterface
		   : (class$com$sas$io$InputStreamProviderInterface
		      = class$("com.ralnoro.io.InputStreamProviderInterface")))
		      .getMethod("getRemoteInputStream", (new java.lang.Class[]
			   { (class$java$lang$Object!=null
			      ? class$java$lang$Object
			      : (class$java$lang$Object
				 = class$("java.lang.Object"))) }));
	    // getDescription, getNameValuePairs, getURL, isReadOnly, setDescription and
	    // setNameValuePairs all come from EntryInterface.
	    $method_getURL_8 = (class$com$sas$services$publish$EntryInterface!=null
				? class$com$sas$services$publish$EntryInterface
				: (class$com$sas$services$publish$EntryInterface
				   = class$("com.ralnoro.services.publish.EntryInterface")))
				   .getMethod("getURL");
	    $method_hasInputStream_9
		= (class$com$sas$io$InputStreamProviderInterface!=null
		   ? class$com$sas$io$InputStreamProviderInterface
		   : (class$com$sas$io$InputStreamProviderInterface
		      = class$("com.ralnoro.io.InputStreamProviderInterface")))
		      .getMethod("hasInputStream");
	    $method_isReadOnly_10
		= (class$com$sas$services$publish$EntryInterface!=null
		   ? class$com$sas$services$publish$EntryInterface
		   : (class$com$sas$services$publish$EntryInterface
		      = class$("com.ralnoro.services.publish.EntryInterface")))
		      .getMethod("isReadOnly");
	    // sameEntity takes an EntityKeyInterface, so the same cached Class serves as both the
	    // declaring type and the parameter type.
	    $method_sameEntity_11
		= (class$com$sas$entities$EntityKeyInterface!=null
		   ? class$com$sas$entities$EntityKeyInterface
		   : (class$com$sas$entities$EntityKeyInterface
		      = class$("com.ralnoro.entities.EntityKeyInterface")))
		      .getMethod("sameEntity", (new java.lang.Class[]
			   { (class$com$sas$entities$EntityKeyInterface!=null
			      ? class$com$sas$entities$EntityKeyInterface
			      : (class$com$sas$entities$EntityKeyInterface
				 = class$("com.ralnoro.entities.EntityKeyInterface")))
				 }));
	    // Setters take a single String; its Class is loaded once through class$java$lang$String
	    // and reused by setEntityKey and setMIMEType.
	    $method_setDescription_12 = (class$com$sas$services$publish$EntryInterface!=null
					 ? class$com$sas$services$publish$EntryInterface
					 : (class$com$sas$services$publish$EntryInterface
					    = class$("com.ralnoro.services.publish.EntryInterface")))
					    .getMethod("setDescription", (new java.lang.Class[]
							 { (class$java$lang$String!=null
							    ? class$java$lang$String
							    : (class$java$lang$String
							       = class$("java.lang.String"))) }));
	    $method_setEntityKey_13
		= (class$com$sas$entities$EntityKeyInterface!=null
		   ? class$com$sas$entities$EntityKeyInterface
		   : (class$com$sas$entities$EntityKeyInterface
		      = class$("com.ralnoro.entities.EntityKeyInterface")))
		      .getMethod("setEntityKey", (new java.lang.Class[]
			   { (class$java$lang$String!=null
			      ? class$java$lang$String
			      : (class$java$lang$String
				 = class$("java.lang.String"))) }));
	    $method_setMIMEType_14 = (class$com$sas$services$publish$BinaryFileEntryInterface!=null
				      ? class$com$sas$services$publish$BinaryFileEntryInterface
				      : (class$com$sas$services$publish$BinaryFileEntryInterface
					 = class$("com.ralnoro.services.publish.BinaryFileEntryInterface")))
					 .getMethod("setMIMEType", (new java.lang.Class[]
						      { (class$java$lang$String!=null
							 ? class$java$lang$String
							 : (class$java$lang$String
							    = class$("java.lang.String"))) }));
	    // AttributeMapInterface is loaded only here, as the parameter type of setNameValuePairs.
	    $method_setNameValuePairs_15 = (class$com$sas$services$publish$EntryInterface!=null
					    ? class$com$sas$services$publish$EntryInterface
					    : (class$com$sas$services$publish$EntryInterface
					       = class$("com.ralnoro.services.publish.EntryInterface")))
					       .getMethod("setNameValuePairs", (new java.lang.Class[]
						     { (class$com$sas$services$util$AttributeMapInterface!=null
							? class$com$sas$services$util$AttributeMapInterface
							: (class$com$sas$services$util$AttributeMapInterface
							   = class$("com.ralnoro.services.util.AttributeMapInterface"))) }));
	} catch (java.lang.NoSuchMethodException e) {
	    // A NoSuchMethodException means an interface no longer matches this stub; it becomes a
	    // NoSuchMethodError, which propagates unwrapped out of class initialization, and later
	    // uses of the class then fail with NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError
		      ("stub class initialization failed");
	}
    }
    
    // constructors
    public DAVBinaryFileEntry_Stub(java.rmi.server.RemoteRef ref) {
	// RemoteStub stores the RemoteRef, and every forwarding method reads it as ref; the stub holds
	// no other per-instance state.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of getDescription()
    public java.lang.String getDescription()
	throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // With no arguments, null is passed instead of an empty array; the long is the method hash
	    // that RemoteRef.invoke takes alongside the Method object.
	    Object result = ref.invoke(this, $method_getDescription_0, null,
				       6422245352532609268L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Reached only for checked exceptions other than RemoteException, which getDescription
	    // cannot declare; the original is kept as the cause.
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getEntityKey()
    public java.lang.String getEntityKey()
	throws java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getEntityKey_1, null,
				       -4451258846044427579L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getInputStream()
    public java.io.InputStream getInputStream()
	throws java.io.IOException, java.lang.IllegalStateException,
	       java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getInputStream_2, null,
				       -6796966186260264682L);
	    // The returned InputStream is whatever object the RMI runtime unmarshals; nothing on this
	    // side wraps it.
	    return ((java.io.InputStream) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.io.IOException e) {
	    // This catch also covers RemoteException, since it extends IOException, so both declared
	    // failures and transport failures reach the caller unchanged.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getInputStream(Object)
    public java.io.InputStream getInputStream
	(java.lang.Object $param_Object_1)
	throws java.rmi.UnmarshalException, java.io.IOException,
	       java.rmi.RemoteException {
	try {
	    // The handshake object is sent as the only element of the argument array, so it must be
	    // serializable or a remote object for the call to marshal.
	    Object result = ref.invoke(this, $method_getInputStream_3,
				       new java.lang.Object[] { $param_Object_1 },
				       5129103654408773948L);
	    return ((java.io.InputStream) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.io.IOException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getMIMEType()
    public java.lang.String getMIMEType()
	throws com.ralnoro.services.TransportException,
	       java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getMIMEType_4, null,
				       -2445925738729408728L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    // TransportException is declared by this method, so it is rethrown as is instead of being
	    // wrapped in UnexpectedException; the same holds for getName, getNameValuePairs and
	    // getURL.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getName()
    public java.lang.String getName()
	throws com.ralnoro.services.TransportException,
	       java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getName_5, null,
				       6317137956467216454L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getNameValuePairs()
    public com.ralnoro.services.util.AttributeMapInterface getNameValuePairs()
	throws com.ralnoro.services.TransportException,
	       java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // The attribute map comes back as a marshalled object and is cast to
	    // AttributeMapInterface.
	    Object result = ref.invoke(this, $method_getNameValuePairs_6, null,
				       -7383153850686064002L);
	    return ((com.ralnoro.services.util.AttributeMapInterface) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getRemoteInputStream(Object)
    public com.ralnoro.io.RemoteInputStreamInterface getRemoteInputStream
	(java.lang.Object $param_Object_1)
	throws java.io.IOException, java.rmi.RemoteException {
	try {
	    // Same forwarding as getInputStream(Object), but the result is cast to
	    // RemoteInputStreamInterface.
	    Object result
		= ref.invoke(this, $method_getRemoteInputStream_7,
			     new java.lang.Object[] { $param_Object_1 },
			     -6445762764629374622L);
	    return ((com.ralnoro.io.RemoteInputStreamInterface) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.io.IOException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of getURL()
    public java.lang.String getURL()
	throws com.ralnoro.services.TransportException,
	       java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getURL_8, null,
				       -1842225981409839707L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.TransportException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of hasInputStream()
    public java.lang.Object hasInputStream()
	throws java.rmi.UnmarshalException, java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_hasInputStream_9, null,
				       -2985889011031041763L);
	    // The result is returned uncast, so whatever object the remote hasInputStream sends back,
	    // including null, reaches the caller as is.
	    return result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of isReadOnly()
    public boolean isReadOnly()
	throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    Object result = ref.invoke(this, $method_isReadOnly_10, null,
				       5137299548233823251L);
	    // A boolean return value arrives boxed as a Boolean and is unwrapped here.
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of sameEntity(EntityKeyInterface)
    public boolean sameEntity
	(com.ralnoro.entities.EntityKeyInterface $param_EntityKeyInterface_1)
	throws java.rmi.RemoteException {
	try {
	    // The key argument goes through normal RMI argument marshalling, so the comparison itself
	    // runs on the remote object.
	    Object result = ref.invoke(this, $method_sameEntity_11,
				       new java.lang.Object[] { $param_EntityKeyInterface_1 },
				       6217177659109533481L);
	    // Same boxed Boolean handling as isReadOnly.
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of setDescription(String)
    public void setDescription(java.lang.String $param_String_1)
	throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // Void operations ignore the return value of ref.invoke; the single argument, possibly
	    // null, is sent as a one-element array.
	    ref.invoke(this, $method_setDescription_12,
		       new java.lang.Object[] { $param_String_1 },
		       1187524813690193809L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of setEntityKey(String)
    public void setEntityKey(java.lang.String $param_String_1)
	throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    // setEntityKey declares only IllegalStateException and RemoteException, so any other
	    // checked exception from the remote side arrives as UnexpectedException.
	    ref.invoke(this, $method_setEntityKey_13,
		       new java.lang.Object[] { $param_String_1 },
		       -926918065693531468L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of setMIMEType(String)
    public void setMIMEType(java.lang.String $param_String_1)
	throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setMIMEType_14,
		       new java.lang.Object[] { $param_String_1 },
		       7291987573684395735L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // implementation of setNameValuePairs(AttributeMapInterface)
    public void setNameValuePairs
	(com.ralnoro.services.util.AttributeMapInterface $param_AttributeMapInterface_1)
	throws java.lang.IllegalStateException, java.rmi.RemoteException {
	try {
	    ref.invoke(this, $method_setNameValuePairs_15,
		       new java.lang.Object[] { $param_AttributeMapInterface_1 },
		       3187547770986006757L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    // reflection code
    static java.lang.Class class$(java.lang.String className) {
	try {
	    // Called only from the static initializer, through the cached Class fields.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Only the message of the ClassNotFoundException is kept; the exception itself is not
	    // attached as the cause.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
}
