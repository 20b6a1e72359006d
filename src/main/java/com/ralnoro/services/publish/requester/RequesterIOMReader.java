/*
 * Adapts a remote text stream to java.io.Reader by fetching lines in batches through ReadLines,
 * joining each line with the platform line separator into a char buffer, and serving characters
 * from that buffer. The bulk read is the only data path: single-char read, array read and skip
 * delegate to it, and skip passes a null array. An empty batch sets the eof flag, after which
 * reads return -1, and a GenericError becomes an IOException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.Reader;
import java.security.AccessController;

class RequesterIOMReader
   extends Reader
{
   private char[] buffer;
   private int boffset;
   private int blen;
   private boolean eof;
   private ITextStream _inStream;

   // getMore reads this many lines at a time from the stream; any truncated line
   // makes it throw an IOException
   private int NUMBER_OF_LINES_TO_READ = 20;

   private int _truncationLength;
   private String _newLine;
   
   public RequesterIOMReader(ITextStream inStream)
   {
      super();
      _inStream = inStream;
      // The truncation length is queried once here and is used only in the error message for
      // truncated lines.
      _truncationLength = _inStream.TruncationLength(); 
      boffset = 0;
      blen = 0;
      eof = false;
      buffer = null;
      // line.separator is read inside doPrivileged, so the lookup runs with this code's own
      // permissions.
      _newLine = (String) AccessController.doPrivileged (
                                new GetPropertyAction("line.separator"));
   }

   public long skip(long n)
      throws IOException
   {
      int ret = read((char [])null, 0, (int) Math.min(n, Integer.MAX_VALUE));
      // A -1 from an exhausted stream is reported as 0 chars skipped.
      return (long)(ret < 0 ? 0 : ret);
   }

   public int read()
      throws IOException
   {
      char[] b = new char[1];
      if (read (b, 0, 1) > 0)
         return (   (int) b[0])&0xFFFF;
      else return -1;
   }

   public int read(char[] b)
      throws IOException
   {
      return read (b, 0, b.length);
   }

   public int read (char[] b, int off, int len)
      throws IOException
   {
      int i = 0;

      if (eof) return -1;
      
      for (i = 0; i < len; i++)
      {
         if (boffset >= blen)
         {
            getMore();
            // getMore leaves blen at 0 when ReadLines returns no lines, and that is how the end of
            // the text is detected.
            if (blen <= 0)
            {
               eof = true;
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
      StringBuffer strBuf = new StringBuffer();
      LongSeqHolder truncLines = new LongSeqHolder();
      StringSeqHolder textLines = new StringSeqHolder();
      if (eof)
      {
         blen = 0;
         boffset = 0;
         return;
      }
      try
      {
         _inStream.ReadLines(NUMBER_OF_LINES_TO_READ,truncLines,textLines);
      }
      catch (GenericError e)
      {
         throw new IOException (e.getMessage());
      }
      
      // Any truncated line rejects the whole batch, so none of its text is buffered.
      if (truncLines.value.length > 0)
      {
         String msg = Message.format(RB.getResources(), "RIR.longLn.ex.fmt.txt",
                                              new Integer(_truncationLength));
         throw new IOException (msg);
      }

      String[] lines = textLines.value;
      // Each line gets the separator appended: lines "a" and "bc" with "\n" give "a\nbc\n", so
      // blen is 5.
      for (int i = 0; i < lines.length; i++)
      {
         strBuf.append(lines[i]);
         strBuf.append(_newLine);
      }
      blen = strBuf.length();
      buffer = new char[ blen];
      strBuf.getChars(0, blen, buffer, 0);
      boffset = 0;

   }
}
