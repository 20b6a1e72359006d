// Stand-in for the platform's DAV event base class (the base of package events); it adds nothing
// to Metadata.
package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

public class DavEvent extends Metadata {
    public DavEvent(Class theClass) throws RemoteException {
        super(theClass);
    }

    public DavEvent(Object entity, Class theClass) throws RemoteException {
        super(entity, theClass);
    }
}
