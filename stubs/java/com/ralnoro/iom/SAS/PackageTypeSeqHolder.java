// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

/**
 * Unlike the IDL mapping's holders, this stub has no value constructor and is not Streamable.
 */
public final class PackageTypeSeqHolder {
    public PackageType[] value;

    public PackageTypeSeqHolder() {
    }
}
