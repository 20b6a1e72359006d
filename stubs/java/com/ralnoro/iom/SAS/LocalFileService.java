// Stand-in for the IOM workspace server: the file service (DISK filerefs on local files, FTP through commons-net).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Assigns filerefs. Engine "DISK": physicalName is a local file path. Engine "FTP": physicalName
 * is the path on the FTP server, options are {@code host='h' port=21 user='u' pass='p'
 * rcmd='cmd args;cmd args'} (port 21 and an anonymous login when absent; rcmd commands are sent
 * after login, each must succeed). An empty name gets a generated one ("#LN00001", ...), returned
 * in assignedName. Deassigning closes the fileref's streams that are still open.
 */
public class LocalFileService extends ObjectImpl implements IFileService {
    private final Map<String, LocalFileref> _filerefs = new HashMap<>();
    private int _generated;

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IFileService:1.0"};
    }

    @Override
    public synchronized IFileref AssignFileref(String name, String engine, String physicalName, String options,
            StringHolder assignedName) throws GenericError {
        if (physicalName == null || physicalName.isEmpty()) {
            throw new GenericError("AssignFileref: no physical name");
        }
        LocalFileref fileref;
        if ("DISK".equalsIgnoreCase(engine)) {
            fileref = new DiskFileref(physicalName);
        } else if ("FTP".equalsIgnoreCase(engine)) {
            fileref = new FtpFileref(physicalName, options);
        } else {
            // Only the DISK and FTP engines are served here. Any other engine fails with a
            // GenericError, including TEMP or URL, which a SAS workspace server accepts as
            // filename engines.
            throw new GenericError("AssignFileref: engine " + engine + " is not offered by the IOM stand-in");
        }
        String key = (name == null || name.isEmpty())
                ? String.format("#LN%05d", ++_generated) : name.toUpperCase(Locale.ROOT);
        LocalFileref previous = _filerefs.put(key, fileref);
        if (previous != null) {
            previous.release();
        }
        if (assignedName != null) {
            assignedName.value = key;
        }
        return fileref;
    }

    @Override
    public synchronized void DeassignFileref(String name) throws GenericError {
        LocalFileref fileref = (name == null) ? null : _filerefs.remove(name.toUpperCase(Locale.ROOT));
        if (fileref == null) {
            throw new GenericError("DeassignFileref: fileref " + name + " is not assigned");
        }
        fileref.release();
    }
}
