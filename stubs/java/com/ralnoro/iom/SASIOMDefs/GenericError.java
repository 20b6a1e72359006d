// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SASIOMDefs;

/** The IOM user exception that every failing operation raises. */
public final class GenericError extends org.omg.CORBA.UserException {
    private static final long serialVersionUID = 1L;

    public GenericError() {
        super();
    }

    public GenericError(String reason) {
        super(reason);
    }

    /** Used by the stand-in servants to keep the local failure as the cause. */
    public GenericError(String reason, Throwable cause) {
        super(reason);
        initCause(cause);
    }
}
