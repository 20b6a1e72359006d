// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

/**
 * IDL enum of the result package entry kinds: 0 nested package, 1 HTML, 2 library member,
 * 3 text file, 4 binary file, 5 reference, 6 viewer.
 */
public final class PackageType {
    /**
     * Unlike the IDL enum mapping, this stub has no named constants.
     */
    private static final PackageType[] VALUES = new PackageType[7];
    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = new PackageType(i);
        }
    }

    private final int _value;

    private PackageType(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }

    /** @throws org.omg.CORBA.BAD_PARAM for a code outside 0..6, as an IDL enum does. */
    public static PackageType from_int(int value) {
        if (value < 0 || value >= VALUES.length) {
            throw new org.omg.CORBA.BAD_PARAM("PackageType " + value);
        }
        return VALUES[value];
    }
}
