// Stand-in declaration for the IOM file service (step 4 gives it its behaviour).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import org.omg.CORBA.StringHolder;

public interface IFileService extends org.omg.CORBA.Object {
    IFileref AssignFileref(String name, String engine, String physicalName, String hostOptions,
            StringHolder assignedName) throws GenericError;

    void DeassignFileref(String name) throws GenericError;
}
