// Stand-in for the metadata server's Person object (a person); no member is called on it.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;

public interface Person extends Remote {
}
