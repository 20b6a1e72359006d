// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/** Library member entry (package type 2); MemberType() is catalog, data, fdb, mddb or view. */
public interface IResultPackageLibraryMemberEntry extends org.omg.CORBA.Object {
    String Libname();

    String Member();

    String MemberType();

    void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError;
}
