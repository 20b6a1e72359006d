// Stand-in for the IOM workspace server: skeleton of a browsed result package (contents not built yet).
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * A result package read from an .spk file. Container() (the service for a top-level package, the
 * parent package for a nested one) and TransportInformation() (the .spk path) work; the contents,
 * to be read through the project's archive reader, throw NO_IMPLEMENT for now.
 */
public class LocalResultPackage extends ObjectImpl implements IResultPackage {
    private final org.omg.CORBA.Object _container;
    private final String _transportInformation;

    public LocalResultPackage(org.omg.CORBA.Object container, String transportInformation) {
        _container = container;
        _transportInformation = transportInformation;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IResultPackage:1.0"};
    }

    @Override
    public org.omg.CORBA.Object Container() {
        return _container;
    }

    @Override
    public String TransportInformation() {
        return _transportInformation;
    }

    @Override
    public String Description() {
        throw notYet("Description");
    }

    @Override
    public String Abstract() {
        throw notYet("Abstract");
    }

    @Override
    public long ExpirationDateTime() {
        throw notYet("ExpirationDateTime");
    }

    @Override
    public long CreationDateTime() {
        throw notYet("CreationDateTime");
    }

    @Override
    public org.omg.CORBA.Object GetEntry(int index) {
        throw notYet("GetEntry");
    }

    @Override
    public void ListEntries(String filter, PackageTypeSeqHolder types, StringSeqHolder descriptions,
            LongSeqHolder indices) {
        throw notYet("ListEntries");
    }

    @Override
    public void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) {
        throw notYet("GetNameValuePairs");
    }

    private static NO_IMPLEMENT notYet(String member) {
        return new NO_IMPLEMENT(member + ": not built yet in the IOM stand-in");
    }
}
