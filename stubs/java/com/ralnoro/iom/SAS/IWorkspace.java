// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

/** A workspace on the IOM server. */
public interface IWorkspace extends org.omg.CORBA.Object {
    org.omg.CORBA.Object Utilities();

    IDataService DataService();

    IFileService FileService();
}
