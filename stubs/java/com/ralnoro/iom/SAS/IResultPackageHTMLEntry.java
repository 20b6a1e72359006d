// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/**
 * HTML entry (package type 1). ListFiles is defined by the stand-in (no caller names one yet) for the
 * missing RequesterHTMLEntry: it lists every file of the entry with the RequesterHTMLFile role (1 main
 * body = body item 0, 2 further body item, 4 contents, 5 page, 6 companion, 7 frame), the index passed
 * to OpenBodyItem/OpenCompanion, the URL and the encoding.
 */
public interface IResultPackageHTMLEntry extends org.omg.CORBA.Object {
    IBinaryStream OpenBodyItem(int index, StreamOpenMode mode, String options) throws GenericError;

    IBinaryStream OpenContents(StreamOpenMode mode, String options) throws GenericError;

    IBinaryStream OpenPage(StreamOpenMode mode, String options) throws GenericError;

    IBinaryStream OpenCompanion(int index, StreamOpenMode mode, String options) throws GenericError;

    IBinaryStream OpenFrame(StreamOpenMode mode, String options) throws GenericError;

    void ListFiles(LongSeqHolder roles, LongSeqHolder indices, StringSeqHolder urls, StringSeqHolder encodings)
            throws GenericError;

    void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError;
}
