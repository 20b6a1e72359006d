// Stand-in for the platform's connection to a server (e.g. an IOM workspace server).
package com.ralnoro.services.connection;

public interface ConnectionInterface {
    /** The server's top-level CORBA object (e.g. the IOM workspace). */
    org.omg.CORBA.Object getObject();

    void close();
}
