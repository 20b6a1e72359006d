/*
 * Wraps a DAV package event record and resolves the results package it points to:
 * getResultsPackage reads the results repository id from the wrapped DAVPackageevent and fetches
 * that object from the event's own repository.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DavEvent;
import com.ralnoro.services.information.metadata.dav.DAVPackageevent;

import java.rmi.RemoteException;

public class DavPackageEvent extends DavEvent
  implements PackageEventInterface {
  /**
   * Class for the superclass, loaded by the first constructor and reused after that.
   */
  static Class davPackageEventClass;

  public DavPackageEvent() throws RemoteException {
    super(davPackageEventClass == null ? (davPackageEventClass = loadClass("com.ralnoro.services.publish.metadata.DavPackageEvent")) : davPackageEventClass);
  }

  public DavPackageEvent(DAVPackageevent davObject) throws RemoteException {
    super(davObject, davPackageEventClass == null ? (davPackageEventClass = loadClass("com.ralnoro.services.publish.metadata.DavPackageEvent")) : davPackageEventClass);
  }

  public String getType() throws RemoteException
  {
    return "PackageEvent";
  }

  public PackageInterface getResultsPackage()
    throws RemoteException
  {
    DAVPackageevent event = (DAVPackageevent)this._repositoryObject;
    String resultsRepositoryId = event.getResultsRepositoryId();
    RepositoryInterface repository = getRepository();
    // Returns null when the event has no repository, and also when fetch throws a
    // ServiceException, whose trace is printed.
    if (repository == null) {
      return null;
    }
    PackageInterface resultsPackage = null;
    try {
      // The fetched object must implement PackageInterface or the cast throws ClassCastException.
      resultsPackage = (PackageInterface)repository.fetch(resultsRepositoryId);
    }
    catch (ServiceException e) {
      e.printStackTrace();
    }
    return resultsPackage;
  }

  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
