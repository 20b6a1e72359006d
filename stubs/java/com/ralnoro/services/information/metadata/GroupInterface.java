// Stand-in for the platform's group of identities.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public interface GroupInterface extends IdentityInterface {
    /** Content subscribers, persons and groups (ContentSubscriberInterface, PersonInterface, GroupInterface). */
    List members() throws ServiceException, RemoteException;
}
