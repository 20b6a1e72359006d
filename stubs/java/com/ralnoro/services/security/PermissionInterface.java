// Stand-in for the platform's permission (used here only as a type in method signatures).
package com.ralnoro.services.security;

public interface PermissionInterface extends java.rmi.Remote {
}
