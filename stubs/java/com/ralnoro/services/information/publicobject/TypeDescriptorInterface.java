// Stand-in for the platform's type descriptor of a public object (used here only as a type in method signatures).
package com.ralnoro.services.information.publicobject;

public interface TypeDescriptorInterface extends java.rmi.Remote {
}
