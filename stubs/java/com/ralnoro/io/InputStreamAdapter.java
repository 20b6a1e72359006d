// Stand-in for the platform's stream adapter: reads a local stream; when it is sent over RMI, the
// receiver pulls the same bytes through a RemoteInputStream exported for it.
package com.ralnoro.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class InputStreamAdapter extends InputStream implements Serializable {
    private static final long serialVersionUID = 1L;
    private transient InputStream _in;
    private RemoteInputStreamInterface _remote;
    private transient byte[] _buf = new byte[0];
    private transient int _pos;

    public InputStreamAdapter(InputStream in) {
        _in = in;
    }

    public int read() throws IOException {
        byte[] b = new byte[1];
        return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (_in != null) {
            return _in.read(b, off, len);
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
        System.arraycopy(_buf, _pos, b, off, n);
        _pos += n;
        return n;
    }

    public void close() throws IOException {
        if (_in != null) {
            _in.close();
        } else {
            _remote.close();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        if (_remote == null) {
            _remote = new RemoteInputStream(_in);
        }
        out.defaultWriteObject();
    }
}
