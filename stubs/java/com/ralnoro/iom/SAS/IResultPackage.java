// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/**
 * A result package opened for browsing. Container() is the parent package of a nested package, else
 * the IResultPackageService.
 */
public interface IResultPackage extends org.omg.CORBA.Object {
    String Description();

    String TransportInformation();

    String Abstract();

    long ExpirationDateTime();

    long CreationDateTime();

    org.omg.CORBA.Object Container();

    org.omg.CORBA.Object GetEntry(int index) throws GenericError;

    /** Fills all three holders with arrays of the same length (the index holder gives each entry's index). */
    void ListEntries(String filter, PackageTypeSeqHolder types, StringSeqHolder descriptions, LongSeqHolder indices)
            throws GenericError;

    /** One String[2] row {name, value} per pair; an empty name continues the previous name. */
    void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError;
}
