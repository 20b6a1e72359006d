// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * A line stream. ReadLines gives at most count lines without terminators, an empty array at the end,
 * and in truncatedLines the positions (in this batch) of lines cut to TruncationLength().
 */
public interface ITextStream extends org.omg.CORBA.Object {
    int TruncationLength();

    void ReadLines(int count, LongSeqHolder truncatedLines, StringSeqHolder lines) throws GenericError;

    void Close() throws GenericError;
}
