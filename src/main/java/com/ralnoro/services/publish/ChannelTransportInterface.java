/*
 * Adds a channel property to TransportInterface, plus a result-package getter that may throw
 * TransportException or UnsupportedOperationException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.ChannelInterface;

public interface ChannelTransportInterface extends TransportInterface {
   void setChannel(ChannelInterface channel);

   ChannelInterface getChannel();

   ResultPackageInterface getResultPackage() throws TransportException, UnsupportedOperationException;
}
