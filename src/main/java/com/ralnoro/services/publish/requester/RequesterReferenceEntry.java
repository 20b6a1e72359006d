/*
 * Read-only wrapper for a remote result-package reference entry. The CORBA object is narrowed at
 * construction, and the reference text and its type are fetched from the remote entry on first
 * request and cached. A CORBA SystemException is rethrown as a TransportException. Both setters
 * run the closed check and then always throw an IllegalStateException with a browse-only message.
 * closeEntry drops the remote reference and the cached values.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageReferenceEntry;
import com.ralnoro.iom.SAS.IResultPackageReferenceEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.omg.CORBA.SystemException;

class RequesterReferenceEntry
      extends RequesterAbstractEntry
      implements ReferenceEntryInterface
{
   private   IResultPackageReferenceEntry _iomEntry;
   private   String         _reference;
   private   String         _refType;


   RequesterReferenceEntry (org.omg.CORBA.Object iomEntry)
                          throws RemoteException
   {
     // The class object is loaded by name once and kept in a static field, then handed to the
     // private constructor and on to the superclass.
     this(iomEntry, requesterReferenceEntryClass != null ? requesterReferenceEntryClass : (requesterReferenceEntryClass = loadClass("com.ralnoro.services.publish.requester.RequesterReferenceEntry")));
   }
   
   private RequesterReferenceEntry(org.omg.CORBA.Object iomEntry, Class theClass)
                                   throws RemoteException
   {
     super(theClass);
     _iomEntry =  IResultPackageReferenceEntryHelper.narrow(iomEntry);
   }




   public String getReferenceType ()
                                  throws TransportException
   {
      throwExceptionIfClosed();
      // The type is fetched and normalized only once; later calls return the cached, already
      // normalized value.
      if (_refType == null)
      {
         try
         {
            _refType = _iomEntry.ReferenceType();
         }
         catch (SystemException e)
         {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt",
                                        e.toString());
            throw new TransportException(e, msg);
         }
         // Matching types are normalized to upper case and others are kept as returned: "html"
         // becomes "HTML", "Url" becomes "URL", and "pdf" stays "pdf".
         if (_refType.equalsIgnoreCase("HTML"))
         {
            _refType = "HTML";
         }
         else if (_refType.equalsIgnoreCase("URL"))
         {
            _refType = "URL";
         }
      }
      return _refType;
   }

   public String getReference ()
                            throws TransportException
   {
      throwExceptionIfClosed();
      // The reference is cached like the type, but it is returned exactly as the remote entry
      // gives it.
      if (_reference == null)
      {
         try
         {
            _reference = _iomEntry.Reference();
         }
         catch (SystemException e)
         {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt",
                                        e.toString());
            throw new TransportException (e, msg);
         }
      }
      return _reference;
   }
	
	/*
		Copies the name value pairs of the IOM entry to this entry.
	*/
   void subSetNameValuePairs()
                            throws TransportException, RemoteException
   {
     try
	 {
	  VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
      // The holder filled by GetNameValuePairs is handed to setNameValuePairs; a GenericError
      // becomes a TransportException.
      _iomEntry.GetNameValuePairs(holder);
      setNameValuePairs( holder );
	 }
	 catch (GenericError e)
     {
        String msg = Message.format(RB.getResources(),
                                    "COM.tran.ex.fmt.txt",
                                    e.toString());
        throw new TransportException (e, msg);
     }
	}
	
   public void setReferenceType (String referenceType)
   {
      throwExceptionIfClosed();
      // This always throws, even on an open entry, so reference entries cannot be changed through
      // this class.
      throw new IllegalStateException(RB.
                                      getStringResource("COM.browseOnly.ex.txt"));
   }

   public void setReference (String reference)
   {
      throwExceptionIfClosed();
      throw new IllegalStateException(RB.
                                      getStringResource("COM.browseOnly.ex.txt"));
   }

   protected void closeEntry() 
   {
      // Superclass cleanup runs first, then the remote object and cached strings are released.
      super.closeEntry();
      _iomEntry = null;
      _reference = null;
      _refType = null;
   }
   
   static Class requesterReferenceEntryClass;

   static Class loadClass(String className) {
	  try
	  {
		 return Class.forName(className);
	  }
	  catch(ClassNotFoundException ex)
	  {
		 // The cause is attached, so the original ClassNotFoundException stays in the stack trace.
		 throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( ex );
	  }
   }

}
