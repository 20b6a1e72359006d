// Stand-in for the platform's FTP server definition.
package com.ralnoro.services.information.metadata;

public interface FtpServerInterface extends ServerInterface {
}
