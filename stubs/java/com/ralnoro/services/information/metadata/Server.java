// Stand-in for the platform's server definitions (HTTP/WebDAV, FTP, logical IOM server) of the
// metadata server, over a "Server" record of the stand-in store. Attributes: name, protocol
// (http|https|ftp), host, port, path (base path), authDomain, authenticationType, proxyUrl,
// classIdentifier, workspaceClass (IOM); list serviceTypes.
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class Server extends Metadata implements HttpServerInterface, FtpServerInterface, LogicalServerInterface {
    public Server(DeployedComponent server) throws RemoteException {
        super(server, Server.class);
    }

    protected Server(Object entity, Class theClass) throws RemoteException {
        super(entity, theClass);
    }

    public String getUrl() throws RemoteException {
        String port = attribute("port");
        String path = attribute("path");
        return (attribute("protocol") == null ? "http" : attribute("protocol")) + "://" + attribute("host")
                + (port == null ? "" : ":" + port) + (path == null ? "" : path);
    }

    public List getServiceTypes() throws ServiceException, RemoteException {
        return record().list("serviceTypes");
    }

    public List getDomains() throws ServiceException, RemoteException {
        List<String> domains = new ArrayList<>();
        if (attribute("authDomain") != null) {
            domains.add(attribute("authDomain"));
        }
        return domains;
    }

    public String getAuthenticationType() throws ServiceException, RemoteException {
        return attribute("authenticationType");
    }

    public String getProxyUrl() throws ServiceException, RemoteException {
        return attribute("proxyUrl");
    }
}
