// Stand-in for the metadata server client's Directory implementation class (named only in
// constructors; the stand-in store hands out its own Directory objects).
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Directory;

public abstract class DirectoryImpl implements Directory {
}
