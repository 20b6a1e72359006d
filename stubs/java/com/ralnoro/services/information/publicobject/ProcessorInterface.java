// Stand-in for the platform's processor of a public object (used here only as a type in method signatures).
package com.ralnoro.services.information.publicobject;

public interface ProcessorInterface extends java.rmi.Remote {
}
