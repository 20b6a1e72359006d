// Stand-in for the platform's remarks metadata (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata;

public interface RemarksInterface extends java.rmi.Remote {
}
