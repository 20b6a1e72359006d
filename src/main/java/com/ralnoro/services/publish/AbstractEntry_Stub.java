/*
 * Client-side proxy for a remote entry: each EntryInterface method forwards its arguments through
 * the RemoteRef given at construction to the exported entry on the server, then casts the returned
 * object back to the declared type. A static initializer resolves the reflective Method handles
 * once. It loads the needed interface classes through loadClass and caches them in static Class
 * fields, so every call after class loading reuses the same handles. Failures share one rule:
 * unchecked exceptions, RemoteException and declared checked exceptions pass through unchanged,
 * and any other checked exception is wrapped.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for class {@link com.ralnoro.services.publish.AbstractEntry
 * AbstractEntry}. See the definition of the
 * {@link AbstractEntry} class for details.
 */
final public class AbstractEntry_Stub extends RemoteStub	    
        implements EntryInterface, java.rmi.Remote {

    /**
     * serial version ID
     */
    private static final long serialVersionUID = 2L;

    /**
     * Method handles passed to RemoteRef.invoke; each is set once in the static initializer and
     * read by the matching forwarding method.
     */
    private static java.lang.reflect.Method getDescriptionMethod;
    private static java.lang.reflect.Method getEntityKeyMethod;
    private static java.lang.reflect.Method getNameValuePairsMethod;    
    private static java.lang.reflect.Method getURLMethod;
    private static java.lang.reflect.Method isReadOnlyMethod;    
    private static java.lang.reflect.Method sameEntityMethod;        
    private static java.lang.reflect.Method setDescriptionMethod;
    private static java.lang.reflect.Method setEntityKeyMethod;
    private static java.lang.reflect.Method setNameValuePairsMethod;

    /**
     * Class caches filled on first use inside the static initializer; each ternary loads a class
     * only while its field is still null, so EntryInterface, for example, is loaded once and then
     * reused by the later lookups.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;

    static {
        
        // A NoSuchMethodException means an interface no longer declares a method with the listed
        // parameter types; it becomes a NoSuchMethodError, which leaves the stub class unusable.
        try {
        
            getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription");
            // The entity-key methods are looked up on EntityKeyInterface, not EntryInterface, so
            // their signatures there must stay as listed here.
            getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");            	
            getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs");
            getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");
            isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");
            // sameEntity takes one EntityKeyInterface parameter, so the parameter array reuses the
            // same cached class.
            sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] { (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))) });            
            setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] { (attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"))) }); 
                       
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        } 
        
    }

    /**
     * The reference supplied by the RMI runtime; every forwarding method below calls through it
     * via the inherited ref field.
     */
    public AbstractEntry_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, keeping only the message; because it runs
     * inside the static initializer, that Error escapes class initialization directly.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }


    public String getDescription()throws java.rmi.RemoteException, IllegalStateException { 
        try {
            // With no arguments, null is passed as the parameter array; the long value identifies
            // the remote method and must agree with what the server side expects for
            // getDescription.
            Object result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // UnexpectedException is itself a RemoteException, so callers that handle
            // RemoteException also see undeclared checked failures.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public String getEntityKey()throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }     
    
    public AttributeMapInterface getNameValuePairs()throws TransportException, java.rmi.RemoteException, IllegalStateException { 
        try {
            Object result = ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
            return ((AttributeMapInterface) result);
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
    
    public String getURL()throws TransportException, java.rmi.RemoteException, IllegalStateException { 

    	try 
    	{
            // The server returns null for getURL on an open entry, and the cast passes that null
            // through to the caller.
            Object result = ref.invoke(this, getURLMethod, null, -1842225981409839707L);
            return ((String) result);
        } 
     	catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
            
    public boolean isReadOnly() throws java.rmi.RemoteException, IllegalStateException { 
        try {
            Object result = ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
            // The primitive result arrives boxed as a Boolean and is unwrapped here.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }    
    
    public boolean sameEntity(EntityKeyInterface anotherEntity)throws java.rmi.RemoteException {
        try {
            // Arguments travel in an Object array in parameter order; here the single
            // EntityKeyInterface is sent to the server.
            Object result = ref.invoke(this, sameEntityMethod, new java.lang.Object[] {anotherEntity}, 6217177659109533481L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }    

    public void setDescription(String description) throws IllegalStateException, java.rmi.RemoteException { 
        try {
            // For a void method the result of invoke is ignored, and only an exception signals
            // failure, such as the server rejecting a closed or read-only entry.
            ref.invoke(this, setDescriptionMethod, new java.lang.Object[] {description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    } 
    
    public void setEntityKey(String key)throws IllegalStateException, java.rmi.RemoteException { 
        try {
            // The new key is handed to the server's entity-key object; any IllegalStateException
            // it raises comes back unchanged through the RuntimeException catch.
            ref.invoke(this, setEntityKeyMethod, new java.lang.Object[] {key}, -926918065693531468L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }     
    
    public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, java.rmi.RemoteException { 
        try {
            // The server checks for a closed entry before it checks for read only, so a closed
            // read-only entry reports the closed message.
            ref.invoke(this, setNameValuePairsMethod, new java.lang.Object[] {nameValuePairs}, 3187547770986006757L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    } 
    
}
