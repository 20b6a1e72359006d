// Stand-in for the IOM server's generic CORBA user exception.
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.UserException;

public final class GenericError extends UserException {
    private static final long serialVersionUID = 1L;

    public GenericError() {
    }
}
