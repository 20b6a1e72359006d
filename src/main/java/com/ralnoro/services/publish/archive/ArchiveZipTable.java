package com.ralnoro.services.publish.archive;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the entries of an archive (.spk) file. The file is opened when first needed and again
 * after close(); close() releases it once every stream handed out has been closed.
 */
class ArchiveZipTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _zipPath;
    /**
     * Transient: after deserialization the logger is null and no file is open. open() creates the
     * ZipFile again on first use.
     */
    private transient LoggerInterface _logger;
    private transient ZipFile _zipFile;
    /** Streams handed out and not yet closed. */
    private transient int _openStreams = 0;
    /** close() was called while streams were open. */
    private transient boolean _closePending = false;

    ArchiveZipTable(String zipPath, LoggerInterface logger) throws IOException {
        _zipPath = zipPath;
        _logger = logger;
        // Opening here makes a missing or unreadable archive fail at construction rather than at
        // the first read.
        open();
    }

    private synchronized ZipFile open() throws IOException {
        if (_zipFile == null)
            _zipFile = new ZipFile(_zipPath);
        // Any use after close() cancels a pending close, so the file stays open for the new
        // caller.
        _closePending = false;
        return _zipFile;
    }

    /** The entry with its central extra field and comment, or null. */
    synchronized ZipEntry getEntry(String name) throws IOException {
        return open().getEntry(name);
    }

    /** The ZipEntry objects in the order they were written. */
    synchronized Enumeration entries() throws IOException {
        return open().entries();
    }

    /** The content of an entry; closing the stream counts it off. */
    synchronized InputStream getInputStream(String entryName) throws IOException {
        ZipFile zipFile = open();
        ZipEntry entry = zipFile.getEntry(entryName);
        if (entry == null)
            throw new FileNotFoundException(Message.format(RB.getResources(), "ArchiveZipTable.noEntry.ex.fmt.txt", entryName));
        InputStream in = zipFile.getInputStream(entry);
        // Counted only once the stream exists, so a missing entry or a failed open leaves the
        // count unchanged. decrement() counts it off again.
        _openStreams++;
        return new ArchiveInputStreamWrapper(in, this);
    }

    /** The bytes of the whole archive file. */
    InputStream getPackageInputStream() throws IOException {
        // Not synchronized and independent of the ZipFile; reads the file directly, also after
        // close().
        return new FileInputStream(_zipPath);
    }

    synchronized void decrement() {
        _openStreams--;
        // The last open stream to close completes a pending close.
        if (_openStreams <= 0 && _closePending)
            release();
    }

    synchronized void close() {
        if (_openStreams > 0)
            _closePending = true;
        else
            release();
    }

    /** Closes and deletes the archive file. */
    synchronized boolean delete() {
        close();
        // Returns the result of File.delete: false when the file could not be deleted.
        return new File(_zipPath).delete();
    }

    private void release() {
        _closePending = false;
        if (_zipFile != null) {
            try {
                // A failed close is only logged. _zipFile is cleared either way, so the next
                // open() starts afresh.
                _zipFile.close();
            } catch (IOException e) {
                if (_logger != null)
                    _logger.warn(Message.format(RB.getResources(), "ArchiveZipTable.closeErr.fmt.txt", _zipPath),
                            ArchiveZipTable.class.getName(), e);
            }
            _zipFile = null;
        }
    }
}
