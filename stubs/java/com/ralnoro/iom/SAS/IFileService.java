// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Assigns filerefs: engine DISK (a file on the server) or FTP (options host=, port=, user=, pass=,
 * rcmd=).
 */
public interface IFileService extends org.omg.CORBA.Object {
    IFileref AssignFileref(String name, String engine, String physicalName, String options,
            org.omg.CORBA.StringHolder assignedName) throws GenericError;

    void DeassignFileref(String name) throws GenericError;
}
