// Stand-in for the IOM workspace server: the workspace object a test builds in process and hands to the code.
package com.ralnoro.iom.SAS;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * An in-process IOM workspace: {@link #FileService()} assigns DISK filerefs over local files and FTP
 * filerefs through commons-net, {@link #DataService()} is an in-memory H2 database (one per
 * workspace) that the rio.MVA* stand-in queries, and {@link #Utilities()} leads to the result
 * package service. No ORB is involved; the objects are plain Java objects.
 */
public class LocalWorkspace extends ObjectImpl implements IWorkspace {
    private final LocalUtilities _utilities = new LocalUtilities(this);
    private final LocalFileService _fileService = new LocalFileService();
    private final LocalDataService _dataService = new LocalDataService();

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IWorkspace:1.0"};
    }

    @Override
    public LocalUtilities Utilities() {
        return _utilities;
    }

    @Override
    public LocalDataService DataService() {
        return _dataService;
    }

    @Override
    public LocalFileService FileService() {
        return _fileService;
    }
}
