/*
 * Holds a reference entry as two strings, the reference and its type. Getters only check that the
 * entry is still open. Setters also refuse changes while the entry reports itself read-only.
 * Closing and the read-only state come from AbstractEntry.
 */
package com.ralnoro.services.publish;

import java.rmi.RemoteException;

/**
 * An entry that refers to a URL, or holds HTML text when its reference type is "HTML".
 */
public class ReferenceEntry extends AbstractEntry implements ReferenceEntryInterface {

	private String _reference;
	private String _referenceType;

	/**
	 * Passes its own class to AbstractEntry.
	 */
	public ReferenceEntry() throws RemoteException {
		super(ReferenceEntry.class);
	}

	/**
	 * The fields are set directly, so the read-only check in the setters does not apply at
	 * construction.
	 */
	public ReferenceEntry(String reference, String referenceType) throws RemoteException {
		this();
		_reference = reference;
		_referenceType = referenceType;
	}

	public String getReference() throws IllegalStateException {
		throwExceptionIfClosed();
		return _reference;
	}

	public String getReferenceType() throws IllegalStateException {
		throwExceptionIfClosed();
		return _referenceType;
	}

	/**
	 * Checks closed before read-only, so a closed entry always gets the closed error even when it
	 * is also read-only.
	 */
	public void setReference(String reference) throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		_reference = reference;
	}

	public void setReferenceType(String type) throws IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		_referenceType = type;
	}
}
