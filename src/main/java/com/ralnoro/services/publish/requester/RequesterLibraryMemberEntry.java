/*
 * Wraps a remote result-package library member entry. The CORBA object is narrowed to the entry
 * interface at construction, and the member type is stored as given. Library and member names are
 * fetched from the remote entry on first request and cached, and a CORBA SystemException is
 * rethrown as a TransportException. Each getter runs the closed check first, and closeEntry drops
 * the remote reference and the cached names.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry;
import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.omg.CORBA.SystemException;

class RequesterLibraryMemberEntry
      extends RequesterAbstractEntry
      implements LibraryMemberEntryInterface
{
   protected IResultPackageLibraryMemberEntry _iomEntry;
   private   int              _memberType;
   private String _memberName;
   private String _libraryName;



   RequesterLibraryMemberEntry (org.omg.CORBA.Object iomEntry,
                                int memberType
                               )
      throws RemoteException
   {
     // The class object is loaded by name on first use and kept in a static field, then passed to
     // the superclass. The protected constructor lets a subclass pass its own class instead.
     this(iomEntry, memberType, requesterLibraryMemberEntryClass != null ? requesterLibraryMemberEntryClass : (requesterLibraryMemberEntryClass = loadClass("com.ralnoro.services.publish.requester.RequesterLibraryMemberEntry")));
   }
   
   protected RequesterLibraryMemberEntry(org.omg.CORBA.Object iomEntry, int memberType, Class theClass)
             throws RemoteException
   {
     super(theClass);
     _iomEntry =  IResultPackageLibraryMemberEntryHelper.narrow(iomEntry);
     _memberType = memberType;
   }
 
   
   public int getLibraryMemberType ()
   {
      throwExceptionIfClosed();
      return _memberType;
   }

   public String getLibraryName ()
                               throws TransportException
   {
      throwExceptionIfClosed();
      // The name is cached after the first remote call; if Libname returns null, the remote call
      // is repeated on every request.
      if (_libraryName == null)
      {
         try
         {
            _libraryName = _iomEntry.Libname();
         }
         catch (SystemException e)
         {
            String msg = Message.format(RB.getResources(),
                                        "COM.tran.ex.fmt.txt",
                                        e.toString());
            throw new TransportException (e,msg);
         }
      }
      return _libraryName;
   }

   public String getMemberName ()
                              throws TransportException
   {
      throwExceptionIfClosed();
      if (_memberName == null)
      {
         try
         {
            _memberName = _iomEntry.Member();
         }
         catch (SystemException e)
         {
            String msg = Message.format(RB.getResources(),
                                        "COM.tran.ex.fmt.txt",
                                        e.toString());
            throw new TransportException (e, msg);
         }
      }
      return _memberName;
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
      // GetNameValuePairs fills the holder, which is then passed to setNameValuePairs; a
      // GenericError from the remote side becomes a TransportException.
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
	
   protected void closeEntry() 
   {
      // Superclass cleanup runs first, then the remote object and cached names are cleared so the
      // entry no longer holds them.
      super.closeEntry();	
      _iomEntry = null;
      _memberName = null;
      _libraryName = null;
   }
   
   static Class requesterLibraryMemberEntryClass;

   static Class loadClass(String className) {
	  try
	  {
		 return Class.forName(className);
	  }
	  catch(ClassNotFoundException ex)
	  {
		 // A ClassNotFoundException becomes a NoClassDefFoundError with the original kept as its
		 // cause, so the failure is unchecked.
		 throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( ex );
	  }
   }

}
