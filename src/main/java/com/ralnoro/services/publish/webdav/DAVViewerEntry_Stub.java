/*
 * Client-side Java RMI stub for a remote viewer entry. Each public method forwards its call
 * through the inherited RemoteRef to the server object, passing three things: the matching
 * reflective Method, the arguments in an Object array (null when there are none) and a fixed long
 * hash. It then casts or unboxes the returned Object. The Method objects are resolved once in the
 * static initializer, before any call can run, and all instances share them. Runtime exceptions
 * and declared checked exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Being final and concrete, it must implement every method of ViewerEntryInterface and
 * EntryInterface. Each method is a thin forwarder with no state of its own beyond the inherited
 * remote reference.
 */
public final class DAVViewerEntry_Stub extends RemoteStub implements ViewerEntryInterface, EntryInterface, Remote {
    /**
     * Stubs are serialized when passed between virtual machines, so both ends must see this same
     * value or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, numbered in alphabetical order of name, with the
     * no-argument overload before the one taking an Object. Each is set once in the static block
     * and handed to RemoteRef.invoke.
     */
    private static Method $method_getDescription_0;
    private static Method $method_getEncoding_1;
    private static Method $method_getEntityKey_2;
    private static Method $method_getInputStream_3;
    private static Method $method_getInputStream_4;
    private static Method $method_getMIMEType_5;
    private static Method $method_getName_6;
    private static Method $method_getNameValuePairs_7;
    private static Method $method_getReader_8;
    private static Method $method_getReader_9;
    private static Method $method_getRemoteInputStream_10;
    private static Method $method_getRemoteReader_11;
    private static Method $method_getURL_12;
    private static Method $method_getViewerType_13;
    private static Method $method_hasInputStream_14;
    private static Method $method_hasReader_15;
    private static Method $method_isReadOnly_16;
    private static Method $method_sameEntity_17;
    private static Method $method_setDescription_18;
    private static Method $method_setEncoding_19;
    private static Method $method_setEntityKey_20;
    private static Method $method_setMIMEType_21;
    private static Method $method_setNameValuePairs_22;
    /**
     * Class caches filled by the static block: each stays null until the first lookup of that type
     * stores the loaded Class, and later lookups of the same type reuse it instead of calling
     * Class.forName again.
     */
    static Class $class_com_ralnoro_services_publish_EntryInterface;
    static Class $class_com_ralnoro_services_publish_ViewerEntryInterface;
    static Class $class_com_ralnoro_entities_EntityKeyInterface;
    static Class $class_com_ralnoro_io_InputStreamProviderInterface;
    static Class $class_java_lang_Object;
    static Class $class_com_ralnoro_io_ReaderProviderInterface;
    static Class $class_java_lang_String;
    static Class $class_com_ralnoro_services_util_AttributeMapInterface;

