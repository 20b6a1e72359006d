// Stand-in for the IOM workspace server: a binary stream over a Java input or output stream.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Read(count) gives up to count bytes (fewer only at the end) and an empty array once the data is
 * used up. Write needs a stream opened for writing. Closing twice is allowed.
 */
public class LocalBinaryStream extends ObjectImpl implements IBinaryStream {
    private final InputStream _in;
    private final OutputStream _out;
    private boolean _closed;

    public LocalBinaryStream(InputStream in) {
        _in = in;
        _out = null;
    }

    public LocalBinaryStream(OutputStream out) {
        _in = null;
        _out = out;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IBinaryStream:1.0"};
    }

    @Override
    public synchronized void Read(int count, OctetSeqHolder data) throws GenericError {
        if (_closed || _in == null || count < 0) {
            throw new GenericError(_closed ? "Read: stream is closed"
                    : _in == null ? "Read: stream is open for writing" : "Read: negative count");
        }
        byte[] buffer = new byte[count];
        int n = 0;
        try {
            while (n < count) {
                int r = _in.read(buffer, n, count - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
        } catch (IOException e) {
            throw new GenericError("Read: " + e.getMessage(), e);
        }
        data.value = (n == count) ? buffer : Arrays.copyOf(buffer, n);
    }

    @Override
    public synchronized void Write(byte[] data) throws GenericError {
        if (_closed || _out == null || data == null) {
            throw new GenericError(_closed ? "Write: stream is closed"
                    : _out == null ? "Write: stream is open for reading" : "Write: no data");
        }
        try {
            _out.write(data);
        } catch (IOException e) {
            throw new GenericError("Write: " + e.getMessage(), e);
        }
    }

    @Override
    public synchronized void Close() throws GenericError {
        if (_closed) {
            return;
        }
        _closed = true;
        try {
            if (_in != null) {
                _in.close();
            } else {
                _out.close();
            }
        } catch (IOException e) {
            throw new GenericError("Close: " + e.getMessage(), e);
        }
    }

    void closeQuietly() {
        try {
            Close();
        } catch (GenericError e) {
            // released by DeassignFileref: nobody is left to report to
        }
    }
}
