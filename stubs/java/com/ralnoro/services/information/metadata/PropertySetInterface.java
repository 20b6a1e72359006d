// Stand-in for the platform's property set (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata;

public interface PropertySetInterface extends java.rmi.Remote {
}
