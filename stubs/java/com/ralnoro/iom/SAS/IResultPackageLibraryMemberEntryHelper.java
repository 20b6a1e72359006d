// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

public final class IResultPackageLibraryMemberEntryHelper {
    private IResultPackageLibraryMemberEntryHelper() {
    }

    /** Returns the object as {@link IResultPackageLibraryMemberEntry}, or null when it is null or of another type. */
    public static IResultPackageLibraryMemberEntry narrow(org.omg.CORBA.Object obj) {
        // A foreign type gives null here; standard CORBA narrow throws BAD_PARAM instead.
        return (obj instanceof IResultPackageLibraryMemberEntry) ? (IResultPackageLibraryMemberEntry) obj : null;
    }
}
