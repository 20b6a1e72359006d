// Stand-in for the platform's IOException that carries its cause.
package com.ralnoro.io;

import java.io.IOException;

public class ChainedIOException extends IOException {
    private static final long serialVersionUID = 1L;

    public ChainedIOException(String msg) {
        super(msg);
    }

    public ChainedIOException(Throwable cause, String msg) {
        super(msg, cause);
    }
}
