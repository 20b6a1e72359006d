/*
 * Bridges a local InputStreamProviderInterface to RMI by wrapping the stream it provides in a
 * RemoteInputStream.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

class RequesterBinaryFileSupport
{
  static RemoteInputStreamInterface getRemoteInputStream(InputStreamProviderInterface isp)
    throws IOException, RemoteException
  {
    // Passes null as the type argument; failures from the provider propagate to the caller
    // unchanged.
    InputStream is = isp.getInputStream(null);
    return new RemoteInputStream(is);
  }
}
