/*
 * Client-side RMI proxy for a remote HTML archive entry: every public method forwards its call
 * through the RemoteRef held by RemoteStub and casts the unmarshalled reply to the declared return
 * type. The class initializer resolves one reflective Method per remote operation from the
 * published interfaces once per class load, and all instances share those static Method fields.
 * Each call passes RemoteRef.invoke the Method, the arguments packed into an Object array (null
 * when there are none) and a fixed long hash for that operation. Replies and failures go through
 * the same catch ladder, which lets declared exceptions through and wraps any other checked
 * exception.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;

/**
 * Holds no state of its own beyond the RemoteRef passed to the constructor, so equality, hashing
 * and serialization follow RemoteStub and RemoteObject behaviour for that reference.
 */
public final class ArchiveHTMLEntry_Stub
    extends java.rmi.server.RemoteStub
    implements HTMLEntryInterface, EntryInterface, java.rmi.Remote{
    
    // Constructors
    public ArchiveHTMLEntry_Stub(java.rmi.server.RemoteRef r) { super(r); }
    
    // Method: addCompanionFile(HTMLFileInterface) throws IllegalArgumentException, IllegalStateException, RemoteException
    public void addCompanionFile(HTMLFileInterface companionFile) throws IllegalArgumentException, IllegalStateException, RemoteException{
        // The single argument is marshalled and sent; nothing comes back, so the invoke result is
        // discarded.
        try {
            // RuntimeException is caught first so that an IllegalArgumentException or
            // IllegalStateException thrown remotely reaches the caller unchanged; any other
            // checked exception is wrapped in UnexpectedException, a RemoteException subclass, so
            // callers only ever see the declared types.
            ref.invoke(this, addCompanionFileMethod, new Object[] { companionFile }, -1539273815022388660L) ; } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: getCompanionFiles() throws TransportException, IllegalStateException, RemoteException
    public HTMLFileInterface[] getCompanionFiles() throws TransportException, IllegalStateException, RemoteException{
        // The long passed to invoke is the method hash RemoteRef uses to select the operation; it
        // belongs to this exact signature, so a changed signature needs a matching value.
        try {
            // TransportException has its own catch because this method declares it; otherwise it
            // would fall into the final Exception catch and be wrapped. A reply of the wrong type
            // fails the array cast with ClassCastException, which leaves through the
            // RuntimeException catch unwrapped.
            Object $result = ref.invoke(this, getCompanionFilesMethod, null, -4437199925478123444L) ; return ((HTMLFileInterface[])$result); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (TransportException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: getDescription() throws IllegalStateException, RemoteException
    public String getDescription() throws IllegalStateException, RemoteException{
        try {
            // This signature declares only IllegalStateException and RemoteException, so the
            // ladder has no TransportException branch here.
            Object $result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L) ; return ((String)$result); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: getEntityKey() throws RemoteException
    public String getEntityKey() throws RemoteException{
        try {
            // Uses the Method resolved on EntityKeyInterface rather than on the entry interfaces.
            Object $result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L) ; return ((String)$result); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: getFile() throws TransportException, IllegalStateException, RemoteException
    public HTMLFileInterface getFile() throws TransportException, IllegalStateException, RemoteException{
        try {
            // The no-argument overload uses getFileMethod; getFile(String) below uses
            // getFileByNameMethod, and swapping them would invoke the wrong overload remotely.
            Object $result = ref.invoke(this, getFileMethod, null, -8702009819833250586L) ; return ((HTMLFileInterface)$result); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (TransportException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: getFile(String) throws TransportException, IllegalStateException, RemoteException
    public HTMLFileInterface getFile(String savePath) throws TransportException, IllegalStateException, RemoteException{
        try {
            // The save path is sent as the only argument; the server chooses the file, and the
            // returned reference is cast to HTMLFileInterface.
            Object $result = ref.invoke(this, getFileByNameMethod, new Object[] { savePath }, 6439121792821181621L) ; return ((HTMLFileInterface)$result); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (TransportException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: getNameValuePairs() throws TransportException, IllegalStateException, RemoteException
    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException{
        try {
            // The attribute map comes back as whatever object the remote side marshals, cast to
            // AttributeMapInterface.
            Object $result = ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L) ; return ((AttributeMapInterface)$result); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (TransportException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: getURL() throws TransportException, IllegalStateException, RemoteException
    public String getURL() throws TransportException, IllegalStateException, RemoteException{
        try {
            // Same ladder as the other TransportException-declaring getters; a null reply passes
            // the String cast unchanged.
            Object $result = ref.invoke(this, getURLMethod, null, -1842225981409839707L) ; return ((String)$result); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (TransportException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: isReadOnly() throws IllegalStateException, RemoteException
    public boolean isReadOnly() throws IllegalStateException, RemoteException{
        try {
            // A primitive boolean travels as a Boolean wrapper, so the reply is cast to Boolean
            // and unwrapped with booleanValue.
            Object $result = ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L) ; return(((Boolean) $result).booleanValue()); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: sameEntity(EntityKeyInterface) throws RemoteException
    public boolean sameEntity(EntityKeyInterface entity) throws RemoteException{
        try {
            // The comparison runs on the remote object: the entity argument is marshalled there
            // and only the boolean result returns.
            Object $result = ref.invoke(this, sameEntityMethod, new Object[] { entity }, 6217177659109533481L) ; return(((Boolean) $result).booleanValue()); } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: setCompanionFiles(HTMLFileInterface[]) throws IllegalArgumentException, IllegalStateException, RemoteException
    public void setCompanionFiles(HTMLFileInterface[] companionFiles) throws IllegalArgumentException, IllegalStateException, RemoteException{
        try {
            // The array is wrapped as one element of a new Object array; HTMLFileInterface[] is
            // itself an Object[], so passing it directly would spread its elements as separate
            // arguments.
            ref.invoke(this, setCompanionFilesMethod, new Object[] { companionFiles }, 3622039956707505264L) ; } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: setDescription(String) throws IllegalStateException, RemoteException
    public void setDescription(String description) throws IllegalStateException, RemoteException{
        try {
            // The description is sent as-is, including null; any read-only or closed checks happen
            // remotely and come back as RuntimeExceptions.
            ref.invoke(this, setDescriptionMethod, new Object[] { description }, 1187524813690193809L) ; } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: setEntityKey(String) throws IllegalStateException, RemoteException
    public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException{
        try {
            // Uses the Method resolved on EntityKeyInterface, as getEntityKey does.
            ref.invoke(this, setEntityKeyMethod, new Object[] { entityKey }, -926918065693531468L) ; } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: setFile(HTMLFileInterface) throws IllegalArgumentException, IllegalStateException, RemoteException
    public void setFile(HTMLFileInterface file) throws IllegalArgumentException, IllegalStateException, RemoteException{
        try {
            // The file reference is marshalled as the single argument; IllegalArgumentException
            // raised remotely passes through the RuntimeException catch.
            ref.invoke(this, setFileMethod, new Object[] { file }, -4526985508420517984L) ; } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Method: setNameValuePairs(AttributeMapInterface) throws IllegalStateException, RemoteException
    public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException{
        try {
            // The map object is marshalled as the single argument.
            ref.invoke(this, setNameValuePairsMethod, new Object[] { nameValuePairs }, 3187547770986006757L) ; } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e;} catch (Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
    }
    
    // Statics
    private static final long serialVersionUID = 2L;
    
    /**
     * One Method handle per remote operation, assigned once in the static block and shared by
     * every instance; RemoteRef.invoke uses them to describe which operation is being called.
     */
    private static java.lang.reflect.Method addCompanionFileMethod;
    private static java.lang.reflect.Method getCompanionFilesMethod;
    private static java.lang.reflect.Method getDescriptionMethod;
    private static java.lang.reflect.Method getEntityKeyMethod;
    private static java.lang.reflect.Method getFileMethod;
    private static java.lang.reflect.Method getFileByNameMethod;
    private static java.lang.reflect.Method getNameValuePairsMethod;
    private static java.lang.reflect.Method getURLMethod;
    private static java.lang.reflect.Method isReadOnlyMethod;
    private static java.lang.reflect.Method sameEntityMethod;
    private static java.lang.reflect.Method setCompanionFilesMethod;
    private static java.lang.reflect.Method setDescriptionMethod;
    private static java.lang.reflect.Method setEntityKeyMethod;
    private static java.lang.reflect.Method setFileMethod;
    private static java.lang.reflect.Method setNameValuePairsMethod;
    
    // Class literal helpers
    static Class class$com$sas$services$publish$HTMLEntryInterface;
    /**
     * Cached Class objects, null until first needed; each ternary in the static block loads a
     * class through class$ only when its field is still null, then reuses it. The
     * HTMLFileInterfaceArray field holds the array class, not the element class.
     */
    static Class class$com$sas$services$publish$HTMLFileInterface;
    static Class class$com$sas$services$publish$EntryInterface;
    static Class class$com$sas$entities$EntityKeyInterface;
    static Class class$java$lang$String;
    static Class class$com$sas$services$publish$HTMLFileInterfaceArray;
    static Class class$com$sas$services$util$AttributeMapInterface;
    
    static {
        // A missing method for any one lookup aborts the whole block, leaving later fields
        // unassigned.
        try {
            // getMethod matches parameter types exactly, so the Class array must list the
            // interface's declared parameter types in order.
            addCompanionFileMethod = (class$com$sas$services$publish$HTMLEntryInterface==null?(class$com$sas$services$publish$HTMLEntryInterface=class$("com.ralnoro.services.publish.HTMLEntryInterface")):class$com$sas$services$publish$HTMLEntryInterface).getMethod("addCompanionFile", new Class[] {(class$com$sas$services$publish$HTMLFileInterface==null?(class$com$sas$services$publish$HTMLFileInterface=class$("com.ralnoro.services.publish.HTMLFileInterface")):class$com$sas$services$publish$HTMLFileInterface)});
            getCompanionFilesMethod = (class$com$sas$services$publish$HTMLEntryInterface==null?(class$com$sas$services$publish$HTMLEntryInterface=class$("com.ralnoro.services.publish.HTMLEntryInterface")):class$com$sas$services$publish$HTMLEntryInterface).getMethod("getCompanionFiles", new Class[] {});
            getDescriptionMethod = (class$com$sas$services$publish$EntryInterface==null?(class$com$sas$services$publish$EntryInterface=class$("com.ralnoro.services.publish.EntryInterface")):class$com$sas$services$publish$EntryInterface).getMethod("getDescription", new Class[] {});
            // getEntityKey and the other entity-key operations are looked up on
            // EntityKeyInterface.
            getEntityKeyMethod = (class$com$sas$entities$EntityKeyInterface==null?(class$com$sas$entities$EntityKeyInterface=class$("com.ralnoro.entities.EntityKeyInterface")):class$com$sas$entities$EntityKeyInterface).getMethod("getEntityKey", new Class[] {});
            getFileMethod = (class$com$sas$services$publish$HTMLEntryInterface==null?(class$com$sas$services$publish$HTMLEntryInterface=class$("com.ralnoro.services.publish.HTMLEntryInterface")):class$com$sas$services$publish$HTMLEntryInterface).getMethod("getFile", new Class[] {});
            // The String parameter type is what distinguishes this overload from the no-argument
            // getFile resolved on the line above.
            getFileByNameMethod = (class$com$sas$services$publish$HTMLEntryInterface==null?(class$com$sas$services$publish$HTMLEntryInterface=class$("com.ralnoro.services.publish.HTMLEntryInterface")):class$com$sas$services$publish$HTMLEntryInterface).getMethod("getFile", new Class[] {(class$java$lang$String==null?(class$java$lang$String=class$("java.lang.String")):class$java$lang$String)});
            getNameValuePairsMethod = (class$com$sas$services$publish$EntryInterface==null?(class$com$sas$services$publish$EntryInterface=class$("com.ralnoro.services.publish.EntryInterface")):class$com$sas$services$publish$EntryInterface).getMethod("getNameValuePairs", new Class[] {});
            getURLMethod = (class$com$sas$services$publish$EntryInterface==null?(class$com$sas$services$publish$EntryInterface=class$("com.ralnoro.services.publish.EntryInterface")):class$com$sas$services$publish$EntryInterface).getMethod("getURL", new Class[] {});
            isReadOnlyMethod = (class$com$sas$services$publish$EntryInterface==null?(class$com$sas$services$publish$EntryInterface=class$("com.ralnoro.services.publish.EntryInterface")):class$com$sas$services$publish$EntryInterface).getMethod("isReadOnly", new Class[] {});
            sameEntityMethod = (class$com$sas$entities$EntityKeyInterface==null?(class$com$sas$entities$EntityKeyInterface=class$("com.ralnoro.entities.EntityKeyInterface")):class$com$sas$entities$EntityKeyInterface).getMethod("sameEntity", new Class[] {(class$com$sas$entities$EntityKeyInterface==null?(class$com$sas$entities$EntityKeyInterface=class$("com.ralnoro.entities.EntityKeyInterface")):class$com$sas$entities$EntityKeyInterface)});
            // The parameter type is an array class, loaded by its descriptor name in the
            // bracket-L-semicolon form that Class.forName accepts for arrays; getMethod needs the
            // array class itself.
            setCompanionFilesMethod = (class$com$sas$services$publish$HTMLEntryInterface==null?(class$com$sas$services$publish$HTMLEntryInterface=class$("com.ralnoro.services.publish.HTMLEntryInterface")):class$com$sas$services$publish$HTMLEntryInterface).getMethod("setCompanionFiles", new Class[] {(class$com$sas$services$publish$HTMLFileInterfaceArray==null?(class$com$sas$services$publish$HTMLFileInterfaceArray=class$("[Lcom.ralnoro.services.publish.HTMLFileInterface;")):class$com$sas$services$publish$HTMLFileInterfaceArray)});
            setDescriptionMethod = (class$com$sas$services$publish$EntryInterface==null?(class$com$sas$services$publish$EntryInterface=class$("com.ralnoro.services.publish.EntryInterface")):class$com$sas$services$publish$EntryInterface).getMethod("setDescription", new Class[] {(class$java$lang$String==null?(class$java$lang$String=class$("java.lang.String")):class$java$lang$String)});
            setEntityKeyMethod = (class$com$sas$entities$EntityKeyInterface==null?(class$com$sas$entities$EntityKeyInterface=class$("com.ralnoro.entities.EntityKeyInterface")):class$com$sas$entities$EntityKeyInterface).getMethod("setEntityKey", new Class[] {(class$java$lang$String==null?(class$java$lang$String=class$("java.lang.String")):class$java$lang$String)});
            setFileMethod = (class$com$sas$services$publish$HTMLEntryInterface==null?(class$com$sas$services$publish$HTMLEntryInterface=class$("com.ralnoro.services.publish.HTMLEntryInterface")):class$com$sas$services$publish$HTMLEntryInterface).getMethod("setFile", new Class[] {(class$com$sas$services$publish$HTMLFileInterface==null?(class$com$sas$services$publish$HTMLFileInterface=class$("com.ralnoro.services.publish.HTMLFileInterface")):class$com$sas$services$publish$HTMLFileInterface)});
            setNameValuePairsMethod = (class$com$sas$services$publish$EntryInterface==null?(class$com$sas$services$publish$EntryInterface=class$("com.ralnoro.services.publish.EntryInterface")):class$com$sas$services$publish$EntryInterface).getMethod("setNameValuePairs", new Class[] {(class$com$sas$services$util$AttributeMapInterface==null?(class$com$sas$services$util$AttributeMapInterface=class$("com.ralnoro.services.util.AttributeMapInterface")):class$com$sas$services$util$AttributeMapInterface)});
        } catch (NoSuchMethodException e) {
            // An Error thrown from a static initializer propagates unwrapped, and later uses of
            // the class fail with NoClassDefFoundError; the replacement message does not name
            // which method was missing.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Resolves a class by name for the field initializers above; the unchecked error lets it be
     * used inside expressions without a checked-exception clause.
     */
    static Class class$(String className) {
        try {
            // The one-argument forName uses this class's defining loader and initializes the
            // loaded class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over into the
            // NoClassDefFoundError; the exception itself is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
