// Stand-in for the platform's document metadata (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata;

public interface DocumentInterface extends java.rmi.Remote {
}
