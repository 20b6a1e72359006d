// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

/** The workspace utilities; Parent() is the workspace. */
public interface IUtilities extends org.omg.CORBA.Object {
    org.omg.CORBA.Object ResultPackageService();

    org.omg.CORBA.Object Parent();
}
