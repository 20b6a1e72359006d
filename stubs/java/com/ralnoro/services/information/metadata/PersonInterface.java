// Stand-in for the platform's person (an identity that can have content subscribers).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public interface PersonInterface extends IdentityInterface {
    /** The person's content subscribers (ContentSubscriberInterface). */
    List getSubscribers() throws ServiceException, RemoteException;
}
