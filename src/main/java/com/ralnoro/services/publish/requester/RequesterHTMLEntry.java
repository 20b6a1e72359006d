/*
 * Presents a server-side HTML result entry as a read-only entry. The IOM reference is narrowed
 * once in the constructor. The file list is fetched lazily by listFiles the first time getFile,
 * getFile(String) or getCompanionFiles runs, and the main file and companion list are then cached.
 * Each mutator only checks the closed state and throws IllegalStateException. closeEntry closes
 * whatever files were cached before it drops the IOM reference.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageHTMLEntry;
import com.ralnoro.iom.SAS.IResultPackageHTMLEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Read-only view of an IOM HTML entry. Its files are listed from the server on first use; the
 * file with role 1 or 7 is the main file, the others are companion files.
 */
class RequesterHTMLEntry extends RequesterAbstractEntry implements HTMLEntryInterface {

	private IResultPackageHTMLEntry _iomEntry;
	/**
	 * Set by listFiles to a listed file whose role is 1 or 7. It stays null if no file has either
	 * role, so getFile can return null.
	 */
	private RequesterHTMLFile _mainFile;
	/**
	 * Null until listFiles has run; a non-null value marks the list as fetched, which is why it is
	 * assigned only after the loop has finished.
	 */
	private ArrayList _companionFiles;

	RequesterHTMLEntry(org.omg.CORBA.Object iomEntry) throws RemoteException {
		super(RequesterHTMLEntry.class);
		_iomEntry = IResultPackageHTMLEntryHelper.narrow(iomEntry);
	}

	public HTMLFileInterface getFile() throws TransportException, RemoteException {
		throwExceptionIfClosed();
		listFiles();
		return _mainFile;
	}

	public HTMLFileInterface getFile(String fileId) throws TransportException, RemoteException {
		throwExceptionIfClosed();
		listFiles();
		// The main file is checked before the companions, and an id that matches no file gives
		// null; a null fileId throws NullPointerException as soon as any file is compared.
		if (_mainFile != null && fileId.equals(_mainFile.getEntityKey())) {
			return _mainFile;
		}
		for (int i = 0; i < _companionFiles.size(); i++) {
			HTMLFileInterface file = (HTMLFileInterface) _companionFiles.get(i);
			if (fileId.equals(file.getEntityKey())) {
				return file;
			}
		}
		return null;
	}

	public HTMLFileInterface[] getCompanionFiles() throws TransportException, RemoteException {
		throwExceptionIfClosed();
		listFiles();
		// An HTMLFileInterface[] (not the files' own class) so that RMI can pass it as stubs.
		return (HTMLFileInterface[]) _companionFiles.toArray(new HTMLFileInterface[_companionFiles.size()]);
	}

	public void setFile(HTMLFileInterface main) throws IllegalStateException {
		throwExceptionIfClosed();
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}

	public void addCompanionFile(HTMLFileInterface companion) throws IllegalStateException {
		throwExceptionIfClosed();
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}

	public void setCompanionFiles(HTMLFileInterface[] comps) throws IllegalStateException {
		throwExceptionIfClosed();
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}

	/**
	 * Synchronized so that concurrent first calls fetch the list only once, and the early return
	 * makes every later call free. The four holders are read as parallel arrays: element i of
	 * roles, indices, urls and encodings describes one file. For example, roles {7, 2, 2} give the
	 * first file as the main file and two companions.
	 */
	private synchronized void listFiles() throws TransportException, RemoteException {
		if (_companionFiles != null) {
			return;
		}
		LongSeqHolder roles = new LongSeqHolder();
		LongSeqHolder indices = new LongSeqHolder();
		StringSeqHolder urls = new StringSeqHolder();
		StringSeqHolder encodings = new StringSeqHolder();
		try {
			_iomEntry.ListFiles(roles, indices, urls, encodings);
		} catch (GenericError e) {
			String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
			// A server error leaves _companionFiles null, so the next call tries the listing
			// again.
			throw new TransportException(e, msg);
		}
		ArrayList companions = new ArrayList();
		for (int i = 0; i < roles.value.length; i++) {
			int role = roles.value[i];
			RequesterHTMLFile file = new RequesterHTMLFile(_iomEntry, role, urls.value[i],
					encodings.value[i], indices.value[i]);
			// If several files have role 1 or 7, the later one replaces the earlier, and the
			// replaced file is not added to the companions.
			if (role == 1 || role == 7) {
				_mainFile = file;
			} else {
				companions.add(file);
			}
		}
		_companionFiles = companions;
	}

	/**
	 * Fetches the entry's name/value pairs from the server into a holder and passes them to
	 * setNameValuePairs; a GenericError becomes a TransportException with the formatted transport
	 * message.
	 */
	void subSetNameValuePairs() throws TransportException, RemoteException {
		try {
			VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
			_iomEntry.GetNameValuePairs(holder);
			setNameValuePairs(holder);
		} catch (GenericError e) {
			String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
		}
	}

	/**
	 * The cached files are closed only if listFiles has run, so closing an entry whose files were
	 * never listed makes no server call.
	 */
	protected void closeEntry() {
		super.closeEntry();
		if (_mainFile != null) {
			_mainFile.close();
		}
		if (_companionFiles != null) {
			for (int i = 0; i < _companionFiles.size(); i++) {
				((RequesterHTMLFile) _companionFiles.get(i)).close();
			}
		}
		_iomEntry = null;
	}
}
