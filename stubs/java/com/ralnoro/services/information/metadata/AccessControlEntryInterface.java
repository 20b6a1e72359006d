// Stand-in for the platform's access control entry (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata;

public interface AccessControlEntryInterface extends java.rmi.Remote {
}
