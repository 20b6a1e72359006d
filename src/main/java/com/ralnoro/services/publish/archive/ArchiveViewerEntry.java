/*
 * Archive entry that serves a stored item's content to viewers, as bytes through a
 * RemoteInputStream or as characters through several kinds of reader. Every public method first
 * calls throwExceptionIfClosed. Each content accessor then rejects archives whose version exceeds
 * VIEWER_COMPAT_VERSION before opening the item from getZipTable() by getName(). The character
 * readers take their charset from getEncoding, which depends on the viewer type: type 2 uses the
 * text encoding given at construction, and other types use the value stored by setEncoding. The
 * public setters also refuse read-only entries.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

class ArchiveViewerEntry extends ArchiveEntry
  implements ViewerEntryInterface
{
  private String _mimeType = null;
  /**
   * Set to 1 by the public constructor; 2 makes getEncoding return _textEncoding, and setEncoding
   * is accepted only while it is 1.
   */
  private int _viewerType;
  private String _encoding = null;
  private String _textEncoding = null;
  private int _maximumLineLength;
  // Marker objects returned by hasReader/hasInputStream to signal availability.
  private static final CharArrayReader DUMMY_READER = new CharArrayReader(new char[1]);
  private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream(new byte[1]);

  /**
   * Class object cached on first construction and passed to the superclass, resolved through
   * classForName at most once.
   */
  static Class archiveViewerEntryClass;

  /**
   * Hands the superclass this entry's own Class; the String constructor chains here first.
   */
  private ArchiveViewerEntry()
    throws RemoteException
  {
    super(archiveViewerEntryClass != null ? archiveViewerEntryClass : (archiveViewerEntryClass = classForName("com.ralnoro.services.publish.archive.ArchiveViewerEntry")));
  }

  /**
   * After base construction the type is 1, so a fresh entry accepts setEncoding, and textEncoding
   * is kept for use once the type becomes 2.
   */
  ArchiveViewerEntry(String textEncoding) throws RemoteException
  {
    this();
    this._textEncoding = textEncoding;
    this._viewerType = 1;
  }

  protected void setMaximumLineLength(int maxLineLength) {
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
    throwExceptionIfClosed();
    if (isReadOnly())
    {
      throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
    }

    this._mimeType = mimeType;
  }

  public String getEncoding()
    throws RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    // For example, an entry built with "UTF-8" that received setEncoding("ISO-8859-1") while of
    // type 1 returns ISO-8859-1; after setViewerType(2) it returns UTF-8.
    return this._viewerType == 2 ? this._textEncoding : this._encoding;
  }

  public void setEncoding(String encoding)
    throws IllegalStateException, RemoteException
  {
    throwExceptionIfClosed();
    if (isReadOnly()) {
      throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
    }

    // Only type 1 accepts an explicit encoding; for type 2 getEncoding would ignore the stored
    // value anyway.
    if (this._viewerType != 1) {
      throw new IllegalStateException(RB.getStringResource("ArchiveViewerEntry.typeIllegalStateException.ex.txt"));
    }

    this._encoding = encoding;
  }

  public int getViewerType()
    throws RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    return this._viewerType;
  }

  /**
   * Stores any int with no closed, read-only or range check.
   */
  protected void setViewerType(int viewerType) throws RemoteException {
    this._viewerType = viewerType;
  }

  public RemoteInputStreamInterface getRemoteInputStream(Object streamId)
    throws ChainedIOException, RemoteException, IllegalStateException
  {
    InputStream stream = null;

    throwExceptionIfClosed();
    // Archives newer than version 30 are not supported.
    if (getVersion() > VIEWER_COMPAT_VERSION) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }

    try
    {
      // The item is found by the entry's name; when opening fails the IOException is kept as the
      // cause of the chained exception.
      stream = getZipTable().getInputStream(getName());
    } catch (IOException ioException) {
      throw new ChainedIOException(ioException, RB.getStringResource("ArchiveCommon.remoteStreamIOError.ex.txt"));
    }

    return new RemoteInputStream(stream);
  }

  public Reader getReader()
    throws IOException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    if (getVersion() > VIEWER_COMPAT_VERSION) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }

    InputStream stream = null;
    String encoding;
    try {
      stream = getZipTable().getInputStream(getName());
    } catch (IOException ioException) {
      throw new ChainedIOException(ioException, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
    }

    InputStreamReader reader = null;

    // A null encoding falls back to InputStreamReader's platform default charset.
    if ((encoding = getEncoding()) == null)
    {
      reader = new InputStreamReader(stream);
    } else {
      try
      {
        reader = new InputStreamReader(stream, encoding);
      } catch (UnsupportedEncodingException unsupportedEncoding) {
        throw new ChainedIOException(unsupportedEncoding, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
      }
    }

    // Wrapped in ReaderAdapter, whereas getReader(Object) returns the InputStreamReader itself.
    return new ReaderAdapter(reader);
  }

  public Reader getReader(Object streamId)
    throws ChainedIOException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    if (getVersion() > VIEWER_COMPAT_VERSION) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }

    InputStream stream = null;
    String encoding;
    try {
      stream = getZipTable().getInputStream(getName());
    } catch (IOException ioException) {
      throw new ChainedIOException(ioException, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
    }

    InputStreamReader reader = null;

    if ((encoding = getEncoding()) == null)
    {
      reader = new InputStreamReader(stream);
    } else {
      try
      {
        reader = new InputStreamReader(stream, encoding);
      } catch (UnsupportedEncodingException unsupportedEncoding) {
        throw new ChainedIOException(unsupportedEncoding, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
      }
    }

    return reader;
  }

  public RemoteReaderInterface getRemoteReader(Object streamId)
    throws ChainedIOException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    if (getVersion() > VIEWER_COMPAT_VERSION) {
      throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
    }

    InputStream stream = null;
    String encoding;
    try {
      stream = getZipTable().getInputStream(getName());
    } catch (IOException ioException) {
      throw new ChainedIOException(ioException, RB.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt"));
    }

    InputStreamReader reader = null;

    if ((encoding = getEncoding()) == null)
    {
      reader = new InputStreamReader(stream);
    } else {
      try
      {
        reader = new InputStreamReader(stream, encoding);
      } catch (UnsupportedEncodingException unsupportedEncoding) {
        throw new ChainedIOException(unsupportedEncoding, RB.getStringResource("ArchiveCommon.remoteReaderIOError.ex.txt"));
      }
    }

    // Wrapped in RemoteReader for callers working through RemoteReaderInterface; failures use the
    // remoteReaderIOError message rather than readerIOError.
    return new RemoteReader(reader);
  }

  public Object hasInputStream()
    throws UnmarshalException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    // Returns the same shared marker for any open entry without opening or checking the item's
    // content.
    return DUMMY_INPUTSTREAM;
  }

  public Object hasReader()
    throws UnmarshalException, RemoteException, IllegalStateException
  {
    throwExceptionIfClosed();
    return DUMMY_READER;
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException notFound) {
      // Keeps the ClassNotFoundException as the cause of the NoClassDefFoundError, so its stack
      // trace stays available.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(notFound));
    }
  }
}
