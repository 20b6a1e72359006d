// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SAS;

/** IDL enum: how a fileref or an entry is opened. */
public final class StreamOpenMode {
    /**
     * Unlike the IDL enum mapping, this stub has no from_int.
     */
    public static final StreamOpenMode StreamOpenModeForReading = new StreamOpenMode(0);
    public static final StreamOpenMode StreamOpenModeForWriting = new StreamOpenMode(1);

    private final int _value;

    private StreamOpenMode(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
