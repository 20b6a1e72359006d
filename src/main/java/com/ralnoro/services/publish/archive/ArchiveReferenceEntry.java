/*
 * Reference entry inside an archive: a reference string and its type can be set in memory. When no
 * reference was set, getReference reads the first line of the archive member named by getName,
 * decoding it with the package's text encoding. Every accessor first checks that the entry is not
 * closed, and the setters also refuse read-only entries. If reading fails with an IOException,
 * whatever bytes remain are decoded with the platform default charset and a warning is logged.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.RemoteException;

/**
 * This class represents a reference entry that is contained within
 * an archive.
 */

class ArchiveReferenceEntry extends ArchiveEntry implements ReferenceEntryInterface
{
   private String _reference;
   private String _referenceType;

   private ArchiveReferenceEntry() throws RemoteException
   {
      super(ArchiveReferenceEntry.class);
   }

   /**
    * The logger may be null; getReference checks for that before each warning.
    */
   ArchiveReferenceEntry( LoggerInterface logger )
      throws RemoteException
   {
      this();

      setLogger( logger );
   }

   public String getReference()
      throws IllegalStateException, TransportException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      // A value given through setReference wins and the archive is not read; a value read from the
      // archive is not stored here, so each later call reads it again.
      if ( _reference != null )
      {
         return _reference;
      }

      // Archive versions above 15 are not supported by this reader
      if ( getVersion() > REFERENCE_COMPAT_VERSION )
      {
			throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
      }

      LoggerInterface logger = getLogger();
      String returnRef = null;
      ArchiveZipTable zip = getZipTable();
      InputStream stream = null;
      String encoding = null;
      BufferedReader reader = null;
      try
      {
         stream = zip.getInputStream( getName() );
         encoding = ((ArchiveResultPackage) getPackage()).getTextEncoding();
         // An unknown encoding makes InputStreamReader throw UnsupportedEncodingException, an
         // IOException, which sends control to the fallback before anything is read.
         reader = new BufferedReader( new InputStreamReader( stream, encoding ) );
         // Only the first line is returned, without its terminator; an empty member gives null.
         returnRef = reader.readLine();
      }
      catch( java.io.IOException ioe )
      {
         // Fall back to copying the remaining raw bytes and decoding them
         // with the default character encoding
         DataInputStream dis = null;
         // If opening the member failed, stream is null, nothing is copied and the result stays
         // null; only the warning below is logged.
         if ( stream != null )
         {
            dis = new DataInputStream( stream );
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;

            try
            {
	            while ((len = dis.read(buffer)) != -1)
	            {
	               baos.write(buffer,0,len);
	            }
	            // Unlike the main path, this returns all bytes left in the stream, line breaks
	            // included, decoded with the platform default charset.
	            returnRef = baos.toString();
            }
            catch ( java.io.IOException ex )
            {
               if ( logger != null )
               {
                  logger.warn( RB.getStringResource( "ArchiveReferenceEntry.ioErr.txt" ) );
               }

            }
            finally
            {
               try { baos.close(); } catch (java.io.IOException e) {}
               try { dis.close();  } catch (java.io.IOException e) {}
            }
         }

         if ( logger != null )
         {
            // The encoding warning is logged whenever the IOException path runs, even when the
            // byte copy succeeded.
            logger.warn( Message.format( RB.getResources(), "ArchiveReferenceEntry.encErr.fmt.txt", encoding ),
                         ArchiveReferenceEntry.class.getName() );
         }
      }
      finally
      {
         // Close failures are swallowed so cleanup never replaces the returned value or an
         // exception already in flight.
         if ( stream != null )
         {
            try
            {
               stream.close();
               stream = null;
            }
            catch ( java.io.IOException e )
            {
               // Ignore exception
            }
         }

         if ( reader != null )
         {
            try
            {
               reader.close();
               reader = null;
            }
            catch ( java.io.IOException e )
            {
               // Ignore exception
            }
         }
      }
      return returnRef;
   }

   public void setReferenceType( String type ) throws IllegalStateException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      // The closed state is checked before the read-only state, so a closed entry reports that
      // first.
      if ( isReadOnly() )
      {
         throw new IllegalStateException( RB.getStringResource( "ArchiveCommon.entryReadOnly.ex.txt" ) );
      }

      _referenceType = type;
   }

   public void setReference( String reference )
      throws IllegalStateException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      if ( isReadOnly() )
      {
         throw new IllegalStateException( RB.getStringResource( "ArchiveCommon.entryReadOnly.ex.txt" ) );
      }

      _reference = reference;
   }

   public String getReferenceType() throws IllegalStateException
   {
      // Verify the instance has not been closed
      throwExceptionIfClosed();

      return _referenceType;
   }
}
