// Stand-in for the platform's channel entry of the LDAP directory (a "Channel" record keyed by DN;
// the same attributes as OMRChannel). Its archive path and archives lie below it in the tree.
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.metadata.ldap.LdapEntry;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LdapChannel extends OMRChannel {
    public LdapChannel(LdapEntry entry) throws RemoteException {
        super(entry, LdapChannel.class);
    }

    /**
     * The archive path laid out as LdapPackage.getContentDestination reads it back: relative path =
     * the file path; base path = the path of the first FTP or HTTP server's URL.
     */
    protected ContentDestination archivePath(Record dir) throws ServiceException, RemoteException {
        DirectoryInterface directory = (DirectoryInterface) storeRepository().wrap(dir);
        for (Object server : directory.getServers()) {
            if (server instanceof LdapFtpServer || server instanceof LdapHttpServer) {
                ServerInterface s = (ServerInterface) server;
                return new ContentDestination(directory, directory.getFilePath(), URI.create(s.getUrl()).getPath(), s, null);
            }
        }
        return new ContentDestination(directory, directory.getFilePath(), null, null, null);
    }

    /** The channel's archives: Sasarchive entries below the channel's DN. */
    public List packageList() throws ServiceException, RemoteException {
        checkPulse(true);
        String suffix = "," + record().getId().toLowerCase(Locale.ROOT);
        List<Object> result = new ArrayList<>();
        for (Record r : record().getStore().ofType("Sasarchive")) {
            if (r.getId().toLowerCase(Locale.ROOT).endsWith(suffix)) {
                result.add(storeRepository().wrap(r));
            }
        }
        return result;
    }
}
