// Stand-in for the platform's metadata property (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata;

public interface PropertyInterface extends java.rmi.Remote {
}
