// Stand-in for the IOM holder of an octet sequence (an out parameter of byte[]).
package com.ralnoro.iom.SASIOMDefs;

public final class OctetSeqHolder {
    public byte[] value;

    public OctetSeqHolder() {
    }
}
