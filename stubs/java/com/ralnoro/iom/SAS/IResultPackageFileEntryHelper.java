// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

public final class IResultPackageFileEntryHelper {
    private IResultPackageFileEntryHelper() {
    }

    /** Returns the object as {@link IResultPackageFileEntry}, or null when it is null or of another type. */
    public static IResultPackageFileEntry narrow(org.omg.CORBA.Object obj) {
        // A foreign type gives null here; standard CORBA narrow throws BAD_PARAM instead.
        return (obj instanceof IResultPackageFileEntry) ? (IResultPackageFileEntry) obj : null;
    }
}
