package com.ralnoro.services.publish.requester;

import com.ralnoro.services.publish.TransportInterface;

/**
 * A transport that reads result packages from an IOM workspace server.
 */
public interface RequesterTransportInterface extends TransportInterface {
}
