// Stand-in declaration for an IOM fileref (step 4 gives it its behaviour).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public interface IFileref extends org.omg.CORBA.Object {
    IBinaryStream OpenBinaryStream(StreamOpenMode mode) throws GenericError;

    void DeleteFile() throws GenericError;
}
