package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * HTMLEntry.java
 * This object holds the HTML files of an entry.
 * The main file is one with a role of 1 or 7.
 * There can be only one of these.  Other files can be attached to it as
 * companion files; those must have a role other than 1 or 7.
 */
public class HTMLEntry extends AbstractEntry implements HTMLEntryInterface {

	/**
	 * Holds only a file whose role is 1 or 7, or null when no main file has been set.
	 */
	private HTMLFileInterface _main = null;
	/**
	 * Never holds a file with role 1 or 7 and never a null slot, because every path that fills it
	 * checks each file first.
	 */
	private ArrayList _companionFiles = new ArrayList();
	
	/**
	 * Constructs this object.
	 * @throws java.rmi.RemoteException
	 */
	public HTMLEntry() throws java.rmi.RemoteException {
		super(HTMLEntry.class);
	}
	
	/**
	 * Constructs this object.
	 * @param main the main file of the entry.
	 * @param comps the companion files of the entry.
	 * @throws java.rmi.RemoteException
	 */
	public HTMLEntry(HTMLFileInterface main, HTMLFileInterface[] comps) throws java.rmi.RemoteException {
		// this() runs the superclass setup before any argument is checked.
		this();
		// A null main is accepted here and leaves the entry without a main file.
		if (main != null) {
			int role = main.getRole();
			if ((role == 1) || (role == 7)) {
				_main = main;
			} else {
				throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.setFileIllegalArgumentException.ex.txt"));
			}
		}
		if (comps != null) {
			// only put non-main files into this list.
			ArrayList cFiles = new ArrayList();
			HTMLFileInterface file;
			for (int i=0; i<comps.length; i++) {
				file = comps[i];
				// Null array slots are dropped, so {a, null, b} yields two companions.
				if (file != null) {
					int r = file.getRole();
					if ((r == 1) || (r == 7)) {
						throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.addCompIllegalArgumentException.ex.txt"));
					}
					cFiles.add(file);
				}
			}
			// Assigned only after every element has passed the role check.
			_companionFiles = cFiles;
		}
	}	

	/**
	 * Gets this entry's main file.   
	 * @return HTMLFileInterface
	 * @exception TransportException
	 * @throws java.rmi.RemoteException
	 */
	public HTMLFileInterface getFile()
		throws java.rmi.RemoteException, TransportException, IllegalStateException {
		throwExceptionIfClosed();
		return _main;
	}
	
	/**
	 * Sets this entry's main HTML file. 
	 * @param main An HTMLFileInterface that represents the main file.
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 * @throws java.rmi.RemoteException
	 */
	public void setFile(HTMLFileInterface main) 
		throws IllegalArgumentException, IllegalStateException, java.rmi.RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}
		// A null main throws NullPointerException here, unlike the constructor, which accepts
		// null.
		int role = main.getRole();
		if ((role == 1) || (role == 7)) {
			_main = main;
		} else {
			throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.setFileIllegalArgumentException.ex.txt"));
		}
	}

	/**
	 * Gets a specified file in this entry.
	 * @param fileId the key for the file to retrieve. 
	 * @return HTMLFileInterface
	 * @exception TransportException
	 * @throws java.rmi.RemoteException
	 */
	public HTMLFileInterface getFile(String fileId) 
		throws IllegalStateException, java.rmi.RemoteException, TransportException {
		HTMLFileInterface hfi = null;
		throwExceptionIfClosed();
		// The main file is searched first, so it wins over a companion with the same key. Among
		// companions the first match wins, and null is returned when nothing matches.
		if (_main != null) {
			if (fileId.equals(_main.getEntityKey())) {
				hfi = _main;
			}
		}
		if (hfi == null) {
			Iterator itor = _companionFiles.iterator();
			HTMLFileInterface fi;
			while (itor.hasNext()) {
				fi = (HTMLFileInterface)itor.next();
				if (fileId.equals(fi.getEntityKey())) {
					hfi = fi;
					break;
				}
			}
		}
		return hfi;
	}
	
	/**
	 * Gets this entry's companion file(s).
	 * @return HTMLFileInterface[]
	 * @exception TransportException
	 * @throws java.rmi.RemoteException
	 */
	public HTMLFileInterface[] getCompanionFiles()
		throws java.rmi.RemoteException, TransportException, IllegalStateException {
		throwExceptionIfClosed();
		// A fresh array is built on each call, so callers can change it without touching the
		// internal list.
		HTMLFileInterface[] companionFile = new HTMLFileInterface[_companionFiles.size()];
		Iterator itor = _companionFiles.iterator();
		int i=0;
		while (itor.hasNext()) {
			HTMLFileInterface file = (HTMLFileInterface)itor.next();
			companionFile[i] = file;
			i++;
		}
		return companionFile;
	}

	/**
	 * Add a companion file to this entry. 
	 * @param companion An HTMLFileInterface that represents a companion file.
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 * @throws java.rmi.RemoteException
	 */
	public void addCompanionFile(HTMLFileInterface companion) 
		throws IllegalArgumentException, IllegalStateException, java.rmi.RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}
		int role = companion.getRole();
		if ((role == 1) || (role == 7)) {
			throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.addCompIllegalArgumentException.ex.txt"));
		} else {
			_companionFiles.add(companion);
		}
	}
	
	/**
	 * Sets the companion files for this entry. 
	 * @param comps An HTMLFileInterface array that represents a list of companion files.
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 * @throws java.rmi.RemoteException
	 */
	public void setCompanionFiles(HTMLFileInterface[] comps) 
		throws IllegalArgumentException, IllegalStateException, java.rmi.RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}
		// make the internal list be what was passed in.
		ArrayList companions = new ArrayList();
		HTMLFileInterface hf;
		for (int i=0; i<comps.length; i++) {
			hf = comps[i];
			if (hf != null) {
				int role = hf.getRole();
				if ((role == 1) || (role == 7)) {
					throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.addCompIllegalArgumentException.ex.txt"));
				} else {
					companions.add(hf);
				}
			}
		}
		_companionFiles.clear();
		_companionFiles = companions;
	}

	protected void closeEntry() {
		// Makes repeated close calls harmless.
		if (isClosed()) {
			return; // already closed.
		}
		// Both getters run throwExceptionIfClosed, so the files are reached before
		// setClosed(true). Failures are swallowed so the main file is still closed and the entry
		// still ends up marked closed.
		try {
			HTMLFileInterface[] comps = getCompanionFiles();
			HTMLFileInterface fi;
			for (int i=0; i<comps.length; i++) {
				fi = comps[i];
				// Only HTMLFile objects are closed; other implementations are left as they are.
				if (fi instanceof HTMLFile) {
					((HTMLFile)fi).closeEntry();
				}
			}
		} catch(Exception e) {
		}
		try {
			HTMLFileInterface file = getFile();
			if (file != null) {
				if (file instanceof HTMLFile) {
					((HTMLFile)file).closeEntry();
				}
			}
		} catch(Exception e) {
		}
		setClosed(true);
		return;
	}

}
