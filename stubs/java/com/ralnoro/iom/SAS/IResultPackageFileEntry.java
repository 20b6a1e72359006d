// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/**
 * Text (package type 3) or binary (type 4) file entry. Open returns an ITextStream for a text entry
 * (the int is the line length) and an IBinaryStream for a binary one. The name of this type is the
 * stand-in's: the code only says _iomEntry. MIMEType() serves RequesterFileEntry.getMIMEType().
 */
public interface IResultPackageFileEntry extends org.omg.CORBA.Object {
    org.omg.CORBA.Object Open(StreamOpenMode mode, int lineLength) throws GenericError;

    String MIMEType();

    void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError;
}
