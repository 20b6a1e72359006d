// Stand-in for the metadata server's ITChannel object (a publication channel); no member is called on it.
package com.ralnoro.metadata.remote;

import java.rmi.Remote;

public interface ITChannel extends Remote {
}
