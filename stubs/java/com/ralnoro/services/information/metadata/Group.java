// Stand-in for the platform's group, over a "Group" record of the stand-in store (attribute name;
// list members: ids of Subscriber, Person and Group records, so groups nest).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public class Group extends Metadata implements GroupInterface {
    public Group(Object entity) throws RemoteException {
        super(entity, Group.class);
    }

    public List members() throws ServiceException, RemoteException {
        return storeRepository().wrapAll(record().list("members"));
    }
}
