// Stand-in for the IOM workspace server: the result package service.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import java.io.File;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The result package service of a {@link LocalWorkspace}; its Parent() is the utilities object.
 * BrowseResultPackage("ARCHIVE", path, props) opens the .spk at path through the project's archive
 * reader; the properties are not used.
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
    public IResultPackage BrowseResultPackage(String type, String transportInformation, String[][] properties)
            throws GenericError {
        if (!"ARCHIVE".equalsIgnoreCase(type)) {
            throw new GenericError("BrowseResultPackage: type " + type + " is not offered by the IOM stand-in");
        }
        File file = new File(transportInformation);
        if (!file.isFile()) {
            throw new GenericError("BrowseResultPackage: there is no package file " + transportInformation);
        }
        try {
            LocalDataService dataService = (LocalDataService) ((IWorkspace) _parent.Parent()).DataService();
            return new LocalResultPackage(this, transportInformation,
                    new ArchiveTransport(file, null, null).getResultPackage(), dataService);
        } catch (Exception e) {
            throw new GenericError("BrowseResultPackage: cannot read " + transportInformation + ": " + e, e);
        }
    }

    @Override
    public IUtilities Parent() {
        return _parent;
    }
}
