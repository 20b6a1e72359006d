// Stand-in for the IOM workspace server: a DISK fileref, i.e. a local file.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Reading opens the file, writing creates or truncates it. */
final class DiskFileref extends LocalFileref {
    private final File _file;

    DiskFileref(String path) {
        _file = new File(path);
    }

    @Override
    public IBinaryStream OpenBinaryStream(StreamOpenMode mode) throws GenericError {
        try {
            if (mode == StreamOpenMode.StreamOpenModeForReading) {
                return track(new LocalBinaryStream(new FileInputStream(_file)));
            }
            if (mode == StreamOpenMode.StreamOpenModeForWriting) {
                return track(new LocalBinaryStream(new FileOutputStream(_file)));
            }
        } catch (IOException e) {
            throw new GenericError("OpenBinaryStream: cannot open " + _file + ": " + e.getMessage(), e);
        }
        throw new GenericError("OpenBinaryStream: unknown open mode");
    }

    @Override
    public void DeleteFile() throws GenericError {
        try {
            Files.delete(_file.toPath());
        } catch (IOException e) {
            throw new GenericError("DeleteFile: cannot delete " + _file + ": " + e, e);
        }
    }
}
