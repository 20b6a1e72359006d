// Stand-in declaration for a platform connection to an IOM server (step 4 gives it its behaviour).
package com.ralnoro.services.connection;

public interface ConnectionInterface {
    org.omg.CORBA.Object getObject();

    void close();
}
