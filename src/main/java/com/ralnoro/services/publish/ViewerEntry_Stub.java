/*
 * Client-side proxy that forwards each call on a viewer entry to a remote object through the
 * RemoteRef it is built with. A static initializer resolves, once at class load, a reflective
 * Method for each remote operation, taken from the interface that declares it. Each public method
 * then passes its Method, its arguments packed into an Object array (or null when there are none)
 * and a fixed long hash to ref.invoke, and casts, unboxes or discards what comes back. Exceptions
 * are sorted in a fixed order: unchecked ones and the checked types a method declares are rethrown
 * unchanged, and any other checked exception is wrapped in UnexpectedException. Beyond the
 * inherited reference the stub keeps no per-instance state, so calls can be made in any order.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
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
 * Final, so the forwarded operations are exactly the ones below; as a RemoteStub it is
 * serializable and carries its RemoteRef when it is passed through RMI.
 */
public final class ViewerEntry_Stub extends RemoteStub implements ViewerEntryInterface, EntryInterface, Remote {
    /**
     * Fixed serial version, so a stub written on one side reads back on the other only when both
     * load a class with this same value; changing it breaks exchange with peers still holding the
     * old one.
     */
    private static final long serialVersionUID = 2;
    /**
     * Method handles that ref.invoke uses to name the remote operation; all are assigned only in
     * the static block. The numeric suffix keeps the two getInputStream and two getReader
     * overloads apart.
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
     * Class caches filled lazily by the static block: each is loaded through loadClass the first
     * time a lookup needs it and reused by later lookups, so each name is resolved at most once.
     */
    static Class class$com$sas$services$publish$EntryInterface;
    static Class class$com$sas$services$publish$ViewerEntryInterface;
    static Class class$com$sas$entities$EntityKeyInterface;
    static Class class$com$sas$io$InputStreamProviderInterface;
    static Class class$java$lang$Object;
    static Class class$com$sas$io$ReaderProviderInterface;
    static Class class$java$lang$String;
    static Class class$com$sas$services$util$AttributeMapInterface;

