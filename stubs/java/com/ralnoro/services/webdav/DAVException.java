// Stand-in for the platform WebDAV client's exception.
package com.ralnoro.services.webdav;

import com.ralnoro.services.ServiceException;

public class DAVException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public DAVException(String msg) {
        super(msg);
    }
}
