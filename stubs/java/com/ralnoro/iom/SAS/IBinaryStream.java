// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

/** A byte stream. Read gives at most count bytes and an empty array at the end. */
public interface IBinaryStream extends org.omg.CORBA.Object {
    void Read(int count, OctetSeqHolder data) throws GenericError;

    void Write(byte[] data) throws GenericError;

    void Close() throws GenericError;
}
