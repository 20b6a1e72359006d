// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/** Viewer entry (package type 6). OpenViewer returns an ITextStream or an IBinaryStream. */
public interface IResultPackageViewerEntry extends org.omg.CORBA.Object {
    String MIMEType();

    org.omg.CORBA.Object OpenViewer(int lineLength, String options) throws GenericError;

    void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError;
}
