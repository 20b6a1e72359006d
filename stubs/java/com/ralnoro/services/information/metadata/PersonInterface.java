// Stand-in declaration for the platform's person of the metadata server or LDAP directory.
package com.ralnoro.services.information.metadata;

public interface PersonInterface extends IdentityInterface {
}
