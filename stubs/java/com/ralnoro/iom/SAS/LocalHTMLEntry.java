// Stand-in for the IOM workspace server: an HTML entry of a browsed package.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import java.util.ArrayList;
import java.util.List;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The files of an HTML entry by role. Body item 0 is the main file of role 1 and body items 1, 2,
 * ... the files of role 2; companions (role 6) count from 0; contents (4), page (5) and frame (7)
 * are single files. ListFiles lists the main file first, then the companion files in their order.
 */
final class LocalHTMLEntry extends ObjectImpl implements IResultPackageHTMLEntry {
    private final HTMLEntryInterface _entry;
    private List<HTMLFileInterface> _files;
    private final List<HTMLFileInterface> _bodyItems = new ArrayList<>();
    private final List<HTMLFileInterface> _companions = new ArrayList<>();

    LocalHTMLEntry(HTMLEntryInterface entry) {
        _entry = entry;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IResultPackageHTMLEntry:1.0"};
    }

    private synchronized List<HTMLFileInterface> files() throws GenericError {
        if (_files == null) {
            List<HTMLFileInterface> files = new ArrayList<>();
            try {
                HTMLFileInterface main = _entry.getFile();
                _bodyItems.add((main != null && main.getRole() == 1) ? main : null);
                if (main != null) {
                    files.add(main);
                }
                for (HTMLFileInterface file : _entry.getCompanionFiles()) {
                    files.add(file);
                    if (file.getRole() == 2) {
                        _bodyItems.add(file);
                    } else if (file.getRole() == 6) {
                        _companions.add(file);
                    }
                }
            } catch (Exception e) {
                throw new GenericError("The files of the HTML entry cannot be read: " + e, e);
            }
            _files = files;
        }
        return _files;
    }

    @Override
    public void ListFiles(LongSeqHolder roles, LongSeqHolder indices, StringSeqHolder urls, StringSeqHolder encodings)
            throws GenericError {
        List<HTMLFileInterface> files = files();
        roles.value = new int[files.size()];
        indices.value = new int[files.size()];
        urls.value = new String[files.size()];
        encodings.value = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            HTMLFileInterface file = files.get(i);
            try {
                roles.value[i] = file.getRole();
                urls.value[i] = LocalResultPackage.text(file.getURL());
                encodings.value[i] = LocalResultPackage.text(file.getEncoding());
            } catch (Exception e) {
                throw new GenericError("ListFiles: " + e, e);
            }
            int index = _bodyItems.indexOf(file);
            indices.value[i] = (index >= 0) ? index : Math.max(_companions.indexOf(file), 0);
        }
    }

    @Override
    public IBinaryStream OpenBodyItem(int index, StreamOpenMode mode, String options) throws GenericError {
        files();
        return open((index >= 0 && index < _bodyItems.size()) ? _bodyItems.get(index) : null, mode, "body item " + index);
    }

    @Override
    public IBinaryStream OpenContents(StreamOpenMode mode, String options) throws GenericError {
        return open(withRole(4), mode, "contents");
    }

    @Override
    public IBinaryStream OpenPage(StreamOpenMode mode, String options) throws GenericError {
        return open(withRole(5), mode, "page");
    }

    @Override
    public IBinaryStream OpenCompanion(int index, StreamOpenMode mode, String options) throws GenericError {
        files();
        return open((index >= 0 && index < _companions.size()) ? _companions.get(index) : null, mode,
                "companion " + index);
    }

    @Override
    public IBinaryStream OpenFrame(StreamOpenMode mode, String options) throws GenericError {
        return open(withRole(7), mode, "frame");
    }

    @Override
    public void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError {
        nameValuePairs.value = LocalResultPackage.nameValuePairs(_entry);
    }

    private HTMLFileInterface withRole(int role) throws GenericError {
        for (HTMLFileInterface file : files()) {
            try {
                if (file.getRole() == role) {
                    return file;
                }
            } catch (Exception e) {
                throw new GenericError("The role of an HTML file cannot be read: " + e, e);
            }
        }
        return null;
    }

    private static IBinaryStream open(HTMLFileInterface file, StreamOpenMode mode, String what) throws GenericError {
        if (file == null) {
            throw new GenericError("The HTML entry has no " + what);
        }
        if (mode != StreamOpenMode.StreamOpenModeForReading) {
            throw new GenericError("A browsed entry can only be read");
        }
        try {
            return new LocalBinaryStream(file.getInputStream());
        } catch (Exception e) {
            throw new GenericError("The " + what + " of the HTML entry cannot be opened: " + e, e);
        }
    }
}
