// Stand-in for the platform's responsibility of a public object (used here only as a type in method signatures).
package com.ralnoro.services.information.publicobject;

public interface Responsibility extends java.rmi.Remote {
}
