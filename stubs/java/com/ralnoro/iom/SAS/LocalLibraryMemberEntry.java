// Stand-in for the IOM workspace server: a library member entry of a browsed package.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.publish.Column;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ServiceResultSet;
import com.ralnoro.services.util.DateUtil;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * MemberType() is "data", "catalog", "mddb", "fdb" or "view" for the member types 1 to 5; Libname()
 * is WORK for a member that names no library (as an archive's members do). The rows
 * of a data set are loaded into the workspace's library table Libname().Member() when the entry is
 * first served, with the columns' SAS attributes; date, time and datetime values go in as SAS
 * numbers.
 */
final class LocalLibraryMemberEntry extends ObjectImpl implements IResultPackageLibraryMemberEntry {
    private static final String[] MEMBER_TYPES = {"data", "catalog", "mddb", "fdb", "view"};
    /** SAS seconds of 1970-01-01 00:00:00, the day of a java.sql.Time. */
    private static final double SAS_1970 = 315619200.0;

    private final LibraryMemberEntryInterface _entry;

    LocalLibraryMemberEntry(LibraryMemberEntryInterface entry, LocalDataService dataService) throws GenericError {
        _entry = entry;
        if (entry instanceof DatasetEntryInterface) {
            try {
                load((DatasetEntryInterface) entry, dataService);
            } catch (Exception e) {
                throw new GenericError("The rows of " + Libname() + "." + Member() + " cannot be loaded: " + e, e);
            }
        }
    }

    @Override
    public String[] _ids() {
        return new String[] {"IDL:SAS/IResultPackageLibraryMemberEntry:1.0"};
    }

    @Override
    public String Libname() {
        try {
            String library = _entry.getLibraryName();
            return (library == null) ? "WORK" : library;
        } catch (Exception e) {
            throw LocalResultPackage.attributeFailed("Libname", e);
        }
    }

    @Override
    public String Member() {
        try {
            return LocalResultPackage.text(_entry.getMemberName());
        } catch (Exception e) {
            throw LocalResultPackage.attributeFailed("Member", e);
        }
    }

    @Override
    public String MemberType() {
        try {
            int type = _entry.getLibraryMemberType();
            return (type >= 1 && type <= MEMBER_TYPES.length) ? MEMBER_TYPES[type - 1] : "unknown" + type;
        } catch (Exception e) {
            throw LocalResultPackage.attributeFailed("MemberType", e);
        }
    }

    @Override
    public void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError {
        nameValuePairs.value = LocalResultPackage.nameValuePairs(_entry);
    }

    private void load(DatasetEntryInterface entry, LocalDataService dataService) throws Exception {
        ResultSet rs = entry.getResultSet();
        try {
            Column[] columns = ((ServiceResultSet) rs).getColumns();
            List<LocalDataService.ColumnDef> defs = new ArrayList<>();
            for (Column c : columns) {
                LocalDataService.ColumnDef def = new LocalDataService.ColumnDef(c.getName(), c.getType() == 1,
                        c.getLength());
                def.label = c.getLabel();
                def.format = LocalResultPackage.text(c.getFormat());
                def.formatLength = c.getFormatFieldLength();
                def.formatDecimal = c.getFormatDecimal();
                def.informat = c.getInformat();
                def.informatLength = c.getInformatFieldLength();
                def.informatDecimal = c.getInformatDecimal();
                defs.add(def);
            }
            List<Object[]> rows = new ArrayList<>();
            while (rs.next()) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = sasValue(rs.getObject(i + 1));
                }
                rows.add(row);
            }
            dataService.createTable(Libname(), Member(), defs, rows);
        } finally {
            rs.close();
        }
    }

    /** A date, time or datetime as its SAS number; any other value as it is. */
    private static Object sasValue(Object value) {
        if (!(value instanceof java.util.Date)) {
            return value;
        }
        double dateTime = DateUtil.javaDateToSASDateTime(((java.util.Date) value).getTime(), TimeZone.getDefault());
        if (value instanceof java.sql.Date) {
            return Math.floor(dateTime / 86400.0);
        }
        return (value instanceof java.sql.Time) ? dateTime - SAS_1970 : dateTime;
    }
}
