// Stand-in declaration for one identity of a user: user name and password as Strings.
package com.ralnoro.services.user;

public interface UserIdentityInterface {
    Object getPrincipal();

    Object getCredential();
}
