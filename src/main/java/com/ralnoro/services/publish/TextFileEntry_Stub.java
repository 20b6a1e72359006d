/*
 * Acts as the client-side proxy for a text file entry held in another JVM. Each interface method
 * packs its arguments and sends them through the RemoteRef held by the RemoteStub base class, then
 * casts or unboxes the reply to the declared return type. A static initializer looks up the
 * java.lang.reflect.Method for each of the eighteen remote operations once, at class load. Each
 * call hands one of these, plus a fixed long, to RemoteRef.invoke. Every method handles exceptions
 * the same way: unchecked ones and the checked types it declares are rethrown unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Carries no instance fields of its own, so all per-instance state is the ref inherited from
 * RemoteStub. The static Method lookups are shared by every instance.
 */
final public class TextFileEntry_Stub
   extends RemoteStub
   implements TextFileEntryInterface
, EntryInterface
, Remote {

   /**
    * RemoteStub keeps this reference in its protected ref field, and every method below
    * dereferences it, so a usable stub needs a non-null ref.
    */
   public TextFileEntry_Stub( RemoteRef ref ) {
      super( ref );
   }

   /**
    * Holds one reflective handle per remote operation, filled once by the static block. Each
    * handle is resolved against an interface type, not against this class.
    */
   private static Method getDescriptionMethod;
   private static Method getEntityKeyMethod;
   private static Method getMIMETypeMethod;
   private static Method getNameMethod;
   private static Method getNameValuePairsMethod;
   private static Method getReaderMethod;
   private static Method getReaderIntMethod;
   private static Method getReaderObjectMethod;
   private static Method getRemoteReaderMethod;
   private static Method getURLMethod;
   private static Method hasReaderMethod;
   private static Method isReadOnlyMethod;
   private static Method sameEntityMethod;
   private static Method setDescriptionMethod;
   private static Method setEncodingMethod;
   private static Method setEntityKeyMethod;
   private static Method setMIMETypeMethod;
   private static Method setNameValuePairsMethod;

   /**
    * Caches the Class objects used by the lookups below. Each is loaded by name the first time an
    * expression finds it null and is reused afterwards, so classForName loads each class at most
    * once during initialization.
    */
   static java.lang.Class entryInterfaceClass;
   static java.lang.Class entityKeyInterfaceClass;
   static java.lang.Class textFileEntryInterfaceClass;
   static java.lang.Class readerProviderInterfaceClass;
   static java.lang.Class objectClass;
   static java.lang.Class stringClass;
   static java.lang.Class attributeMapInterfaceClass;

   static {
      // If any single lookup is missing, the whole block is abandoned, so the class cannot
      // initialize and no stub of this type can be created.
      try {
         // Each lookup follows the same pattern: take the cached interface Class or load it, then
         // ask for the public method with exactly these parameter types. An empty Class array
         // selects the no-argument overload.
         getDescriptionMethod = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[] {});
         getEntityKeyMethod = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {});
         getMIMETypeMethod = ((textFileEntryInterfaceClass != null) ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getMIMEType", new Class[] {});
         getNameMethod = ((textFileEntryInterfaceClass != null) ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getName", new Class[] {});
         getNameValuePairsMethod = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[] {});
         getReaderMethod = ((textFileEntryInterfaceClass != null) ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader", new Class[] {});
         // Integer.TYPE selects getReader(int) rather than an overload taking an Integer object,
         // which keeps this handle distinct from the no-argument getReader above.
         getReaderIntMethod = ((textFileEntryInterfaceClass != null) ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader", new Class[] {
            Integer.TYPE
         });
         // Both Object-parameter reader operations are looked up on ReaderProviderInterface rather
         // than on the text file entry interface, and they take java.lang.Object as their
         // parameter type.
         getReaderObjectMethod = ((readerProviderInterfaceClass != null) ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", new Class[] {
            (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object"))
         });
         getRemoteReaderMethod = ((readerProviderInterfaceClass != null) ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", new Class[] {
            (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object"))
         });
         getURLMethod = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[] {});
         hasReaderMethod = ((readerProviderInterfaceClass != null) ? readerProviderInterfaceClass : (readerProviderInterfaceClass = classForName("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader", new Class[] {});
         isReadOnlyMethod = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[] {});
         // sameEntity takes another EntityKeyInterface, so the same cached class serves as both
         // the type searched and the parameter type.
         sameEntityMethod = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {
            (entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))
         });
         setDescriptionMethod = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
         });
         setEncodingMethod = ((textFileEntryInterfaceClass != null) ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setEncoding", new Class[] {
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
         });
         setEntityKeyMethod = ((entityKeyInterfaceClass != null) ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
         });
         setMIMETypeMethod = ((textFileEntryInterfaceClass != null) ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = classForName("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setMIMEType", new Class[] {
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
         });
         // AttributeMapInterface is loaded only here, as the parameter type of setNameValuePairs.
         setNameValuePairsMethod = ((entryInterfaceClass != null) ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {
            (attributeMapInterfaceClass != null) ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"))
         });
      } catch (java.lang.NoSuchMethodException e) {
         // The lookup failure becomes an Error, which the language lets leave a static initializer
         // unwrapped. Later attempts to use the class then fail with NoClassDefFoundError.
         throw new java.lang.NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * RemoteStub is Serializable, and stubs are passed by serialization. A serialized stub only
    * reads back where the receiving class declares this same value.
    */
   private static final long serialVersionUID = 2;

   /**
    * Turns the checked ClassNotFoundException into an Error, so the field-initializing expressions
    * above can call it without a try of their own. Only the message is carried over, not the
    * original exception as a cause.
    */
   static java.lang.Class classForName( java.lang.String className )  {
      try {
         return java.lang.Class.forName( className );
      } catch( java.lang.ClassNotFoundException e ) {
         throw new java.lang.NoClassDefFoundError( e.getMessage() );
      }
   }

   public java.lang.String getDescription()
      throws java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // With no arguments, null is passed for the parameter array. The reply is cast to the
         // declared type, so a reply of another type raises ClassCastException, which the first
         // catch lets through.
         Object $result = ref.invoke( this, getDescriptionMethod, null, 6422245352532609268L );
         return ((java.lang.String)($result));
      } catch (java.lang.RuntimeException e) {
         // The IllegalStateException in the throws clause is unchecked, so it reaches the caller
         // through this branch rather than being wrapped.
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         // Only checked exceptions the method does not declare reach this branch. Wrapping them
         // keeps the interface signature while preserving the original as the cause.
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.lang.String getEntityKey()
      throws java.rmi.RemoteException {
      try {
         // Declares only RemoteException, so any other checked failure from this call reaches the
         // caller as UnexpectedException.
         Object $result = ref.invoke( this, getEntityKeyMethod, null, -4451258846044427579L );
         return ((java.lang.String)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.lang.String getMIMEType()
      throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         Object $result = ref.invoke( this, getMIMETypeMethod, null, -2445925738729408728L );
         return ((java.lang.String)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.TransportException e) {
         // TransportException is also rethrown unchanged, so callers of this getter can catch it
         // directly instead of unwrapping UnexpectedException.
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.lang.String getName()
      throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         Object $result = ref.invoke( this, getNameMethod, null, 6317137956467216454L );
         return ((java.lang.String)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.TransportException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public com.ralnoro.services.util.AttributeMapInterface getNameValuePairs()
      throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // The cast only checks that the reply is an AttributeMapInterface. A null reply passes
         // the cast and is returned as null.
         Object $result = ref.invoke( this, getNameValuePairsMethod, null, -7383153850686064002L );
         return ((com.ralnoro.services.util.AttributeMapInterface)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.TransportException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.io.Reader getReader()
      throws java.io.IOException, java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         Object $result = ref.invoke( this, getReaderMethod, null, 9016322785418957894L );
         return ((java.io.Reader)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.io.IOException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.io.Reader getReader(int value)
      throws java.io.IOException, java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // invoke takes an Object array, so the int is boxed first. For example, getReader(3)
         // sends a one-element array holding an Integer of 3.
         Object $result = ref.invoke( this, getReaderIntMethod, new java.lang.Object[] {
            new java.lang.Integer(value)
         }, -3779799616375132961L );
         return ((java.io.Reader)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.io.IOException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.io.Reader getReader(java.lang.Object context)
      throws java.rmi.UnmarshalException, java.io.IOException, java.rmi.RemoteException {
      try {
         // context is sent as the only element of the argument array, with no local check, so null
         // goes out as a null element.
         Object $result = ref.invoke( this, getReaderObjectMethod, new java.lang.Object[] {
            context
         }, 418379660721104733L );
         return ((java.io.Reader)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.io.IOException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public com.ralnoro.io.RemoteReaderInterface getRemoteReader(java.lang.Object context)
      throws java.io.IOException, java.rmi.RemoteException {
      try {
         // Uses the same argument shape as getReader(Object), but the reply is cast to
         // RemoteReaderInterface rather than Reader.
         Object $result = ref.invoke( this, getRemoteReaderMethod, new java.lang.Object[] {
            context
         }, -6836483748060814711L );
         return ((com.ralnoro.io.RemoteReaderInterface)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.io.IOException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.lang.String getURL()
      throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // Returns the URL as a String, not as java.net.URL. TransportException passes through as
         // it does in getName.
         Object $result = ref.invoke( this, getURLMethod, null, -1842225981409839707L );
         return ((java.lang.String)($result));
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.TransportException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public java.lang.Object hasReader()
      throws java.rmi.UnmarshalException, java.rmi.RemoteException {
      try {
         Object $result = ref.invoke( this, hasReaderMethod, null, 6931516641901141889L );
         // Returned with no cast, so the caller receives whatever object the remote side sent back
         // and must check its type itself.
         return ($result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isReadOnly()
      throws java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         Object $result = ref.invoke( this, isReadOnlyMethod, null, 5137299548233823251L );
         // The reply arrives boxed. It is cast to Boolean and then unboxed to the primitive
         // result.
         return ((java.lang.Boolean)($result)).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface other)
      throws java.rmi.RemoteException {
      try {
         // other is sent as the argument, and any comparison happens behind the remote call, since
         // this stub compares nothing locally.
         Object $result = ref.invoke( this, sameEntityMethod, new java.lang.Object[] {
            other
         }, 6217177659109533481L );
         return ((java.lang.Boolean)($result)).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDescription(java.lang.String description)
      throws java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // The operation is void, so invoke's return value is discarded and only exceptions tell
         // the caller anything went wrong.
         ref.invoke( this, setDescriptionMethod, new java.lang.Object[] {
            description
         }, 1187524813690193809L );
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setEncoding(java.lang.String encoding)
      throws java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // encoding goes straight into the argument array with no local validation, so any
         // rejection surfaces as an exception from the remote call.
         ref.invoke( this, setEncodingMethod, new java.lang.Object[] {
            encoding
         }, -2130948838843344059L );
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setEntityKey(java.lang.String entityKey)
      throws java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // Unlike getEntityKey, which declares only RemoteException, this setter also lists
         // IllegalStateException. That exception is unchecked and passes through the first catch.
         ref.invoke( this, setEntityKeyMethod, new java.lang.Object[] {
            entityKey
         }, -926918065693531468L );
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setMIMEType(java.lang.String mimeType)
      throws java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // Sends the MIME type string as the single argument. Note that getMIMEType also declares
         // TransportException, but this setter does not, so a TransportException here would arrive
         // wrapped in UnexpectedException.
         ref.invoke( this, setMIMETypeMethod, new java.lang.Object[] {
            mimeType
         }, 7291987573684395735L );
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface nameValuePairs)
      throws java.lang.IllegalStateException, java.rmi.RemoteException {
      try {
         // The attribute map is sent as the single argument. Whether it reaches the remote side as
         // a copy or as a reference depends on the map's own type, which this stub does not
         // inspect.
         ref.invoke( this, setNameValuePairsMethod, new java.lang.Object[] {
            nameValuePairs
         }, 3187547770986006757L );
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }
}
