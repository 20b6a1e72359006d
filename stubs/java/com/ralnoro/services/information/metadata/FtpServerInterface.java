// Stand-in declaration for a platform FTP server definition.
package com.ralnoro.services.information.metadata;

public interface FtpServerInterface extends ServerInterface {
}
