// Stand-in for the platform's identity (a person or a group) of the metadata server or LDAP directory.
package com.ralnoro.services.information.metadata;

public interface IdentityInterface extends MetadataInterface {
}
