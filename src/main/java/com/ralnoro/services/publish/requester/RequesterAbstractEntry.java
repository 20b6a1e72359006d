/*
 * Base for requester-side publish entries that loads name/value pairs lazily and reports itself
 * read-only. On the first getNameValuePairs call that finds no pairs, it clears the read-only
 * flag, has the subclass fill pairs through subSetNameValuePairs, restores the flag and reads
 * again. setNameValuePairs turns a two-column string array into an AttributeMap for that step.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * RequesterAbstractEntry is an overloaded AbstractEntry class that manages the
 * name/value pairs. It relies on the subclass to set up the name/value pairs
 * via the subSetNameValuePairs method.
 */
abstract class RequesterAbstractEntry extends AbstractEntry {
    
    /**
     * Reported by isReadOnly; cleared only around this class's own internal writes.
     */
    boolean _readOnly = true;

    boolean _nameValuePairsPreviouslyGot;

    /**
     * Lifts the read-only flag just while setDescription runs, and discards any RemoteException it
     * throws.
     */
    protected void setDescriptionEvenThoughItsBrowseOnly(String description) {
        _readOnly = false;
        try {
            setDescription(description);
        } catch (RemoteException e) { // safe to ignore
        }
        _readOnly = true;
    }

    public boolean isReadOnly() {
        return _readOnly;
    }

    public AttributeMapInterface getNameValuePairs() throws TransportException,
            RemoteException {
        AttributeMapInterface nv = super.getNameValuePairs();
        // The second flag stops repeated subclass fills when a fill still leaves the pairs null.
        if (nv == null && !_nameValuePairsPreviouslyGot) {
            _readOnly = false;
            subSetNameValuePairs();
            _readOnly = true;
            nv = super.getNameValuePairs();
            _nameValuePairsPreviouslyGot = true;
        }
        return nv;
    }

    // Individual entry classes rely on this method in order to fill the
    // name/value pairs
    abstract void subSetNameValuePairs() throws TransportException,
            RemoteException;

    RequesterAbstractEntry() throws RemoteException {
        this(RequesterAbstractEntry.class);
    }

    protected RequesterAbstractEntry(Class theClass) throws RemoteException {
        super(theClass);
    }

    void setNameValuePairs(VariableArray2dOfStringHolder holder)
            throws RemoteException {
        String nameValueArray[][] = holder.value;
        int count = nameValueArray.length;
        AttributeMap nv;
        // An empty array stores null, so later reads still find no pairs.
        if (count == 0)
            nv = null;
        else {
            nv = new AttributeMap();
            String lastNonBlankName = "";
            for (int i = 0; i < count; i++) {
                // A blank name reuses the previous row's name: rows {"a","1"}, {"","2"} both add
                // under "a".
                if (nameValueArray[i][0].length() > 0)
                    lastNonBlankName = nameValueArray[i][0];
                try {
                    nv.addAttribute(lastNonBlankName, nameValueArray[i][1]);
                } catch (IllegalArgumentException e) {
                    // The original message is embedded in the localized text, but the original
                    // exception is not kept as a cause.
                    String msg = Message.format(RB.getResources(),
                            "RAE.invNV.ex.fmt.txt", e.getMessage());
                    throw new IllegalArgumentException(msg);
                }
            }
        }
        setNameValuePairs(nv);
    }

   
    protected void closeEntry() {
        setClosed(true);
    }

}
