package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageFileEntry;
import com.ralnoro.iom.SAS.IResultPackageFileEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.omg.CORBA.SystemException;

/**
 * Read-only base of the text and binary file entries of an IOM result package. The subclasses
 * open the content through _iomEntry.
 */
abstract class RequesterFileEntry extends RequesterAbstractEntry {

	IResultPackageFileEntry _iomEntry;
	private String _MIMEType;

	/**
	 * Narrows the CORBA object to the file entry interface. The other constructor leaves _iomEntry
	 * null, so getMIMEType and subSetNameValuePairs need a subclass to set it first.
	 */
	RequesterFileEntry(org.omg.CORBA.Object iomEntry, Class theClass) throws RemoteException {
		super(theClass);
		_iomEntry = IResultPackageFileEntryHelper.narrow(iomEntry);
	}

	RequesterFileEntry(Class theClass) throws RemoteException {
		super(theClass);
	}

	/**
	 * IOM results have no name.
	 *
	 * @return null.
	 */
	public String getName() {
		throwExceptionIfClosed();
		return null;
	}

	/**
	 * Returns the MIME type of the file, read from the IOM entry and cached.
	 */
	public String getMIMEType() throws TransportException {
		throwExceptionIfClosed();
		// The type is cached after the first read. A null answer from the server is asked for
		// again on the next call.
		if (_MIMEType == null) {
			try {
				_MIMEType = _iomEntry.MIMEType();
			} catch (SystemException e) {
				String message = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
				throw new TransportException(e, message);
			}
		}
		return _MIMEType;
	}

	/**
	 * This is a read-only entry, so this will throw an IllegalStateException.
	 */
	public void setMIMEType(String mime) throws IllegalStateException {
		throwExceptionIfClosed();
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}

	void subSetNameValuePairs() throws TransportException, RemoteException {
		try {
			VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
			_iomEntry.GetNameValuePairs(holder);
			setNameValuePairs(holder);
		} catch (GenericError e) {
			String message = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, message);
		}
	}

	protected void closeEntry() {
		super.closeEntry();
		_iomEntry = null;
		_MIMEType = null;
	}
}
