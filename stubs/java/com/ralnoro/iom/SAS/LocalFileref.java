// Stand-in for the IOM workspace server: common part of the DISK and FTP filerefs.
package com.ralnoro.iom.SAS;

import java.util.ArrayList;
import java.util.List;
import org.omg.CORBA.portable.ObjectImpl;

/** Keeps the streams a fileref opened, so that deassigning it can close them. */
abstract class LocalFileref extends ObjectImpl implements IFileref {
    private final List<LocalBinaryStream> _opened = new ArrayList<>();

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IFileref:1.0"};
    }

    LocalBinaryStream track(LocalBinaryStream stream) {
        synchronized (_opened) {
            _opened.add(stream);
        }
        return stream;
    }

    void release() {
        synchronized (_opened) {
            for (LocalBinaryStream stream : _opened) {
                stream.closeQuietly();
            }
            _opened.clear();
        }
    }
}
