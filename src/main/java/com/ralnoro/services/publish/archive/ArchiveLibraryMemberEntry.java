package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;

import java.rmi.RemoteException;

/**
 * This class represents a SAS library member entry that is contained within
 * an archive.
 */

class ArchiveLibraryMemberEntry extends ArchiveEntry implements LibraryMemberEntryInterface
{
   private int _type;

   /**
    * Private, so every instance comes through the type constructor and holds a checked type.
    */
   private ArchiveLibraryMemberEntry() throws RemoteException
   {
      super( ArchiveLibraryMemberEntry.class );
   }

   ArchiveLibraryMemberEntry( int type ) throws RemoteException, IllegalArgumentException
   { 
      this();

      // Only the known library member types 1 to 5 are accepted
      if ( type == 2 ||
           type == 1 ||
           type == 3 ||
           type == 4 ||
           type == 5 )
      {
         _type = type;
      }
      else
      {
         // Any other value, including 0 or a negative number, is rejected.
         throw new IllegalArgumentException( RB.getStringResource( "ArchiveLibraryMemberEntry.illegalArguementException.ex.txt" ) );
      }
   }

   public int getLibraryMemberType() throws IllegalStateException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      return _type;
   }

   public String getMemberName() throws IllegalStateException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      // The member name is the entry name, so setMemberName also changes what getName returns.
      return getName();
   }

   public void setMemberName( String name ) throws IllegalStateException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      // Read-only entries cannot be renamed.
      if ( isReadOnly() )
      {
         throw new IllegalStateException( RB.getStringResource( "ArchiveCommon.entryReadOnly.ex.txt" ) );
      }

      setName( name );
   }

   public String getLibraryName()
      throws TransportException, IllegalStateException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      // Always null; this entry keeps no library name.
      return null;
   }
}
