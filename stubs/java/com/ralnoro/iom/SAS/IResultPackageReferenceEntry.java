// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/** Reference entry (package type 5). */
public interface IResultPackageReferenceEntry extends org.omg.CORBA.Object {
    String Reference();

    String ReferenceType();

    void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError;
}
