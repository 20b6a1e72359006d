// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

public final class IUtilitiesHelper {
    private IUtilitiesHelper() {
    }

    /** Returns the object as {@link IUtilities}, or null when it is null or of another type. */
    public static IUtilities narrow(org.omg.CORBA.Object obj) {
        // A foreign type gives null here; standard CORBA narrow throws BAD_PARAM instead.
        return (obj instanceof IUtilities) ? (IUtilities) obj : null;
    }
}
