/*
 * Exposes a dataset stored as a DAV resource as a java.sql.ResultSet. getResultSet opens the
 * resource contents through getInputStream and buffers them into a DatasetRetriever, using the
 * encoding, entry version and observation count set beforehand. It then reads the variable
 * definitions to fill in the result set's columns. getRemoteResultSet wraps that result for remote
 * callers. Every content path rejects entries whose version exceeds DATASET_COMPAT_VERSION, and
 * the public methods first check that the entry is not closed.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DatasetRetriever;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;
import com.ralnoro.services.webdav.DAVException;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

class DAVDatasetEntry extends DAVLibraryMemberEntry implements DatasetEntryInterface {

 /**
  * Null until setTextEncoding runs, and passed unchanged to the DatasetRetriever, so it must be
  * set before getResultSet is called to take effect.
  */
 private String _encoding = null;
 /**
  * Placeholder built with a null retriever and shared by every instance; hasResultSet returns it.
  */
 private static final ResultSet DUMMY_RESULTSET = new ServiceResultSet(null);
 // Number of observations handed to the dataset retriever
 private int _nobs = -1;

 DAVDatasetEntry(DAVTransport transport, String url, int version, String name) throws RemoteException {
   // The class is resolved once and cached in the static davDatasetEntryClass, so later instances
   // skip the Class.forName lookup.
   this(transport, url, version, name, 
   davDatasetEntryClass == null ? (davDatasetEntryClass = loadClass("com.ralnoro.services.publish.webdav.DAVDatasetEntry")) : davDatasetEntryClass);
 }
 private DAVDatasetEntry(DAVTransport transport, String url, int version, String name, Class theClass) throws RemoteException {
   super(transport, url, version, 1, name, theClass);
 }

 protected void setTextEncoding(String encoding) {
   _encoding = encoding;
 }
 void setNobs(int nobs) {
  _nobs = nobs;
 }
 /**
  * Both DAVException and RemoteException are rewrapped as TransportException with the same
  * message, keeping the cause.
  */
 InputStream getInputStream() throws TransportException {
  InputStream retVal = null;
  int version = getVersion();

  // Dataset contents are not available for versions above 33
  if (version > DATASET_COMPAT_VERSION) {
   throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));
  }
  try {
   retVal = getResource().getContents();
  } catch (DAVException daex) {
   throw new TransportException(daex, RB.getStringResource("DAVDatasetEntry.getContentsTransportException.ex.txt"));
  } catch (RemoteException rmex) {
   throw new TransportException(rmex, RB.getStringResource("DAVDatasetEntry.getContentsTransportException.ex.txt"));
  }
  return retVal;
 }

 public ResultSet getResultSet() throws TransportException, IllegalStateException {
  DatasetRetriever reader = null;
  ServiceResultSet retVal = null;

  throwExceptionIfClosed();
  // Dataset contents are not available for versions above 33
  if (getVersion() > DATASET_COMPAT_VERSION) {
   throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));
  }
  // The stream is buffered and wrapped as a DataInputStream before it reaches the retriever; _nobs
  // stays -1 unless setNobs ran first.
  reader = new DatasetRetriever(new DataInputStream(new BufferedInputStream(getInputStream())),
                                _encoding, getVersion(),_nobs);
  retVal = new ServiceResultSet(reader);
  // Order matters: the retriever is initialized, then the variable definitions are read, and only
  // after that are the column count and columns copied into the result set.
  reader.initialize();
  reader.readVariableDefinitions();
  retVal.setNumColumns(reader.getColumnCount());
  retVal.setColumns(reader.getColumns());
  return retVal;
 }

 public RemoteResultSetInterface getRemoteResultSet() throws RemoteException, IllegalStateException, TransportException {

  throwExceptionIfClosed();
  // Dataset contents are not available for versions above 33
  if (getVersion() > DATASET_COMPAT_VERSION) {
   throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));
  }
  // getResultSet repeats the closed and version checks, then its local result set is wrapped for
  // export.
  return (new RemoteResultSet(getResultSet()));
 }

 public Object hasResultSet()
  throws UnmarshalException, RemoteException, IllegalStateException {

  throwExceptionIfClosed();
  // Returns the same shared placeholder whatever the contents; only a closed entry changes the
  // outcome, by throwing.
  return DUMMY_RESULTSET;
 }

 static Class davDatasetEntryClass;
 static Class loadClass(String className) {
  Class theClass = null;

  try {
   theClass = Class.forName(className);
  } catch(ClassNotFoundException exception) {
   // Keeps the ClassNotFoundException as the cause of the NoClassDefFoundError, unlike the stub's
   // loader, which keeps only the message.
   throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
  }
  return theClass;
 }
}
