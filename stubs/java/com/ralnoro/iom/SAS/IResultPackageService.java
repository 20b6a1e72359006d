// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/** Opens result packages; Parent() is the IUtilities. */
public interface IResultPackageService extends org.omg.CORBA.Object {
    IResultPackage BrowseResultPackage(String type, String transportInformation, String[][] properties)
            throws GenericError;

    org.omg.CORBA.Object Parent();
}
