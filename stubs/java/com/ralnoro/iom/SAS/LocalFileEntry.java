// Stand-in for the IOM workspace server: a text or binary file entry of a browsed package.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import org.omg.CORBA.portable.ObjectImpl;

/** Open gives a text entry as an ITextStream (lines cut at lineLength when above 0), a binary one as an IBinaryStream. */
final class LocalFileEntry extends ObjectImpl implements IResultPackageFileEntry {
    private final EntryInterface _entry;

    LocalFileEntry(EntryInterface entry) {
        _entry = entry;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IResultPackageFileEntry:1.0"};
    }

    @Override
    public org.omg.CORBA.Object Open(StreamOpenMode mode, int lineLength) throws GenericError {
        if (mode != StreamOpenMode.StreamOpenModeForReading) {
            throw new GenericError("Open: a browsed entry can only be read");
        }
        try {
            if (_entry instanceof TextFileEntryInterface) {
                return new LocalTextStream(((TextFileEntryInterface) _entry).getReader(), lineLength);
            }
            return new LocalBinaryStream(((BinaryFileEntryInterface) _entry).getInputStream());
        } catch (Exception e) {
            throw new GenericError("Open: " + e, e);
        }
    }

    @Override
    public String MIMEType() {
        try {
            return LocalResultPackage.text((_entry instanceof TextFileEntryInterface)
                    ? ((TextFileEntryInterface) _entry).getMIMEType()
                    : ((BinaryFileEntryInterface) _entry).getMIMEType());
        } catch (Exception e) {
            throw LocalResultPackage.attributeFailed("MIMEType", e);
        }
    }

    @Override
    public void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError {
        nameValuePairs.value = LocalResultPackage.nameValuePairs(_entry);
    }
}
