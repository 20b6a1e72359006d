/*
 * Holds the files of an HTML entry: one main file plus a list of companion files ordered by
 * position. Both getters refuse entries whose version is above HTML_COMPAT_VERSION, and every
 * setter refuses closed or read-only entries. Roles 1 and 7 are accepted only for the main file
 * and are rejected for companions. DAVEntry.closeEntry reads these two getters to close each file,
 * and getURL asks the bound server resource instead of returning the stored URL.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.webdav.DAVException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

class DAVHTMLEntry extends DAVEntry implements HTMLEntryInterface {

    private HTMLFileInterface _mainFile = null;
    /**
     * Kept sorted by ascending position through addCompanionFile, while setCompanionFiles replaces
     * it in array order.
     */
    private ArrayList _companionFiles = new ArrayList();

    // constructor for binding
    DAVHTMLEntry(DAVTransport transport, String url, int version)
            throws RemoteException {
        // This is the binding constructor, so no resource is supplied and DAVEntry binds one on
        // first use.
        this(transport, url, version, com.ralnoro.services.publish.webdav.DAVHTMLEntry.class);
    }

    private DAVHTMLEntry(DAVTransport transport, String url, int version,
            Class theClass) throws RemoteException {
        super(transport, url, version, theClass);
    }

    // Navigation API Support -- Begins.
    public HTMLFileInterface getFile() throws IllegalStateException,
            TransportException {

        throwExceptionIfClosed();

        // Newer entry versions are refused rather than read with this layout.
        if (getVersion() > HTML_COMPAT_VERSION)
            throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));

        return _mainFile;
    }

    public void setFile(HTMLFileInterface mainFile)
            throws IllegalArgumentException, IllegalStateException,
            RemoteException {

        throwExceptionIfClosed();

        if (isReadOnly()) throw new IllegalStateException(
                RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

        // Only a file whose role is 7 or 1 becomes the main file; any other role throws and leaves
        // the current main file unchanged.
        if (mainFile.getRole() == 7 ||
                mainFile.getRole() == 1)
            _mainFile = mainFile;
        else throw new IllegalArgumentException(
                RB.getStringResource("DAVHTMLEntry.setFileIllegalArgumentException.ex.txt"));
    }

    /**
     * Compares entity keys against the main file first and then the companions in list order, and
     * returns the first match or null when nothing matches.
     */
    public HTMLFileInterface getFile(String uniqueId)
            throws IllegalStateException, RemoteException, TransportException {

        HTMLFileInterface foundFile = null;
        HTMLFileInterface f = null;

        if (_mainFile != null  && uniqueId.equals(_mainFile.getEntityKey())) {
            foundFile = _mainFile;
        }

        if (foundFile == null) {
            Iterator itor = _companionFiles.iterator();
            while (itor.hasNext()) {
                f = (HTMLFileInterface)itor.next();
                if (uniqueId.equals(f.getEntityKey())) {
                    foundFile = f;
                    break;
                }
            }
        }

        return foundFile;
    }

    public HTMLFileInterface[] getCompanionFiles()
            throws IllegalStateException, RemoteException, TransportException {

        throwExceptionIfClosed();

        if (getVersion() > HTML_COMPAT_VERSION)
            throw new TransportException(RB.getStringResource("DAVCommon.compat.ex.txt"));

        // Copies the list into a fresh array, so changing the returned array does not reorder the
        // entry's list.
        HTMLFileInterface[] files = new HTMLFileInterface[_companionFiles.size()];
        Iterator itor = _companionFiles.iterator();
        HTMLFileInterface f = null;
        int i=0;

        while (itor.hasNext()) {
            f = (HTMLFileInterface)itor.next();
            files[i++] = f;
        }
        return files;
    }

    public void addCompanionFile(HTMLFileInterface companion)
            throws IllegalArgumentException, IllegalStateException,
            RemoteException {

        throwExceptionIfClosed();

        if (isReadOnly()) throw new IllegalStateException(
                RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

        int role = companion.getRole();
        // Roles 1 and 7 belong to the main file and are refused for companions.
        if (role == 1 ||
                role == 7) {
			throw new IllegalArgumentException(
			RB.getStringResource("DAVHTMLEntry.addCompIllegalArgumentException.ex.txt"));
		}
		else {
			// The companion must be a DAVHTMLFile; a position of -1 means unspecified and such a
			// file is appended at the end.
			int thisPosition = ((DAVHTMLFile)companion).getPosition();
			boolean inserted = false;

			// if the list is empty or the position is not specified, add the companion to the end of list
			if (_companionFiles.size() <=0 || thisPosition == -1) {
				_companionFiles.add(companion);
				return;
			}

		    // get next file from the list and compare the position and insert
			for (int i=0; i<_companionFiles.size(); i++) {
				DAVHTMLFile df = (DAVHTMLFile)_companionFiles.get(i);
				if (thisPosition < df.getPosition()) {
					_companionFiles.add(i, companion);
					inserted = true;
					break;
				}
			}
		
			// add the companion to end of queue - if position is larger than others
			if (!inserted)
				_companionFiles.add(companion);
		}
    }

    public void setCompanionFiles(HTMLFileInterface[] companions)
            throws IllegalArgumentException, IllegalStateException,
            RemoteException {

        throwExceptionIfClosed();

        if (isReadOnly()) throw new IllegalStateException(
                RB.getStringResource("DAVCommon.entryReadOnly.ex.txt"));

        // Null elements are skipped and the others keep their array order without being sorted by
        // position. A rejected role throws before the field is touched, so the old list survives.
        ArrayList newList = new ArrayList();
        for (int i=0; i<companions.length; i++) {
            HTMLFileInterface companion = companions[i];
            if (companion != null) {
                int role = companion.getRole();
                if (role == 1 ||
                    role == 7) {
                    throw new IllegalArgumentException(
                        RB.getStringResource("DAVHTMLEntry.addCompIllegalArgumentException.ex.txt"));
                }
                else newList.add(companion);
            }
        }

        // only clear out _companionFiles if nothing fails
        _companionFiles.clear();

        _companionFiles = newList;
    }

    /**
     * getResource binds on first use, so this call may reach the server. Both DAVException and
     * RemoteException surface as a TransportException with the generic error message.
     */
    public String getURL() throws IllegalStateException, TransportException {

        String url = null;

        try {
            url = getResource().getURL();
        } catch (DAVException e) {
            throw new TransportException(
                RB.getStringResource("DAVCommon.error.ex.txt"));
        } catch (RemoteException e) {
            throw new TransportException(
                RB.getStringResource("DAVCommon.error.ex.txt"));
        }

        return url;
    }

    // Navigation API Support -- Ends
}
