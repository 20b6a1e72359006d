// Stand-in for the IOM workspace server: a viewer entry of a browsed package.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.publish.ViewerEntryInterface;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * OpenViewer gives a text viewer (type 2) as an ITextStream (lines cut at lineLength when above 0)
 * and an HTML viewer as an IBinaryStream of its bytes. A MIME type carries the viewer's encoding as
 * its charset parameter ("text/html; charset=UTF-8").
 */
final class LocalViewerEntry extends ObjectImpl implements IResultPackageViewerEntry {
    private final ViewerEntryInterface _entry;

    LocalViewerEntry(ViewerEntryInterface entry) {
        _entry = entry;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IResultPackageViewerEntry:1.0"};
    }

    @Override
    public String MIMEType() {
        try {
            String mimeType = LocalResultPackage.text(_entry.getMIMEType());
            String encoding = _entry.getEncoding();
            if (encoding == null || mimeType.isEmpty() || mimeType.toLowerCase().contains("charset=")) {
                return mimeType;
            }
            return mimeType + "; charset=" + encoding;
        } catch (Exception e) {
            throw LocalResultPackage.attributeFailed("MIMEType", e);
        }
    }

    @Override
    public org.omg.CORBA.Object OpenViewer(int lineLength, String options) throws GenericError {
        try {
            if (_entry.getViewerType() == 2) {
                return new LocalTextStream(_entry.getReader(), lineLength);
            }
            return new LocalBinaryStream(_entry.getInputStream());
        } catch (Exception e) {
            throw new GenericError("OpenViewer: " + e, e);
        }
    }

    @Override
    public void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError {
        nameValuePairs.value = LocalResultPackage.nameValuePairs(_entry);
    }
}
