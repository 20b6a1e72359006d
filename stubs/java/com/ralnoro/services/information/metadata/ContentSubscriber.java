// Stand-in for the platform's content subscriber, over a "Subscriber" record of the stand-in store
// (attributes name, transport (webdav|email|queue|none), server + path (the WebDAV destination),
// davUrlType; lists includes and excludes: "name=value" filters).
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

public class ContentSubscriber extends Metadata implements ContentSubscriberInterface {
    public ContentSubscriber(Object entity) throws RemoteException {
        super(entity, ContentSubscriber.class);
    }

    public String getDeliveryTransport() throws ServiceException, RemoteException {
        checkPulse(true);
        String transport = attribute("transport");
        return transport == null ? "none" : transport;
    }

    public ContentDestination getContentDestination() throws ServiceException, RemoteException {
        return storeRepository().destination(attribute("server"), attribute("path"));
    }

    public String getDavUrlType() throws ServiceException, RemoteException {
        return attribute("davUrlType");
    }

    public List nameValueInclusionFilters() throws ServiceException, RemoteException {
        return record().list("includes");
    }

    public List nameValueExclusionFilters() throws ServiceException, RemoteException {
        return record().list("excludes");
    }
}
