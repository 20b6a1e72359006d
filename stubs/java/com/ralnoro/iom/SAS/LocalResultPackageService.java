// Stand-in for the IOM workspace server: the result package service (browsing is not built yet).
package com.ralnoro.iom.SAS;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The result package service of a {@link LocalWorkspace}; its Parent() is the utilities object.
 * BrowseResultPackage("ARCHIVE", path, props) is to open the .spk at path through the project's
 * archive reader; until then it throws NO_IMPLEMENT.
 */
public class LocalResultPackageService extends ObjectImpl implements IResultPackageService {
    private final IUtilities _parent;

    LocalResultPackageService(IUtilities parent) {
        _parent = parent;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IResultPackageService:1.0"};
    }

    @Override
    public IResultPackage BrowseResultPackage(String type, String transportInformation, String[][] properties) {
        throw new NO_IMPLEMENT("BrowseResultPackage: not built yet in the IOM stand-in");
    }

    @Override
    public IUtilities Parent() {
        return _parent;
    }
}