    static {
        // For a parameterless method getMethod receives an empty Class array. A method taking an
        // argument lists that argument's type, which is how getMethod picks the right overload.
        try {
            // Looked up on EntryInterface rather than on this class, so the Method names the
            // interface's operation; the ternary loads and caches the interface only while its
            // field is still null.
            $method_getDescription_0 = (class$com$sas$services$publish$EntryInterface == null ? (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface")) : class$com$sas$services$publish$EntryInterface)
                    .getMethod("getDescription", new Class[]{});
            $method_getEncoding_1 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("getEncoding", new Class[]{});
            $method_getEntityKey_2 = (class$com$sas$entities$EntityKeyInterface == null ? (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface")) : class$com$sas$entities$EntityKeyInterface)
                    .getMethod("getEntityKey", new Class[]{});
            $method_getInputStream_3 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("getInputStream", new Class[]{});
            // This getInputStream takes an Object and comes from the provider interface. It is
            // therefore a different Method from the parameterless one above, with its own hash.
            $method_getInputStream_4 = (class$com$sas$io$InputStreamProviderInterface == null ? (class$com$sas$io$InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface")) : class$com$sas$io$InputStreamProviderInterface)
                    .getMethod("getInputStream", new Class[]{class$java$lang$Object == null ? (class$java$lang$Object = loadClass("java.lang.Object")) : class$java$lang$Object});
            $method_getMIMEType_5 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("getMIMEType", new Class[]{});
            $method_getName_6 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("getName", new Class[]{});
            $method_getNameValuePairs_7 = (class$com$sas$services$publish$EntryInterface == null ? (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface")) : class$com$sas$services$publish$EntryInterface)
                    .getMethod("getNameValuePairs", new Class[]{});
            $method_getReader_8 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("getReader", new Class[]{});
            $method_getReader_9 = (class$com$sas$io$ReaderProviderInterface == null ? (class$com$sas$io$ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface")) : class$com$sas$io$ReaderProviderInterface)
                    .getMethod("getReader", new Class[]{class$java$lang$Object == null ? (class$java$lang$Object = loadClass("java.lang.Object")) : class$java$lang$Object});
            $method_getRemoteInputStream_10 = (class$com$sas$io$InputStreamProviderInterface == null ? (class$com$sas$io$InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface")) : class$com$sas$io$InputStreamProviderInterface)
                    .getMethod("getRemoteInputStream", new Class[]{class$java$lang$Object == null ? (class$java$lang$Object = loadClass("java.lang.Object")) : class$java$lang$Object});
            $method_getRemoteReader_11 = (class$com$sas$io$ReaderProviderInterface == null ? (class$com$sas$io$ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface")) : class$com$sas$io$ReaderProviderInterface)
                    .getMethod("getRemoteReader", new Class[]{class$java$lang$Object == null ? (class$java$lang$Object = loadClass("java.lang.Object")) : class$java$lang$Object});
            $method_getURL_12 = (class$com$sas$services$publish$EntryInterface == null ? (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface")) : class$com$sas$services$publish$EntryInterface)
                    .getMethod("getURL", new Class[]{});
            $method_getViewerType_13 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("getViewerType", new Class[]{});
            $method_hasInputStream_14 = (class$com$sas$io$InputStreamProviderInterface == null ? (class$com$sas$io$InputStreamProviderInterface = loadClass("com.ralnoro.io.InputStreamProviderInterface")) : class$com$sas$io$InputStreamProviderInterface)
                    .getMethod("hasInputStream", new Class[]{});
            $method_hasReader_15 = (class$com$sas$io$ReaderProviderInterface == null ? (class$com$sas$io$ReaderProviderInterface = loadClass("com.ralnoro.io.ReaderProviderInterface")) : class$com$sas$io$ReaderProviderInterface)
                    .getMethod("hasReader", new Class[]{});
            $method_isReadOnly_16 = (class$com$sas$services$publish$EntryInterface == null ? (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface")) : class$com$sas$services$publish$EntryInterface)
                    .getMethod("isReadOnly", new Class[]{});
            // sameEntity's parameter type is the interface that declares it, so one cached Class
            // serves both as lookup target and as argument type.
            $method_sameEntity_17 = (class$com$sas$entities$EntityKeyInterface == null ? (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface")) : class$com$sas$entities$EntityKeyInterface)
                    .getMethod("sameEntity", new Class[]{class$com$sas$entities$EntityKeyInterface == null ? (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface")) : class$com$sas$entities$EntityKeyInterface});
            // The setters that take a String share the java.lang.String cache, loaded here on
            // first use.
            $method_setDescription_18 = (class$com$sas$services$publish$EntryInterface == null ? (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface")) : class$com$sas$services$publish$EntryInterface)
                    .getMethod("setDescription", new Class[]{class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String});
            $method_setEncoding_19 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("setEncoding", new Class[]{class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String});
            $method_setEntityKey_20 = (class$com$sas$entities$EntityKeyInterface == null ? (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface")) : class$com$sas$entities$EntityKeyInterface)
                    .getMethod("setEntityKey", new Class[]{class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String});
            $method_setMIMEType_21 = (class$com$sas$services$publish$ViewerEntryInterface == null ? (class$com$sas$services$publish$ViewerEntryInterface = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")) : class$com$sas$services$publish$ViewerEntryInterface)
                    .getMethod("setMIMEType", new Class[]{class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String});
            $method_setNameValuePairs_22 = (class$com$sas$services$publish$EntryInterface == null ? (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface")) : class$com$sas$services$publish$EntryInterface)
                    .getMethod("setNameValuePairs", new Class[]{class$com$sas$services$util$AttributeMapInterface == null ? (class$com$sas$services$util$AttributeMapInterface = loadClass("com.ralnoro.services.util.AttributeMapInterface")) : class$com$sas$services$util$AttributeMapInterface});
        } catch (NoSuchMethodException e) {
            // Being an Error, this escapes the initializer unchanged, and the class is then
            // unusable: any later use of it fails with NoClassDefFoundError instead of retrying
            // the lookups.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference is kept by the superclass in the inherited ref field, which every forwarding
     * method below calls.
     */
    public ViewerEntry_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Class.forName both loads and initializes the named class. A missing class becomes
     * NoClassDefFoundError carrying the original message, an unchecked Error, which a static
     * initializer is allowed to throw without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends no arguments (null params) and casts the reply to String. IllegalStateException is
     * unchecked and reaches the caller through the RuntimeException branch, not the wrapping one.
     */
    public String getDescription() throws IllegalStateException, RemoteException {
        try {
            // The long is the operation hash that RemoteRef.invoke takes alongside the Method; it
            // has to agree with the value the server side uses for this same method.
            return (String) this.ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same path as getDescription with TransportException added. The branches run
     * RuntimeException, then RemoteException, then TransportException; only what none of them
     * matches is wrapped.
     */
    public String getEncoding() throws TransportException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getEncoding_1, null, -5214297950019104222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (TransportException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declared by EntityKeyInterface; returns whatever String the remote side sends, and
     * RemoteException is the only checked type passed through.
     */
    public String getEntityKey() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getEntityKey_2, null, -4451258846044427579L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Catches IOException rather than RemoteException. RemoteException is a subclass of
     * IOException, so RMI failures leave unwrapped through that same branch, along with I/O errors
     * the remote method reports.
     */
    public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException {
        try {
            return (InputStream) this.ref.invoke(this, $method_getInputStream_3, null, -6796966186260264682L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * obj is sent as the only element of the argument array, so RMI must be able to marshal it. A
     * marshalling failure is a RemoteException and therefore leaves through the IOException
     * branch.
     */
    public InputStream getInputStream(Object obj) throws UnmarshalException, IOException, RemoteException {
        try {
            return (InputStream) this.ref.invoke(this, $method_getInputStream_4, new Object[]{obj}, 5129103654408773948L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same three-branch handling as getEncoding; only the Method and the hash differ.
     */
    public String getMIMEType() throws TransportException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getMIMEType_5, null, -2445925738729408728L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (TransportException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * A null reply comes back as null, because casting null to String succeeds.
     */
    public String getName() throws TransportException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getName_6, null, 6317137956467216454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (TransportException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The reply is cast to AttributeMapInterface. A reply of any other type throws
     * ClassCastException, which leaves through the RuntimeException branch unchanged.
     */
    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
        try {
            return (AttributeMapInterface) this.ref.invoke(this, $method_getNameValuePairs_7, null, -7383153850686064002L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (TransportException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Parameterless reader counterpart of getInputStream(), with the same IOException-based
     * handling, so RemoteException also passes through unwrapped.
     */
    public Reader getReader() throws IOException, IllegalStateException, RemoteException {
        try {
            return (Reader) this.ref.invoke(this, $method_getReader_8, null, 9016322785418957894L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Overload looked up on the reader provider interface. obj is marshalled as its single
     * argument, as in getInputStream(Object).
     */
    public Reader getReader(Object obj) throws UnmarshalException, IOException, RemoteException {
        try {
            return (Reader) this.ref.invoke(this, $method_getReader_9, new Object[]{obj}, 418379660721104733L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns a RemoteInputStreamInterface rather than a plain stream. The reply is only cast
     * here; how data is then read is up to that interface.
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object obj) throws IOException, RemoteException {
        try {
            return (RemoteInputStreamInterface) this.ref.invoke(this, $method_getRemoteInputStream_10, new Object[]{obj}, -6445762764629374622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Reader counterpart of getRemoteInputStream, with the same argument packing and the same
     * IOException-based exception handling.
     */
    public RemoteReaderInterface getRemoteReader(Object obj) throws IOException, RemoteException {
        try {
            return (RemoteReaderInterface) this.ref.invoke(this, $method_getRemoteReader_11, new Object[]{obj}, -6836483748060814711L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same handling as getEncoding. IllegalStateException is listed in the throws clause, but as
     * an unchecked type it is covered by the first branch.
     */
    public String getURL() throws TransportException, IllegalStateException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getURL_12, null, -1842225981409839707L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (TransportException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The remote int arrives boxed as an Integer and is unboxed here. A null reply would raise
     * NullPointerException inside the try, which the first branch rethrows.
     */
    public int getViewerType() throws TransportException, RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getViewerType_13, null, -5693539419322214585L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (TransportException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Unlike the other queries, the reply is returned uncast as a plain Object, so callers must
     * check its type themselves.
     */
    public Object hasInputStream() throws UnmarshalException, RemoteException {
        try {
            return this.ref.invoke(this, $method_hasInputStream_14, null, -2985889011031041763L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same as hasInputStream: the result of the remote call is handed back uncast.
     */
    public Object hasReader() throws UnmarshalException, RemoteException {
        try {
            return this.ref.invoke(this, $method_hasReader_15, null, 6931516641901141889L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The Boolean reply is unboxed, so a null reply fails with NullPointerException through the
     * RuntimeException branch.
     */
    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isReadOnly_16, null, 5137299548233823251L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The other key is sent as the call's only argument, so the comparison runs on the remote
     * object, and the Boolean reply is unboxed.
     */
    public boolean sameEntity(EntityKeyInterface entityKeyInterface) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_sameEntity_17, new Object[]{entityKeyInterface}, 6217177659109533481L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The reply of ref.invoke is discarded. The call is synchronous, so it returns only after the
     * remote side has finished or failed.
     */
    public void setDescription(String string) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_18, new Object[]{string}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same pattern as setDescription: the string is packed as the single argument, and only
     * RuntimeException and RemoteException pass through unwrapped.
     */
    public void setEncoding(String string) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setEncoding_19, new Object[]{string}, -2130948838843344059L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same pattern as setDescription; the key string is sent as given, and null is passed on as a
     * null argument.
     */
    public void setEntityKey(String string) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setEntityKey_20, new Object[]{string}, -926918065693531468L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same pattern as setDescription; any checked exception other than RemoteException is wrapped
     * in UnexpectedException.
     */
    public void setMIMEType(String string) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setMIMEType_21, new Object[]{string}, 7291987573684395735L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The map is the single argument, so it goes through RMI marshalling like any other parameter.
     * Failures are handled as in the other setters.
     */
    public void setNameValuePairs(AttributeMapInterface attributeMapInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setNameValuePairs_22, new Object[]{attributeMapInterface}, 3187547770986006757L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
}
