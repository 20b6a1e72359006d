/*
 * Exposes one file of an IOM result-package HTML entry as a read-only remote object, exported over
 * RMI with a port and socket factories that SSLRMISocketFactories chooses for this class. Its role
 * number decides which stream of the entry a read opens: a body item, an indexed body item, the
 * contents, the page, a companion or the frame. Most accessors throw IllegalStateException once
 * close has run, while hasInputStream and the entity-key methods do not check. The encoding, URL
 * and MIME-type setters always throw. Entity-key calls go to a DefaultEntityKeyImpl held by each
 * instance.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IResultPackageHTMLEntry;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

class RequesterHTMLFile extends UnicastRemoteObject implements HTMLFileInterface {
   /**
    * A single one-byte stream shared by all instances and handed out by hasInputStream; nothing in
    * this class reads its contents.
    */
   static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
   
   private String _encoding;
   /**
    * Chooses the stream that getInputStream opens; roles 1, 2, 4, 5, 6 and 7 are handled, and any
    * other value makes reads fail with IllegalStateException.
    */
   private int _role;
   private String _url;
   /**
    * Item index, used only for role 2 body items and role 6 companions; role 1 always opens body
    * item 0.
    */
   private int _index;
   private boolean _closed;
   /**
    * Package-visible handle to the IOM entry from which every stream is opened.
    */
   IResultPackageHTMLEntry _iomEntry;
   private EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();

   RequesterHTMLFile(IResultPackageHTMLEntry iomEntry, int role, String url, String encoding, int index)
            throws RemoteException {
      // Passes this class's Class object, loaded once and cached in requesterHTMLFileClass, so the
      // socket-factory lookups are keyed by this class.
      this(iomEntry, role, url, encoding, index,
            (requesterHTMLFileClass == null)
                  ? (requesterHTMLFileClass = loadClass("com.ralnoro.services.publish.requester.RequesterHTMLFile"))
                  : requesterHTMLFileClass);
   }
   
   private RequesterHTMLFile(IResultPackageHTMLEntry iomEntry, int role, String url, String encoding, int index,
            Class theClass) throws RemoteException {
      // Exporting happens inside the UnicastRemoteObject constructor, so the object is already
      // remotely reachable before the fields below are assigned.
      super(
            SSLRMISocketFactories.getInstance().getPortForClass(0, theClass),
            SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
            SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
      _encoding = encoding;
      _role = role;
      _url = url;
      _index = index;
      _iomEntry = iomEntry;
   }
   
   //
   // The following methods implement the remote interface
   //
   
   public String getEncoding() {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      return _encoding;
   }
   
   public void setEncoding(String encoding) throws IllegalStateException {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      // Reached only while the file is open: changing the encoding is never allowed, so the call
      // fails with the browse-only message.
      throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
   }
   
   public String getURL() {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      return _url;
   }
   
   public void setURL(String url) throws IllegalStateException {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
   }
   
   public boolean isReadOnly() {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      return true;
   }
   
   public String getName() {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      // No name is kept for these files, so an open file always reports null.
      return null;
   }
   
   public int getRole() {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      return _role;
   }
   
   public String getMIMEType() {
      if (_closed) {
          throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      } else if(_role == 6) {
          // companion files have no fixed MIME type
          return null;
      } else {
          // Every role other than 6 reports text/html, including roles that getInputStream cannot
          // open.
          return "text/html";
      }
   }
   
   public void setMIMEType(String mimeType) throws IllegalStateException {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
   }
   
   public Object hasInputStream() {
      // Skips the _closed check, so it still returns the shared dummy stream after close.
      return dummyInputStream;
   }
   
   public InputStream getInputStream(Object streamID) throws IOException {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      IBinaryStream ibs;
      try {
         // Roles 1 and 2 both open body items; for example, role 2 with _index 3 opens body item
         // 3, while role 1 ignores _index and opens item 0.
         switch (_role) {
            case 1:
               ibs = _iomEntry.OpenBodyItem(0, StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 2:
               ibs = _iomEntry.OpenBodyItem(_index, StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 4:
               ibs = _iomEntry.OpenContents(StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 5:
               ibs = _iomEntry.OpenPage(StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 6:
               ibs = _iomEntry.OpenCompanion(_index, StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 7:
               ibs = _iomEntry.OpenFrame(StreamOpenMode.StreamOpenModeForReading, "");
               break;
            default:
               // An unlisted role, such as 3, throws IllegalStateException inside the try; since
               // that is not a GenericError, it escapes the catch unchanged.
               String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", Integer.toString(_role));
               throw new IllegalStateException(msg);
         }
      }
      catch (GenericError e) {
         // An IOM GenericError becomes a ChainedIOException that keeps the original error and puts
         // its text into the formatted message.
         String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
         throw new ChainedIOException(e, msg);
      }
      // Returns the IOM stream wrapper directly; the streamID argument plays no part in choosing
      // the stream.
      return new RequesterIOMInputStream(ibs);
   }
   
   public RemoteInputStreamInterface getRemoteInputStream(Object streamID) throws IOException, RemoteException {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      // Delegates to RequesterBinaryFileSupport with this object, after the same closed check as
      // the other readers.
      return RequesterBinaryFileSupport.getRemoteInputStream(this);
   }
   
   public InputStream getInputStream() throws IOException {
      if (_closed) {
         throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
      }
      InputStream is;
      try {
         IBinaryStream ibs;
         // Same role dispatch as getInputStream(Object), so the two switches must be kept in step
         // when roles change.
         switch (_role) {
            case 1:
               ibs = _iomEntry.OpenBodyItem(0, StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 2:
               ibs = _iomEntry.OpenBodyItem(_index, StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 4:
               ibs = _iomEntry.OpenContents(StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 5:
               ibs = _iomEntry.OpenPage(StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 6:
               ibs = _iomEntry.OpenCompanion(_index, StreamOpenMode.StreamOpenModeForReading, "");
               break;
            case 7:
               ibs = _iomEntry.OpenFrame(StreamOpenMode.StreamOpenModeForReading, "");
               break;
            default:
               String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", Integer.toString(_role));
               throw new IllegalStateException(msg);
         }
         is = new RequesterIOMInputStream(ibs);
      }
      catch (GenericError e) {
         String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
         throw new ChainedIOException(e, msg);
      }
      // Unlike the streamID overload, the IOM stream is also wrapped in InputStreamAdapter before
      // it is returned.
      return new InputStreamAdapter(is);
   }
   
   //
   // The following method is used in a non-remote context
   //
   
   void close() {
      // Sets the flag that the guarded methods test and drops the encoding and URL; _iomEntry,
      // _role and _index are kept.
      _closed = true;
      _encoding = null;
      _url = null;
   }

   
   public String getEntityKey() throws RemoteException {
      // Entity-key calls ignore _closed and behave the same after close.
      return _entityKeyIf.getEntityKey();
   }
   
   public boolean sameEntity(EntityKeyInterface entity) throws RemoteException {
      return _entityKeyIf.sameEntity(entity);
   }
   
   public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException {
      _entityKeyIf.setEntityKey(entityKey);
   }

   
   /**
    * Cached Class for this type, set on the first construction through the public constructor.
    */
   static Class requesterHTMLFileClass;

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         // Keeps the ClassNotFoundException as the cause of the error, unlike the stub's loader,
         // which keeps only the message.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
