// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/** An assigned fileref. */
public interface IFileref extends org.omg.CORBA.Object {
    IBinaryStream OpenBinaryStream(StreamOpenMode mode) throws GenericError;

    void DeleteFile() throws GenericError;
}