    // Resolves the remote interface methods once; the invocations below pass them with their method hashes.
    static {
        // Every lookup uses Class.getMethod, which matches public methods by exact name and
        // parameter types. A renamed method or a changed parameter list in an interface makes that
        // lookup throw NoSuchMethodException.
        try{
            // The pattern repeated on each line: if the cached Class is non-null, use it;
            // otherwise load it and store it in the same expression. For example, this first
            // EntryInterface lookup loads and caches the class, and the lookups for
            // getNameValuePairs, getURL and the EntryInterface setters reuse it.
            $method_getDescription_0 = (($class_com_ralnoro_services_publish_EntryInterface!=null)?$class_com_ralnoro_services_publish_EntryInterface:($class_com_ralnoro_services_publish_EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[]{});
            $method_getEncoding_1 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getEncoding", new Class[]{});
            // getEntityKey, sameEntity and setEntityKey are looked up on EntityKeyInterface rather
            // than on the two entry interfaces this class lists.
            $method_getEntityKey_2 = (($class_com_ralnoro_entities_EntityKeyInterface!=null)?$class_com_ralnoro_entities_EntityKeyInterface:($class_com_ralnoro_entities_EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[]{});
            $method_getInputStream_3 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getInputStream", new Class[]{});
            // The Object overload is resolved on InputStreamProviderInterface, apart from the
            // no-argument getInputStream on ViewerEntryInterface above. The parameter array and
            // the hash keep the two operations distinct.
            $method_getInputStream_4 = (($class_com_ralnoro_io_InputStreamProviderInterface!=null)?$class_com_ralnoro_io_InputStreamProviderInterface:($class_com_ralnoro_io_InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", new Class[]{(($class_java_lang_Object!=null)?$class_java_lang_Object:($class_java_lang_Object = loadClass("java.lang.Object")))});
            $method_getMIMEType_5 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getMIMEType", new Class[]{});
            $method_getName_6 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getName", new Class[]{});
            $method_getNameValuePairs_7 = (($class_com_ralnoro_services_publish_EntryInterface!=null)?$class_com_ralnoro_services_publish_EntryInterface:($class_com_ralnoro_services_publish_EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[]{});
            $method_getReader_8 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getReader", new Class[]{});
            // Readers are split the same way: getReader(Object) comes from
            // ReaderProviderInterface, while the no-argument getReader above comes from
            // ViewerEntryInterface.
            $method_getReader_9 = (($class_com_ralnoro_io_ReaderProviderInterface!=null)?$class_com_ralnoro_io_ReaderProviderInterface:($class_com_ralnoro_io_ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", new Class[]{(($class_java_lang_Object!=null)?$class_java_lang_Object:($class_java_lang_Object = loadClass("java.lang.Object")))});
            $method_getRemoteInputStream_10 = (($class_com_ralnoro_io_InputStreamProviderInterface!=null)?$class_com_ralnoro_io_InputStreamProviderInterface:($class_com_ralnoro_io_InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", new Class[]{(($class_java_lang_Object!=null)?$class_java_lang_Object:($class_java_lang_Object = loadClass("java.lang.Object")))});
            $method_getRemoteReader_11 = (($class_com_ralnoro_io_ReaderProviderInterface!=null)?$class_com_ralnoro_io_ReaderProviderInterface:($class_com_ralnoro_io_ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", new Class[]{(($class_java_lang_Object!=null)?$class_java_lang_Object:($class_java_lang_Object = loadClass("java.lang.Object")))});
            $method_getURL_12 = (($class_com_ralnoro_services_publish_EntryInterface!=null)?$class_com_ralnoro_services_publish_EntryInterface:($class_com_ralnoro_services_publish_EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[]{});
            $method_getViewerType_13 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getViewerType", new Class[]{});
            $method_hasInputStream_14 = (($class_com_ralnoro_io_InputStreamProviderInterface!=null)?$class_com_ralnoro_io_InputStreamProviderInterface:($class_com_ralnoro_io_InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream", new Class[]{});
            $method_hasReader_15 = (($class_com_ralnoro_io_ReaderProviderInterface!=null)?$class_com_ralnoro_io_ReaderProviderInterface:($class_com_ralnoro_io_ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader", new Class[]{});
            $method_isReadOnly_16 = (($class_com_ralnoro_services_publish_EntryInterface!=null)?$class_com_ralnoro_services_publish_EntryInterface:($class_com_ralnoro_services_publish_EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[]{});
            // The parameter type is EntityKeyInterface itself, so its cache is read twice in this
            // expression. It was already filled by the getEntityKey lookup, so no load runs here.
            $method_sameEntity_17 = (($class_com_ralnoro_entities_EntityKeyInterface!=null)?$class_com_ralnoro_entities_EntityKeyInterface:($class_com_ralnoro_entities_EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[]{(($class_com_ralnoro_entities_EntityKeyInterface!=null)?$class_com_ralnoro_entities_EntityKeyInterface:($class_com_ralnoro_entities_EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface")))});
            // The String class is first loaded and cached on this line; the three String setters
            // that follow reuse it.
            $method_setDescription_18 = (($class_com_ralnoro_services_publish_EntryInterface!=null)?$class_com_ralnoro_services_publish_EntryInterface:($class_com_ralnoro_services_publish_EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[]{(($class_java_lang_String!=null)?$class_java_lang_String:($class_java_lang_String = loadClass("java.lang.String")))});
            $method_setEncoding_19 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setEncoding", new Class[]{(($class_java_lang_String!=null)?$class_java_lang_String:($class_java_lang_String = loadClass("java.lang.String")))});
            $method_setEntityKey_20 = (($class_com_ralnoro_entities_EntityKeyInterface!=null)?$class_com_ralnoro_entities_EntityKeyInterface:($class_com_ralnoro_entities_EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[]{(($class_java_lang_String!=null)?$class_java_lang_String:($class_java_lang_String = loadClass("java.lang.String")))});
            $method_setMIMEType_21 = (($class_com_ralnoro_services_publish_ViewerEntryInterface!=null)?$class_com_ralnoro_services_publish_ViewerEntryInterface:($class_com_ralnoro_services_publish_ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setMIMEType", new Class[]{(($class_java_lang_String!=null)?$class_java_lang_String:($class_java_lang_String = loadClass("java.lang.String")))});
            $method_setNameValuePairs_22 = (($class_com_ralnoro_services_publish_EntryInterface!=null)?$class_com_ralnoro_services_publish_EntryInterface:($class_com_ralnoro_services_publish_EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[]{(($class_com_ralnoro_services_util_AttributeMapInterface!=null)?$class_com_ralnoro_services_util_AttributeMapInterface:($class_com_ralnoro_services_util_AttributeMapInterface = loadClass("com.ralnoro.services.util.AttributeMapInterface")))});
        }
        catch (NoSuchMethodException e) {
            // A missing method is turned into an Error, so the static initializer needs no checked
            // exception. The class then fails to initialize, and any later use of it fails too.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub keeps this reference in the inherited ref field, which every forwarding method
     * below uses for its invoke call.
     */
    public DAVViewerEntry_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Helper for the static block's lookups; it loads a type by fully qualified name through
     * Class.forName.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is rethrown as NoClassDefFoundError carrying only
            // its message, so the static initializer needs no handler for it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * There are no arguments, so null is passed as the argument array and the reply is cast to
     * String. IllegalStateException is unchecked, so it leaves through the RuntimeException catch.
     */
    public String getDescription()
            throws IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
            return ((String)result); }
        catch (RuntimeException e) { throw e; } catch (RemoteException e) {
        // RemoteException is checked, so it needs its own catch ahead of the generic Exception
        // branch, or it would be wrapped.
        throw e;
    }
        catch (Exception e) {
           // Reached only by checked exceptions the method does not declare. UnexpectedException
           // is itself a RemoteException, so callers still receive a declared type.
           throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEncoding()
            throws TransportException, RemoteException {
        // Unlike getDescription, this method also declares TransportException, so it gets its own
        // catch before the generic branch.
        try { Object result = this.ref.invoke(this, $method_getEncoding_1, null, -5214297950019104222L);

            return ((String)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (RemoteException e) {
            throw e;
        }catch (TransportException e) {
            // Rethrowing here keeps a TransportException from the remote side as that same type
            // instead of wrapping it in UnexpectedException.
            throw e; } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    public String getEntityKey()
            throws RemoteException
    {
        try {
            // The reply is cast directly to String, and a reply of any other type fails here with
            // ClassCastException.
            Object result = this.ref.invoke(this, $method_getEntityKey_2, null, -4451258846044427579L);
            return ((String)result); } catch (RuntimeException e) { throw e; } catch (RemoteException e) {
        throw e;
    }
        catch (Exception e) {
              throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IOException is the parent of RemoteException, so this single IOException catch also rethrows
     * remote failures unchanged, and no separate RemoteException branch is needed.
     */
    public InputStream getInputStream()
            throws IOException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getInputStream_3, null, -6796966186260264682L);
            return ((InputStream)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (IOException e) {
            throw e;
        }catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    /**
     * The source goes out as a one-element array. A null source is still sent as that element
     * rather than as a null array, so the remote side always gets exactly one argument.
     */
    public InputStream getInputStream(Object source) throws UnmarshalException, IOException, RemoteException {
        try {
        Object result = this.ref.invoke(this, $method_getInputStream_4, new Object[] { source }, 5129103654408773948L);

        return ((InputStream)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (IOException e) {
            throw e;
        }catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * Same shape as getEncoding: no arguments and a String result, with RemoteException and
     * TransportException each rethrown by their own catch.
     */
    public String getMIMEType()
            throws TransportException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getMIMEType_5, null, -2445925738729408728L);
            return ((String)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (RemoteException e) {
            throw e;
        }catch (TransportException e) {
            throw e; } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * The name is fetched remotely on every call, since the stub caches nothing, so each call
     * costs a round trip.
     */
    public String getName()
            throws TransportException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_6, null, 6317137956467216454L);
            return ((String)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (RemoteException e) {
            throw e;
        }catch (TransportException e) {
            throw e; } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * Of the three declared exceptions only TransportException needs its own catch here.
     * IllegalStateException is unchecked and falls into the RuntimeException branch, and
     * RemoteException has its own branch.
     */
    public AttributeMapInterface getNameValuePairs()
            throws IllegalStateException, TransportException, RemoteException
    {
        try {
            Object result = this.ref.invoke(this, $method_getNameValuePairs_7, null, -7383153850686064002L);
            return ((AttributeMapInterface)result); } catch (RuntimeException e) { throw e; } catch (RemoteException e) {
        throw e;
    }
        catch (TransportException e) {
            throw e; } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * Like the no-argument getInputStream, remote failures are covered by the IOException catch;
     * the reply is cast to Reader.
     */
    public Reader getReader()
            throws IOException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReader_8, null, 9016322785418957894L);
            return ((Reader)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (IOException e) {
            throw e;
        }catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e); }
    }

    /**
     * The source is wrapped in a one-element array and sent with the ReaderProviderInterface
     * overload's Method and hash. These route it apart from the no-argument getReader.
     */
    public Reader getReader(Object source) throws UnmarshalException, IOException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReader_9, new Object[] { source }, 418379660721104733L);

            return ((Reader)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (IOException e) {
            throw e;
        }catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * The cast to RemoteInputStreamInterface is the only type check on the reply, and any
     * IOException, including RemoteException, is rethrown as it is.
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object source) throws IOException, RemoteException {
        try {
        Object result = this.ref.invoke(this, $method_getRemoteInputStream_10, new Object[] { source }, -6445762764629374622L);

        return ((RemoteInputStreamInterface)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (IOException e) {
            throw e;
        }catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * Mirrors getRemoteInputStream for character data, casting the reply to RemoteReaderInterface.
     */
    public RemoteReaderInterface getRemoteReader(Object source) throws IOException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRemoteReader_11, new Object[] { source }, -6836483748060814711L);

            return ((RemoteReaderInterface)result); }
        catch (RuntimeException e)
        {
            throw e; } catch (IOException e) {
            throw e;
        }catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * Declares the same exceptions as getNameValuePairs and handles them the same way; the URL
     * comes back as a String.
     */
    public String getURL()
            throws IllegalStateException, TransportException, RemoteException
    {
        try {
            Object result = this.ref.invoke(this, $method_getURL_12, null, -1842225981409839707L);
            return ((String)result); } catch (RuntimeException e) { throw e; } catch (RemoteException e) {
        throw e;
    }
        catch (TransportException e) {
            throw e; } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    public int getViewerType()
            throws TransportException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getViewerType_13, null, -5693539419322214585L);
            // invoke returns Object, so the int comes back boxed as an Integer and is unboxed
            // here.
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    /**
     * The reply is passed back without any cast, matching the declared Object return type.
     */
    public Object hasInputStream() throws UnmarshalException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_hasInputStream_14, null, -2985889011031041763L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    /**
     * Same as hasInputStream, but for the reader side: the reply is returned uncast.
     */
    public Object hasReader() throws UnmarshalException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_hasReader_15, null, 6931516641901141889L);
            return result;
        } catch (RuntimeException e) {
           throw e;
        } catch (RemoteException e) {
           throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadOnly()
            throws IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadOnly_16, null, 5137299548233823251L);
            // The boolean arrives boxed as a Boolean and is unboxed before it is returned.
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    public boolean sameEntity(EntityKeyInterface other) throws RemoteException {
        try {
            // The other key is sent as the single argument, so the comparison runs on the remote
            // object, not in this stub.
            Object result = this.ref.invoke(this, $method_sameEntity_17, new Object[] { other }, 6217177659109533481L);

            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    public void setDescription(String description) throws IllegalStateException, RemoteException {
        try {
            // Setters ignore the value invoke returns and finish once the remote call completes,
            // so a failure shows up only through the exceptions below.
            this.ref.invoke(this, $method_setDescription_18, new Object[] { description }, 1187524813690193809L);
            return;
        }
        catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    public void setEncoding(String encoding) throws IllegalStateException, RemoteException {
        try {
            // The encoding string is sent as the sole argument, in the same pattern as
            // setDescription.
            this.ref.invoke(this, $method_setEncoding_19, new Object[] { encoding }, -2130948838843344059L);
            return;
        }
        catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    /**
     * The throws clause lists RemoteException first, but the order there has no effect; handling
     * matches the other setters.
     */
    public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException {
        try {
            this.ref.invoke(this, $method_setEntityKey_20, new Object[] { entityKey }, -926918065693531468L);
            return;
        }
        catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException {
        try {
            // The MIME type string is sent as the only element of the argument array.
            this.ref.invoke(this, $method_setMIMEType_21, new Object[] { mimeType }, 7291987573684395735L);
            return;
        }
        catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e); }
    }

    public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException {
        try {
            // The whole attribute map is sent as a single argument to the remote entry.
            this.ref.invoke(this, $method_setNameValuePairs_22, new Object[] { nameValuePairs }, 3187547770986006757L);
            return;
        }
        catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
