package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * This class is a convenience class that is extended by custom Transport
 * providers.
 * 
 */
public abstract class AbstractTransport implements TransportInterface {
	/**
	 * These fields are the parts of the default expiration time, from year down to seconds, for
	 * use by subclasses.
	 */
	protected static final int DEFAULT_EXPIRATION_YEAR = 9999;

	protected static final int DEFAULT_EXPIRATION_MONTH = 11;

	protected static final int DEFAULT_EXPIRATION_DAY = 31;

	protected static final int DEFAULT_EXPIRATION_HOUR = 23;

	protected static final int DEFAULT_EXPIRATION_MINUTES = 59;

	protected static final int DEFAULT_EXPIRATION_SECONDS = 59;
	private LoggerInterface _logger;
    private SessionContextInterface _sessionContext;

	/**
	 * Default constructor
	 */
	public AbstractTransport() {
		super();
	}

	public abstract ResultPackageInterface getResultPackage()
			throws TransportException;

	public abstract EventDataInterface publishResultPackage(
			ResultPackageInterface rp, boolean flush) throws TransportException;

	/**
	 * Query the session context. {@link TransportInterface#getSessionContext()}
	 * 
	 * @return SessionContext.
	 */
	public SessionContextInterface getSessionContext() {
		return _sessionContext;
	}

	/**
	 * Update the session context
	 * 
	 * @param ctx
	 *            , New session context to use.
	 */
	protected void setSessionContext(SessionContextInterface ctx) {
		_sessionContext = ctx;
	}
	
	/**
	 * sets the logger reference for the transport
	 * 
	 * @param logger logger object for the transport
	 */
	public void setLogger( LoggerInterface logger)
	{
		// Unlike setSessionAndLogger, this never falls back to the session context's logger.
		_logger = logger;
	}

    /**
     * Sets the session context and logger; without a logger, the logger of
     * the session context is used.
     */
    protected void setSessionAndLogger(LoggerInterface logger,
            SessionContextInterface ctx) throws TransportException {
		// Both fields are replaced even when null. The session context's logger is used only when
		// no logger is given. If fetching it fails with RemoteException, the failure is wrapped in
		// TransportException, and both fields keep the values assigned here.
		_logger = logger;
		_sessionContext = ctx;
		try {
			if (_logger == null && _sessionContext != null)
				_logger = _sessionContext.getLogger();
		} catch (RemoteException e) {
			throw new TransportException(
			        e,
					RB
						.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
		}
	}

	public LoggerInterface getLogger()
	{
		return _logger;
	}

}
