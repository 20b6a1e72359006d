// Stand-in for the RMI stub of the metadata server client's ArchiveFile implementation (named only
// in constructors; the stand-in store hands out its own ArchiveFile objects).
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ArchiveFile;

public abstract class ArchiveFileImpl_Stub implements ArchiveFile {
}
