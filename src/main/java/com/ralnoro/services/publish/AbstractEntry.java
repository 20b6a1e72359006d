package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * This class is an implementation of the EntryInterface interface and
 * provides a convenience remote class.
 * All classes which extend the AbstractEntry must be remote classes.
 * </p>
 * It provides the common methods for all the different
 *  type of Entries.
 * </p>
 */
public abstract class AbstractEntry extends UnicastRemoteObject
		implements EntryInterface {

	public static final int DEFAULT_ENTRY_VERSION =15;

	// Compatibility versions of the different entry types.

	public static final int REFERENCE_COMPAT_VERSION = 15;

	public static final int TEXT_COMPAT_VERSION = 15;
	public static final int BINARY_COMPAT_VERSION = 15;
	public static final int HTML_COMPAT_VERSION = 32;
	public static final int VIEWER_COMPAT_VERSION = 30;
	public static final int DATASET_COMPAT_VERSION = 33;
	public static final int CATALOG_COMPAT_VERSION = 15;
	public static final int MDDB_COMPAT_VERSION = 15;
	public static final int SQLVIEW_COMPAT_VERSION = 15;
	public static final int NESTEDPACKAGE_COMPAT_VERSION = 15;

	private String _description;	

	private AttributeMapInterface _namevalues;

	/**
	 * Once set to true through setClosed, the guarded accessors throw IllegalStateException.
	 */
	private boolean _closed = false;
	private LoggerInterface _logger = null;
	/**
	 * Only the setters consult this flag, and only after the closed check. The getters ignore it.
	 */
	private boolean _readOnly = false; // default setting allows writing.

	/**
	 * Each entry owns its own key object. The three entity-key methods delegate to it without
	 * checking the closed or read-only flags.
	 */
	private EntityKeyInterface _entityKeyIf=new DefaultEntityKeyImpl();

	/**
	 * Default constructor. The entry is exported with the socket factories
	 * configured for the AbstractEntry class.
	 * @throws java.rmi.RemoteException
	 */
	public AbstractEntry() throws RemoteException {
                // Exports this object during construction with the port and socket factories
                // looked up for AbstractEntry itself, so subclasses using this constructor share
                // its RMI settings. The Class is resolved by name on first use and cached in
                // abstractEntryClass.
                super(SSLRMISocketFactories.getInstance().getPortForClass(0,abstractEntryClass == null ? (abstractEntryClass = loadClass("com.ralnoro.services.publish.AbstractEntry")) : abstractEntryClass),
                                      SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(abstractEntryClass == null ? (abstractEntryClass = loadClass("com.ralnoro.services.publish.AbstractEntry")) : abstractEntryClass),
                                      SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(abstractEntryClass == null ? (abstractEntryClass = loadClass("com.ralnoro.services.publish.AbstractEntry")) : abstractEntryClass));
	}

	/**
	 * Creates an entry exported with the socket factories configured
	 * for the given class.
	 */
	protected AbstractEntry(Class theClass) throws RemoteException {
                // Subclasses pass their own class so the port and socket factories are chosen per
                // entry type. The object is exported in this call, before any subclass field is
                // assigned.
                super(SSLRMISocketFactories.getInstance().getPortForClass(0,theClass),
                                      SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
                                      SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
	}

	/**
	 * Throws if this entry has already been closed.
	 * 
	 * @throws IllegalStateException
	 */
	protected void throwExceptionIfClosed() throws IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(
					RB
							.getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
	}

	protected boolean isClosed() {
		return _closed;
	}

	protected void setClosed(boolean closeStatus) {
		_closed = closeStatus;
	}

	public boolean isReadOnly() throws RemoteException
	{
		return _readOnly;
	}

	protected void setRead(boolean readonly)
	{
		_readOnly = readonly;
	}

	protected LoggerInterface getLogger() {
		return _logger;
	}

	protected void setLogger(LoggerInterface logger) {
		_logger = logger;
	}

	/**
	 *
	 * get the internal description within this component
	 * @return the description
	 * @throws IllegalStateException if the entry is closed
	 */
	public String getDescription() throws java.rmi.RemoteException, IllegalStateException 
	{		
		if (isClosed())
					throw new IllegalStateException(RB.getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));		
		return _description;		
	}

	/**
	 *
	 * set the internal description within this component
	 * @throws IllegalStateException if the entry is closed or read only
	 */
	public void setDescription(String descr) throws IllegalStateException, java.rmi.RemoteException
	{		
		// The closed check comes before the read-only check, so a closed read-only entry reports
		// the closed error.
		if (isClosed())		
			throw new IllegalStateException(RB.getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		// This is a plain local call on this object, although the method is declared for remote
		// use.
		if (isReadOnly() )
		{			
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		}			
		_description=descr;
		
	}

	/**
	 * Returns the name value pairs of this entry, contained in an
	 * attribute map.
	 */
	public AttributeMapInterface getNameValuePairs()
			throws TransportException, java.rmi.RemoteException, IllegalStateException {
		if (isClosed())
			throw new IllegalStateException(
					RB
							.getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));

		return _namevalues;

	}
	
	/**
	 * Sets the name value pairs of this entry, contained in an
	 * attribute map.
	 */
	public void setNameValuePairs(AttributeMapInterface nameValuePairs)
	        throws IllegalStateException, java.rmi.RemoteException {
		if (isClosed())
			throw new IllegalStateException(
					RB.getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		 if (isReadOnly() )
				{			
					throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
				}			
		// The map is stored as passed. This method makes no copy.
		_namevalues=nameValuePairs;

	}

	public String getEntityKey() throws IllegalStateException, RemoteException 
	{
		return _entityKeyIf.getEntityKey();
	}
	
	public boolean sameEntity(EntityKeyInterface anotherEntity) throws RemoteException 
	{
		return _entityKeyIf.sameEntity(anotherEntity);
	}
	
	public void setEntityKey(String anotherKey) throws RemoteException, IllegalStateException 
	{
		_entityKeyIf.setEntityKey(anotherKey);
	}
	
    public String getURL() throws IllegalStateException, 
    							TransportException, 
    							RemoteException 
    {
		if (isClosed())
			throw new IllegalStateException(
					RB
							.getStringResource("AbstractEntry.alreadyClosedIllegalStateException.ex.txt"));
		// After the closed check, this type always returns null.
		return null;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping it as the cause,
     * so the lookup can be used inside constructor argument expressions.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
  		{
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

	/**
	 * Filled by the default constructor on first use. Access is unsynchronized, so concurrent
	 * first calls may each run the lookup.
	 */
	static Class abstractEntryClass;
    
}
