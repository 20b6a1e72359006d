// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

public final class IResultPackageHelper {
    private IResultPackageHelper() {
    }

    /** Returns the object as {@link IResultPackage}, or null when it is null or of another type. */
    public static IResultPackage narrow(org.omg.CORBA.Object obj) {
        // A foreign type gives null here; standard CORBA narrow throws BAD_PARAM instead.
        return (obj instanceof IResultPackage) ? (IResultPackage) obj : null;
    }
}
