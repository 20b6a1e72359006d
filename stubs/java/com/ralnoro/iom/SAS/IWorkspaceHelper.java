// Stand-in for the IOM workspace helper: narrow gives null for an object of another type.
package com.ralnoro.iom.SAS;

public final class IWorkspaceHelper {
    public static IWorkspace narrow(org.omg.CORBA.Object obj) {
        return obj instanceof IWorkspace ? (IWorkspace) obj : null;
    }
}
