// Stand-in for the platform's reader adapter: reads a local reader; when it is sent over RMI, the
// receiver pulls the same characters through a RemoteReader exported for it.
package com.ralnoro.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.Serializable;

public class ReaderAdapter extends Reader implements Serializable {
    private static final long serialVersionUID = 1L;
    private transient Reader _reader;
    private RemoteReaderInterface _remote;
    private transient char[] _buf = new char[0];
    private transient int _pos;

    public ReaderAdapter(Reader reader) {
        _reader = reader;
    }

    public int read(char[] c, int off, int len) throws IOException {
        if (_reader != null) {
            return _reader.read(c, off, len);
        }
        if (len == 0) {
            return 0;
        }
        if (_buf == null || _pos >= _buf.length) {
            _buf = _remote.read(Math.max(len, 8192));
            _pos = 0;
            if (_buf == null) {
                return -1;
            }
        }
        int n = Math.min(len, _buf.length - _pos);
        System.arraycopy(_buf, _pos, c, off, n);
        _pos += n;
        return n;
    }

    public void close() throws IOException {
        if (_reader != null) {
            _reader.close();
        } else {
            _remote.close();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        if (_remote == null) {
            _remote = new RemoteReader(_reader);
        }
        out.defaultWriteObject();
    }
}
