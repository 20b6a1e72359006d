// Stand-in for the platform's repository of the LDAP directory, over the stand-in store (entries
// keyed by DN). Archive entries become LdapPackages, archive paths LdapPublishDirectories (project
// classes, made by name).
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.metadata.LdapChannel;
import com.ralnoro.services.information.metadata.LdapDirectory;
import com.ralnoro.services.information.metadata.LdapFtpServer;
import com.ralnoro.services.information.metadata.LdapHttpServer;
import com.ralnoro.services.information.metadata.LdapPerson;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntry;
import com.ralnoro.services.information.metadata.ldap.Person;
import com.ralnoro.services.information.metadata.ldap.Sasarchive;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;
import com.ralnoro.services.user.UserContextInterface;
import java.rmi.RemoteException;

public class LdapRepository extends StoreRepository implements LdapRepositoryInterface {
    public LdapRepository(MetadataStore store, UserContextInterface userContext, String domain, String userId) {
        super(store, userContext, domain, userId);
    }

    public String getFlavour() {
        return "ldap";
    }

    public Object entity(Record r) {
        switch (r.getType()) {
            case "Directory":
                return new Sasarchivepath(this, r);
            case "Person":
                return new Person(this, r);
            case "Sasarchive":
                return new Sasarchive(this, r);
            default:
                return new LdapEntry(this, r);
        }
    }

    protected String[] archiveTypeAndName() {
        return new String[] {"Sasarchive", "sasarchivecn"};
    }

    protected MetadataInterface wrapOwn(Record r) throws ServiceException, RemoteException {
        Object e = entity(r);
        switch (r.getType()) {
            case "Channel":
                return new LdapChannel((LdapEntry) e);
            case "Person":
                return new LdapPerson((Person) e);
            case "Server":
                return "ftp".equalsIgnoreCase(r.get("protocol")) ? new LdapFtpServer((LdapEntry) e)
                        : new LdapHttpServer((LdapEntry) e);
            case "Directory":
                return ownClassExists(OWN + "LdapPublishDirectory")
                        ? (MetadataInterface) newOwn(OWN + "LdapPublishDirectory", new Class<?>[] {Sasarchivepath.class}, e)
                        : new LdapDirectory((Sasarchivepath) e, LdapDirectory.class);
            case "Sasarchive":
                return (MetadataInterface) newOwn(OWN + "LdapPackage", new Class<?>[] {Sasarchive.class}, e);
            default:
                return null;
        }
    }
}
