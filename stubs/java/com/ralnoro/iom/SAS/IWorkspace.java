// Stand-in declaration for the IOM workspace (step 4 gives it its behaviour).
package com.ralnoro.iom.SAS;

public interface IWorkspace extends org.omg.CORBA.Object {
    IFileService FileService();
}
