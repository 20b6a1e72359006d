// Stand-in for the platform's software component metadata (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata;

public interface SoftwareComponentInterface extends java.rmi.Remote {
}
