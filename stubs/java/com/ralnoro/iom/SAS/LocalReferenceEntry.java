// Stand-in for the IOM workspace server: a reference entry of a browsed package.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import org.omg.CORBA.portable.ObjectImpl;

/** Reference() and ReferenceType() as the archive holds them. */
final class LocalReferenceEntry extends ObjectImpl implements IResultPackageReferenceEntry {
    private final ReferenceEntryInterface _entry;

    LocalReferenceEntry(ReferenceEntryInterface entry) {
        _entry = entry;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IResultPackageReferenceEntry:1.0"};
    }

    @Override
    public String Reference() {
        try {
            return LocalResultPackage.text(_entry.getReference());
        } catch (Exception e) {
            throw LocalResultPackage.attributeFailed("Reference", e);
        }
    }

    @Override
    public String ReferenceType() {
        try {
            return LocalResultPackage.text(_entry.getReferenceType());
        } catch (Exception e) {
            throw LocalResultPackage.attributeFailed("ReferenceType", e);
        }
    }

    @Override
    public void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError {
        nameValuePairs.value = LocalResultPackage.nameValuePairs(_entry);
    }
}
