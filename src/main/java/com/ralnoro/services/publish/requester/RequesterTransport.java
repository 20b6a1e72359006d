package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IResultPackageService;
import com.ralnoro.iom.SAS.IResultPackageServiceHelper;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IUtilitiesHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Provides the mechanisms to read a requester result package
 * from remote IOM storage. It can use an existing
 * {@link com.ralnoro.iom.SAS.IResultPackage} 
 * instance or it will obtain a new {@link com.ralnoro.iom.SAS.IResultPackage}
 * instance from an {@link com.ralnoro.iom.SAS.IWorkspace IOM Workspace} using the 
 * specified transport information.
 **/

public class RequesterTransport extends AbstractTransport implements RequesterTransportInterface {
    
    private IWorkspace _iWorkspace;
    private IResultPackage _iResultPackage;
    private String _transportInformation;
    private String[][] _properties;
    /**
     * Records which constructor built this instance; getResultPackage() branches on it to decide
     * whether a package must first be browsed from the workspace.
     */
    private int _whichConstructor;
    
	private final static int RESULTPACKAGE_CONSTRUCTOR = 0;
	private final static int TRANSPORTINFO_CONSTRUCTOR = 1;
    
	// ===== CONSTRUCTORS =====
	
	/**
	 * Construct a new instance using an existing {@link com.ralnoro.iom.SAS.IResultPackage IResultPackage}.
	 * The getResultPackage() function will create a RequesterResultPackage using the supplied instance.
	 * 
	 * @param iResultPackage an existing IResultPackage instance
	 *
	 * @param logger the logger used for debug and diagnostic information,
	 *               or null if no logging is wanted.
	 *
	 * @param sessionContext the session context in which created result
	 *               packages are stored as attributes, or null if
	 *               no attributes should be stored.
	 */

	public RequesterTransport(IResultPackage iResultPackage, LoggerInterface logger, 
			SessionContextInterface sessionContext) throws TransportException {
		
		_iResultPackage = iResultPackage;
		// In this mode _iWorkspace stays null, so the result package is built without a workspace
		// and without opening its manifest.
		_whichConstructor = RESULTPACKAGE_CONSTRUCTOR;
		setSessionAndLogger(logger, sessionContext);
	}
	
	
	/**
	 * Constructs a new instance using transport info and an IWorkspace instance.
	 * The result package is browsed from the workspace's result package
	 * service when getResultPackage() is called.
	 *
	 * @param iWorkspace the IOM workspace used to reach the result package service
	 *
	 * @param transportInformation specifies the location of the result package.
	 *
	 * @param transportProperties A two-dimensional String Array containing
	 * the name-value pairs that further specify the transport information.
	 * null is treated as an empty array.
	 *
	 * @param logger the logger used for debug and diagnostic information,
	 *               or null if no logging is wanted.
	 *
	 * @param sessionContext the session context in which created result
	 *               packages are stored as attributes, or null if
	 *               no attributes should be stored.
	 *
	 * @see com.ralnoro.services.publish.requester.RequesterResultPackage 
	 */

	public RequesterTransport(IWorkspace iWorkspace, 
		String transportInformation, String[][] transportProperties,
		LoggerInterface logger, SessionContextInterface sessionContext) throws TransportException {
			
		_iWorkspace = iWorkspace;
		_transportInformation = transportInformation;
		_properties = transportProperties;
		// A null properties array becomes an empty one so the later BrowseResultPackage call
		// always receives an array, never null.
		if (_properties == null) {
			_properties = new String[0][0];
		}
		_whichConstructor = TRANSPORTINFO_CONSTRUCTOR;
		setSessionAndLogger(logger, sessionContext);
	}

	
    // ==================
    //      Methods
    // ==================
    
    /**
     * Creates and returns an IOM-based RequesterResultPackage instance
     * that is based on the transport information supplied when the
     * RequesterTransport was constructed.<p>
     *
	 * If an IResultPackage instance was given
	 * in the constructor, that will be used. Otherwise, a new IResultPackage
	 * instance will be obtained by browsing the result package service.
     *
     * @return a {@link com.ralnoro.services.publish.requester.RequesterResultPackage}
     * instance for the result package.
     *
     * @throws TransportException Encapsulates exceptions from the IOM Server.
     */

    public ResultPackageInterface getResultPackage() throws TransportException {
		
		RequesterResultPackage rpkg = null; 
	
		// Only the transport-information constructor needs a browse; each call browses again and
		// replaces _iResultPackage with the new package.
		if (_whichConstructor == TRANSPORTINFO_CONSTRUCTOR) {
			
			// need to open a result package using the values supplied
			// in the constructor
			
			try {
				// get the IUtilities instance
				
				org.omg.CORBA.Object utilObject = _iWorkspace.Utilities();
				IUtilities iomUtils = IUtilitiesHelper.narrow(utilObject);
				
				// get the result package service from the utils service
				utilObject = iomUtils.ResultPackageService();
				IResultPackageService iComRPService = IResultPackageServiceHelper.narrow(utilObject);
				
				// The package is always browsed as an "ARCHIVE"; _transportInformation gives its
				// location and _properties holds the extra name-value pairs.
				_iResultPackage = iComRPService.BrowseResultPackage(
					"ARCHIVE", _transportInformation, _properties );
			
			} catch (GenericError ge) {
				String message = Message.format( RB.getResources(),
						"COM.tran.ex.fmt.txt", ge.toString());

				throw new TransportException(ge, message);
									
			} 
			
		}

		try {
			// The manifest is opened only for a package this method browsed itself; a package
			// passed to the constructor is wrapped as given.
			boolean openManifest = (_whichConstructor == TRANSPORTINFO_CONSTRUCTOR);
			rpkg = new RequesterResultPackage( this, _iWorkspace,
				_iResultPackage, null, openManifest );	
			
		} catch (RemoteException re) {
			String message = RB.getStringResource("RT.remEx.ex.txt");
			throw new TransportException( re, message);
		}
			
		// Store the ResultPackage in the session context
		SessionContextInterface scontext = getSessionContext();
		LoggerInterface logger = getLogger();

		if (scontext != null) {
			try {
				// The attribute key is "com.ralnoro.services.publish." followed by the package's
				// unique id, so each package gets its own session attribute.
				StringBuffer strBuf = new StringBuffer("com.ralnoro.services.publish.");
				strBuf.append(rpkg.getUniqueId());
				scontext.setAttribute(strBuf.toString(), rpkg);

				if (logger != null &&
					logger.isDebugEnabled(RequesterTransport.class.getName())) {
					logger.debug(RB.getStringResource("RT.trkInSessn.txt"),
						RequesterTransport.class.getName());
				}
			} catch (RemoteException re) {
			   	if (logger != null) {
					logger.warn(RB.getStringResource("RT.errTrkInSessn.txt"),
						RequesterTransport.class.getName(), re);
				}
			}   
		}

		return( rpkg );
		
    }
	
    /**
     * Requester-based ResultPackages are not intended 
     * for publish operations, so an UnsupportedOperationException is thrown.
     */
    public EventDataInterface publishResultPackage(ResultPackageInterface rpkg, boolean leaveOpen)
    	throws UnsupportedOperationException {
		// Always throws, whatever the arguments.
		throw new UnsupportedOperationException(RB.getStringResource("COM.unsup.ex.txt"));	
    }
	
}
