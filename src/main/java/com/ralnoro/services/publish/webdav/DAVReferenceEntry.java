/*
 * Holds a WebDAV publish entry whose payload is a single reference string with a reference type.
 * The type and character encoding come from the constructor, and the reference can be set
 * directly; otherwise getReference reads the first line of the resource contents in that encoding
 * and caches it. Each accessor first checks that the entry is not closed, and both setters also
 * refuse read-only entries.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.webdav.DAVException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

class DAVReferenceEntry extends DAVEntry implements ReferenceEntryInterface {
    /**
     * Stays null until set through setReference or read by getReference; once it is non-null,
     * getReference returns it without reading the resource again.
     */
    private String _reference;
    private String _referenceType;
    /**
     * Charset name used to decode the resource bytes; an unknown name only surfaces, as a
     * TransportException, when the reference is first read.
     */
    private String _encoding;
    static Class class$com$sas$services$publish$webdav$DAVReferenceEntry;

    DAVReferenceEntry(DAVTransport transport, String url, int version, String referenceType,
        String encoding) throws RemoteException {
        // Loads this class's Class object by name on first use and keeps it in the static field,
        // so later constructions reuse it.
        this(transport, url, version, referenceType, encoding, class$com$sas$services$publish$webdav$DAVReferenceEntry != null ? class$com$sas$services$publish$webdav$DAVReferenceEntry : (class$com$sas$services$publish$webdav$DAVReferenceEntry = DAVReferenceEntry.class$("com.ralnoro.services.publish.webdav.DAVReferenceEntry")));
    }

    private DAVReferenceEntry(DAVTransport transport, String url, int version, String referenceType, String encoding, Class theClass) throws RemoteException {
        super(transport, url, version, theClass);
        _referenceType = referenceType;
        _encoding = encoding;
    }

    protected void setLength(int length) {
    }

    public void setReferenceType(String type) throws IllegalStateException {
        this.throwExceptionIfClosed();
        if (this.isReadOnly()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }
        _referenceType = type;
    }

    public void setReference(String ref) throws IllegalStateException {
        this.throwExceptionIfClosed();
        if (this.isReadOnly()) {
            throw new IllegalStateException(RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));
        }
        _reference = ref;
    }

    public String getReferenceType() throws IllegalStateException {
        this.throwExceptionIfClosed();
        return _referenceType;
    }

    public String getReference() throws TransportException, IllegalStateException {
        this.throwExceptionIfClosed();
        // Entries with a version above the constant are refused before the cached value or the
        // content is consulted.
        if (this.getVersion() > REFERENCE_COMPAT_VERSION) {
            throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));
        }
        // If the content is empty, readLine returns null, so nothing is cached and the next call
        // reads again.
        if (_reference == null) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(this.getResource().getContents(), _encoding));
                // Only the first line is kept; any later lines are ignored.
                _reference = reader.readLine();
            }
            catch (DAVException e) {
                throw new TransportException(e, RB.getStringResource("DAVReferenceEntry.transportException.ex.txt"));
            }
            catch (UnsupportedEncodingException e) {
                throw new TransportException(e, RB.getStringResource("DAVReferenceEntry.transportException.ex.txt"));
            }
            catch (IOException e) {
                throw new TransportException(e, RB.getStringResource("DAVReferenceEntry.transportException.ex.txt"));
            }
            finally {
                // Close failures are swallowed so they cannot replace the value already read or an
                // exception already being thrown.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                }
                catch (IOException e) {
                }
            }
        }
        return _reference;
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
