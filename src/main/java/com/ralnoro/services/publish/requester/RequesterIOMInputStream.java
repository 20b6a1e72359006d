/*
 * Adapts a remote binary stream to java.io.InputStream, pulling blocks of up to BLOCK_SIZE bytes
 * through Read into a local buffer and serving reads from that buffer. The bulk read is the only
 * data path: the one-byte read, the array read and skip all delegate to it, and skip passes a null
 * array so bytes are consumed without being copied. Once a fetch yields no bytes the eof flag
 * stays set and later reads return -1; a GenericError becomes an IOException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import java.io.IOException;
import java.io.InputStream;

class RequesterIOMInputStream
   extends InputStream
{

   public int BLOCK_SIZE = 4096;
   
   private IBinaryStream _inStream;
   private byte[] buffer;
   private int boffset;
   private int blen;
   private boolean eof;
   
   public RequesterIOMInputStream(IBinaryStream inStream)
   {
      super();
      _inStream = inStream;
      boffset = 0;
      blen = 0;
      eof = false;
      buffer = null;
   }

   public long skip(long n)
      throws IOException
   {
      // n is capped at Integer.MAX_VALUE, and an immediate end (-1) is reported as 0 bytes
      // skipped.
      int ret = read((byte [])null, 0, (int) Math.min(n, Integer.MAX_VALUE));
      return (long)Math.max(ret, 0);
   }

   public int read()
      throws IOException
   {
      byte[] b = new byte[1];
      // The mask keeps byte 0xFF as 255, so it is not confused with the -1 end marker.
      if (read (b, 0, 1) > 0)
         return (   (int) b[0])&0xFF;
      else return -1;
   }

   public int read(byte[] b)
      throws IOException
   {
      return read (b, 0, b.length);
   }

   public int read (byte[] b, int off, int len)
      throws IOException
   {
      int i = 0;
      if (eof) return -1;

      for (i = 0; i < len; i++)
      {
         if (boffset >= blen)
         {
            getMore();
            if (blen <= 0)
            {
               eof = true;
               // Bytes already copied in this call are returned; -1 is returned only when none
               // were.
               return (i == 0 ? -1 : i);
            }
         }
         if (b != null)
            b[ i+off] = buffer[ boffset];
         boffset++;
      }
      return i;
   }

   public int available()
      throws IOException
   {
      if (buffer == null)
         getMore ();
      return blen-boffset;
   }

   public void close()
      throws IOException
   {
      try
      {
         _inStream.Close();
      }
      catch (GenericError e)
      {
         throw new IOException (e.getMessage());
      }
   }

   private void getMore()
      throws IOException
   {
      OctetSeqHolder binIn = new OctetSeqHolder(); 
      
      if (eof)
      {
         blen = 0;
         boffset = 0;
         return;
      }
      try
      {
         _inStream.Read(BLOCK_SIZE,binIn);
      }
      catch (GenericError e)
      {
         throw new IOException(e.getMessage());
      }
      buffer = binIn.value;
      blen = buffer.length;
      boffset = 0;

   }
}
