/*
 * Publishes result packages to a WebDAV repository and reads them back, storing a package as a
 * collection and each entry as a child resource whose metadata sits in properties of one private
 * namespace. Publishing runs publishResultPackage, then createNewCollection or bindToServer, then
 * publishPackage and publishEntries, which hands each entry kind to its own publish method; with
 * asArchive set, the whole package goes up as one .spk resource instead. Reading runs
 * getResultPackage, getEntries and getEntry, which rebuild read-only DAV entry objects from child
 * properties and regroup HTML files by their loose-set number. Both directions first call
 * initializeTransport, which fills the shared credential, proxy and repository fields that every
 * later bind reads. A DAV failure while binding with domain identities can retry with the next
 * identity of that domain. Binds go through a repository's shared resource when its URL covers the
 * target, and otherwise through a direct ConnectionInfo.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.HTMLEncodingParser;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * This is the SAS WebDAV Transport class. Specifically, an object of this class does not correspond
 * to a package at the WebDAV repository, but rather, it represents the repository itself. Many of
 * the methods in this class expect a ResultPackage object to perform the necessary actions on.
 * Therefore, this Transport class can give pieces of a WebDAV repository to this ResultPackage
 * object, or publish entries from this ResultPackage to the repository. Moreover, this Transport
 * class can expose a ResultPackage object at the time of instantiation, so that you can publish
 * the ResultPackage to a repository.
 */
public class DAVTransport extends AbstractTransport implements DAVTransportInterface {

	/**
	 * Base URL of the repository or target collection. With URL role 2 the package becomes a new
	 * child of it; otherwise the package is created at this URL itself.
	 */
	private String _url;

	/**
	 * User ID passed in explicitly. When it is non-null, initializeTransport always uses it with
	 * _password, and the identity retry in publish and get is skipped.
	 */
	private String _username;

	private String _password;

	/**
	 * Credentials actually used for binds. initializeTransport sets them from the explicit pair or
	 * from the current domain identity, and each retry replaces them.
	 */
	private String _currentUsername;

	private String _currentPassword;

	/**
	 * Counter for generated reference names such as sas001.ref; it is reset to 1 before each
	 * package publish, so names restart for every publish.
	 */
	private int _currRef = 1;

	/**
	 * Authentication domain whose identities initializeTransport looks up from the user context.
	 */
	private java.lang.String _domain;

	private UserIdentityInterface _userIdentity;

	/**
	 * Remaining identities of the domain. Each DAV failure during publish or get advances it by
	 * one, so the number of attempts is bounded by the number of identities.
	 */
	private Iterator _userIdentities;

	/**
	 * Map from namespace prefix to namespace URI. It is used to write prefixed name/value pairs
	 * and to turn foreign-namespace properties back into prefix:name pairs.
	 */
	private Map _namespaces;

	/**
	 * Proxy URL text. initializeTransport parses it into _proxyUrl, and setProxyURL clears the
	 * parsed form so that it is parsed again on next use.
	 */
	private String _proxyUrlStr;

	private java.net.URL _proxyUrl;

	/**
	 * URL role, 1 or 2, checked by setURLRole. Role 2 makes createNewCollection generate a fresh
	 * child name under _url, and it makes a failed publish delete that collection.
	 */
	private int _role = 1;

	/**
	 * When true, publishResultPackage writes one archive resource instead of a collection tree; it
	 * cannot be combined with creation modes 3 or 4.
	 */
	private boolean _asArchive;

	/**
	 * Name for the archive resource. .spk is appended when missing, and a unique name is generated
	 * when this is null.
	 */
	private java.lang.String _archiveName;

	/**
	 * Archive contents supplied by the caller. When set, they are uploaded as they are and no
	 * temporary archive is built, but publishing throws unless asArchive(true) was also called.
	 */
	private java.io.InputStream _archiveStream;

	/**
	 * Creation mode, 1 to 4. Mode 1 always creates, 2 refuses an existing target, 3 appends to an
	 * existing package collection and 4 reuses any existing collection; see createNewCollection.
	 */
	private int _creationMode = 1;

	/**
	 * This is the default expiration, written as 31Dec9999:23:59:59 GMT when the package has no
	 * expiration of its own.
	 */
	private static final long DEFAULT_EXPIRATION = 253402300799000L;

	/**
	 * Repositories of the user context, loaded in initializeTransport. findSuitableSharedResource
	 * searches them for one whose URL covers a bind target.
	 */
	private List repositories;

	/**
	 * The value of the version of entries.
	 */
	private static final int V8_ENTRY_VERSION = 15;

	/**
	 * The authentication type to use.
	 */
	private String _authenticationType = "user/password";

