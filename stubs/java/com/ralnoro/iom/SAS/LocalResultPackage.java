// Stand-in for the IOM workspace server: a result package browsed from an .spk file.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;
import java.util.ArrayList;
import java.util.List;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * A result package read from an .spk file through the project's archive reader (the package it
 * serves is the one ArchiveTransport.getResultPackage() gave). Container() is the service for a
 * top-level package and the parent package for a nested one; TransportInformation() is the .spk
 * path. Entry i is served by one object of the IOM type of its kind (ListEntries: 0 nested package,
 * 1 HTML, 2 library member, 3 text file, 4 binary file, 5 reference, 6 viewer). Failures of an
 * operation are GenericError, failures of an attribute INTERNAL; a null string is served as "".
 */
public class LocalResultPackage extends ObjectImpl implements IResultPackage {
    private final org.omg.CORBA.Object _container;
    private final String _transportInformation;
    private final ResultPackageInterface _package;
    private final LocalDataService _dataService;
    private org.omg.CORBA.Object[] _entries;

    LocalResultPackage(org.omg.CORBA.Object container, String transportInformation, ResultPackageInterface pkg,
            LocalDataService dataService) {
        _container = container;
        _transportInformation = transportInformation;
        _package = pkg;
        _dataService = dataService;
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
        try {
            return text(_package.getDescription());
        } catch (Exception e) {
            throw attributeFailed("Description", e);
        }
    }

    @Override
    public String Abstract() {
        try {
            return text(_package.getAbstract());
        } catch (Exception e) {
            throw attributeFailed("Abstract", e);
        }
    }

    @Override
    public long ExpirationDateTime() {
        try {
            return _package.getExpirationDateTime();
        } catch (Exception e) {
            throw attributeFailed("ExpirationDateTime", e);
        }
    }

    @Override
    public long CreationDateTime() {
        try {
            return _package.getCreationDateTime();
        } catch (Exception e) {
            throw attributeFailed("CreationDateTime", e);
        }
    }

    @Override
    public synchronized org.omg.CORBA.Object GetEntry(int index) throws GenericError {
        EntryInterface[] entries = entries();
        if (index < 0 || index >= entries.length) {
            throw new GenericError("GetEntry: there is no entry " + index);
        }
        if (_entries == null) {
            _entries = new org.omg.CORBA.Object[entries.length];
        }
        if (_entries[index] == null) {
            EntryInterface entry = entries[index];
            switch (typeOf(entry)) {
            case 0:
                _entries[index] = new LocalResultPackage(this, _transportInformation, (ResultPackageInterface) entry,
                        _dataService);
                break;
            case 1:
                _entries[index] = new LocalHTMLEntry((HTMLEntryInterface) entry);
                break;
            case 2:
                _entries[index] = new LocalLibraryMemberEntry((LibraryMemberEntryInterface) entry, _dataService);
                break;
            case 3:
            case 4:
                _entries[index] = new LocalFileEntry(entry);
                break;
            case 5:
                _entries[index] = new LocalReferenceEntry((ReferenceEntryInterface) entry);
                break;
            default:
                _entries[index] = new LocalViewerEntry((ViewerEntryInterface) entry);
            }
        }
        return _entries[index];
    }

    /** The filter is not used: every entry is listed. */
    @Override
    public void ListEntries(String filter, PackageTypeSeqHolder types, StringSeqHolder descriptions,
            LongSeqHolder indices) throws GenericError {
        EntryInterface[] entries = entries();
        types.value = new PackageType[entries.length];
        descriptions.value = new String[entries.length];
        indices.value = new int[entries.length];
        for (int i = 0; i < entries.length; i++) {
            types.value[i] = PackageType.from_int(typeOf(entries[i]));
            try {
                descriptions.value[i] = text(entries[i].getDescription());
            } catch (Exception e) {
                throw new GenericError("ListEntries: " + e, e);
            }
            indices.value[i] = i;
        }
    }

    @Override
    public void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError {
        nameValuePairs.value = nameValuePairs(_package);
    }

    private EntryInterface[] entries() throws GenericError {
        try {
            return _package.getEntries();
        } catch (Exception e) {
            throw new GenericError("The entries of the package cannot be read: " + e, e);
        }
    }

    private static int typeOf(EntryInterface entry) throws GenericError {
        if (entry instanceof ResultPackageInterface) {
            return 0;
        } else if (entry instanceof HTMLEntryInterface) {
            return 1;
        } else if (entry instanceof LibraryMemberEntryInterface) {
            return 2;
        } else if (entry instanceof TextFileEntryInterface) {
            return 3;
        } else if (entry instanceof BinaryFileEntryInterface) {
            return 4;
        } else if (entry instanceof ReferenceEntryInterface) {
            return 5;
        } else if (entry instanceof ViewerEntryInterface) {
            return 6;
        }
        throw new GenericError("ListEntries: entry of unknown kind " + entry.getClass().getName());
    }

    /** The pairs as IOM gives them: a row {name, value} per value, "" as the name of a further value. */
    static String[][] nameValuePairs(EntryInterface entry) throws GenericError {
        List<String[]> rows = new ArrayList<>();
        try {
            AttributeMapInterface map = entry.getNameValuePairs();
            if (map != null) {
                for (String name : map.listAttributeNames()) {
                    String[] values = map.getAttributes(name);
                    for (int i = 0; i < values.length; i++) {
                        rows.add(new String[] {i == 0 ? name : "", values[i]});
                    }
                }
            }
        } catch (Exception e) {
            throw new GenericError("GetNameValuePairs: " + e, e);
        }
        return rows.toArray(new String[0][]);
    }

    static String text(String value) {
        return (value == null) ? "" : value;
    }

    static INTERNAL attributeFailed(String attribute, Exception e) {
        INTERNAL failure = new INTERNAL(attribute + ": " + e);
        failure.initCause(e);
        return failure;
    }
}
