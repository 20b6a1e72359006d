// Stand-in for the platform's content object base class (the base of DAV binary packages); it adds
// nothing to Metadata. The DAV entity's name is read through its getName().
package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

public class Content extends Metadata {
    public Content(Class theClass) throws RemoteException {
        super(theClass);
    }

    public Content(Object entity, Class theClass) throws RemoteException {
        super(entity, theClass);
    }
}