	/**
	 * Current resource binds using the credentials supplied in the constructor. If you pass in a
	 * user ID and password, then those credentials are always used. NOTE: If you pass in a user ID
	 * and password to the constructor, then you lose automatic generation of a new ID and password.
	 * If you need to try the currently supplied credentials first, but automatically generate a new
	 * credential if needed, you need to construct a ContentDestination object that refers to the
	 * HttpServerInterface by name.
	 * 
	 * @param url The URL representing the repository.
	 * @param username The user ID to use.
	 * @param password The password to use.
	 * @param logger The logger to log information and error messages to.
	 * @param sessionContext The session context that this transport should live in.
	 * @throws com.ralnoro.services.TransportException An error trying to create the
	 *             DAVTransport object. You can query the Java exception (if such an exception
	 *             exists) to determine the cause of this exception. 
	 * @throws IllegalStateException Either the session context or session is invalid. Generally,
	 *             this means you shouldn't pass this into the constructor.
	 */
	public DAVTransport(String url, String username, String password, LoggerInterface logger,
			SessionContextInterface sessionContext) throws TransportException,
			IllegalStateException {

		// Only stores the values; credentials, proxy and repositories are resolved later by
		// initializeTransport, at each publish or get.
		_url = url;
		_username = username;
		_password = password;

		// The session context is set before the logger so the fallback below can take the logger
		// from it. A null logger together with a null context leaves no logger, and every log call
		// in this class checks for null.
		setSessionContext(sessionContext);

		try {

			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			}
		} catch (java.rmi.RemoteException re) {
			// A remote failure while fetching the session logger is wrapped as a
			// TransportException.
			throw new TransportException(re, RB
					.getStringResource("DAVTransport.initError.ex.txt"));
		}
	}

	/**
	 * Current resource binds using a credential identified by the specified authentication domain.
	 * The user context to may be obtained via the following code:
	 * 
	 * <pre>
	   SessionContextInterface sessionContext = ContextFactory.createSessionContext(props);
	   UserContextInterface userContext = sessionContext.getUserContext();
	 * </pre>
	 * 
	 * @param url The URL representing the repository.
	 * @param domain The authentication domain list
	 * @param logger The logger to log information and error
	 *            messages to.
	 * @param sessionContext The session context that this transport should
	 *            live in.
	 * @throws com.ralnoro.services.TransportException An error trying to create the DAVTransport
	 *             object. You can query the Java exception (if such an exception exists) to
	 *             determine the cause of this exception.
	 * @throws IllegalStateException Either the session context or session is
	 *             invalid. Generally, this means you shouldn't pass this into
	 *             the constructor.
	 */
	public DAVTransport(String url, String domain, LoggerInterface logger,
			SessionContextInterface sessionContext) throws TransportException,
			IllegalStateException {

		// No user ID is stored, so initializeTransport takes credentials from the first identity
		// of this domain, and later DAV failures can retry with the next one.
		_url = url;
		setSessionContext(sessionContext);
		_domain = domain;

		try {

			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			}
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB
					.getStringResource("DAVTransport.initError.ex.txt"));
		}
	}

	/**
	 * Any transports created with this constructor will bind to the HttpServer referred to by the
	 * specified ContentDestination object. The URL, authentication type, first authentication
	 * domain and proxy URL are taken from that HttpServer.
	 * 
	 * @param contentDest A SAS Metadata ContentDestination object referring to a
	 *            SAS Metadata HttpServer definition.
	 * @param logger The logger that any error messages can be logged to.
	 * @param sessionContext The session context that this transport should live in.
	 * @throws TransportException An error trying to create the DAVTransport object. You can query
	 *             the Java exception (if such an exception exists) to determine the cause of this
	 *             exception.
	 * @throws IllegalStateException Either the session context or session is invalid. Generally,
	 *             this means you shouldn't pass it into the constructor.
	 */
	public DAVTransport(ContentDestination contentDest, LoggerInterface logger,
			SessionContextInterface sessionContext) throws TransportException,
			IllegalStateException {

		setSessionContext(sessionContext);

		try {

			// The destination's server must be an HTTP server definition; any other server type
			// fails this cast with ClassCastException.
			HttpServerInterface httpServer = (HttpServerInterface) contentDest.getServer();

			if (httpServer == null) {
				throw new IllegalArgumentException(RB
						.getStringResource("DAVTransport.noHttpServer.ex.txt"));
			}

			// Only metadata and none, in any letter case, change the type; any other value, or
			// null, keeps the user/password default.
			String authType = httpServer.getAuthenticationType();
			if (authType != null) {
				if (authType.equalsIgnoreCase("metadata")) {
					_authenticationType = "metadata";
				} else if (authType.equalsIgnoreCase("none")) {
					_authenticationType = "none"; // no authentication
				}
			}
			// The repository URL is derived from the whole destination by PackageUtil and stored
			// in external form.
			URL serverUrl = PackageUtil.getServerURL(contentDest);
			_url = serverUrl.toExternalForm();

			// Only the first domain of the server is used; a server with no domains leaves _domain
			// null, so no identities are looked up.
			Iterator domainIt = httpServer.getDomains().iterator();
			if (domainIt.hasNext()) {
				_domain = (String) domainIt.next();
			}
			// Stored as text and parsed later in initializeTransport, so a malformed proxy URL
			// only fails at publish or get time.
			_proxyUrlStr = httpServer.getProxyUrl();

			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			}
		} catch (com.ralnoro.services.ServiceException se) {
			throw new TransportException(se, RB
					.getStringResource("DAVTransport.initError.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB
					.getStringResource("DAVTransport.initError.ex.txt"));
		}
	}

	/**
	 * Construct a DAV transport for a DAV connection using the provided connection information and
	 * InputStream object.
	 * 
	 * @param url The URL representing the repository.
	 * @param username The user ID to use.
	 * @param password The password to use.
	 * @param logger The logger to log information and error
	 *            messages to.
	 * @param sessionContext The session context that this transport should
	 *            live in.
	 * @param archiveStream An InputStream containing the contents of a package
	 * 			archive. These contents are published as a package archive.
	 * @throws com.ralnoro.services.TransportException An error trying to create the DAVTransport
	 *             object. You can query the Java exception (if such an exception exists) to
	 *             determine the cause of this exception.
	 * @throws IllegalStateException Either the session context or session is
	 *             invalid. Generally, this means you shouldn't pass this into
	 *             the constructor.
	 */
	public DAVTransport(String url, String username, String password,
			LoggerInterface logger, SessionContextInterface sessionContext, InputStream archiveStream)
			throws TransportException, IllegalStateException {

		// Delegates all setup to the credentials constructor. The stream is only read when
		// publishing with asArchive(true).
		this(url, username, password, logger, sessionContext);
		_archiveStream = archiveStream;
	}

	/**
	 * Construct a WebDAV transport from the provided
	 * connection information and an InputStream object that is to be
	 * processed by the transport.
	 * 
	 * @param url The URL representing the repository.
	 * @param domain The authentication domain list
	 * @param logger The logger to
	 *            log information and error messages to.
	 * @param sessionContext The session context that
	 *            this transport should live in.
	 * @param archiveStream The archiveStream that is to be processed by the
	 *							transport.
	 * @throws com.ralnoro.services.TransportException An error trying to create
	 *             the DAVTransport object. You can query the Java exception (if such an
	 *             exception exists) to determine the cause of this exception.
	 * @throws IllegalStateException Either the session context or session is
	 *             invalid. Generally, this means you shouldn't pass this into
	 *             the constructor.
	 */
	public DAVTransport(String url, String domain, LoggerInterface logger,
			SessionContextInterface sessionContext, InputStream archiveStream) 
			throws TransportException,
			IllegalStateException {
				
		// Delegates to the domain constructor. The stream is uploaded only when asArchive(true) is
		// set; without that, publishing rejects it.
		this(url, domain, logger, sessionContext);
		_archiveStream = archiveStream;		
	}

	/**
	 * Returns the user ID used to connect to the WebDAV repository. The
	 * user is the username the transport used to bind to the repository.
	 * If the transport bound using a UserIdentity from a UserContext, then this method returns a null. 
	 * Basically, if the transport bound
	 * using a username/password, then that is what is returned, else this method returns a null.
	 * 
	 * @return the current user name.
	 */
	public java.lang.String getUserName() {

		// Returns the explicit user ID, not _currentUsername, so it stays null when binds used
		// domain identities.
		return _username;
	}

	public java.lang.String getPassword() {

		return _password;
	}

	public void setUserName(java.lang.String userName) {

		// A change takes effect at the next initializeTransport call, which runs at the start of
		// each publish and get.
		_username = userName;
	}

	public void setPassword(java.lang.String password) {

		_password = password;
	}


	public java.lang.String getURL() {

		return _url;
	}

	/**
	 * Returns the authentiction domain. The domain is the response domain the transport used to bind
	 * to the repository. If the transport bound using a username/password, then this method returns
	 * a null, else this method returns a domain in the case that the transport bound using a
	 * UserIdentity from a UserContext.
	 * 
	 * @return the current authentication domain.
	 */
	public java.lang.String getDomain() {

		return _domain;
	}

	/**
	 * Gets the way the packages are created on the target
	 * WebDAV repository.
	 *
	 * @return the mode
	 */
	public int getCreationMode() {

		return _creationMode;
	}

	/**
	 * Sets the way the packages are created on the target
	 * WebDAV repository.
	 * The possible values are 1 through 4.
	 *
	 * @param mode the mode
	 * @throws IllegalArgumentException The mode isn't one of the valid values.
	 */
	public void setCreationMode (int mode) throws java.lang.IllegalArgumentException {

		// Only the four modes handled by createNewCollection are accepted; on rejection the
		// current mode stays unchanged.
		if ( mode != 1
		  && mode != 2
		  && mode != 3
		  && mode != 4) {
				throw new IllegalArgumentException(RB
						.getStringResource("DAVTransport.invalidMode.ex.txt"));
		}
		_creationMode = mode;
	}

	/**
	 * Publishes the package and, when buildEvent is true, returns event data naming where it went;
	 * otherwise it returns null.
	 */
	public EventDataInterface publishResultPackage(ResultPackageInterface rpkg, boolean buildEvent)
			throws TransportException {

		String theArchiveName = null;
		// Starts as the base URL. It is replaced by the created collection's URL, so the event
		// names the package location.
		String packageUrl = _url;
		LoggerInterface logger = this.getLogger();
		CollectionInterface collection = null;
		EventDataInterface eventData = null;

		if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
			logger.debug(RB.getStringResource("DAVTransport.publish.txt"), DAVTransport.class
					.getName());
		}
		try {

			// Rejects library member entries anywhere in the package tree before any server work
			// is done.
			validateResultPackage(rpkg);
		} catch (IllegalStateException ise) {
			throw new TransportException(ise, RB
					.getStringResource("DAVTransport.pubError.ex.txt"));
		}

		// Initialize credentials in a already transaction aware environment
		initializeTransport();

		// Check up front if both archiving and replace/update were specified incorrectly.
		if (_asArchive && (_creationMode == 3
								|| _creationMode == 4)) {
				throw new TransportException(RB
						.getStringResource("DAVTransport.archiveUpdate.ex.txt"));
		}

		boolean donePub = false;
		// Each pass is one publish attempt. A DAV failure with remaining domain identities
		// switches credentials and loops; every other outcome leaves the loop, by success or by
		// throwing.
		while (!donePub) {

			try {

				// If the user has given us an InputStream but forgot to specify the required
				// 'asArchive' attribute then we need to let them know about this.
				if (_archiveStream != null && !_asArchive) {
					throw new TransportException(RB
						.getStringResource("DAVTransport.archiveStreamErr.ex.txt"));
				}

				if (_asArchive) { // We're publishing as a binary archive (.spk)
					// The archive is written into the collection at _url itself, so URL role 2
					// does not apply here.
					ResourceInterface resource = bindToServer(packageUrl);
					if (resource instanceof CollectionInterface) {
						theArchiveName = publishPackageAsArchive((CollectionInterface) resource, rpkg);
					} else {
						throw new TransportException(Message.format(RB
								.getResources(), "DAVTransport.notCollection.ex.fmt.txt",
								packageUrl));
					}
					donePub = true;
				} else {

					// Applies the URL role and creation mode and returns a collection on the
					// server. A DAVException from its binds reaches the retry handler below.
					collection = createNewCollection();
					if (collection == null) {
						throw new TransportException(RB
								.getStringResource("DAVTransport.noCollection.ex.txt"));
					}
					// The event names the package collection: with role 2 a new child of _url.
					packageUrl = collection.getURL();
					// Restarts reference numbering so that each publish probes names from
					// sas001.ref upward.
					_currRef = 1;
					// Position 0 and mainPackage true make a DAV failure on the package properties
					// propagate here, so the credential retry below can run.
					publishPackage(collection, rpkg, 0, true);
					donePub = true;
				}
				if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
					logger.debug(RB.getStringResource("DAVTransport.pkgPub.txt"), DAVTransport.class
							.getName());
				}
			} catch (DAVException de) {

				// Only a collection this publish created under a generated name is removed; with
				// role 1 the collection at _url is left in place.
				if (_role == 2 && !_asArchive && collection != null) {
					try {

						collection.delete();
						// Null this out so that when we finally throw our TransportException,
						// we don't try to delete
						// a package that didn't get created.
						collection = null;
					} catch (Exception e) {
						if (logger != null) {
							// A failed cleanup is only logged, so the original DAV failure still
							// decides what happens next.
							logger.warn(Message.format(RB
									.getResources(), "DAVTransport.deleteErr.fmt.txt", packageUrl,
									e.getMessage()), DAVTransport.class.getName());
						}
					}
				}

				// Retry applies only under user/password authentication and only when no explicit
				// user ID was given. Metadata authentication instead gets a fresh password per
				// connection in makeConnection.
				if (_authenticationType.equalsIgnoreCase("user/password")) {
					if (_username == null && _userIdentities != null && _userIdentities.hasNext()) {
						String loggingContext = DAVTransport.class.getName();
						if (logger != null && (logger.isInfoEnabled(loggingContext))) {
							logger.info(Message.format(RB.getResources(),
									"DAVTransport.retry.fmt.txt", packageUrl, de
									.getMessage()), loggingContext);
						}
						// Moves to the next identity of the domain; the loop then repeats the
						// whole publish with these credentials, including a new collection name
						// under role 2.
						_userIdentity = (UserIdentityInterface) _userIdentities.next();
						_currentUsername = (String) _userIdentity.getPrincipal();
						_currentPassword = (String) _userIdentity.getCredential();
					} else {
						donePub = true;
						throw new TransportException(de, RB
								.getStringResource("DAVTransport.pubError.ex.txt"));
					}
				} else {
					donePub = true;
					throw new TransportException(de, RB
							.getStringResource("DAVTransport.pubError.ex.txt"));
				}
			} catch (java.rmi.RemoteException re) {
				// Remote failures end the publish at once, without a credential retry.
				throw new TransportException(re, RB
						.getStringResource("DAVTransport.pubError.ex.txt"));
			}
		}
		if (buildEvent) {

			// An archive event names the archive resource, so its name is appended to the base URL
			// with one slash between: a base ending in /pkgs and the name x.spk give
			// .../pkgs/x.spk.
			if (_asArchive) {
				StringBuffer b = new StringBuffer();
				b.append(packageUrl);
				if (!packageUrl.endsWith("/")) {
					b.append("/");
				}
				b.append(theArchiveName);
				packageUrl = b.toString();
			}
			ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
			// The event is typed webdav and carries the namespace map set by setNamespaces.
			eventData = builder.buildEvent(rpkg, packageUrl, null, "webdav", _namespaces);
		}
		return eventData;
	}

	/**
	 * Helper method.
	 * 
	 * @return a collection to publish to
	 */
	private CollectionInterface createNewCollection() throws TransportException, DAVException {

		// Starts with the base URL; role 2 replaces it with a generated child URL below.
		String url = _url;
		CollectionInterface collection = null;
		LoggerInterface logger = this.getLogger();
		ResourceInterface r = null;

		try {

			if (_role == 2 && !_asArchive) {
				// make the url have the collection name
				boolean done = false;
				// Each generated name is probed on the server, and a name already in use makes the
				// loop generate another, so an existing resource is not taken over.
				while (!done) { // keep generating unique
					// names till we have one that
					// doesn't hit a server

					String name = com.ralnoro.services.util.Names.generateName(0);
					StringBuffer buf = new StringBuffer();
					buf.append(_url);
					// Adds a slash only when the base lacks one, so both forms of the base yield
					// exactly one separator.
					if (_url.endsWith("/")) {
						buf.append(name);
					} else {
						buf.append("/");
						buf.append(name);
					}
					url = buf.toString();
					// makeConnection binds without creating anything; exists() then tells whether
					// something is already at the URL.
					r = makeConnection(url, logger);
					if (!r.exists()) {
						done = true;
					}
				}
			} else {
				r = makeConnection(url, logger);
			}
			// Mode 2 creates only at a free URL and fails if anything exists there.
			if (_creationMode == 2) {
				if (r.exists()) {
					throw new TransportException(RB
							.getStringResource("DAVTransport.noreplace.ex.txt"));
				}
				collection = ResourceFactory.createCollection(r,
						url);
			} else if (_creationMode == 3) {
				if (r.exists()) {
					if (!(r instanceof CollectionInterface)) {
						throw new TransportException(RB
								.getStringResource("DAVTransport.updateColl.ex.txt"));
					}
					collection = (CollectionInterface) r;
					PropertyMap p = collection.getProperties();
					String type = (String) p.get(getURI("type"));
					if (type == null || !type.equals("package")) {
						throw new TransportException(RB
								.getStringResource("DAVTransport.updateColl.ex.txt"));
					}
				} else {
					collection = ResourceFactory.createCollection(r,
							url);
				}
			} else if (_creationMode == 4) {
				if (r.exists()) {
					if (!(r instanceof CollectionInterface)) {
						throw new TransportException(RB
								.getStringResource("DAVTransport.updateColl.ex.txt"));
					}
					collection = (CollectionInterface) r;
				} else {
					collection = ResourceFactory.createCollection(r,
							url);
				}
			} else {
				// Mode 1, the default, always asks the factory to create the collection at the
				// URL.
				collection = ResourceFactory.createCollection(r,
						url);
			}
		} catch (TransportException te) {
			// Rethrown unchanged so the specific mode message is kept instead of being wrapped in
			// the generic one below.
			throw te;
		} catch (com.ralnoro.services.ServiceException se) {
			throw new TransportException(se, RB
					.getStringResource("DAVTransport.noCollection.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB
					.getStringResource("DAVTransport.noCollection.ex.txt"));
		}

		if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
			if (_proxyUrl != null) {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.createCollWithProxy.fmt.txt", url, _proxyUrl),
						DAVTransport.class.getName());
			} else {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.createCollection.fmt.txt", url), DAVTransport.class.getName());
			}
		}
		return collection;
	}

	/**
	 * Helper method to connect to a resource.
	 *
	 *@param url the url to connect to
	 *@param logger the logger on the connection
	 *@return the resource interface.
	 */
	private ResourceInterface makeConnection(String url, LoggerInterface logger)
		throws RemoteException, DAVException, TransportException, ServiceException {

		ConnectionInfo info = null;
		ResourceInterface r = null;

		// If authentication is metadata, get a password via the UserContextInterface
		if (_authenticationType.equalsIgnoreCase("metadata")) {
			// getSessionContext() must be non-null here, or this throws NullPointerException; a
			// missing user context is reported as a TransportException.
			UserContextInterface uc = getSessionContext().getUserContext();
			if (uc == null) {
				throw new TransportException( RB
					.getStringResource("DAVTransport.otpFail.ex.txt"));
			}
			// A new principal and password are generated for every call, so each bind in
			// createNewCollection gets its own credential.
			UserIdentityInterface ui = uc.getAuthServer().generatePassword(null);
			info = new ConnectionInfo(url, 
				(String) ui.getPrincipal(), (String) ui.getCredential() );
		}
		else {
			// Under "user/password" and "none" authentication the current credentials, if any,
			// are used, as in bindToServer.
			info = new ConnectionInfo(url, _currentUsername,
				_currentPassword);
		}
		// The proxy is set only after initializeTransport has parsed a non-empty proxy string.
		if (_proxyUrl != null) {
			info.setProxyURL(_proxyUrl);
		}
		r = null;
		// A repository shared resource that covers the URL takes precedence, and the URL is then
		// bound relative to it by its path.
		SharedResourceInterface sharedResource = findSuitableSharedResource(url);
		if (sharedResource != null) {
			return ResourceFactory.bindResource(sharedResource, getPath(url));
		}
		else {
			return ResourceFactory.bindResource(info, logger);	
		}
	}

	/**
	 * Returns the child collection named nestedName inside coll; mode 1 always creates it, and the
	 * other modes reuse an existing child collection.
	 */
	private CollectionInterface createNestedCollection(CollectionInterface coll, String nestedName)
			throws TransportException {

		CollectionInterface collection = null;
		LoggerInterface logger = this.getLogger();

		try {

			if (_creationMode != 1) {
				String cUrl = coll.getURL();
				StringBuffer buf = new StringBuffer();
				buf.append(cUrl);
				if (cUrl.endsWith("/")) {
				} else {
					buf.append("/");
				}
				buf.append(nestedName);

				// The child is bound by name; when the bound child is a collection it is reused,
				// otherwise one is created.
				ResourceInterface r = ResourceFactory.bindResource(coll,
						nestedName);
				if (r instanceof CollectionInterface) {
					collection = (CollectionInterface) r;
				} else {
					collection = Collection.createCollection(coll, nestedName);
				}
			} else {
				collection = Collection.createCollection(coll, nestedName);
			}
		} catch (DAVException de) {
			// DAV and remote failures both become a TransportException naming the child, so nested
			// failures never reach the retry in publishResultPackage.
			throw new TransportException(de, Message.format(RB
					.getResources(), "DAVTransport.noNestedCollection.ex.fmt.txt", nestedName));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, Message.format(RB
					.getResources(), "DAVTransport.noNestedCollection.ex.fmt.txt", nestedName));
		}

		if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
			if (_proxyUrl != null) {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.createNestedWithProxy.fmt.txt", nestedName, _proxyUrl),
						DAVTransport.class.getName());
			} else {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.createNested.fmt.txt", nestedName), DAVTransport.class.getName());
			}
		}

		return collection;
	}

	/**
	 * Creates the named child resource in the collection and logs it at debug level; DAV and
	 * remote failures are wrapped with the resource name.
	 */
	private ResourceInterface createTheResource(CollectionInterface collection, String name,
			LoggerInterface logger) throws TransportException {

		ResourceInterface resource = null;

		try {

			resource = Collection.createResource(collection, name);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.createResource.fmt.txt", name), DAVTransport.class.getName());
			}
		} catch (DAVException de) {
			throw new TransportException(de, Message.format(RB
					.getResources(), "DAVTransport.createResourceTransportException.ex.fmt.txt",
					name));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, Message.format(RB
					.getResources(), "DAVTransport.createResourceTransportException.ex.fmt.txt",
					name));
		}
		return resource;
	}

	/**
	 * Helper method to bind to a server.
	 */
	ResourceInterface bindToServer(String url) throws DAVException,
			TransportException {

		ResourceInterface resource = null;
		LoggerInterface logger = this.getLogger();

		try {

			// A covering repository shared resource is tried first; otherwise a direct connection
			// is made with the current credentials, which may be null.
			SharedResourceInterface sharedResource = findSuitableSharedResource(url);
			if (sharedResource != null) {
				return ResourceFactory.bindResource(sharedResource, getPath(url));
			}
			else {
				// The two branches only choose the debug message; both bind with whatever
				// _currentUsername and _currentPassword hold.
				if (_currentUsername == null) {
					if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
						logger.debug(Message.format(RB.getResources(),
							"DAVTransport.bindNoCredentials.fmt.txt", url), DAVTransport.class.getName());
					}

				} else {
					if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
						logger.debug(Message.format(RB.getResources(),
							"DAVTransport.bindCredentials.fmt.txt", url), DAVTransport.class.getName());
					}
				}

				ConnectionInfo info = null;
				info = new ConnectionInfo(url, _currentUsername, _currentPassword);
				if (_proxyUrl != null) {
					info.setProxyURL(_proxyUrl);
					if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
						logger.debug(Message.format(RB.getResources(),
							"DAVTransport.bindProxy.fmt.txt", _proxyUrl), DAVTransport.class.getName());
					}
				}
				resource = ResourceFactory.bindResource(info, logger);
			}
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
		}

		// A factory that returns null is treated as a bind failure.
		if (resource == null) {
			throw new TransportException(RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
		}
		return resource;
	}

	/**
	 * Reads the package at _url and returns it read-only, either as a collection-based package or,
	 * for a non-collection resource, through ArchiveTransport.
	 */
	public ResultPackageInterface getResultPackage() throws TransportException {

		ResourceInterface resource = null;
		DAVResultPackage davPkg = null;
		Integer versionInt = null;
		int version = 0;
		LoggerInterface logger = this.getLogger();
		SessionContextInterface sessionContext = getSessionContext();

		if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
			logger.debug(RB.getStringResource("DAVTransport.get.txt"), DAVTransport.class
					.getName());
		}
		initializeTransport();

		boolean done = false;
		String strVersion = null;
		String type = null;
		PropertyMap p = null;
		// Binding and the type lookup are retried with each remaining domain identity when no
		// explicit user ID was given; unlike publishing, this does not depend on the
		// authentication type.
		while (!done) {

			try {

				resource = bindToServer(_url);
				p = resource.getProperties();
				type = (String) p.get(getURI("type"));
				done = true;
			} catch (DAVException de) {
				if (_username == null && _userIdentities != null && _userIdentities.hasNext()) {
					String loggingContext = DAVTransport.class.getName();
					if (logger != null && (logger.isInfoEnabled(loggingContext))) {
						logger.info(Message.format(RB.getResources(),
								"DAVTransport.retry.fmt.txt", _url, de.getMessage()),
								loggingContext);
					}
					_userIdentity = (UserIdentityInterface) _userIdentities.next();
					_currentUsername = (String) _userIdentity.getPrincipal();
					_currentPassword = (String) _userIdentity.getCredential();
				} else {
					done = true;
					throw new TransportException(de, RB
							.getStringResource("DAVTransport.retrieveError.ex.txt"));
				}
			} catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB
						.getStringResource("DAVTransport.retrieveError.ex.txt"));
			}
		}

		// If type is not null and type is equal to "package" or "binarypackage"
		// then we're retrieving a package
		if (type != null && (type.equals("package") || type.equals("binarypackage"))) {
			// A non-numeric version property throws NumberFormatException from new Integer; a
			// missing one leaves version 0.
			strVersion = (String) p.get(getURI("version"));
			if (strVersion != null) {
				versionInt = new Integer(strVersion);
				version = versionInt.intValue();
			}
			try {
				// A package resource that is not a collection is read as an archive by
				// ArchiveTransport, and that package is returned without session tracking.
				if (resource instanceof CollectionInterface == false) {
					// Handle this as a binary package (spk file).
					ArchiveTransport archiveT = new ArchiveTransport(resource, logger,
							sessionContext);
					return archiveT.getResultPackage();
				}

				// The top package gets its own properties and then all its entries, recursing into
				// nested packages, before it is marked read-only.
				davPkg = new DAVResultPackage(this, _url, version, resource);
				setPropsOnEntry(davPkg, p);
				getEntries(davPkg, (CollectionInterface) resource);
				davPkg.setIsNested(false);
				davPkg.setResource(resource);
				davPkg.setIsReadOnly(true);
			} catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB
						.getStringResource("DAVTransport.retrieveError.ex.txt"));
			}

			/*
			 * Track the package in the session context.
			 */
			if (sessionContext != null) {
				if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
					logger.debug(RB.getStringResource("DAVTransport.trackInSession.txt"),
							DAVTransport.class.getName());
				}
				try {
					// The package is stored in the session under com.ralnoro.services.publish.
					// followed by its unique id. A failure to store it is only logged.
					String key = new StringBuffer().append("com.ralnoro.services.publish.")
							.append(davPkg.getUniqueId()).toString();
					sessionContext.setAttribute(key, davPkg);
					if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
						logger.debug(RB.getStringResource("DAVTransport.trackInSession.txt"),
								DAVTransport.class.getName());
					}
				} catch (java.rmi.RemoteException e) {
					if (logger != null) {
						logger.warn(RB.getStringResource("DAVTransport.failedToTrackInSession.txt"),
							DAVTransport.class.getName(), e);
					}
				}
			}
		} else {
			// Anything without a package or binarypackage type, including a resource with no type
			// property, is rejected.
			throw new TransportException(RB.getStringResource("DAVTransport.notPackage.ex.txt"));
		}
		return davPkg;
	}

	public java.util.Map getNamespaces() {

		return _namespaces;
	}

	/**
	 * Replaces the prefix-to-URI map. A map containing the key sas is rejected whole and the
	 * previous map stays; a null map throws NullPointerException.
	 */
	public void setNamespaces(java.util.Map namespaces) throws IllegalArgumentException {

		Iterator itor = namespaces.keySet().iterator();
		String name = null;
		while (itor.hasNext()) {
			name = (String) itor.next();
			if (name.equals("sas")) {
				throw new IllegalArgumentException(RB
						.getStringResource("DAVTransport.sasPrefix.ex.txt"));
			}
		}
		_namespaces = namespaces;
	}

	/**
	 * Check if there are any validation errors with the result package that you want to publish.
	 * Library member entries are not supported, also in nested packages.
	 */
	private void validateResultPackage(ResultPackageInterface rpkg) throws TransportException {

		EntryInterface[] entries = null;

		try {

			entries = rpkg.getEntries();
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB
					.getStringResource("DAVTransport.pubError.ex.txt"));
		}
		for (int i = 0; i < entries.length; i++) {
			EntryInterface entry = entries[i];
			if (entry instanceof LibraryMemberEntryInterface) {
				throw new TransportException(
						RB
								.getStringResource("DAVTransport.libMemberNotSupportedTransportException.ex.txt"));
			} else if (entry instanceof ResultPackageInterface) {
				validateResultPackage((ResultPackageInterface) entry);
			}
		}
	}

	public String getProxyURL() {

		return _proxyUrlStr;
	}

	public void setProxyURL(String proxyUrl) {

		_proxyUrlStr = proxyUrl;
		// Clearing the parsed URL makes the next initializeTransport parse the new string; an
		// empty or null string leaves no proxy.
		_proxyUrl = null;
	}

	public int getURLRole() {

		return _role;
	}

	public void setURLRole(int role) throws IllegalArgumentException {

		// Only roles 1 and 2 are accepted; anything else keeps the current role.
		if (role != 1 && role != 2) {
			throw new IllegalArgumentException(RB.getStringResource("DAVTransport.invalidRole.ex.txt"));
		}
		_role = role;
	}

	/**
	 * Gets the entries for the result package from the collection object.
	 * 
	 * @param pkg The result package to gather entries for.
	 * @param collection Where this package lives on the server.
	 * @throws TransportException A TransportException is thrown if a Transport specific error has
	 *             occurred.
	 */
	private void getEntries(ResultPackageInterface pkg, CollectionInterface collection)
			throws TransportException, java.rmi.RemoteException {

		EntryInterface entry = null;
		Map.Entry mapEntry = null;
		String urlStr = null;
		String type = null;
		PropertyMap p = null;
		int version = 0;
		Integer versionInt = null;
		// Entries grouped by their position property text, so entries sharing a position stay
		// together and can be added in position order later.
		Map map = new HashMap();
		List l = null;
		Map propMap = null;
		Integer positionInt = null;
		int position = -1;
		String strPosition = null;

		try {

			// One call returns the properties of every child, keyed by child URL.
			propMap = collection.getChildrenProperties();
		} catch (DAVException de) {
			throw new TransportException(de, RB.getStringResource("DAVTransport.getProperties.ex.txt"));
		}
		Iterator children = propMap.entrySet().iterator();

		while (children.hasNext()) {
			// Version is reset for each child, so a child without a version property reads as 0.
			version = 0;
			mapEntry = (Map.Entry) children.next();
			urlStr = (String) mapEntry.getKey();
			p = (PropertyMap) mapEntry.getValue();
			type = (String) p.get(getURI("type"));

			// A child without a type but with an htmlset property is an HTML set collection;
			// children with neither property are ignored.
			if (type == null) {
				type = (String) p.get(getURI("htmlset"));
				if (type == null) {
					continue;
				}
				type = "htmlset";
			}
			String strVersion = (String) p.get(getURI("version"));
			if (strVersion != null) {
				versionInt = new Integer(strVersion);
				version = versionInt.intValue();
			}
			strPosition = (String) p.get(getURI("position"));
			if (strPosition != null) {
				positionInt = new Integer(strPosition);
				position = positionInt.intValue();
			}
			// getEntry returns null for unknown types and for later files of an HTML loose set
			// already returned, so those add nothing here.
			entry = getEntry(collection, pkg, urlStr, type, p, version);
			if (entry != null) {
				if (entry instanceof DAVEntry) {
					DAVEntry davEntry = (DAVEntry) entry;
					davEntry.setPosition(position);

					String path = null;
					int plen = urlStr.indexOf("://");
					if (plen > 0 ) {
						plen = urlStr.indexOf("/",plen + 3);
						path = ( (plen > 0 ) ? urlStr.substring(plen) : "" );						
					}
					else {
						path = urlStr;
					}
					if (path != null) {
						try {
							// The entry gets a resource bound relative to the package collection,
							// reusing the properties already fetched.
							davEntry.setResource(ResourceFactory.bindResource(collection, path, p));
						} catch ( DAVException e ) {
							throw new TransportException(e, RB
								.getStringResource("DAVCommon.error.ex.txt"));
						}
					}
				}
				// Keys are the raw position text, which the ordered walk below looks up with
				// Integer.toString(i), the same form setCommonEntryProperties writes.
				l = (List) map.get(strPosition);
				if (l == null) {
					l = new ArrayList();
				}
				l.add(entry);
				map.put(strPosition, l);
				// Nested packages are filled recursively from their own collection and then made
				// read-only.
				if (entry instanceof ResultPackageInterface) {
					try {
						ResourceInterface r;
						String path = null;
						// The nested package's collection is bound relative to the current
						// collection by the server path of its URL.
						String urlstr = ((DAVResultPackage) entry).getURL();
						int plen = urlstr.indexOf("://");
						if (plen > 0 ) {
							plen = urlstr.indexOf("/",plen + 3);
							path = ( (plen > 0 ) ? urlstr.substring(plen) : "" );						
						}
						else {
							path = urlstr;
						}
						if (path != null) {
							r = ResourceFactory.bindResource(collection, path, p);
						} else {
							r = bindToServer(((DAVResultPackage) entry).getURL());
						}
						getEntries((ResultPackageInterface) entry, (CollectionInterface) r);
						((DAVResultPackage) entry).setIsReadOnly(true);
					} catch (DAVException de) {
						throw new TransportException(de, RB
								.getStringResource("DAVCommon.bindFailure.ex.txt"));
					}
				}
			}
		}

		// Now do a check for any htmlFile entries and link them with
		// their companion files
		EntryInterface e = null;
		DAVHTMLEntry davHtml = null;
		DAVHTMLFile df = null;
		HTMLFileInterface[] files = null;
		HTMLFileInterface cfile = null;
		int missingPositions = 0;

		// Walks positions 0, 1, 2 and so on, adding entries in position order; the null key of
		// entries without a position is not counted, and each missing number extends the bound by
		// one. Example: positions 0 and 2 give map size 2; 0 is added, 1 is missing so the bound
		// becomes 3, then 2 is added.
		for (int i = 0; i < map.size() - (map.containsKey(null) ? 1 : 0) + missingPositions; i++) {
			l = (List) map.get(Integer.toString(i));
			if (l != null) {
				for (int ll = 0; ll < l.size(); ll++) {
					e = (EntryInterface) l.get(ll);
					if (e != null) {
						if (e instanceof DAVHTMLEntry) {
							davHtml = (DAVHTMLEntry) e;

							// The HTML entry's resource is taken from its primary file, or from
							// the first DAV companion when the set has no primary.
							df = (DAVHTMLFile) davHtml.getFile();

							// It's possible that the primary
							// HTMLFile for an HTMLSet will be null,
							// so we should try and find an alternate
							// via the companion files
							if (df == null) {
								files = ((DAVHTMLEntry) e).getCompanionFiles();
								for (int c = 0; c < files.length; c++) {
									cfile = files[c];
									if (cfile instanceof DAVHTMLFile) {
										df = (DAVHTMLFile) cfile;
										break;
									}
								}
							}
							if (df != null) {
								davHtml.setResource(df.getResource());
							}
							davHtml.setIsReadOnly(true);
						}
						// Entries reach the package only here, in position order, after their HTML
						// sets are complete.
						pkg.addEntry(e);
					}

				}
			} else if (map.size() > 0) {
				// Counts a gap in the numbering so the loop bound grows and later positions are
				// still reached.
				missingPositions++;
			}
		}
	}

	/**
	 * Selects archive publishing for later publishResultPackage calls.
	 */
	public void asArchive (boolean asArchive) {
		_asArchive = asArchive;
	}

	/**
	 * A given name is used with .spk appended when missing; null makes publishing generate a
	 * unique one.
	 */
	public void setArchiveName(String name) {
		_archiveName = name;
	}

	public String getArchiveName() {
		return _archiveName;
	}

	/**
	 * Builds one read-only DAV entry from a child's type and properties; returns null for unknown
	 * types and for an HTML file that joins a loose set already returned.
	 */
	private EntryInterface getEntry(CollectionInterface collection, ResultPackageInterface rPkg,
			String url, String type, PropertyMap p, int version) throws TransportException,
			java.rmi.RemoteException {

		String name = null;
		String encoding = null;
		LoggerInterface logger = this.getLogger();

		// The package's text encoding is passed on to text file, reference, viewer and dataset
		// entries.
		encoding = ((DAVResultPackage) rPkg).getTextEncoding();
		String path = null;
		int plen = url.indexOf("://");
		if (plen > 0 ) {
			plen = url.indexOf("/",plen + 3);
			path = ( (plen > 0 ) ? url.substring(plen) : "" );						
		}
		else {
			path = url;
		}
		File f = new File(path);
		name = f.getName();

		if (type.equals("binfile")) {
			BinaryFileEntryInterface davFile = new DAVBinaryFileEntry(this, url, version, name);
			setPropsOnEntry(davFile, p);
			((DAVBinaryFileEntry) davFile).setIsReadOnly(true);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.binaryRetrieve.fmt.txt", name), DAVTransport.class
						.getName());
			}
			return davFile;
		} else if (type.equals("html")) {

			// HTML files of one loose set are merged into one entry kept in the package's loose
			// map; only the first file of a set yields a non-null result.
			DAVHTMLEntry davHtml = getHTMLEntry(collection, url, p, name, version,
					(DAVResultPackage) rPkg);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(), "DAVTransport.htmlRetrieve.fmt.txt",
						name), DAVTransport.class.getName());
			}
			if (davHtml == null) {
				return null;
			}
			setPropsOnEntry(davHtml, p);
			return davHtml;
		} else if (type.equals("htmlset")) {
			// An htmlset child is a collection of HTML files that getHTMLSet reads as one entry.
			DAVHTMLEntry davHtml = getHTMLSet(url, version);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(), "DAVTransport.htmlRetrieve.fmt.txt",
						name), DAVTransport.class.getName());
			}
			if (davHtml == null) {
				return null;
			}
			setPropsOnEntry(davHtml, p);
			return davHtml;
		} else if (type.equals("package")) {

			// A nested package is returned empty; getEntries fills it from its own collection
			// afterwards.
			DAVResultPackage nested = new DAVResultPackage(this, url, version);
			setPropsOnEntry(nested, p);
			nested.setIsNested(true);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.nestedPkgRetrieve.fmt.txt", name), DAVTransport.class
						.getName());
			}
			return nested;
		} else if (type.equals("referen")) {

			// The reference type property is passed on as read, possibly null.
			String refType = (String) p.get(getURI("referenceType"));
			ReferenceEntryInterface davRef = new DAVReferenceEntry(this, url, version, refType,
					encoding);
			setPropsOnEntry(davRef, p);
			((DAVReferenceEntry) davRef).setIsReadOnly(true);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.referenceRetrieve.fmt.txt", name), DAVTransport.class
						.getName());
			}
			return davRef;
		} else if (type.equals("txtfile")) {

			TextFileEntryInterface davFile = new DAVTextFileEntry(this, url, version, name);
			setPropsOnEntry(davFile, p);
			((DAVTextFileEntry) davFile).setEncoding(encoding);
			((DAVTextFileEntry) davFile).setIsReadOnly(true);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(), "DAVTransport.textRetrieve.fmt.txt",
						name), DAVTransport.class.getName());
			}
			return davFile;
		} else if (type.equals("viewer")) {

			DAVViewerEntry viewer = null;
			String viewerType = (String) p.get(getURI("viewer"));
			// A viewer property of text selects viewer type 2 with the package encoding; any other
			// value selects type 1. A missing viewer property throws NullPointerException.
			if (viewerType.equals("text")) {
				viewer = new DAVViewerEntry(this, url, version, name, 2);
				viewer.setEncoding(encoding);
			} else {
				viewer = new DAVViewerEntry(this, url, version, name, 1);
			}
			setPropsOnEntry(viewer, p);
			viewer.setIsReadOnly(true);
			if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
				logger.debug(Message.format(RB.getResources(),
						"DAVTransport.viewerRetrieve.fmt.txt", name), DAVTransport.class.getName());
			}
			return viewer;
		} else if (type.equals("catalog") || type.equals("dataset") || type.equals("fdb")
				|| type.equals("mddb") || type.equals("view")) {

			// Library members drop the extension, so sales.data gives sales; a name with no dot,
			// or whose only dot is first, keeps its full form.
			int index = name.indexOf('.');

			if (index > 0) {
				name = name.substring(0, index);
			}
			DAVLibraryMemberEntry libEntry = null;
			if (type.equals("catalog")) {
				libEntry = new DAVLibraryMemberEntry(this, url, version,
						2, name);
				if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
					logger.debug(Message.format(RB.getResources(),
							"DAVTransport.catalogRetrieve.fmt.txt", name), DAVTransport.class
							.getName());
				}
			} else if (type.equals("dataset")) {
				libEntry = new DAVDatasetEntry(this, url, version, name);
				// The observation count is parsed as an int; a non-numeric value throws
				// NumberFormatException.
				String obs = (String) p.get(getURI("observations"));
				if (obs != null) {
					((DAVDatasetEntry) libEntry).setNobs(Integer.parseInt(obs));
				}
				((DAVDatasetEntry) libEntry).setTextEncoding(encoding);
				if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
					logger.debug(Message.format(RB.getResources(),
							"DAVTransport.datasetRetrieve.fmt.txt", name), DAVTransport.class
							.getName());
				}
			} else if (type.equals("mddb")) {
				libEntry = new DAVLibraryMemberEntry(this, url, version,
						3, name);
				if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
					logger.debug(Message.format(RB.getResources(),
							"DAVTransport.mddbRetrieve.fmt.txt", name), DAVTransport.class
							.getName());
				}
			} else if (type.equals("fdb")) {
				libEntry = new DAVLibraryMemberEntry(this, url, version,
						4, name);
				if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
					logger.debug(Message.format(RB.getResources(),
							"DAVTransport.fdbRetrieve.fmt.txt", name), DAVTransport.class.getName());
				}
			} else if (type.equals("view")) {
				libEntry = new DAVLibraryMemberEntry(this, url, version,
						5, name);
				if (logger != null && logger.isDebugEnabled(DAVTransport.class.getName())) {
					logger.debug(Message.format(RB.getResources(),
							"DAVTransport.sqlViewRetrieve.fmt.txt", name), DAVTransport.class
							.getName());
				}
			}
			setPropsOnEntry(libEntry, p);
			libEntry.setIsReadOnly(true);
			return libEntry;
		}
		return null;
	}

	/**
	 * Helper method to parse properties for the entry.
	 * 
	 * @param entry The entry to add the properties to.
	 * @param p the property map to look through.
	 */
	private void setPropsOnEntry(EntryInterface entry, PropertyMap p) throws java.rmi.RemoteException, TransportException {

		Map.Entry pm = null;
		String key = null;
		String value = null;
		int index = 0;
		String subStr = null;
		Map namespaces = null;
		StringBuffer buf = null;
		Date theDateTime = null;
		double creation = 0;
		double expiration = 0;
		String mimeType = null;

		Iterator itor = p.entrySet().iterator();
		while (itor.hasNext()) {
			pm = (Map.Entry) itor.next();
			key = (String) pm.getKey();
			value = (String) pm.getValue();

			// Keys have the form {namespace}name; a key with no closing brace after its first
			// character is treated as a plain name/value pair.
			index = key.indexOf('}');

			if (index > 0) {
				subStr = key.substring(1, index);

				// Properties in the transport's own namespace map to entry fields; those in other
				// namespaces become name/value pairs further down.
				if (subStr.equals("http://www.ralnoro.com/rnd/itech/WebDAV")) {
					String prop = key.substring(index + 1);
					// Descriptions were written wrapped in double quotes; one surrounding pair is
					// removed, and a value quoted on one side only is kept whole.
					if (prop.equals("description")) {
						if (value.length() > 0
							&& value.charAt(0) == '\"') {
							if (value.charAt(value.length() - 1) == '\"') {
							entry.setDescription(value.substring(1,
									value.length() - 1));
							} else {
							entry.setDescription(value);
							}
						}
						else {
							entry.setDescription(value);
						}
					} else if (prop.equals("abstract")) {
						if (value.length() > 0
							&& value.charAt(0) == '\"') {
							if (value.charAt(value.length() - 1) == '\"') {
							((DAVResultPackage) entry).setAbstract(value.substring(1,
									value.length() - 1));
							} else {
								((DAVResultPackage) entry).setAbstract(value);
							}
						}
						else {
							((DAVResultPackage) entry).setAbstract(value);
						}
					} else if (prop.equals("creationDatetime")
							|| prop.equals("expirationDatetime")) {

						// Text datetimes use the same day-month-year pattern, US locale and GMT
						// zone that publishPackage writes; an unparsable value fails the whole
						// read.
						SimpleDateFormat simple = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);
						simple.setTimeZone(TimeZone.getTimeZone("GMT"));
						theDateTime = null;
						try {

							theDateTime = simple.parse(value);
						} catch (java.text.ParseException pe) {
							throw new TransportException(pe, RB
									.getStringResource("DAVTransport.retrieveError.ex.txt"));
						}
						if (prop.equals("creationDatetime")) {
							((DAVResultPackage) entry).setCreationDateTime(theDateTime.getTime());
						} else {
							((ResultPackageInterface) entry).setExpirationDateTime(theDateTime
									.getTime());
						}
					} else if (prop.equals("creationDatetimeNumeric")
							|| prop.equals("expirationDatetimeNumeric")) {

						// Numeric datetimes are only collected here and applied after the loop, so
						// they override the text forms whatever order the properties arrive in.
						if (prop.equals("creationDatetimeNumeric")) {
							creation = Double.valueOf(value).doubleValue();
						} else {
							expiration = Double.valueOf(value).doubleValue();
						}
					} else if (prop.equals("encoding")) {
						// Only viewers take their encoding from properties; text files get the
						// package encoding in getEntry.
						if (entry instanceof ViewerEntryInterface) {
							((ViewerEntryInterface) entry).setEncoding(value);
						}
						continue;
					} else if (prop.equals("mimeType")) {
						// One pair of surrounding quotes is removed; a value quoted on one side
						// only is kept whole.
						mimeType = value;
						if (value.length() > 0 && value.charAt(0) == '"' &&
							value.charAt(value.length() - 1) == '\"') {
								
							mimeType = value.substring(1, value.length() - 1);
						}
						if (entry instanceof ViewerEntryInterface) {
							((ViewerEntryInterface) entry).setMIMEType(mimeType);
						} else if (entry instanceof TextFileEntryInterface) {
							((TextFileEntryInterface) entry).setMIMEType(mimeType);
						} else if (entry instanceof BinaryFileEntryInterface) {
							((BinaryFileEntryInterface) entry).setMIMEType(mimeType);
						}
					} else if (prop.equals("maximumLength")) {
						// maximumLength is the content length for references and the longest line
						// plus one for text files and viewers, matching how publishReference,
						// publishTextFile and publishViewer write it.
						if (entry instanceof ReferenceEntryInterface) {
							((DAVReferenceEntry) entry).setLength(Integer.valueOf(value));
						} else if (entry instanceof TextFileEntryInterface) {
							((DAVTextFileEntry) entry)
									.setMaximumLineLength(Integer.valueOf(value));
						} else if (entry instanceof ViewerEntryInterface) {
							((DAVViewerEntry) entry).setMaximumLineLength(Integer.valueOf(value));
						}
					}
				}
				// Otherwise do a second check on the namespace
				else if (subStr.equals("")) {
					// set standard name/value pairs
					setThisNameValue(entry, key.substring(index + 1), value);
				} else if (!subStr.equals("DAV:")) {
					// We've determined that this is something outsize of the proprietary and DAV:
					// namespaces, so we check the list of additional namespaces to see if we can
					// find a match on the namespace of the property.
					// Note we don't try to catch certain WebDAV system specific
					// types of attributes, such as lastmodified, etc.

					namespaces = getNamespaces();
					// A foreign namespace is turned back into prefix:name for every registered
					// prefix whose URI matches, so two prefixes bound to one URI produce two
					// pairs; namespaces with no match are dropped.
					if (namespaces != null) {
						Iterator it = namespaces.entrySet().iterator();
						Map.Entry mapEntry = null;
						String k = null;
						String v1 = null;

						while (it.hasNext()) {
							mapEntry = (Map.Entry) it.next();
							k = (String) mapEntry.getKey();
							v1 = (String) mapEntry.getValue();
							if (subStr.equals(v1)) {
								buf = new StringBuffer();
								buf.append(k);
								buf.append(":");
								buf.append(key.substring(index + 1));
								setThisNameValue(entry, buf.toString(), value);
							}
						}
					}
				} else {
					// Properties in the DAV: namespace are never copied to the entry.
					continue;
				}
			} else {
				// A key without namespace braces is stored as a name/value pair under its full
				// text.
				setThisNameValue(entry, key, value);
			}
		}

		// Zero means no numeric value was read. A nonzero value overrides any text datetime set in
		// the loop, and the entry must be a package for the cast.
		if (expiration != 0) {
			((DAVResultPackage) entry).setExpirationDateTime(DateUtil.SASDateTimeToJavaDate(
					expiration, TimeZone.getTimeZone("GMT")));
		}
		if (creation != 0) {
			((DAVResultPackage) entry).setCreationDateTime(DateUtil.SASDateTimeToJavaDate(
					creation, TimeZone.getTimeZone("GMT")));
		}
	}

	/**
	 * Sets the name-value pair parsing if appropriate.
	 * 
	 * @param entry The entry to set these values on.
	 * @param name The name of the name-value.
	 * @param value The value for the name-value,
	 * @throws TransportException If a Transport specific error is encountered.
	 * @throws RemoteException If you use the distributed object interface and there is a
	 *             communications problem between client and object server.
	 */
	private void setThisNameValue(EntryInterface entry, String name, String value)
			throws TransportException, java.rmi.RemoteException {

		// The entry's map is created on first use so pairs accumulate across calls; a value that
		// fails to parse is logged and skipped, not thrown.
		AttributeMapInterface namevalues = entry.getNameValuePairs();

		if (namevalues == null) {
			namevalues = new AttributeMap();
			entry.setNameValuePairs(namevalues);
		}
		try {
			AttributeMap.parseValues(namevalues, name, value);
		} catch (com.ralnoro.services.ParseException pe) {
			LoggerInterface logger = this.getLogger();
			if (logger != null) {
				logger.warn(RB.getStringResource("DAVTransport.nameValueParseError.txt"),
						DAVTransport.class.getName(), pe);
			}
		}
	}

	/**
	 * Adds one HTML file to the entry of its loose set and returns that entry the first time the
	 * set is seen, null afterwards, so getEntries adds each set only once.
	 */
	private DAVHTMLEntry getHTMLEntry(CollectionInterface collection, String url, PropertyMap p,
			String name, int version, DAVResultPackage rPkg) throws java.rmi.RemoteException,
			TransportException {

		String frame = null;
		String body = null;
		String frameset = null;
		String contents = null;
		String pages = null;
		DAVHTMLEntry davEntry = null;
		boolean alreadyExists = false;
		String mimeType = null;
		String encoding = null;
		Integer positionInt = null;
		int position = -1;

		// Files sharing an htmllooseset value belong to the same entry; files without one share
		// the null key with each other.
		String loose = (String) p.get(getURI("htmllooseset"));
		Map pkgLoose = rPkg.getLooseMap();
		if (pkgLoose == null) {
			pkgLoose = new HashMap();
			rPkg.setLooseMap(pkgLoose);
			// A new entry starts with no primary file; files are attached below according to their
			// role.
			davEntry = new DAVHTMLEntry(this, null, version);
			pkgLoose.put(loose, davEntry);
		} else if (pkgLoose.containsKey(loose)) {
			davEntry = (DAVHTMLEntry) pkgLoose.get(loose);
			alreadyExists = true;
		} else {
			davEntry = new DAVHTMLEntry(this, null, version);
			pkgLoose.put(loose, davEntry);
		}
		frame = (String) p.get(getURI("frame"));
		body = (String) p.get(getURI("body"));
		pages = (String) p.get(getURI("pages"));
		contents = (String) p.get(getURI("contents"));
		frameset = (String) p.get(getURI("frameset"));
		mimeType = (String) p.get(getURI("mimeType"));
		encoding = (String) p.get(getURI("encoding"));
		String strPosition = (String) p.get(getURI("position"));
		if (strPosition != null) {
			positionInt = new Integer(strPosition);
			position = positionInt.intValue();
		}

		if (mimeType != null) {
		    if (mimeType.length() > 0) {
			    // Removes the double quotes that setHTMLProperties wraps around the MIME type.
			    if (mimeType.charAt(0) == '\"' && mimeType.charAt(mimeType.length() -1) == '\"') {
			        mimeType = mimeType.substring(1, mimeType.length() -1);
			    }
		    }
		}
		HTMLFileInterface f;
		DAVHTMLFile davFile;
		String path = null;
		ResourceInterface r = null;
		int plen = url.indexOf("://");
		if (plen > 0 ) {
			plen = url.indexOf("/",plen + 3);
			path = ( (plen > 0 ) ? url.substring(plen) : "" );						
		}
		else {
			path = url;
		}
		if (path != null) {
			try {
				// The file's resource is bound relative to the package collection, using the
				// properties already fetched.
				r = ResourceFactory.bindResource(collection, path, p);
			} catch ( DAVException e ) {
				throw new TransportException(e, RB
					.getStringResource("DAVCommon.error.ex.txt"));
			}
		}
		// A body file becomes the primary (role 1) when the entry has none; otherwise it either
		// replaces the primary or joins the companions as role 2.
		if (body != null) {
			if (davEntry.getFile() == null) {
				davFile = new DAVHTMLFile(this, url, 1, name);
				davFile.setPosition(position);
				davFile.setEncoding(encoding);
				if (mimeType != null) {
					davFile.setMIMEType(mimeType);
				} else {
					davFile.setMIMEType("text/html");
				}
				davFile.setIsReadOnly(true);
				davEntry.setFile(davFile);
				if (r != null) {
					davEntry.setResource(r);
					davFile.setResource(r);
				}
			} else {
				boolean exchangeEm = false;
				// The newcomer takes over only if both files have positions and the current
				// primary, still role 1, sits later. Example: a primary at position 5 and a new
				// body at 3 swap, the old file becoming a role 2 companion; a new body at 7 stays
				// a companion.
				if (position != -1) {

					DAVHTMLFile oldFile = (DAVHTMLFile) davEntry.getFile();
					if (oldFile.getRole() == 1) {
						int oldPos = oldFile.getPosition();
						if (oldPos != -1 && oldPos > position) {
							exchangeEm = true;
						}
					}
				}
				if (exchangeEm) {
					DAVHTMLFile oldFile = (DAVHTMLFile) davEntry.getFile();
					// The old file is unlocked only to change its role, then locked again.
					oldFile.setIsReadOnly(false);
					oldFile.setRole(2);
					oldFile.setIsReadOnly(true);
					davEntry.addCompanionFile(oldFile);

					davFile = new DAVHTMLFile(this, url, 1, name);
					davFile.setPosition(position);
					davFile.setEncoding(encoding);
					if (mimeType != null) {
						davFile.setMIMEType(mimeType);
					} else {
						davFile.setMIMEType("text/html");
					}
					davFile.setIsReadOnly(true);
					davEntry.setFile(davFile);
					if (r != null) {
						davFile.setResource(r);
						davEntry.setResource(r);
					}
				} else {
					davFile = new DAVHTMLFile(this, url, 2, name);
					davFile.setPosition(position);
					davFile.setEncoding(encoding);
					if (mimeType != null) {
						davFile.setMIMEType(mimeType);
					} else {
						davFile.setMIMEType("text/html");
					}
					davFile.setIsReadOnly(true);
					davEntry.addCompanionFile(davFile);
					if (r != null) {
						davFile.setResource(r);
					}
				}
			}
		} else if (frame != null) {
			// A frame file always becomes the primary (role 7), and any previous primary is
			// demoted to a role 2 companion.
			f = davEntry.getFile();

			davFile = new DAVHTMLFile(this, url, 7, name);
			if (f != null) {
				// now the prev must be companion
				((DAVHTMLFile) f).setIsReadOnly(false);
				((DAVHTMLFile) f).setRole(2);
				((DAVHTMLFile) f).setIsReadOnly(true);
				davEntry.addCompanionFile(f);
			}
			davFile.setPosition(position);
			davFile.setEncoding(encoding);
			if (mimeType != null) {
				davFile.setMIMEType(mimeType);
			} else {
				davFile.setMIMEType("text/html");
			}
			davFile.setIsReadOnly(true);
			davEntry.setFile(davFile);
			if (r != null) {
				davEntry.setResource(r);
				davFile.setResource(r);
			}
		} else if (contents != null) {
			// Contents (role 4), pages (role 5) and frameset (role 6) files are always companions.
			davFile = new DAVHTMLFile(this, url, 4, name);
			davFile.setPosition(position);
			davFile.setEncoding(encoding);
			if (mimeType != null) {
				davFile.setMIMEType(mimeType);
			} else {
				davFile.setMIMEType("text/html");
			}
			davFile.setIsReadOnly(true);
			if (r != null) {
				davFile.setResource(r);
			}
			davEntry.addCompanionFile(davFile);
		} else if (pages != null) {
			davFile = new DAVHTMLFile(this, url, 5, name);
			davFile.setPosition(position);
			davFile.setEncoding(encoding);
			if (mimeType != null) {
				davFile.setMIMEType(mimeType);
			} else {
				davFile.setMIMEType("text/html");
			}
			davFile.setIsReadOnly(true);
			if (r != null) {
				davFile.setResource(r);
			}
			davEntry.addCompanionFile(davFile);
		} else if (frameset != null) {
			DAVHTMLFile davCompanion = new DAVHTMLFile(this, url,
					6, name);
			davCompanion.setPosition(position);
			davCompanion.setEncoding(encoding);
			// Frameset companions keep the MIME type as read, without the text/html default the
			// other roles get.
			davCompanion.setMIMEType(mimeType);
			davCompanion.setIsReadOnly(true);
			if (r != null) {
				davCompanion.setResource(r);
			}
			davEntry.addCompanionFile(davCompanion);
		}
		return ( (alreadyExists) ? null : davEntry);
	}

	/**
	 * Reads the HTML files of an htmlset collection into one new entry, using the same role rules
	 * as getHTMLEntry but without binding resources or defaulting the MIME type.
	 */
	private DAVHTMLEntry getHTMLSet(String url, int version) throws java.rmi.RemoteException,
			TransportException {

		HTMLFileInterface f = null;

		String frame = null;
		String body = null;
		String frameset = null;
		String contents = null;
		String pages = null;
		DAVHTMLEntry davEntry = null;
		DAVHTMLFile davFile = null;
		String mimeType = null;
		String encoding = null;
		Map propMap = null;
		String name = null;
		String urlKey = null;
		PropertyMap p = null;
		Integer positionInt = null;
		int position = -1;

		try {
			// Binds the set's own URL; the cast below requires that resource to be a collection.
			ResourceInterface r = bindToServer(url);

			propMap = ((CollectionInterface) r).getChildrenProperties();
		} catch (DAVException de) {
			throw new TransportException(de, RB.getStringResource("DAVTransport.getProperties.ex.txt"));
		}
		// go through the children, check the properties to see which ones may be relevant to the
		// files

		davEntry = new DAVHTMLEntry(this, null, version);
		Iterator children = propMap.entrySet().iterator();
		String type = null;

		Map.Entry mapEntry = null;
		File file = null;
		while (children.hasNext()) {
			version = 0;
			mapEntry = (Map.Entry) children.next();
			urlKey = (String) mapEntry.getKey();
			p = (PropertyMap) mapEntry.getValue();
			type = (String) p.get(getURI("type"));
			// A child without a type property is skipped. Only html children are taken into the
			// set.
			if (!"html".equals(type)) {
				continue;
			}

			String path = null;
			int plen = urlKey.indexOf("://");
			if (plen > 0 ) {
				plen = urlKey.indexOf("/",plen + 3);
				path = ( (plen > 0 ) ? urlKey.substring(plen) : "" );						
			}
			else {
				path = urlKey;
			}
			// The file name is the last segment of the child's path.
			file = new File(path);
			name = file.getName();

			frame = (String) p.get(getURI("frame"));
			body = (String) p.get(getURI("body"));
			pages = (String) p.get(getURI("pages"));
			contents = (String) p.get(getURI("contents"));
			frameset = (String) p.get(getURI("frameset"));
			mimeType = (String) p.get(getURI("mimeType"));
			encoding = (String) p.get(getURI("encoding"));
			String strPosition = (String) p.get(getURI("position"));
			if (strPosition != null) {
				positionInt = new Integer(strPosition);
				position = positionInt.intValue();
			}
			if (mimeType != null) {
		        if (mimeType.length() > 0) {
			        if (mimeType.charAt(0) == '\"' && mimeType.charAt(mimeType.length() -1) == '\"') {
			            mimeType = mimeType.substring(1, mimeType.length() -1);
			        }
		        }
			}
			if (body != null) {
				if (davEntry.getFile() == null) {
					davFile = new DAVHTMLFile(this, urlKey, 1, name);
					davFile.setPosition(position);
					davFile.setEncoding(encoding);
					davFile.setMIMEType(mimeType);
					davFile.setIsReadOnly(true);
					davEntry.setFile(davFile);
				} else {

					// Same swap rule as getHTMLEntry: a body with a lower position than a role 1
					// primary takes its place.
					boolean exchangeEm = false;
					if (position != -1) {

						DAVHTMLFile oldFile = (DAVHTMLFile) davEntry.getFile();
						if (oldFile.getRole() == 1) {
							int oldPos = oldFile.getPosition();
							if (oldPos != -1 && oldPos > position) {
								exchangeEm = true;
							}
						}
					}
					if (exchangeEm) {
						DAVHTMLFile oldFile = (DAVHTMLFile) davEntry.getFile();
						oldFile.setIsReadOnly(false);
						oldFile.setRole(2);
						oldFile.setIsReadOnly(true);
						davEntry.addCompanionFile(oldFile);

						davFile = new DAVHTMLFile(this, urlKey, 1, name);
						davFile.setPosition(position);
						davFile.setEncoding(encoding);
						davFile.setMIMEType(mimeType);
						davFile.setIsReadOnly(true);
						davEntry.setFile(davFile);
					} else {
						davFile = new DAVHTMLFile(this, urlKey, 2, name);
						davFile.setPosition(position);
						davFile.setEncoding(encoding);
						davFile.setMIMEType(mimeType);
						davFile.setIsReadOnly(true);
						davEntry.addCompanionFile(davFile);
					}
				}
			} else if (frame != null) {
				f = davEntry.getFile();

				davFile = new DAVHTMLFile(this, urlKey, 7, name);
				if (f != null) {
					// now the prev must be companion
					((DAVHTMLFile) f).setIsReadOnly(false);
					((DAVHTMLFile) f).setRole(2);
					((DAVHTMLFile) f).setIsReadOnly(true);
					davEntry.addCompanionFile(f);
				}
				davFile.setPosition(position);
				davFile.setEncoding(encoding);
				davFile.setMIMEType(mimeType);
				davFile.setIsReadOnly(true);
				davEntry.setFile(davFile);

			} else if (contents != null) {
				davFile = new DAVHTMLFile(this, urlKey, 4, name);
				davFile.setPosition(position);
				davFile.setEncoding(encoding);
				davFile.setMIMEType(mimeType);
				davFile.setIsReadOnly(true);
				davEntry.addCompanionFile(davFile);
			} else if (pages != null) {
				davFile = new DAVHTMLFile(this, urlKey, 5, name);
				davFile.setPosition(position);
				davFile.setEncoding(encoding);
				davFile.setMIMEType(mimeType);
				davFile.setIsReadOnly(true);
				davEntry.addCompanionFile(davFile);
			} else if (frameset != null) {
				DAVHTMLFile davCompanion = new DAVHTMLFile(this, urlKey,
						6, name);
				davCompanion.setPosition(position);
				davCompanion.setEncoding(encoding);
				davCompanion.setMIMEType(mimeType);
				davCompanion.setIsReadOnly(true);
				davEntry.addCompanionFile(davCompanion);
			}
		}
		return davEntry;
	}

	/**
	 * Writes the package's properties onto its collection and then publishes its entries into it.
	 * The main package lets a DAV failure on its properties propagate for the credential retry;
	 * nested packages wrap it.
	 */
	private void publishPackage(CollectionInterface collection, ResultPackageInterface rPkg,
			int position, boolean mainPackage) throws java.rmi.RemoteException, TransportException,
			DAVException {

		UserContextInterface uc = null;
		SimpleDateFormat simple = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);
		simple.setTimeZone(TimeZone.getTimeZone("GMT"));

		// The creation time is written twice, as GMT text in ddMMMyyyy:HH:mm:ss form and as a
		// numeric value from DateUtil, which setPropsOnEntry prefers when reading.
		Date creationDate = new java.util.Date();
		PropertyMap p = new PropertyMap();
		p.put(getURI("type"), "package");
		p.put(getURI("creationDatetime"), simple.format(creationDate));

		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
		calendar.setTime(creationDate);
		double sasCreation = DateUtil.javaDateToSASDateTime(calendar.getTime().getTime(), TimeZone
				.getTimeZone("GMT"));
		Double d = new Double(sasCreation);
		// longValue drops any fractional part of the numeric datetime.
		p.put(getURI("creationDatetimeNumeric"), Long.toString(d.longValue()));

		if (this.getSessionContext() != null) {
			try {
				uc = getSessionContext().getUserContext();
				if (uc != null) {
					// The publisher URI comes from the user's person, or else from the user of the
					// first repository; with neither, no publisherURI is written.
					IdentityInterface ident = uc.getPerson();
					if (ident != null) {
						p.put(getURI("publisherURI"), ident.getEntityURL());
					} else {
						List l = uc.getRepositories();
						if (l != null) {
							if (l.size() > 0) {
								RepositoryInterface r = (RepositoryInterface) l.get(0);
								PersonInterface person = r.getUser();
								if (person != null) {
									p.put(getURI("publisherURI"), person.getEntityURL());
								}
							}
						}
					}
				}
			} catch (com.ralnoro.services.ServiceException se) {
				throw new TransportException(se, RB
						.getStringResource("DAVTransport.pubError.ex.txt"));
			}
		}
		// publisherAlias holds two quoted names, the JVM user.name and then the user context name
		// or the bind user, in the form "os-user" "context-user"; with neither of the latter it is
		// not written.
		if (uc != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(System.getProperty("user.name"));
			buf.append("\" \"");
			buf.append(uc.getName());
			buf.append('\"');
			p.put(getURI("publisherAlias"), buf.toString());
		} else if (_currentUsername != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(System.getProperty("user.name"));
			buf.append("\" \"");
			buf.append(_currentUsername);
			buf.append('\"');
			p.put(getURI("publisherAlias"), buf.toString());
		}
		
		// Sets position, entry version, description and name/value pairs; the version written here
		// is overwritten with 2 further down.
		setCommonEntryProperties(p, rPkg, position);
		long l = rPkg.getExpirationDateTime();
		// A positive expiration is written in both forms; zero or negative uses DEFAULT_EXPIRATION
		// for the text form and the DEFAULT_EXPIRATION_* calendar fields for the numeric form.
		if (l > 0) {
			p.put(getURI("expirationDatetime"), simple.format(new java.util.Date(rPkg
					.getExpirationDateTime())));

			calendar.clear();
			calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
			calendar.setTime(new java.util.Date(l));
			double sasExpiration = DateUtil.javaDateToSASDateTime(
					calendar.getTime().getTime(), TimeZone.getTimeZone("GMT"));
			Double dbl = new Double(sasExpiration);
			p.put(getURI("expirationDatetimeNumeric"), Long.toString(dbl.longValue()));
		} else {
			SimpleDateFormat s = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);
			s.setTimeZone(TimeZone.getTimeZone("GMT"));
			p.put(getURI("expirationDatetime"), s
					.format(new java.util.Date(DEFAULT_EXPIRATION)));

			calendar = Calendar.getInstance();
			calendar.clear();

			calendar.set(DEFAULT_EXPIRATION_YEAR, DEFAULT_EXPIRATION_MONTH, DEFAULT_EXPIRATION_DAY,
					DEFAULT_EXPIRATION_HOUR, DEFAULT_EXPIRATION_MINUTES, DEFAULT_EXPIRATION_SECONDS);
			calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
			double sasExpiration = DateUtil.javaDateToSASDateTime(
					calendar.getTime().getTime(), TimeZone.getTimeZone("GMT"));
			Double dbl = new Double(sasExpiration);
			p.put(getURI("expirationDatetimeNumeric"), Long.toString(dbl.longValue()));
		}
		// Packages carry version 2, replacing the entry version set by setCommonEntryProperties.
		p.put(getURI("version"), Integer.toString(2));
		if (rPkg.getAbstract() != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(rPkg.getAbstract());
			buf.append('\"');
			p.put(getURI("abstract"), buf.toString());
		}
		try {
			collection.setProperties(p);
		} catch (DAVException de) {
			// Only the top package rethrows the raw DAVException, so publishResultPackage can
			// retry with other credentials.
			if (mainPackage) {
				throw de;
			}
			throw new TransportException(de, RB.getStringResource("DAVTransport.setProperties.ex.txt"));
		}
		// Entries start at loose set 1; publishEntries raises that start in mode 3.
		publishEntries(collection, rPkg, 1);
	}

    /**
     * Publishes the package as one archive resource in the collection and returns the resource
     * name; the archive comes from the caller's stream or from a temporary file built by an
     * archive transport.
     */
    private String publishPackageAsArchive(CollectionInterface collection,
    	ResultPackageInterface rPkg) throws java.rmi.RemoteException, TransportException,
			DAVException {
	
		File f = null;
		FileInputStream fis = null;
		String thePkgName = null;
		LoggerInterface logger = this.getLogger();
		
		// The generated name is the temp file prefix and, when no name was set and it is still
		// free, the archive resource name.
		String uniqueName = com.ralnoro.services.util.Names.generateName(0);
		UserContextInterface uc = null;

		// Without a caller stream, the package is first written to a temporary .spk file, which
		// the finally block deletes.
		if (_archiveStream == null) {
			try {
				f = File.createTempFile(uniqueName, ".spk");
			} catch (java.io.IOException e) {
				if (f != null) {
					f.delete();
				}
				throw new TransportException(e, RB.getStringResource("DAVTransport.archiveErr.ex.txt"));
			}

			TransportFactory factory = new TransportFactory ();
			// The archive transport writes the whole package tree into the temporary file before
			// any properties are prepared here.
			ArchiveTransportInterface archiveT = factory.getArchiveTransport ( f,
				logger, getSessionContext());

			// Publish the package to a temporary archive file
			archiveT.publishResultPackage (rPkg, false);
		}

		// Set the properties on the archive package / collection as specified by the user.
		SimpleDateFormat simple = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);
		simple.setTimeZone(TimeZone.getTimeZone("GMT"));

		Date creationDate = new java.util.Date();
		PropertyMap p = new PropertyMap();
		// Same publisher, description and expiration properties as publishPackage, but typed
		// binarypackage and without the numeric datetimes.
		p.put(getURI("type"), "binarypackage");
		p.put(getURI("creationDatetime"), simple.format(creationDate));

		if (this.getSessionContext() != null) {
			try {
				uc = getSessionContext().getUserContext();
				if (uc != null) {
					IdentityInterface ident = uc.getPerson();
					if (ident != null) {
						p.put(getURI("publisherURI"), ident.getEntityURL());
					} else {
						List l = uc.getRepositories();
						if (l != null) {
							if (l.size() > 0) {
								RepositoryInterface r = (RepositoryInterface) l.get(0);
								PersonInterface person = r.getUser();
								if (person != null) {
									p.put(getURI("publisherURI"), person.getEntityURL());
								}
							}
						}
					}
				}
			} catch (com.ralnoro.services.ServiceException se) {
				throw new TransportException(se, RB
						.getStringResource("DAVTransport.pubError.ex.txt"));
			}
		}
		if (uc != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(System.getProperty("user.name"));
			buf.append("\" \"");
			buf.append(uc.getName());
			buf.append('\"');
			p.put(getURI("publisherAlias"), buf.toString());
		} else if (_currentUsername != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(System.getProperty("user.name"));
			buf.append("\" \"");
			buf.append(_currentUsername);
			buf.append('\"');
			p.put(getURI("publisherAlias"), buf.toString());
		}
		
		setCommonEntryProperties(p, rPkg, 0);
		long l = rPkg.getExpirationDateTime();
		if (l > 0) {
			p.put(getURI("expirationDatetime"), simple.format(new java.util.Date(rPkg
					.getExpirationDateTime())));

		} else {
			SimpleDateFormat s = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", java.util.Locale.US);
			s.setTimeZone(TimeZone.getTimeZone("GMT"));
			p.put(getURI("expirationDatetime"), s
					.format(new java.util.Date(DEFAULT_EXPIRATION)));
		}
		p.put(getURI("version"), Integer.toString(2));
		if (rPkg.getAbstract() != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(rPkg.getAbstract());
			buf.append('\"');
			p.put(getURI("abstract"), buf.toString());
		}
		
		try {
			// If a name for the archive hasn't been specified by the user, generate one for them.
			StringBuffer buf = new StringBuffer();
			// Generated names are probed until one is free; a given name gets .spk appended when
			// missing and, in mode 2, must not exist yet.
			if (_archiveName == null) {
				boolean done = false; // the name is not unique
				while (!done) {  
					if (!resourceExists(collection, uniqueName))
						done = true;
					else 
						uniqueName = com.ralnoro.services.util.Names.generateName(0);
				}
				buf.append(uniqueName);
				buf.append(".spk");
			} else {
				buf.append(_archiveName);
				if (!_archiveName.endsWith(".spk")) {
					buf.append(".spk");
				}
				if (resourceExists(collection, buf.toString()) && 
						_creationMode == 2) {
					throw new TransportException ( RB
						.getStringResource("DAVTransport.noreplaceArchive.ex.txt"));
				}
			}
			thePkgName = buf.toString();

			// Creates the archive resource; its contents are then uploaded from one of two
			// sources.
			ResourceInterface resource = createTheResource(collection, thePkgName, logger);
			// The caller's stream is uploaded as is, and this method does not close it.
			if (_archiveStream != null) {
				resource.setContents(new com.ralnoro.io.InputStreamAdapter(_archiveStream));
			} else {
				fis = new FileInputStream(f);
				resource.setContents(new com.ralnoro.io.InputStreamAdapter(fis));
			}
			// Properties are set on the created resource after its contents.
			resource.setProperties(p);

		} catch (java.io.FileNotFoundException e) {
			throw new TransportException(e, RB.getStringResource("DAVTransport.archiveResource.ex.txt"));
		} finally {
			// Runs on success and on failure: closes the temp file stream and deletes the file,
			// logging a warning if deletion fails; with a caller stream there is nothing to clean
			// up.
			if (f != null) {

				try {
					if (fis != null)
						fis.close();
				} catch (java.io.IOException e) {

				}
				if (!f.delete()) {
					if (logger != null) {
						logger.warn(RB.getStringResource("DAVTransport.archiveDelete.txt"));
					}
				}
			}
		}
		return thePkgName;
	}

	/**
	 * Publishes each entry at consecutive positions, recursing into nested packages; HTML entries
	 * use one position per file and one loose set number per entry.
	 */
	private void publishEntries(CollectionInterface collection, ResultPackageInterface rPkg,
			int looseSet) throws java.rmi.RemoteException, TransportException {

		int position = 0;
		EntryInterface[] entries = null;
		String s = null;

		entries = rPkg.getEntries();
		LoggerInterface logger = this.getLogger();

		// In mode 3 numbering continues after the highest position and loose set already in the
		// collection, so appended entries do not collide with earlier ones.
		if (_creationMode == 3) {
			Map m = getUpdateProps(collection);
			s = (String) m.get("position");
			// getUpdateProps always returns both keys as decimal text, so these parses see
			// numbers.
			position = Integer.parseInt(s);
			s = (String) m.get("htmllooseset");
			looseSet = Integer.parseInt(s);
		}
		boolean done = false;
		for (int i = 0; i < entries.length; i++) {
			EntryInterface entry = entries[i];
			if (entry instanceof ResultPackageInterface) {
				String name = ((ResultPackageInterface) entry).getName();
				// An unnamed nested package gets a generated name not yet used in the collection.
				if (name == null) {
					done = false;
					while (!done) {
						name = com.ralnoro.services.util.Names.generateName(0);
						if (!resourceExists(collection, name)) {
							done = true;
						}
					}
				}
				// In modes other than 1 an existing child collection of that name is reused, so
				// its old content stays next to the new entries.
				CollectionInterface nestedCollection = createNestedCollection(
						collection, name);
				if (nestedCollection == null) {
					throw new TransportException(RB
							.getStringResource("DAVTransport.noCollection.ex.txt"));
				}
				try {
					// Nested packages record the parent's current position in their collection's
					// properties.
					publishPackage(nestedCollection, (ResultPackageInterface) entry, position,
							false);
				} catch (DAVException de) {
					// A DAV failure in a nested package becomes a TransportException, ending the
					// publish without a credential retry.
					throw new TransportException(de, RB
							.getStringResource("DAVTransport.pubError.ex.txt"));
				}
				// Enable debugging
				if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
					logger.debug(RB.getStringResource("DAVTransport.nestedPkgPub.txt"),
							DAVTransport.class.getName());
				}
			} else if (entry instanceof HTMLEntryInterface) {
				// publishHTMLSet returns the last position it used, so the increment below moves
				// past all its files: starting at 2 with a primary and two companions it uses 2, 3
				// and 4 and returns 4, and the next entry gets 5.
				position = publishHTMLSet(collection, entry, position, looseSet, logger);
				looseSet++;
			} else if (entry instanceof ReferenceEntryInterface) {
				publishReference(collection, entry, position, logger);
			} else if (entry instanceof BinaryFileEntryInterface) {
				publishBinaryFile(collection, entry, position, logger);
			} else if (entry instanceof TextFileEntryInterface) {
				publishTextFile(collection, entry, position, logger);
			} else if (entry instanceof ViewerEntryInterface) {
				publishViewer(collection, entry, position, logger);
			}
			// Every entry advances the position, including kinds that match no branch above.
			position++;
		}
	}

	/**
	 * Adds the properties every entry shares: position, entry version, quoted description, and
	 * each name/value pair, with prefixed names mapped into their namespace.
	 */
	private void setCommonEntryProperties(PropertyMap p, EntryInterface entry, int position)
			throws TransportException, java.rmi.RemoteException {

		p.put(getURI("position"), Integer.toString(position));
		position++;
		p.put(getURI("version"), Integer.toString(V8_ENTRY_VERSION));
		if (entry.getDescription() != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(entry.getDescription());
			buf.append('\"');
			p.put(getURI("description"), buf.toString());
		}
		AttributeMapInterface namevalues = entry.getNameValuePairs();
		if (namevalues != null) {
			try {
				StringBuffer b = null;
				String n = null, ns = null;
				String value = null;
				Map namespaces = null;
				String[] names = namevalues.listAttributeNames();
				for (int i = 0; i < names.length; i++) {
					n = names[i];
					String[] values = namevalues.getAttributes(n);
					// Multi-valued attributes are joined into one property value by
					// AttributeMap.buildValue.
					value = AttributeMap.buildValue(values);

					namespaces = getNamespaces();
					// A name with a colon needs a registered prefix: with namespaces mapping dept
					// to a URI U, dept:code is written as {U}code; no namespace map or an unknown
					// prefix fails the publish.
					int pos = n.indexOf(":");
					if (pos >= 0) {
						if (namespaces == null) {
							throw new TransportException(Message.format(RB
									.getResources(), "DAVTransport.invalidPrefix.ex.fmt.txt", n));
						}
						String prefix = n.substring(0, pos);
						String namespaceToUse = null;
						Iterator mItor = namespaces.entrySet().iterator();
						Map.Entry mapEntry = null;
						while (mItor.hasNext()) {
							mapEntry = (Map.Entry) mItor.next();
							ns = (String) mapEntry.getKey();
							// The prefix is matched by equality with the namespace key.
							if (ns.equals(prefix)) {
								namespaceToUse = (String) mapEntry.getValue();
								n = n.substring(pos + 1, n.length());
								break;
							}
						}
						if (namespaceToUse == null) {
							throw new TransportException(Message.format(RB
									.getResources(), "DAVTransport.invalidPrefix.ex.fmt.txt", n));
						}
						b = new StringBuffer();
						b.append("{");
						b.append(namespaceToUse);
						b.append("}");
						b.append(n);

						p.put(b.toString(), value);
					} else {
						// Names without a colon are written without a namespace, and
						// setPropsOnEntry reads them back as plain pairs.
						p.put(n, value);
					}
				}
			}
			catch (com.ralnoro.services.ParseException pe) {
				throw new TransportException(pe, RB
						.getStringResource("DAVTransport.setEntryNVProperties.ex.txt"));
			}

		}

	}

	/**
	 * Writes a reference entry as a small text resource with a generated name.
	 */
	private void publishReference(CollectionInterface collection, EntryInterface entry,
			int position, LoggerInterface logger) throws java.rmi.RemoteException,
			TransportException {

		StringBuffer buf = null;

		PropertyMap p = new PropertyMap();

		p.put(getURI("type"), "referen");
		setCommonEntryProperties(p, entry, position);
		ReferenceEntryInterface ref = (ReferenceEntryInterface) entry;
		// Any reference type other than HTML is recorded as URL.
		if (ref.getReferenceType().equals("HTML")) {
			p.put(getURI("referenceType"), "HTML");
		} else {
			p.put(getURI("referenceType"), "URL");
		}

		boolean done = false;
		// Probes sasNNN.ref names from _currRef upward, padded to three digits: 7 gives
		// sas007.ref, 42 gives sas042.ref and 123 gives sas123.ref. The counter also advances past
		// taken names and carries over to later references of the same publish.
		while (!done) {
			buf = new StringBuffer();
			buf.append("sas");
			if (_currRef < 10) {
				buf.append("00");
			} else if (_currRef < 100) {
				buf.append("0");
			}
			buf.append(Integer.toString(_currRef));
			buf.append(".ref");
			_currRef++;
			if (!resourceExists(collection, buf.toString())) {
				done = true;
			}
		}

		String reference = ref.getReference();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStreamWriter outWriter = null;
		try {
			// The reference is written as UTF-8.
			outWriter = new OutputStreamWriter(baos, "UTF-8");
			outWriter.write(reference);
			// A line feed ends the content.
			outWriter.write((char) 10);
			outWriter.flush();

			ResourceInterface resource = createTheResource(collection, buf.toString(), logger);
			// maximumLength is the reference's character count without the line feed; reading
			// turns it back into the entry's length.
			p.put(getURI("maximumLength"), Integer.toString(reference.length()));
			if (baos != null) {
				resource.setContents(baos.toByteArray());
			}
			resource.setProperties(p);
		} catch (DAVException de) {
			throw new TransportException(de, RB
					.getStringResource("DAVTransport.referenceError.ex.txt"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new TransportException(e, RB
					.getStringResource("DAVTransport.referenceError.ex.txt"));
		} catch (java.io.IOException e) {
			throw new TransportException(e, RB
					.getStringResource("DAVTransport.referenceError.ex.txt"));
		} finally {
			if (outWriter != null) {
				try {
					outWriter.close();
				} catch (java.io.IOException e) {
				}
			}
		}
		// Enable debugging
		if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
			logger.debug(RB.getStringResource("DAVTransport.referencePub.txt"),
					DAVTransport.class.getName());
		}
	}

	/**
	 * Rewrites the text file as UTF-8 with line-feed line ends and records the longest line.
	 */
	private void publishTextFile(CollectionInterface collection, EntryInterface entry,
			int position, LoggerInterface logger) throws java.rmi.RemoteException,
			TransportException {

		PropertyMap p = new PropertyMap();
		setCommonEntryProperties(p, entry, position);

		TextFileEntryInterface file = (TextFileEntryInterface) entry;
		p.put(getURI("type"), "txtfile");
		String mimeType = file.getMIMEType();
		if (mimeType != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(mimeType);
			buf.append('\"');
			p.put(getURI("mimeType"), buf.toString());
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BufferedReader buffered = null;
		BufferedWriter bufferedWriter = null;
		String line = null;
		try {
			buffered = new BufferedReader(file.getReader());
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, "UTF-8"));

			int maxLength = 0;
			// Each line is written with a line feed, so maxLength counts it: lines ab and abcd
			// give 5. An empty file gives 0 and empty contents.
			while ((line = buffered.readLine()) != null) {
				bufferedWriter.write(line, 0, line.length());
				bufferedWriter.write((char) 10);
				if (line.length() + 1 > maxLength) {
					maxLength = line.length() + 1;
				}
			}
			bufferedWriter.flush();

			p.put(getURI("maximumLength"), Integer.toString(maxLength));
			// The resource is created only after the whole text has been read, so a read error
			// leaves nothing on the server.
			ResourceInterface resource = createTheResource(collection, file.getName(), logger);
			resource.setContents(baos.toByteArray());
			resource.setProperties(p);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new TransportException(e, Message.format(RB
					.getResources(), "DAVTransport.textError.ex.fmt.txt", file.getName()));
		} catch (DAVException de) {
			throw new TransportException(de, Message.format(RB
					.getResources(), "DAVTransport.textError.ex.fmt.txt", file.getName()));
		} catch (java.io.IOException e) {
			throw new TransportException(e, Message.format(RB
					.getResources(), "DAVTransport.textError.ex.fmt.txt", file.getName()));
		} finally {
			if (buffered != null) {
				try {
					buffered.close();
				} catch (java.io.IOException e) {
				}
				buffered = null;
			}
			if (bufferedWriter != null) {
				try {
					bufferedWriter.close();
				} catch (java.io.IOException e) {
				}
				bufferedWriter = null;
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (java.io.IOException e) {
				}
				baos = null;
			}
		}
		// Enable debugging
		if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
			logger.debug(RB.getStringResource("DAVTransport.textPub.txt"), DAVTransport.class
					.getName());
		}
	}

	/**
	 * Publishes a binary file's stream under its own name, with a quoted MIME type.
	 */
	private void publishBinaryFile(CollectionInterface collection, EntryInterface entry,
			int position, LoggerInterface logger) throws java.rmi.RemoteException,
			TransportException {

		PropertyMap p = new PropertyMap();
		setCommonEntryProperties(p, entry, position);

		BinaryFileEntryInterface file = (BinaryFileEntryInterface) entry;
		p.put(getURI("type"), "binfile");
		String mimeType = file.getMIMEType();
		if (mimeType != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(mimeType);
			buf.append('\"');
			p.put(getURI("mimeType"), buf.toString());
		}
		try {
			// An IOException from getting the stream is reported with the file name.
			publishTheFile(file.getInputStream(), file.getName(), file.getName(), collection, p, logger);
		} catch (java.io.IOException e) {
			throw new TransportException(e, Message.format(RB
					.getResources(), "DAVTransport.fileError.ex.fmt.txt", file.getName()));
		}
		// Enable debugging
		if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
			logger.debug(RB.getStringResource("DAVTransport.binaryPub.txt"), DAVTransport.class
					.getName());
		}
	}

	/**
	 * Publishes a viewer either as an HTML stream with a detected encoding or as text rewritten
	 * like a text file.
	 */
	private void publishViewer(CollectionInterface collection, EntryInterface entry, int position,
			LoggerInterface logger) throws java.rmi.RemoteException, TransportException {

		PropertyMap p = new PropertyMap();
		setCommonEntryProperties(p, entry, position);

		ViewerEntryInterface viewer = (ViewerEntryInterface) entry;
		p.put(getURI("type"), "viewer");
		String mimeType = viewer.getMIMEType();
		if (mimeType != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(mimeType);
			buf.append('\"');
			p.put(getURI("mimeType"), buf.toString());
		}
		// Viewer type 1 is published as html; every other type is published as text.
		if (viewer.getViewerType() == 1) {
			p.put(getURI("viewer"), "html");

			HTMLEncodingParser parser = new HTMLEncodingParser();
			Map m = null;
			try {
				// The parser scans the content for its encoding; a parse failure or a null result
				// falls back to offset 0 and the viewer's own encoding, or ISO-8859-1 when it has
				// none.
				m = parser.parse(viewer);
			} catch (com.ralnoro.services.ParseException e) {
			}
			if (m == null) {
				p.put(getURI("encodingOffset"), Integer.toString(0));
				String userEncoding = viewer.getEncoding();
				if (userEncoding != null) {
					p.put(getURI("encoding"), userEncoding);
				} else {
					p.put(getURI("encoding"), "ISO-8859-1");
				}
			} else {
				// On success the map supplies the OFFSET and ENCODING values.
				Integer eOffset = (Integer) m.get("OFFSET");
				p.put(getURI("encodingOffset"), eOffset.toString());
				p.put(getURI("encoding"), m.get("ENCODING"));
			}
			try {
				publishTheFile(viewer.getInputStream(), viewer.getName(), viewer.getName(), collection, p, logger);
			} catch (java.io.IOException e) {
				throw new TransportException(e, Message.format(RB
						.getResources(), "DAVTransport.fileError.ex.fmt.txt", viewer.getName()));

			}
		} else {
			BufferedReader buffered = null;
			BufferedWriter bufferedWriter = null;
			ByteArrayOutputStream baos = null;

			try {
				p.put(getURI("viewer"), "text");

				baos = new ByteArrayOutputStream();
				buffered = null;
				bufferedWriter = null;
				buffered = new BufferedReader(viewer.getReader());
				bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, "UTF-8"));
				String line = null;
				int maxLength = 0;
				// Same line rewriting as publishTextFile: UTF-8 with line feeds, and maximumLength
				// is the longest line plus one.
				while ((line = buffered.readLine()) != null) {
					bufferedWriter.write(line, 0, line.length());
					bufferedWriter.write((char) 10);
					if (line.length() + 1 > maxLength) {
						maxLength = line.length() + 1;
					}
				}
				bufferedWriter.flush();
				p.put(getURI("maximumLength"), Integer.toString(maxLength));
				ResourceInterface resource = createTheResource(collection, viewer.getName(),
						logger);
				resource.setContents(baos.toByteArray());
				resource.setProperties(p);
			} catch (java.io.UnsupportedEncodingException e) {
				throw new TransportException(e, Message.format(RB
						.getResources(), "DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
			} catch (DAVException de) {
				throw new TransportException(de, Message.format(RB
						.getResources(), "DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
			} catch (java.io.IOException e) {
				throw new TransportException(e, Message.format(RB
						.getResources(), "DAVTransport.viewerError.ex.fmt.txt", viewer.getName()));
			} finally {
				try {
					if (buffered != null) {
						buffered.close();
					}
					if (bufferedWriter != null) {
						bufferedWriter.close();
					}
				} catch (java.io.IOException e) {
				}
			}
		}
		// Enable debugging
		if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
			logger.debug(RB.getStringResource("DAVTransport.viewerPub.txt"), DAVTransport.class
					.getName());
		}
	}

	/**
	 * Publishes the primary file and then each companion as separate resources that share the
	 * loose set number and use one position each, and returns the last position used.
	 */
	private int publishHTMLSet(CollectionInterface collection, EntryInterface entry, int position,
			int looseSet, LoggerInterface logger) throws java.rmi.RemoteException,
			TransportException {

		PropertyMap p = new PropertyMap();

		HTMLFileInterface file = ((HTMLEntryInterface) entry).getFile();

		// An entry without a primary file publishes its companions only.
		if (file != null) {
			setHTMLProperties(file, p, looseSet);
			setCommonEntryProperties(p, entry, position);
			position++;

			String name = null;
			// A file's URL, when set, is used as the resource name; otherwise its plain name is
			// used.
			name = file.getURL();
			if (name == null) {
				name = file.getName();
			}
			try {
				publishTheFile(file.getInputStream(), file.getName(), name, collection, p, logger);
			} catch (java.io.IOException e) {
				throw new TransportException(e, Message.format(RB
						.getResources(), "DAVTransport.fileError.ex.fmt.txt", file.getName()));
			}
		}
		HTMLFileInterface[] files = ((HTMLEntryInterface) entry).getCompanionFiles();
		for (int f = 0; f < files.length; f++) {
			file = files[f];
			// The map is cleared so each companion gets only its own properties.
			p.clear();
			setHTMLProperties(file, p, looseSet);
			setCommonEntryProperties(p, entry, position);
			position++;

			String name = null;
			name = file.getURL();
			if (name == null) {
				name = file.getName();
			}
			try {
				publishTheFile(file.getInputStream(), file.getName(), name, collection, p, logger);
			} catch (java.io.IOException e) {
				throw new TransportException(e, Message.format(RB
						.getResources(), "DAVTransport.fileError.ex.fmt.txt", file.getName()));
			}
		}
		// Enable debugging
		if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
			logger.debug(RB.getStringResource("DAVTransport.htmlPub.txt"), DAVTransport.class
					.getName());
		}
		// Steps back to the last used position. With no files at all this returns position minus
		// one and the caller's increment restores it, so the entry takes no position: starting at
		// 4 it returns 3 and the next entry gets 4.
		position--;
		return position;
	}

	/**
	 * Fills the HTML properties of one file: type, loose set number, quoted MIME type, encoding,
	 * and one marker property for its role.
	 */
	private void setHTMLProperties(HTMLFileInterface file, PropertyMap p, int looseSet)
			throws java.rmi.RemoteException {

		p.put(getURI("type"), "html");
		p.put(getURI("htmllooseset"), Integer.toString(looseSet));
		String mimeType = file.getMIMEType();
		if (mimeType != null) {
			StringBuffer buf = new StringBuffer();
			buf.append('\"');
			buf.append(mimeType);
			buf.append('\"');
			p.put(getURI("mimeType"), buf.toString());
		}
		HTMLEncodingParser parser = new HTMLEncodingParser();
		Map m = null;
		try {
			m = parser.parse(file);
		} catch (com.ralnoro.services.ParseException e) {
		}
		// Same encoding fallback as publishViewer: offset 0 with the file's encoding, or
		// ISO-8859-1 when it has none.
		if (m == null) {
			p.put(getURI("encodingOffset"), Integer.toString(0));
			String userEncoding = file.getEncoding();
			if (userEncoding != null) {
				p.put(getURI("encoding"), userEncoding);
			} else {
				p.put(getURI("encoding"), "ISO-8859-1");
			}
		} else {
			Integer eOffset = (Integer) m.get("OFFSET");
			p.put(getURI("encodingOffset"), eOffset.toString());
			p.put(getURI("encoding"), m.get("ENCODING"));
		}

		int role = file.getRole();

		// The role is recorded by which marker key is present, with a null value: 7 or 3 as frame,
		// 1 or 2 as body, 5 as pages, 4 as contents, and every other role as frameset;
		// getHTMLEntry and getHTMLSet map these keys back to roles.
		if ((role == 7) ||
			(role == 3)) {

			p.put(getURI("frame"), null);

		} else if (role == 1 || role == 2) {

			p.put(getURI("body"), null);
		} else if (role == 5) {
			p.put(getURI("pages"), null);
		} else if (role == 4) {
			p.put(getURI("contents"), null);
		} else {
			p.put(getURI("frameset"), null);
		}
	}

	// this method is called for updates.
	private Map getUpdateProps(CollectionInterface coll) throws TransportException {

		PropertyMap p = null;
		String v = null;
		int position = -1, i = 0, loose = 0;

		try {
			// Scans all children for the highest position and the highest htmllooseset; a
			// non-numeric value throws NumberFormatException.
			Iterator it = coll.getChildrenProperties().entrySet().iterator();
			Map.Entry mapEntry = null;
			while (it.hasNext()) {
				mapEntry = (Map.Entry) it.next();
				p = (PropertyMap) mapEntry.getValue();
				v = (String) p.get(getURI("position"));
				if (v != null) {
					i = Integer.parseInt(v);
					if (i > position) {
						position = i;
					}
				}
				v = (String) p.get(getURI("htmllooseset"));
				if (v != null) {
					i = Integer.parseInt(v);
					if (i > loose) {
						loose = i;
					}
				}
			}
		} catch (DAVException de) {
			throw new TransportException(de, RB.getStringResource("DAVTransport.setProperties.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("DAVTransport.setProperties.ex.txt"));
		}
		java.util.Map returnMap = new HashMap();

		// now we have the highest position attribute (-1 if none), set position as next
		position++;
		// now we have the highest looseset attribute, incr loose
		loose++;
		// Returns the next free values: positions 0 to 4 and loose sets 1 and 2 give position 5
		// and loose set 3, and an empty collection gives 0 and 1.
		returnMap.put("position", String.valueOf(position));
		returnMap.put("htmllooseset", String.valueOf(loose));
		return returnMap;
	}

	/**
	 * Tells whether a child named name exists in the collection by binding its path and asking the
	 * server.
	 */
	private boolean resourceExists(CollectionInterface collection, String name)
			throws TransportException {

		boolean exists = false;
		String finalUrl = null;

		try {

			String cUrl = collection.getURL();
			// Joins with exactly one slash, then keeps only the path part for a bind relative to
			// the collection.
			if (cUrl.endsWith("/")) {
				StringBuffer b = new StringBuffer();
				b.append(cUrl);
				b.append(name);
				finalUrl = b.toString();
			} else {
				StringBuffer b = new StringBuffer();
				b.append(cUrl);
				b.append("/");
				b.append(name);
				finalUrl = b.toString();
			}
			String path = null;
			try {
				URL url = new URL(finalUrl);
				path = url.getPath();
			} catch (java.net.MalformedURLException mue) {
				throw new TransportException(mue, RB.getStringResource("DAVTransport.pubError.ex.txt"));
			}

			ResourceInterface r = ResourceFactory.bindResource(collection, path);
			if (r != null ) {
				exists = r.exists();
			}
			return exists;
		} catch (DAVException de) {
			throw new TransportException(de, RB.getStringResource("DAVTransport.pubError.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("DAVTransport.pubError.ex.txt"));
		}
	}

	/**
	 * For binaryFiles and for HTMLFiles, we've written similar publish code. Therefore, this method
	 * was added to handle both of those cases, since the code is so similar.
	 * 
	 * @param instream The input stream to publish to the repository.
	 * @param streamName The name of the stream, such as a filename. This is strictly for error
	 *            message reporting.
	 * @param resourceName The name for the new resource in the collection.
	 * @param collection Where this file should live.
	 * @param p The property map describing this file.
	 * @param logger The logger to log messages to.
	 * @throws TransportException 
	 */
	private void publishTheFile(InputStream instream, String streamName, String resourceName, 
		CollectionInterface collection, PropertyMap p, LoggerInterface logger)
		throws TransportException {

		// The stream is wrapped and closed in the finally block whether the upload succeeds or
		// not, so callers cannot reuse it.
		DataInputStream stream = new DataInputStream(instream);
		try {

			// Contents go up before properties; a failure in either is reported with streamName.
			ResourceInterface resource = createTheResource(collection, resourceName, logger);
			resource.setContents( new com.ralnoro.io.InputStreamAdapter(stream) );
			resource.setProperties(p);
		} catch (DAVException e) {
			throw new TransportException(e, Message.format(RB
					.getResources(), "DAVTransport.fileError.ex.fmt.txt", streamName));
		} catch ( java.io.IOException ioe ) {
			throw new TransportException(ioe, Message.format(RB
					.getResources(), "DAVTransport.fileError.ex.fmt.txt", streamName));
		}
		finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (java.io.IOException e) {
				}
				stream = null;
			}
		}
	}

	/**
	 * Initialize credentials in a already transaction aware environment.
	 */
	private void initializeTransport() throws TransportException {

		// Runs at the start of every publish and get, so the repository list, identity list and
		// proxy are refreshed each time and retries restart from the first identity.
		final SessionContextInterface sessionContext = getSessionContext();
		final UserContextInterface userContext;
		LoggerInterface logger = this.getLogger();

		if (sessionContext != null) {

			try {
				userContext = sessionContext.getUserContext();
				if (userContext != null) {
					// Repositories are kept for findSuitableSharedResource; without a user context
					// the list from an earlier call stays.
					repositories = userContext.getRepositories();	
				}
				if (_domain != null) {

					// The identity lookup runs inside AccessController.doPrivileged; a failure
					// inside it is unwrapped and rethrown with its cause.
					PrivilegedExceptionAction action = new PrivilegedExceptionAction() {

						public Object run() throws Exception {

							return (userContext.getIdentitiesByDomain(_domain, true, ""));
						}
					};
					if (userContext != null) {
						try {
							List ilist = (List) AccessController.doPrivileged(action);
							_userIdentities = ilist.iterator();
							// The first identity is taken now; the iterator keeps the rest for
							// retries.
							if (_userIdentities.hasNext()) {
								_userIdentity = (UserIdentityInterface) _userIdentities.next();
							}
						} catch (PrivilegedActionException pae) {
							Throwable t = pae.getCause();
							throw new TransportException(t, RB.getStringResource("DAVTransport.pubError.ex.txt"));
						}
					}
				}
			} catch (com.ralnoro.services.ServiceException se) {
				throw new TransportException(se, RB.getStringResource("DAVTransport.pubError.ex.txt"));
			}
			catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB.getStringResource("DAVTransport.pubError.ex.txt"));
			}
		}
		// An empty proxy string is treated as no proxy.
		if (_proxyUrlStr != null && _proxyUrlStr.length() > 0) {
			try {

				_proxyUrl = new java.net.URL(_proxyUrlStr);
			} catch (java.net.MalformedURLException mue) {
				throw new TransportException(mue, RB.getStringResource("DAVTransport.proxyErr.ex.txt"));
			}
		}
		// An explicit user ID always wins over domain identities; with neither, the current
		// credentials keep their earlier values, which start as null.
		if (_username != null) {
			_currentUsername = _username;
			_currentPassword = _password;
			if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
				logger.debug(RB.getStringResource("DAVTransport.bindUserPass.txt"),
						DAVTransport.class.getName());
			}
		} else if (_userIdentity != null) {
			if (logger != null && (logger.isDebugEnabled(DAVTransport.class.getName()))) {
				logger.debug(RB.getStringResource("DAVTransport.bindUserContext.txt"),
						DAVTransport.class.getName());
			}
			_currentUsername = (String) _userIdentity.getPrincipal();
			_currentPassword = (String) _userIdentity.getCredential();
		}
	}

	// Helper method
	private String getURI(String resourceName) {

		// Builds the {namespace}name key form that setPropsOnEntry splits at the closing brace,
		// always in the transport's own namespace.
		return new StringBuffer().append("{")
			.append("http://www.ralnoro.com/rnd/itech/WebDAV")
			.append("}").append(resourceName).toString();
	}

	/**
	 * Returns the path part of the URL, or null if the URL has no scheme.
	 */
	private String getPath (String urlStr) {

		String path = null;
		int p = urlStr.indexOf("://");
		if (p > 0 ) {
			p = urlStr.indexOf("/",p + 3);
			path = ( (p > 0 ) ? urlStr.substring(p) : "" );						
		}
		return path;
	}

	/**
	 * Returns the shared resource of the first DAV repository whose HTTP URL is a prefix of url
	 * after both pass through quoteURI, or null when none matches or anything fails, so callers
	 * fall back to a direct connection.
	 */
	private SharedResourceInterface findSuitableSharedResource(String url) {

		try {
			if (repositories == null) {
				return null;
			}
			else {
				Iterator reposItems = repositories.iterator();
				while (reposItems.hasNext()) {
					RepositoryInterface r = (RepositoryInterface) reposItems.next();
					if (r instanceof DAVRepositoryInterface) {
						DAVRepositoryInterface dri = (DAVRepositoryInterface)r;
						// url1StartsWithUrl2 signals a match with a non-null result.
						if (com.ralnoro.services.util.URIUtil.url1StartsWithUrl2( quoteURI(url), quoteURI(dri.getHttpUrl() ) ) != null) {
							return dri.getSharedResource();
						}
					}
				}
				return null;
			}
		}
		catch (RemoteException re) {
			return null;
		}
		catch (Throwable t) {
			t.printStackTrace();
			return null;
		}
	}

	/**
	 * Splits the URL into scheme, authority and path and lets java.net.URI quote illegal
	 * characters, so a path /a b becomes /a%20b; this makes URLs comparable in
	 * findSuitableSharedResource.
	 */
	private String quoteURI ( String url ) {

		String scheme = null;
		String path = null;
		String authority = null;

		int p1 = url.indexOf("://");
		if (p1 != -1) {
			scheme = url.substring(0,p1);
			int p2 = url.indexOf("/", p1 + 3);
			if (p2 != -1) {
				authority = url.substring(p1 + 3, p2);
 				path = url.substring(p2);
			}
			else {
				authority = url.substring(p1 + 3);
				// A URL with nothing after the host gets the path /.
				path = "/";
			}
		}
		else {
			path = url;
		}
		try {
 			URI uri = new URI (scheme, authority, path, null, null);
 			return uri.toString();
 		}
 		catch (java.net.URISyntaxException use) {
 			// A URL that URI rejects becomes an empty string.
 			return "";
 		}
	}
}
