package com.ralnoro.services.publish.alerts;

/**
 * Stores an alert document in a user's WebDAV folder.
 */
public interface DAVAlertTransportInterface extends AlertTransportInterface {
}
