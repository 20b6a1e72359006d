// Stand-in for the metadata server's ExternalIdentity object (an external identity (GUID) of an
// object); no member is called on it.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;

public interface ExternalIdentity extends Remote {
}
