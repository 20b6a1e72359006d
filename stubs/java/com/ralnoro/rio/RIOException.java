// Stand-in for the rio JDBC layer (MVA driver over the IOM data service), backed by the IOM stand-in's H2 database.
package com.ralnoro.rio;

/** A failure of the rio layer that is not an SQLException (unchecked). */
public class RIOException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RIOException(String message) {
        super(message);
    }
}
