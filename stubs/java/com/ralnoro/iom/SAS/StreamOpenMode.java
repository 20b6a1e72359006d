// Stand-in for the IOM enumeration of stream open modes.
package com.ralnoro.iom.SAS;

public final class StreamOpenMode {
    public static final StreamOpenMode StreamOpenModeForReading = new StreamOpenMode();
    public static final StreamOpenMode StreamOpenModeForWriting = new StreamOpenMode();

    private StreamOpenMode() {
    }
}
