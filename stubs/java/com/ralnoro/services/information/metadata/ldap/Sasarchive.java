// Stand-in for the LDAP directory's archive (published package) entry. An entry made with a new DN
// lives in memory until the metadata object that wraps it is added.
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.MetadataStore.Record;
import com.ralnoro.services.information.RepositoryInterface;
import java.util.List;

public class Sasarchive extends LdapEntry {
    public Sasarchive(RepositoryInterface repository, String dn) {
        super(repository, new Record("Sasarchive", dn));
    }

    public Sasarchive(RepositoryInterface repository, Record record) {
        super(repository, record);
    }


    public void setSasarchivecn(String cn) {
        getRecord().set("sasarchivecn", cn);
    }

    public void setDescription(String description) {
        getRecord().set("description", description);
    }

    public String getSasarchiveabstract() {
        return getRecord().get("sasarchiveabstract");
    }

    public void setSasarchiveabstract(String text) {
        getRecord().set("sasarchiveabstract", text);
    }

    public void addSasarchivename(String name) {
        getRecord().add("sasarchivename", name);
    }

    public void addSasarchivevalue(String value) {
        getRecord().add("sasarchivevalue", value);
    }

    public List getSasarchivevalueList() {
        return getRecord().list("sasarchivevalue");
    }

    public String getSaschannelcn() {
        return getRecord().get("saschannelcn");
    }

    public void setSaschannelcn(String cn) {
        getRecord().set("saschannelcn", cn);
    }

    public String getSasarchivecreation() {
        return getRecord().get("sasarchivecreation");
    }

    public void setSasarchivecreation(String stamp) {
        getRecord().set("sasarchivecreation", stamp);
    }

    public String getSasarchiveexpiration() {
        return getRecord().get("sasarchiveexpiration");
    }

    public void setSasarchiveexpiration(String stamp) {
        getRecord().set("sasarchiveexpiration", stamp);
    }

    public String getSaspublisher() {
        return getRecord().get("saspublisher");
    }

    public void setSaspublisher(String dn) {
        getRecord().set("saspublisher", dn);
    }
}
