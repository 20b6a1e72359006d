/*
 * Base class for entries stored in an archive result package: each entry keeps a name, a format
 * version, an owning package, a position and a read-only flag, and reads its bytes by name from a
 * shared ArchiveZipTable. closeEntry marks the entry closed and drops its table and package
 * references; isReadOnly, getName and both getInputStream methods check the closed state before
 * reading fields. Opening a stream first compares the entry's version with a limit chosen by its
 * concrete interface type, then wraps the table's stream for that name.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

class ArchiveEntry extends AbstractEntry implements EntryInterface {
    /**
     * Starts false; once setIsReadOnly sets it, setName refuses changes.
     */
    private boolean _isReadOnly;
    private ArchiveZipTable _zipTable;
    private String _name;
    private int _version;
    private ResultPackageInterface _resultPackage;
    /**
     * Set to -1 by the constructor until setPosition assigns a place.
     */
    private int _position;
    static Class archiveEntryClass;

    ArchiveEntry() throws RemoteException {
        // Passes ArchiveEntry's own Class to AbstractEntry; subclasses use the protected
        // constructor with their own class.
        this((archiveEntryClass != null ? archiveEntryClass : (archiveEntryClass = ArchiveEntry.loadClass("com.ralnoro.services.publish.archive.ArchiveEntry"))));
    }

    protected ArchiveEntry(final Class theClass) throws RemoteException {
        super(theClass);
        this._isReadOnly = false;
        this._position = -1;
    }

    protected final void setIsReadOnly(final boolean isReadOnly) {
        this._isReadOnly = isReadOnly;
    }

    void setZipTable(final ArchiveZipTable zipTable) {
        this._zipTable = zipTable;
    }

    protected ArchiveZipTable getZipTable() {
        return this._zipTable;
    }

    protected void setVersion(final int version) {
        this._version = version;
    }

    public void setName(final String name) {
        // isReadOnly also checks the closed state, so renaming a closed entry fails there, before
        // the read-only test.
        if (this.isReadOnly()) {
            throw new IllegalStateException(RB.getStringResource("ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
        }
        this._name = name;
    }

    protected ResultPackageInterface getPackage() {
        return this._resultPackage;
    }

    protected void setPackage(final ResultPackageInterface resultPackage) {
        this._resultPackage = resultPackage;
    }

    protected int getPosition() {
        return this._position;
    }

    protected void setPosition(final int position) {
        this._position = position;
    }

    /**
     * Marks the entry closed before dropping the references; the closed checks in the getters stop
     * later reads from reaching the null table.
     */
    protected void closeEntry() {
        this.setClosed(true);
        this._zipTable = null;
        this._resultPackage = null;
    }

    int getVersion() {
        return this._version;
    }

    @Override
    public boolean isReadOnly() throws IllegalStateException {
        this.throwExceptionIfClosed();
        return this._isReadOnly;
    }

    public String getName() throws IllegalStateException {
        this.throwExceptionIfClosed();
        return this._name;
    }

    protected void printCloseErrorMsg(final Exception ex) {
        String errMsg = null;
        // Reads _name directly, because getName checks the closed state and would throw once the
        // entry is closed.
        if (this._name == null) {
            errMsg = RB.getStringResource("ArchiveEntry.closeEntryError.txt");
        } else {
            errMsg = Message.format(RB.getResources(), "ArchiveEntry.closeEntryError.fmt.txt", this._name);
        }
        // Falls back to System.err without a logger; in that case only the message is printed, not
        // ex.
        if (this.getLogger() != null) {
            this.getLogger().warn(errMsg, ((ArchiveEntry.archiveEntryClass != null) ? ArchiveEntry.archiveEntryClass : (ArchiveEntry.archiveEntryClass = loadClass("com.ralnoro.services.publish.archive.ArchiveEntry"))).getName(), ex);
        } else {
            System.err.println(errMsg);
        }
    }

    public InputStream getInputStream(final Object streamId) throws ChainedIOException, IllegalStateException {
        // highest archive format version this kind of entry can read
        int compatVersion = 15;
        this.throwExceptionIfClosed();
        // The first matching type wins, so an entry implementing several interfaces gets the
        // earliest branch's limit; for example, a ViewerEntryInterface entry at version 31 exceeds
        // its limit of 30 and is refused, while an HTMLEntryInterface entry at 32 passes.
        if (this instanceof TextFileEntryInterface) {
            compatVersion = 15;
        } else if (this instanceof BinaryFileEntryInterface) {
            compatVersion = 15;
        } else if (this instanceof ViewerEntryInterface) {
            compatVersion = 30;
        } else if (this instanceof HTMLEntryInterface) {
            compatVersion = 32;
        } else if (this instanceof ReferenceEntryInterface) {
            compatVersion = 15;
        } else if (this instanceof ArchiveDatasetEntry) {
            compatVersion = 33;
        }
        // The check sits before the try, so the compatibility error is thrown directly rather than
        // being wrapped again as a stream error.
        if (this._version > compatVersion) {
            throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
        }
        try {
            // _zipTable is null after closeEntry; the closed check above keeps this line from
            // reaching it in that state.
            return new InputStreamAdapter(this._zipTable.getInputStream(this._name));
        } catch (IOException ex) {
            throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
        }
    }

    /**
     * Same checks and limits as the overload taking streamId, so a type or limit changed in one
     * chain must be changed in the other.
     */
    public InputStream getInputStream() throws IOException, IllegalStateException {
        // highest archive format version this kind of entry can read
        int compatVersion = 15;
        this.throwExceptionIfClosed();
        if (this instanceof TextFileEntryInterface) {
            compatVersion = 15;
        } else if (this instanceof BinaryFileEntryInterface) {
            compatVersion = 15;
        } else if (this instanceof ViewerEntryInterface) {
            compatVersion = 30;
        } else if (this instanceof HTMLEntryInterface) {
            compatVersion = 32;
        } else if (this instanceof ReferenceEntryInterface) {
            compatVersion = 15;
        } else if (this instanceof ArchiveDatasetEntry) {
            compatVersion = 33;
        }
        if (this._version > compatVersion) {
            throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
        }
        try {
            return new InputStreamAdapter(this._zipTable.getInputStream(this._name));
        } catch (IOException ex) {
            throw new ChainedIOException(ex, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
        }
    }

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            // Unlike the stub's loader, this keeps the ClassNotFoundException as the cause of the
            // NoClassDefFoundError.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}
