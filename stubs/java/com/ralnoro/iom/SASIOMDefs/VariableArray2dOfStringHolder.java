// Stand-in for the IOM workspace server (CORBA IDL-to-Java mapping, served in process).
package com.ralnoro.iom.SASIOMDefs;

/**
 * Unlike the IDL mapping's holders, this stub has no value constructor and is not Streamable.
 */
public final class VariableArray2dOfStringHolder {
    public String[][] value;

    public VariableArray2dOfStringHolder() {
    }
}
