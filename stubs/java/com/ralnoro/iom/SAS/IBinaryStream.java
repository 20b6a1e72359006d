// Stand-in declaration for the IOM binary stream of a fileref (step 4 gives it its behaviour).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

public interface IBinaryStream extends org.omg.CORBA.Object {
    /** Reads up to count bytes into data.value; an empty array at the end of the stream. */
    void Read(int count, OctetSeqHolder data) throws GenericError;

    void Write(byte[] data) throws GenericError;

    void Close() throws GenericError;
}
