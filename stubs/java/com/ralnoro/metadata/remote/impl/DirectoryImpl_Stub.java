// Stand-in for the RMI stub of the metadata server client's Directory implementation (named only
// in constructors; the stand-in store hands out its own Directory objects).
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Directory;

public abstract class DirectoryImpl_Stub implements Directory {
}
