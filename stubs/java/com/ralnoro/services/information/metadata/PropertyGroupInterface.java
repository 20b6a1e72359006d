// Stand-in for the platform's property group (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata;

public interface PropertyGroupInterface extends java.rmi.Remote {
}
