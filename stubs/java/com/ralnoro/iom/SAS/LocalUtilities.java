// Stand-in for the IOM workspace server: the workspace's utilities object.
package com.ralnoro.iom.SAS;

import org.omg.CORBA.portable.ObjectImpl;

/** The utilities of a {@link LocalWorkspace}; its Parent() is the workspace. */
public class LocalUtilities extends ObjectImpl implements IUtilities {
    private final IWorkspace _parent;
    private final LocalResultPackageService _resultPackageService = new LocalResultPackageService(this);

    LocalUtilities(IWorkspace parent) {
        _parent = parent;
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IUtilities:1.0"};
    }

    @Override
    public LocalResultPackageService ResultPackageService() {
        return _resultPackageService;
    }

    @Override
    public IWorkspace Parent() {
        return _parent;
    }
}
