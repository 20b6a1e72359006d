package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 * Creates remote readers over the data of a reader provider.
 */
class RequesterTextFileSupport
{

	/**
	 * @param provider Provides a reader to use for streaming data
	 * @return a remote reader suitable for transmitting data over RMI
	 * @throws IOException if the provider's reader cannot be obtained
	 * @throws RemoteException on RMI remote call failure
	 */
	static RemoteReaderInterface getRemoteReader(ReaderProviderInterface provider)
		throws IOException, RemoteException
	{
		// A null streamID is passed. RequesterTextFileEntry.getReader(Object) ignores the
		// identifier.
		Object streamID = null;
		Reader reader = provider.getReader(streamID);
		// Wraps the local reader so its data can be streamed to RMI clients.
		return new RemoteReader(reader);
	}
}
