// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

/** The workspace data service; only handed to rio.MVAConnection. */
public interface IDataService extends org.omg.CORBA.Object {
}
