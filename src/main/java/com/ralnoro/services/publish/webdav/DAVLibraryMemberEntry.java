/*
 * Library member entry over WebDAV that adds a validated member type and a member name to the
 * DAVEntry base. The base receives the transport, URL, version and resolved class object. The type
 * must lie in 1 through 5, and each getter first calls the inherited closed check.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;

import java.rmi.RemoteException;

class DAVLibraryMemberEntry
	extends DAVEntry implements LibraryMemberEntryInterface {

	private int _type;
	private String _name; 

	/**
	 * Filled on the first construction by loadClass and reused afterwards.
	 */
	static Class davLibraryMemberEntryClass;
	DAVLibraryMemberEntry(DAVTransport transport, String url, int version, int type,
			String name) throws RemoteException, IllegalArgumentException {
		this(transport, url, version, type, name, ((davLibraryMemberEntryClass == null)
				? (davLibraryMemberEntryClass = loadClass("com.ralnoro.services.publish.webdav.DAVLibraryMemberEntry")) : davLibraryMemberEntryClass));
	}

	protected DAVLibraryMemberEntry(DAVTransport transport, String url, int version, int type,
			String name, Class entryClass) throws RemoteException,
			IllegalArgumentException {
		super(transport, url, version, entryClass);
		// Validation runs after the superclass constructor. For example, type 0 or 6 throws
		// IllegalArgumentException, while type 3 is stored. The name is stored without checks, so
		// null is accepted.
		if (type != 2 && 
				type != 1 &&
				type != 3 &&
				type != 4 &&
				type != 5
				) {
			throw new IllegalArgumentException(RB.getStringResource("DAVLibraryMemberEntry.illegalArguementException.ex.txt"));
		}
		_type = type;
		_name = name;
	}

	public int getLibraryMemberType() throws RemoteException,
			IllegalStateException {
		throwExceptionIfClosed();
		return _type;
	}

	public String getMemberName() throws RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		return _name;
	}

	public String getLibraryName() throws RemoteException, TransportException,
			IllegalStateException {
		throwExceptionIfClosed();
		return null;
	}

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError)
                new NoClassDefFoundError().initCause(x);
        }
    }

}
