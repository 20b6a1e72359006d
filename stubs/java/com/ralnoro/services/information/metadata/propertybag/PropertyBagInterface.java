// Stand-in for the platform's property bag of a metadata object (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata.propertybag;

public interface PropertyBagInterface extends java.rmi.Remote {
}
