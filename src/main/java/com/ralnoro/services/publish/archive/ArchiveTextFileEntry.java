/*
 * Text-file entry inside an archive backed by a zip table, with a settable MIME type and character
 * encoding. The setters reject calls once the entry is closed or read-only. Each reader method
 * checks that the entry is open, rejects entries whose version is newer than TEXT_COMPAT_VERSION,
 * and opens the named zip entry as a fresh stream. It decodes that stream with the stored
 * encoding, or the platform default when none is set. The methods then return the decoder wrapped
 * in a ReaderAdapter, as a plain reader, or wrapped in a RemoteReader.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

class ArchiveTextFileEntry
  extends ArchiveEntry
  implements TextFileEntryInterface
{
  private String _mimeType = null;
  private String _encoding = null;
  private int _maximumLineLength;
  // Non-null marker returned by hasReader()
  private static final CharArrayReader DUMMYREADER = new CharArrayReader(new char[1]);
  
  /**
   * Passes this class's own Class to ArchiveEntry, resolving it lazily into
   * archiveTextFileEntryClass on first construction.
   */
  private ArchiveTextFileEntry()
    throws RemoteException
  {
    super(archiveTextFileEntryClass == null ? (archiveTextFileEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveTextFileEntry")) : archiveTextFileEntryClass);
  }
  
  /**
   * The encoding is not checked here; an unknown name only fails later, when a reader is
   * requested.
   */
  ArchiveTextFileEntry(String encoding)
    throws RemoteException
  {
    this();
    this._encoding = encoding;
  }
  
  protected void setMaximumLineLength(int maxLineLength)
  {
    this._maximumLineLength = maxLineLength;
  }
  
  public String getMIMEType()
    throws RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    return this._mimeType;
  }
  
  public void setMIMEType(String mimeType)
    throws IllegalStateException, RemoteException
  {
    // The closed check comes first, so a closed read-only entry reports that it is closed rather
    // than that it is read-only.
    throwExceptionIfClosed();
    if (isReadOnly()) {
      throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
    }
    this._mimeType = mimeType;
  }
  
  public void setEncoding(String encoding)
    throws RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    if (isReadOnly()) {
      throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
    }
    this._encoding = encoding;
  }
  
  public Reader getReader()
    throws IOException, RemoteException, IllegalStateException
  {
    InputStream in = null;
    throwExceptionIfClosed();
    // Entries written with a newer format version than TEXT_COMPAT_VERSION cannot be read by this
    // code, so no stream is opened for them.
    if (getVersion() > TEXT_COMPAT_VERSION) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }
    try
    {
      in = getZipTable().getInputStream(getName());
    }
    catch (IOException ex)
    {
      throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
    }
    InputStreamReader reader = null;
    // A null encoding selects the platform default charset, so the decoded text can differ between
    // machines.
    if (this._encoding == null) {
      reader = new InputStreamReader(in);
    } else {
      try
      {
        reader = new InputStreamReader(in, this._encoding);
      }
      catch (UnsupportedEncodingException ex)
      {
        // An unsupported encoding name surfaces here as a ChainedIOException, with the cause kept.
        throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
      }
    }
    // Each call opens a new stream from the zip table, so readers obtained by separate calls read
    // independently from the start of the entry.
    return new ReaderAdapter(reader);
  }
  
  public Reader getReader(int maxLineLength)
    throws IOException, RemoteException, IllegalStateException
  {
    // Delegates to getReader(), so the result is the same as the no-argument form whatever length
    // is passed.
    return getReader();
  }
  
  public Reader getReader(Object streamId)
    throws ChainedIOException, RemoteException, IllegalStateException
  {
    InputStream in = null;
    throwExceptionIfClosed();
    if (getVersion() > TEXT_COMPAT_VERSION) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }
    try
    {
      in = getZipTable().getInputStream(getName());
    }
    catch (IOException ex)
    {
      throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
    }
    InputStreamReader reader = null;
    if (this._encoding == null) {
      reader = new InputStreamReader(in);
    } else {
      try
      {
        reader = new InputStreamReader(in, this._encoding);
      }
      catch (UnsupportedEncodingException ex)
      {
        throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
      }
    }
    // Unlike getReader(), the InputStreamReader is returned without a ReaderAdapter wrapper, and
    // streamId is not used in the shown code.
    return reader;
  }
  
  public RemoteReaderInterface getRemoteReader(Object streamId)
    throws ChainedIOException, RemoteException, IllegalStateException
  {
    InputStream in = null;
    throwExceptionIfClosed();
    if (getVersion() > TEXT_COMPAT_VERSION) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }
    try
    {
      in = getZipTable().getInputStream(getName());
    }
    catch (IOException ex)
    {
      throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt"));
    }
    InputStreamReader reader = null;
    if (this._encoding == null) {
      reader = new InputStreamReader(in);
    } else {
      try
      {
        reader = new InputStreamReader(in, this._encoding);
      }
      catch (UnsupportedEncodingException ex)
      {
        throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt"));
      }
    }
    // Wraps the reader in a RemoteReader so it can be returned through RemoteReaderInterface; I/O
    // failures here use the remote-reader message key.
    return new RemoteReader(reader);
  }
  
  public Object hasReader()
    throws UnmarshalException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    // The same shared instance is returned for every entry and every call, so callers can only
    // test the result for null.
    return DUMMYREADER;
  }
  
  static Class archiveTextFileEntryClass;
  
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe)
    {
      // initCause keeps the ClassNotFoundException as the cause of the Error, so the original
      // failure remains visible.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe));
    }
  }
}
