// Stand-in for the platform's repository of the LDAP directory.
package com.ralnoro.services.information;

public interface LdapRepositoryInterface extends RepositoryInterface {
}
