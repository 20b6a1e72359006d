// Stand-in for the platform's person of the metadata server, over a "Person" record of the
// stand-in store (attribute name; list subscribers: ids of Subscriber records).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public class OMRPerson extends Metadata implements PersonInterface {
    public OMRPerson(com.ralnoro.metadata.remote.Person person) throws RemoteException {
        super(person, OMRPerson.class);
    }

    protected OMRPerson(Object entity, Class theClass) throws RemoteException {
        super(entity, theClass);
    }

    public List getSubscribers() throws ServiceException, RemoteException {
        return storeRepository().wrapAll(record().list("subscribers"));
    }
}
