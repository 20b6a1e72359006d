// Stand-in for the platform's user identity: a login (user id and password) in one authentication domain.
package com.ralnoro.services.user;

public interface UserIdentityInterface {
    /** The user id (a String). */
    Object getPrincipal();

    /** The password (a String, plain in the stand-in store). */
    Object getCredential();
}
