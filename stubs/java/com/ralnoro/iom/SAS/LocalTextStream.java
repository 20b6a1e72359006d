// Stand-in for the IOM workspace server: a text stream over a Java reader.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * ReadLines(count) gives up to count lines without their terminators and an empty array at the
 * end. With a truncation length above 0, longer lines are cut to it and their positions in the
 * batch are returned in truncatedLines (otherwise an empty array).
 */
public class LocalTextStream extends ObjectImpl implements ITextStream {
    private final BufferedReader _reader;
    private final int _truncationLength;
    private boolean _closed;

    public LocalTextStream(Reader reader, int truncationLength) {
        _reader = new BufferedReader(reader);
        _truncationLength = truncationLength;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/ITextStream:1.0"};
    }

    @Override
    public int TruncationLength() {
        return _truncationLength;
    }

    @Override
    public synchronized void ReadLines(int count, LongSeqHolder truncatedLines, StringSeqHolder lines)
            throws GenericError {
        if (_closed) {
            throw new GenericError("ReadLines: stream is closed");
        }
        List<String> read = new ArrayList<>();
        List<Integer> cut = new ArrayList<>();
        try {
            String line;
            while (read.size() < count && (line = _reader.readLine()) != null) {
                if (_truncationLength > 0 && line.length() > _truncationLength) {
                    cut.add(read.size());
                    line = line.substring(0, _truncationLength);
                }
                read.add(line);
            }
        } catch (IOException e) {
            throw new GenericError("ReadLines: " + e.getMessage(), e);
        }
        lines.value = read.toArray(new String[0]);
        truncatedLines.value = cut.stream().mapToInt(Integer::intValue).toArray();
    }

    @Override
    public synchronized void Close() throws GenericError {
        if (_closed) {
            return;
        }
        _closed = true;
        try {
            _reader.close();
        } catch (IOException e) {
            throw new GenericError("Close: " + e.getMessage(), e);
        }
    }
}
