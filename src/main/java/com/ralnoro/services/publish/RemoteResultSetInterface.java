package com.ralnoro.services.publish;

import java.rmi.Remote;

/**
 * A result set exported for RMI clients.
 */
public interface RemoteResultSetInterface extends Remote {
}
