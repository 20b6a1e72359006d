/*
 * Reads and writes result packages as zip archives whose entries carry keyword text in custom
 * extra-field blocks, and moves those archives between local files, WebDAV/HTTP servers, FTP
 * servers and IOM file services. A constructor fixes the source or target. getResultPackage copies
 * or downloads the archive to a local file when needed and rebuilds its entry tree in
 * initializeResultPackage. publishResultPackage writes the tree through createZipPackage and
 * uploads it when a content destination was given. The extra-field blocks written by
 * buildExtraField1 and buildExtraField2 are the ones the reader walks, so writer and reader must
 * change together.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FtpServerInterface;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.HTMLEncodingParser;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.omg.CORBA.StringHolder;

public class ArchiveTransport extends AbstractTransport implements ArchiveTransportInterface {
	/**
	 * Block ids and marker bytes of the extra fields. Each block starts with an id byte
	 * (EXTRAFIELD1_80 for keyword text, EXTRAFIELD2_F0 for name/value pairs) followed by
	 * EXTRAFIELD_47. After a two-byte length it carries EXTRAFIELD_53, EXTRAFIELD_41,
	 * EXTRAFIELD_53 and a zero byte, which the reader checks as the characters 'S', 'A', 'S'.
	 */
	private static final int EXTRAFIELD_41 = 0x41;
	private static final int EXTRAFIELD_53 = 0x53;
	private static final int EXTRAFIELD_47 = 0x47;
	private static final int EXTRAFIELD2_F0 = 0xf0;
	private static final int EXTRAFIELD1_80 = 0x80;
	private static final int LINEFEED = 0x0A;
	/**
	 * Chunk size for the copy loops in this class, and the read size asked of the IOM binary
	 * stream on each call.
	 */
	private static final int ARRAY_SIZE_4096 = 4 * 1024;

	/**
	 * Local archive path: publishResultPackage writes it, and getResultPackage reads it when no
	 * other source was set.
	 */
	private File _file;
	/**
	 * Temp copy of the constructor's input stream; replicatePackage makes it once and reuses it on
	 * later calls.
	 */
	private File _replicatedFile;
	private String _extractionDirectory;
	/**
	 * _currRef numbers reference entries sas001.ref, sas002.ref and so on, and _coll is the
	 * __coll__ value shared by the files of one HTML entry. Both are reset to 1 before each
	 * top-level publish but not by the recursive createZipPackage calls, so nested packages
	 * continue the parent's numbering.
	 */
	private int _currRef;
	private int _coll;
	private PackageInterface _packageSmartObject = null;
	private UserContextInterface _userContext = null;
	private ResourceInterface _davResource = null;
	/**
	 * Only the source matching the constructor used is set; getResultPackage tests package, WebDAV
	 * resource, stream or replicated file, then _file, in that order.
	 */
	private InputStream _inputStream = null;
	/**
	 * Local path where the archive is built before a server upload; after a successful upload it
	 * holds the published file name, which getName then returns.
	 */
	private String _contentFilename = null;
	private ContentDestination _contentDestination = null;
	/**
	 * EQUAL, BLANK and SINGLEQUOTE delimit values in the keyword text, and DOUBLE_UNDERSCORE
	 * brackets each keyword, as in __type__=txtfile.
	 */
	static final char EQUAL = '=';
	static final char BLANK = ' ';
	static final char SINGLEQUOTE = '\'';
	static final String DOUBLE_UNDERSCORE = "__";

	private static final String UTF8_ENCODING = "UTF-8";

	/**
	 * SAS datetimes in the package metadata are converted in GMT both when written and when read
	 * back.
	 */
	private final TimeZone _gmtTimeZone = TimeZone.getTimeZone("GMT");

	/**
	 * Counts unnamed nested packages within one publish so that every one after the first gets a
	 * distinct "_n" suffix.
	 */
	private int _nestedIdx = 0;

	/**
	 * Transport over an archive file on local disk. A null file is rejected. The logger is the
	 * given one or else the session's, and a RemoteException from the session is wrapped in a
	 * TransportException.
	 */
	public ArchiveTransport(File file, LoggerInterface logger, SessionContextInterface sessionContext)
			throws IllegalArgumentException, TransportException {
		if (file == null) {
			throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.illegalArgument.ex.txt"));
		}
		this._file = file;
		setSessionContext(sessionContext);

		try {
			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			}
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
	}

	/**
	 * Package-metadata transport with no session context; the logger falls back to the repository
	 * user context's.
	 */
	public ArchiveTransport(PackageInterface pkg, LoggerInterface logger) throws IllegalArgumentException,
			TransportException {
		this(pkg, logger, null);
	}

	/**
	 * Transport for an archive described by package metadata, which getServiceObject locates
	 * through the package's content destination. The user context comes from the package
	 * repository. Its logger is the third choice, after the given logger and the session's.
	 */
	public ArchiveTransport(PackageInterface pkg, LoggerInterface logger, SessionContextInterface sessionContext)
			throws IllegalArgumentException, TransportException {
		if (pkg == null) {
			throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullPkg.ex.txt"));
		}
		this._packageSmartObject = pkg;
		setSessionContext(sessionContext);

		try {
			_userContext = this._packageSmartObject.getRepository().getUserContext();
			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			} else if ((_userContext != null) && (logger == null)) {
				setLogger(_userContext.getLogger());
			}
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
	}

	/**
	 * Transport reading an archive from a stream. The first getResultPackage call copies the
	 * stream to a temp file through replicatePackage and closes the stream.
	 */
	public ArchiveTransport(InputStream stream, LoggerInterface logger, SessionContextInterface sessionContext)
			throws IllegalArgumentException, TransportException {

		if (stream == null) {
			throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullStream.ex.txt"));
		}

		_inputStream = stream;
		setSessionContext(sessionContext);

		try {
			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			}
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
	}

	/**
	 * Transport for an archive stored as a WebDAV resource; getDavPackage downloads it when a
	 * package is asked for.
	 */
	public ArchiveTransport(ResourceInterface davResource, LoggerInterface logger,
			SessionContextInterface sessionContext) throws IllegalArgumentException, TransportException {
		if (davResource == null) {
			throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullPkg.ex.txt"));
		}

		this._davResource = davResource;
		try {
			setSessionContext(sessionContext);
			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			}
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
	}

	/**
	 * Transport that publishes to a content destination, building the archive in a temp file with
	 * a generated name.
	 */
	public ArchiveTransport(ContentDestination content, LoggerInterface logger, SessionContextInterface sessionContext)
			throws IllegalArgumentException, TransportException {
		this(content, logger, sessionContext, null);
	}

	/**
	 * Transport that publishes to a content destination. A non-null filename is the local path
	 * where the archive is built before upload, and that local file is deleted once the upload
	 * attempt ends.
	 */
	public ArchiveTransport(ContentDestination content, LoggerInterface logger,
			SessionContextInterface sessionContext, String filename) throws IllegalArgumentException,
			TransportException {
		if (content == null) {
			throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullPkg.ex.txt"));
		}

		this._contentDestination = content;
		this._contentFilename = filename;

		try {
			setSessionContext(sessionContext);

			if (logger != null) {
				setLogger(logger);
			} else if (sessionContext != null) {
				setLogger(sessionContext.getLogger());
			}
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
	}

	/**
	 * Returns the first non-null of the local file's name, _contentFilename and the replicated
	 * file's name, or null when none is set.
	 */
	public String getName() {
		String name = null;
		if (_file != null) {
			name = _file.getName();
		} else if (_contentFilename != null) {
			name = _contentFilename;
		} else if (_replicatedFile != null) {
			name = _replicatedFile.getName();
		}
		return name;
	}

	/**
	 * Stores the directory with trailing separators removed: "/tmp/out//" becomes "/tmp/out", and
	 * "/" becomes an empty string. A null argument clears the setting.
	 */
	public void setExtractionDirectoryName(String directoryName) {
		_extractionDirectory = directoryName;

		if (_extractionDirectory == null) {
			return;
		}
		int len = _extractionDirectory.length();
		while (len > 0) {
			char c = _extractionDirectory.charAt(len - 1);
			if (c != File.separatorChar) {
				break;
			} else {
				_extractionDirectory = _extractionDirectory.substring(0, len - 1);
			}
			len--;

		}
	}

	public String getExtractionDirectoryName() {
		return _extractionDirectory;
	}

	/**
	 * Builds the result package from the source the constructor set, loads its entries, and stores
	 * it in the session under "com.ralnoro.services.publish." plus its unique id. If storing it in
	 * the session fails, only a warning is logged and the package is still returned.
	 */
	public ResultPackageInterface getResultPackage() throws TransportException {
		ArchiveResultPackage rPkg = null;
		try {
			if (_packageSmartObject != null) {
				rPkg = (ArchiveResultPackage) getServiceObject();
			} else if (_davResource != null) {
				rPkg = (ArchiveResultPackage) getDavPackage();
			} else if ((_inputStream != null) || (_replicatedFile != null)) {
				rPkg = (ArchiveResultPackage) replicatePackage();
			} else {
				// A plain local file is opened in place, with the extraction directory when one
				// was set.
				rPkg = (_extractionDirectory == null) ? new ArchiveResultPackage(this, this._file.getCanonicalPath())
						: new ArchiveResultPackage(this, this._file.getCanonicalPath(),
								_extractionDirectory,
								false);
			}

			// Passed as not nested, so the loaded package ends up read-only.
			initializeResultPackage(rPkg, false);
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		} catch (java.io.IOException ioEx) {
			throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		SessionContextInterface sessionContext = getSessionContext();
		LoggerInterface logger = getLogger();
		if (sessionContext != null) {

			if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
				logger.debug(RB.getStringResource("ArchiveTransport.trackInSession.txt"), ArchiveTransport.class
						.getName());
			}
			try {
				String key = "com.ralnoro.services.publish." + rPkg.getUniqueId();
				sessionContext.setAttribute(key, rPkg);
				if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
					logger.debug(RB.getStringResource("ArchiveTransport.successfulTrackInSession.txt"),
							ArchiveTransport.class.getName());
				}
			} catch (java.rmi.RemoteException re) {
				if (logger != null) {
					logger.warn(RB.getStringResource("ArchiveTransport.failedToTrackInSession.txt"),
							ArchiveTransport.class.getName(), re);
				}
			}
		}
		return rPkg;
	}

	/**
	 * Writes the package to the local file, or builds and uploads it when a content destination
	 * was given; with neither target it returns null. When buildEvent is true, the event names the
	 * file URL or the server URL and the kind "archive".
	 */
	public EventDataInterface publishResultPackage(ResultPackageInterface rpkg, boolean buildEvent)
			throws TransportException {
		EventDataInterface eventData = null;
		boolean ifExists = false;
		boolean fileNotFoundException = false;
		// Reset per publish so generated nested names restart without a suffix.
		_nestedIdx = 0;

		if (_file != null) {
			ifExists = _file.exists();
			try {
				try {
					// Reference and collection counters restart at 1 for each top-level publish.
					this._currRef = 1;
					this._coll = 1;
					String filename = this._file.getCanonicalPath();
					createZipPackage(filename, rpkg);

				}
				catch (java.io.IOException ioEx) {
					throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}
				catch (TransportException tEx) {
					// Remembered so the cleanup below can tell a missing-path failure from other
					// failures.
					if (tEx.getRootException() instanceof java.io.FileNotFoundException) {
						fileNotFoundException = true;
					}
					throw tEx;
				}

				LoggerInterface logger = getLogger();
				if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
					logger.debug(RB.getStringResource("ArchiveTransport.successfulPkgPub.txt"), ArchiveTransport.class
							.getName());
				}
				if (buildEvent) {
					ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
					try {
						eventData = builder.buildEvent(rpkg, this._file.toURL().toString(), null,
								"archive", null);
					}
					catch (java.io.IOException ioEx) {
						throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.eventError.ex.txt"));

					}
				}

			}
			catch (TransportException tEx) {
				// The partial file is kept only when it existed before and the failure's root
				// cause was FileNotFoundException. A file that did not exist before is always
				// deleted on failure.
				if (!ifExists || !fileNotFoundException) {
					this._file.delete();
				}
				throw tEx;
			}
		} else {
			if (this._contentDestination != null) {
				eventData = publishToServer(rpkg, buildEvent);
			}
		}
		return eventData;
	}

	/**
	 * Picks the upload path from the destination URL's scheme: http and https go through WebDAV,
	 * and any other scheme goes through FTP.
	 */
	private EventDataInterface publishToServer(ResultPackageInterface rpkg, boolean buildEvent)
			throws TransportException {
		EventDataInterface eventData = null;
		URL u = null;

		try {
			u = PackageUtil.getServerURL(this._contentDestination);
		} catch (ServiceException ex) {
			throw new TransportException(ex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		if (u.getProtocol().equalsIgnoreCase("http") || u.getProtocol().equalsIgnoreCase("https")) {
			eventData = publishToHttpServer(rpkg, buildEvent, u);
		} else {
			eventData = publishToFtpServer(rpkg, buildEvent, u);
		}

		return eventData;
	}

	/**
	 * Builds the archive in a local file, binds a WebDAV resource at the destination URL plus the
	 * file name, and streams the file into it. Credentials come from the first domain of the HTTP
	 * server. Each DAVException moves to that domain's next identity, and when none is left the
	 * exception ends the upload. The finally block deletes the local file whether or not the
	 * upload succeeded.
	 */
	private EventDataInterface publishToHttpServer(ResultPackageInterface rpkg, boolean buildEvent, URL u)
			throws TransportException {
		EventDataInterface eventData = null;
		File spkFile = null;
		String finalUrl = null;
		String localFilename = null;
		com.ralnoro.services.session.SessionContextInterface sessionContext = null;
		UserContextInterface uc = null;
		LoggerInterface logger = getLogger();
		FileInputStream fis = null;

		if (this._contentFilename == null) {

			try {
				// deleteOnExit is a backstop only; the finally block below deletes the file once
				// the upload ends.
				File f = File.createTempFile(Names.generateName(0), ".spk");
				f.deleteOnExit();
				localFilename = f.getCanonicalPath();
			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}
		} else {
			localFilename = this._contentFilename;
		}

		this._currRef = 1;
		this._coll = 1;

		try {
			createZipPackage(localFilename, rpkg);
		}
		catch (TransportException tEx) {

			// Removes the half-built archive before rethrowing, so a failed build leaves no local
			// file.
			spkFile = new File(localFilename);
			spkFile.delete();
			spkFile = null;
			throw tEx;
		}

		try {
			try {
				spkFile = new File(localFilename);

				sessionContext = getSessionContext();
				if (sessionContext != null) {
					uc = getSessionContext().getUserContext();
				}

				u = PackageUtil.getServerURL(this._contentDestination);
			}
			catch (com.ralnoro.services.ServiceException sEx) {
				throw new TransportException(sEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}

			try {
				HttpServerInterface hs = (HttpServerInterface) this._contentDestination.getServer();

				String proxy = hs.getProxyUrl();

				URL proxyUrl = null;
				if (proxy != null && proxy.length() > 0) {
					proxyUrl = new URL(proxy);
				}

				// Title shown if identities have to be prompted for; it is empty when the server
				// has no name.
				String loginTitle = hs.getName() == null ? "" : Message.format(RB.getResources(),
						"ArchiveTransport.promptForServer.fmt.txt",
						hs.getName());

				Iterator iItor = null;
				String user = null;
				String pw = null;
				if (uc != null) {
					Iterator it = hs.getDomains().iterator();
					if (it.hasNext()) {
						final String domain = (String) it.next();
						final UserContextInterface userContext = uc;
						// Identities are looked up inside a privileged block, and the cause of a
						// PrivilegedActionException is unwrapped into the TransportException.
						PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
							public Object run() throws Exception {
								return userContext.getIdentitiesByDomain(domain, true, loginTitle);
							}
						};

						List ilist = null;
						try {
							ilist = (List) AccessController.doPrivileged(action);
						} catch (PrivilegedActionException pae) {
							throw new TransportException(pae.getCause(), RB
									.getStringResource("ArchiveTransport.httpErr.ex.txt"));
						}
						iItor = ilist.iterator();

						if (iItor.hasNext()) {
							UserIdentityInterface ui = (UserIdentityInterface) iItor.next();
							if (ui != null) {
								// Only the first identity is used at first; the rest stay in iItor
								// for the retry loop below.
								user = (String) ui.getPrincipal();
								pw = (String) ui.getCredential();
							}
						}
					}
				}

				ResourceInterface res = null;
				String pubName = new File(localFilename).getName();
				boolean done = false;

				// The local file's name is added as the last path segment of the destination URL.
				finalUrl = u.toExternalForm();
				finalUrl = URIUtil.addSegment(finalUrl, pubName);
				ConnectionInfo c = new ConnectionInfo(finalUrl);

				if (proxyUrl != null) {
					c.setProxyURL(proxyUrl);
				}

				// Retry with the next identity on failure; pick a fresh name if the target already exists
				while (!done) {
					try {
						if (user != null) {
							c.setUser(user);
						}

						if (pw != null) {
							c.setPW(pw);
						}

						res = ResourceFactory.bindResource(c, getLogger());

						// An existing resource is never overwritten. Instead a fresh generated
						// name is tried with the same credentials, and the loop repeats until a
						// free URL is found.
						if (res.exists()) {
							pubName = Names.generateName(0) + ".spk";
							finalUrl = URIUtil.addSegment(u.toExternalForm(), pubName);
							c.setUrl(finalUrl);
						} else {
							done = true;
						}
					}
					catch (DAVException e) {
						if (iItor != null && iItor.hasNext()) {
							if (logger != null && logger.isInfoEnabled(ArchiveTransport.class.getName())) {
								logger.info(Message.format(RB.getResources(), "ArchiveTransport.pubHttpRetry.fmt.txt",
										finalUrl, e.getMessage()), ArchiveTransport.class.getName());
							}
							UserIdentityInterface identity = (UserIdentityInterface) iItor.next();
							user = (String) identity.getPrincipal();
							pw = (String) identity.getCredential();
						} else {
							done = true;
							throw e;
						}
					}

				}

				// The published name replaces the local path, so getName now reports the name on
				// the server.
				this._contentFilename = pubName;

				fis = new FileInputStream(spkFile);

				// Uploads the whole local archive in a single call.
				res.setContents(fis);

			}
			catch (DAVException dEx) {
				throw new TransportException(dEx, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
			}
			catch (com.ralnoro.services.ServiceException sEx) {
				throw new TransportException(sEx, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
			}
			catch (java.rmi.RemoteException ex) {
				throw new TransportException(ex, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
			} catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
			}

		}
		finally {
			if (fis != null) {
				closeInputStream(fis);
				fis = null;
			}
			if (spkFile != null) {
				spkFile.delete();
				spkFile = null;
			}
		}
		if (buildEvent) {
			ResultPackageEventBuilder builder = new ResultPackageEventBuilder();

			eventData = builder.buildEvent(rpkg, finalUrl, null, "archive", null);

		}

		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
			logger.debug(Message.format(RB.getResources(), "ArchiveTransport.serverPub.fmt.txt", finalUrl),
					ArchiveTransport.class.getName());
		}
		return eventData;

	}

	/**
	 * Builds the archive locally, then writes it to the FTP destination through an IOM workspace.
	 * The connection comes from the first server of the destination directory that offers the
	 * "Logical IOM Server" service type, and the copy goes through a fileref with access method
	 * FTP. A failure while assigning or writing moves to the next identity of the FTP server's
	 * first domain; when none is left, it ends as a TransportException. The finally block releases
	 * the local file, the remote stream and the connection.
	 */
	private EventDataInterface publishToFtpServer(ResultPackageInterface rpkg, boolean buildEvent, URL u)
			throws TransportException {
		EventDataInterface eventData = null;
		File spkFile = null;
		String finalUrl = null;
		String localFilename = null;
		ConnectionInterface connection = null;
		com.ralnoro.services.session.SessionContextInterface sessionContext = null;
		UserContextInterface uc = null;
		LoggerInterface logger = getLogger();
		FileInputStream fis = null;
		IBinaryStream bs = null;

		if (this._contentFilename == null) {
			try {
				File f = File.createTempFile(Names.generateName(0), ".spk");
				f.deleteOnExit();
				localFilename = f.getCanonicalPath();
			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}
		} else {
			localFilename = this._contentFilename;
		}

		this._currRef = 1;
		this._coll = 1;

		try {
			createZipPackage(localFilename, rpkg);
		}
		catch (TransportException tEx) {
			spkFile = new File(localFilename);
			spkFile.delete();
			spkFile = null;
			throw tEx;
		}

		try {
			try {
				spkFile = new File(localFilename);

				sessionContext = getSessionContext();
				if (sessionContext != null) {
					uc = getSessionContext().getUserContext();
				}

			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}

			try {

				DirectoryInterface dir = this._contentDestination.getDirectory();
				LogicalServerInterface logicalServer = null;

				ServerInterface currentServer = null;
				IFileService fileService = null;
				java.util.List servers = dir.getServers();
				java.util.Iterator serverIt = servers.iterator();
				boolean foundIOM = false;

				// Stops at the first server listing the logical IOM service type; a directory with
				// none raises the noFtpServer error.
				while (serverIt.hasNext()) {
					currentServer = (ServerInterface) serverIt.next();

					java.util.Iterator typeIt = currentServer.getServiceTypes().iterator();
					while (typeIt.hasNext()) {
						String type = (String) typeIt.next();
						if (type.equals("Logical IOM Server")) {
							foundIOM = true;
							break;
						}
					}

					if (foundIOM) {
						logicalServer = (LogicalServerInterface) currentServer;
						break;
					}

				}

				if (logicalServer == null) {
					throw new TransportException(RB.getStringResource("ArchiveTransport.noFtpServer.ex.txt"));
				}

				SessionContextInterface sc = getSessionContext();
				String longLivedUser = null;
				if (sc != null) {
					// A privileged user name stored in the session, when present, configures the
					// connection factory; otherwise null is passed.
					longLivedUser = (String) sc
							.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");

					if (longLivedUser != null) {
						if (logger != null && logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
							logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"),
									ArchiveResultPackage.class.getName());
						}
					}
				}

				PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(logicalServer,
						longLivedUser);

				PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager
						.getPlatformConnectionFactory(config);
				connection = cxf.getConnection(uc);
				org.omg.CORBA.Object obj = connection.getObject();
				IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
				fileService = iWorkspace.FileService();

				FtpServerInterface fs = (FtpServerInterface) this._contentDestination.getServer();

				String loginTitle = fs.getName() == null ? "" : Message.format(RB.getResources(),
						"ArchiveTransport.promptForServer.fmt.txt",
						fs.getName());

				String ftpUser = null;
				String ftpPw = null;
				Iterator ftpItor = null;
				if (uc != null) {
					Iterator it = fs.getDomains().iterator();
					if (it.hasNext()) {
						final String ftpDomain = (String) it.next();
						final UserContextInterface userContext = uc;
						PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
							public Object run() throws Exception {
								return userContext.getIdentitiesByDomain(ftpDomain, true, loginTitle);
							}
						};

						List ilist = null;
						try {
							ilist = (List) AccessController.doPrivileged(action);
						} catch (PrivilegedActionException pae) {
							throw new TransportException(pae.getCause(), RB
									.getStringResource("ArchiveTransport.ftpErr.ex.txt"));
						}

						ftpItor = ilist.iterator();

						if (ftpItor.hasNext()) {
							UserIdentityInterface ui = (UserIdentityInterface) ftpItor.next();
							ftpUser = (String) ui.getPrincipal();
							try {
								// Stored credentials may be encoded; a credential that fails to
								// decode is used as stored.
								ftpPw = SasPasswordString.decode((String) ui.getCredential());
							} catch (SasPasswordEncodingException see) {
								ftpPw = (String) ui.getCredential();
							}
						}
					}
				}

				String pubName = new File(localFilename).getName();
				finalUrl = URIUtil.addSegment(u.toExternalForm(), pubName);
				StringHolder stringHolder = new StringHolder();
				IFileref fileref = null;
				String requestedName = "";
				String accessMethod = "FTP";
				String externalFile = null;
				String hostOptions = "";

				// The remote file goes under the URL's path, or is just the file name when the
				// path is empty.
				externalFile = (u.getPath().length() == 0) ? pubName
						: URIUtil.addSegment(u.getPath(), pubName);

				boolean done = false;

				while (!done) {
					try {

						// Host options take the form host='h' port=21 user='u' pass='p'. User and
						// password are added only when an identity was found, and are rebuilt on
						// every try so a retry uses the next identity.
						StringBuffer buf = new StringBuffer();
						buf.append("host='");
						buf.append(u.getHost());
						buf.append("' ");
						buf.append("port=");
						buf.append(u.getPort());
						buf.append(" ");

						if (ftpUser != null) {
							buf.append("user='");
							buf.append(ftpUser);
							buf.append("' pass='");
							buf.append(ftpPw);
							buf.append("'");
						}
						hostOptions = buf.toString();

						// The server returns the name of the assigned fileref in stringHolder;
						// that name is used to deassign the fileref after the copy.
						fileref = fileService.AssignFileref(requestedName, accessMethod, externalFile, hostOptions,
								stringHolder);

						StreamOpenMode mode = StreamOpenMode.StreamOpenModeForWriting;

						bs = fileref.OpenBinaryStream(mode);

						fis = new FileInputStream(spkFile);

						byte[] buffer = new byte[ARRAY_SIZE_4096];
						int len;

						while ((len = fis.read(buffer)) > 0) {

							// The stream writes whole arrays, so a short read is copied into an exact-size array
							if (len < ARRAY_SIZE_4096) {
								byte[] bb = new byte[len];
								System.arraycopy(buffer, 0, bb, 0, len);
								bs.Write(bb);
							} else {
								bs.Write(buffer);
							}

						}

						if (bs != null) {
							bs.Close();
							bs = null;
						}
						// The fileref is deassigned only after a complete copy, and done then ends
						// the loop.
						fileService.DeassignFileref(stringHolder.value);
						done = true;

					}
					catch (Exception e) {
						// Both the local and the remote stream are closed before the next identity
						// is tried, so the next attempt copies from the start of the file.
						if (ftpItor != null && ftpItor.hasNext()) {
							if (fis != null) {
								closeInputStream(fis);
								fis = null;
							}
							try {
								if (bs != null) {
									bs.Close();
									bs = null;
								}
							} catch (GenericError gErr) {
							}

							if (logger != null && logger.isInfoEnabled(ArchiveTransport.class.getName())) {
								logger.info(Message.format(RB.getResources(), "ArchiveTransport.pubFtpRetry.fmt.txt",
										finalUrl, e.getMessage()), ArchiveTransport.class.getName());
							}
							UserIdentityInterface identity = (UserIdentityInterface) ftpItor.next();
							ftpUser = (String) identity.getPrincipal();
							try {
								ftpPw = SasPasswordString.decode((String) identity.getCredential());
							} catch (SasPasswordEncodingException see) {
								ftpPw = (String) identity.getCredential();
							}
						} else {
							done = true;
							throw e;
						}
					}

				}

				// As for HTTP, the published name replaces the local path.
				this._contentFilename = pubName;
			}

			catch (Exception ex) {
				throw new TransportException(ex, RB.getStringResource("ArchiveTransport.ftpErr.ex.txt"));
			}

		}
		finally {
			if (fis != null) {
				closeInputStream(fis);
				fis = null;
			}

			try {
				if (bs != null) {
					bs.Close();
				}

			} catch (GenericError ge) {
			}
			if (spkFile != null) {
				spkFile.delete();
				spkFile = null;
			}
			if (connection != null) {
				connection.close();
				connection = null;
			}

		}

		if (buildEvent) {
			ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
			eventData = builder.buildEvent(rpkg, finalUrl, null, "archive", null);
		}

		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
			logger.debug(Message.format(RB.getResources(), "ArchiveTransport.serverPub.fmt.txt", finalUrl),
					ArchiveTransport.class.getName());
		}
		return eventData;
	}

	/**
	 * Writes one package to a zip file. First comes the PackageMetaData entry, whose extra fields
	 * hold the description and the package's name/value pairs and whose body holds the version,
	 * dates and abstract. Then comes one zip entry per package entry, in order. Nested packages
	 * are written recursively to temp files and copied in as single entries, and entries of any
	 * type not handled below are not written.
	 */
	private void createZipPackage(String name, ResultPackageInterface rpkg) throws TransportException {
		ZipOutputStream zos = null;
		FileOutputStream fos = null;
		ByteArrayOutputStream baos = null;
		DataOutputStream dos = null;

		int position = 0;
		try {

			fos = new FileOutputStream(name);
			zos = new ZipOutputStream(fos);

			// Extra fields must be set before putNextEntry, since that call writes the local entry
			// header.
			ZipEntry zipEntry = new ZipEntry("PackageMetaData");

			StringBuffer buf = new StringBuffer();
			// A description Q1 sales gives the text __type__=meta __desc__="Q1 sales".
			buf.append("__type__=meta");

			if (rpkg.getDescription() != null) {
				buf.append(" __desc__=");
				buf.append('"');
				buf.append(rpkg.getDescription());
				buf.append('"');
			}

			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);

			buildExtraField1(dos, buf.toString());
			buildExtraField2(dos, rpkg.getNameValuePairs());

			dos.flush();
			zipEntry.setExtra(baos.toByteArray());

			zos.putNextEntry(zipEntry);

			dos.close();
			baos.close();

			dos = null;
			baos = null;

			// Fresh buffers for the entry body, since the extra-field buffers were closed above.
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);

			// Metadata body: version, creation and expiration (SAS datetimes), abstract, path type
			dos.writeInt(2);
			double sasCreation = 0;
			double sasExpiration = 0;

			Calendar calendar = Calendar.getInstance();
			calendar.clear();
			calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
			calendar.setTime(new java.util.Date());
			// Creation time is the current instant as a SAS datetime in GMT.
			sasCreation = DateUtil.javaDateToSASDateTime(calendar.getTime().getTime(), this._gmtTimeZone);
			dos.writeDouble(sasCreation);


			long expirationLong = rpkg.getExpirationDateTime();
			// An expiration of 0 means none was set, so the DEFAULT_EXPIRATION_* date is written
			// instead.
			if (expirationLong == 0) {
				calendar = Calendar.getInstance();
				calendar.clear();
				calendar.set(DEFAULT_EXPIRATION_YEAR, DEFAULT_EXPIRATION_MONTH, DEFAULT_EXPIRATION_DAY,
						DEFAULT_EXPIRATION_HOUR, DEFAULT_EXPIRATION_MINUTES, DEFAULT_EXPIRATION_SECONDS);
				calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
			} else {
				calendar = Calendar.getInstance();
				calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
				calendar.setTime(new java.util.Date(expirationLong));
			}

			sasExpiration = DateUtil.javaDateToSASDateTime(calendar.getTime().getTime(), this._gmtTimeZone);
			dos.writeDouble(sasExpiration);

			String pAbstract;
			pAbstract = rpkg.getAbstract();

			// The abstract is stored as a four-byte length followed by its UTF-8 bytes; a missing
			// abstract is a length of 0.
			if (pAbstract != null) {
				byte[] bufBytes = pAbstract.getBytes(UTF8_ENCODING);
				dos.writeInt(bufBytes.length);
				dos.write(bufBytes);
			} else {
				dos.writeInt(0);
			}

			// Path-type byte 0, which getMetaData maps to no path information. The body ends here.
			dos.writeByte(0);
			dos.flush();
			// The body goes into the PackageMetaData entry opened above; the next putNextEntry
			// closes that entry.
			baos.writeTo(zos);

		}
		catch (java.io.IOException ioEx) {
			throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
		try {
			EntryInterface[] entries = rpkg.getEntries();
			LoggerInterface logger = getLogger();

			// position counts the files written after the metadata, starting at 0. An HTML entry
			// advances it once per file and every other type once. For example, a text entry, an
			// HTML entry of one main and two companion files, and a binary entry get positions 0,
			// 1 to 3, and 4.
			for (int i = 0; i < entries.length; i++) {
				EntryInterface entry = entries[i];
				if (entry instanceof ResultPackageInterface) {
					String nestedName = ((ResultPackageInterface) entry).getName();

					// Unnamed nested packages get a generated name, with _1, _2 and so on appended
					// after the first of this publish; named ones just get ".spk" appended.
					if (nestedName == null) {
						StringBuffer buf = new StringBuffer();
						buf.append(Names.generateName(0));

						if (_nestedIdx > 0) {
							buf.append("_");
							buf.append(_nestedIdx);
						}
						_nestedIdx++;
						buf.append(".spk");
						nestedName = buf.toString();
					} else {
						StringBuffer buf = new StringBuffer(nestedName);
						buf.append(".spk");
						nestedName = buf.toString();
					}

					// The nested package is written completely to its own temp file first;
					// publishNestedPackage then copies that file in and deletes it.
					File f = File.createTempFile(nestedName, ".spk");
					f.deleteOnExit();
					String filename = f.getCanonicalPath();

					createZipPackage(filename, (ResultPackageInterface) entry);

					publishNestedPackage(entry, zos, nestedName, filename, logger, position++);

				}
				else if (entry instanceof ReferenceEntryInterface) {
					publishReference(entry, zos, logger, position++);

				}
				else if (entry instanceof TextFileEntryInterface) {
					publishTextFile(entry, zos, logger, position++);

				}
				else if (entry instanceof BinaryFileEntryInterface) {
					publishBinaryFile(entry, zos, logger, position++);

				}
				else if (entry instanceof ViewerEntryInterface) {
					publishViewer(entry, zos, logger, position++);
				}
				else if (entry instanceof HTMLEntryInterface) {
					// publishHTML returns the position after its last file, so it is assigned
					// rather than incremented here.
					position = publishHTML(entry, zos, logger, position);
				}

			}

		}
		catch (java.io.IOException ioEx) {
			throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
		finally {
			// Closing zos also closes fos, so fos is cleared to skip a second close below.
			if (zos != null) {
				try {
					zos.close();
					fos = null;
					zos = null;
				}
				catch (java.io.IOException ioEx) {
					throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}

			}

			if (fos != null) {
				try {
					fos.close();
					fos = null;
				}
				catch (java.io.IOException ioEx) {
					throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}
			}

			if (dos != null) {

				try {
					dos.close();
					baos = null;
					dos = null;
				}
				catch (java.io.IOException ioEx) {
					throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}
			}

			if (baos != null) {
				try {
					baos.close();
					baos = null;
				}
				catch (java.io.IOException ioEx) {
					throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}
			}
		}
	}

	/**
	 * Reverses the byte order of a 32-bit int, so 0x0000012C becomes 0x2C010000. Callers write the
	 * result big-endian and keep its first two bytes, 2C 01, which are the low 16 bits of the
	 * original in little-endian order.
	 */
	private int convertToLittleEndian(int i) {
		return i >> 24 | i >> 8 & 0x0000ff00 | i << 8 & 0x00ff0000 | i << 24;
	}

	/**
	 * Writes a reference entry named from _currRef, zero-padded to three digits (sas001.ref,
	 * sas010.ref, sas100.ref; from 1000 up the name simply grows). The entry holds the reference
	 * text in UTF-8 followed by CR LF.
	 */
	private void publishReference(EntryInterface entry, ZipOutputStream zos, LoggerInterface logger, int position)
			throws TransportException {
		StringBuffer buf = new StringBuffer();
		buf.append("sas");

		if (this._currRef < 10) {
			buf.append("00");
		}
		else {
			if (this._currRef < 100) {
				buf.append("0");
			}
		}
		buf.append(Integer.toString(this._currRef));
		buf.append(".ref");
		this._currRef++;

		String reference = null;
		ByteArrayOutputStream baos = null;
		OutputStreamWriter outWriter = null;
		try {

			reference = ((ReferenceEntryInterface) entry).getReference();

			ZipEntry zipEntry = new ZipEntry(buf.toString());
			// The reference's character count is passed as maxLength, but setExtraFields writes
			// __maxl__ only for text files.
			setExtraFields(zipEntry, entry, reference.length(), position);
			zos.putNextEntry(zipEntry);

			baos = new ByteArrayOutputStream();
			outWriter = new OutputStreamWriter(baos, UTF8_ENCODING);
			outWriter.write(reference);
			outWriter.write(0x0D);
			outWriter.write(LINEFEED);
			outWriter.flush();

			if (baos != null) {
				baos.writeTo(zos);
			}
			zos.closeEntry();

		}
		catch (java.io.UnsupportedEncodingException uex1) {
			throw new TransportException(uex1, RB.getStringResource("ArchiveTransport.referenceTransportException.ex.txt"));
		}
		catch (java.io.IOException ioEx) {
			throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.referenceTransportException.ex.txt"));
		}
		finally {
			if (outWriter != null) {
				try {
					outWriter.close();
				} catch (java.io.IOException ioErr) {
				}
				outWriter = null;
			}

			if (baos != null) {
				try {
					baos.close();
				} catch (java.io.IOException ioErr) {
				}
				baos = null;
			}
		}

		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {

			logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulReferencePub.fmt.txt", reference),
					ArchiveTransport.class.getName());
		}
	}

	/**
	 * Copies a text entry line by line as UTF-8 with CR LF line ends, recording the longest line
	 * plus 2 as __maxl__. The whole text is buffered first because that length is known only at
	 * the end and the extra field must be set before the entry is opened. Lines "abc" and "hello"
	 * give __maxl__=7.
	 */
	private void publishTextFile(EntryInterface entry, ZipOutputStream zos, LoggerInterface logger, int position)
			throws TransportException, java.rmi.RemoteException {
		TextFileEntryInterface file = (TextFileEntryInterface) entry;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BufferedReader buffered = null;
		BufferedWriter bufferedWriter = null;
		String line = null;
		int maxLength = 0;

		try {
			buffered = new BufferedReader(file.getReader());
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, UTF8_ENCODING));
		}
		catch (java.io.UnsupportedEncodingException uex) {
			throw new TransportException(uex, Message.format(RB.getResources(),
					"ArchiveTransport.textTransportException.ex.fmt.txt", file
							.getName()));
		}
		catch (java.io.IOException ioex) {
			throw new TransportException(ioex, Message.format(RB.getResources(),
					"ArchiveTransport.pubTextIOException.ex.fmt.txt", file
							.getName()));
		}

		try {
			while ((line = buffered.readLine()) != null) {

				bufferedWriter.write(line, 0, line.length());
				bufferedWriter.write(0x0D);
				bufferedWriter.write(LINEFEED);

				if (line.length() + 2 > maxLength) {
					maxLength = line.length() + 2;
				}
			}
			bufferedWriter.flush();

			ZipEntry zipEntry = new ZipEntry(file.getName());
			setExtraFields(zipEntry, entry, maxLength, position);
			zos.putNextEntry(zipEntry);
			baos.writeTo(zos);
			zos.closeEntry();
		}
		catch (java.io.IOException ioex) {
			throw new TransportException(ioex, Message.format(RB.getResources(),
					"ArchiveTransport.textTransportException.ex.fmt.txt", file
							.getName()));
		}
		finally {
			if (buffered != null) {
				try {
					buffered.close();
				} catch (java.io.IOException ioErr) {
				}
				buffered = null;
			}

			if (bufferedWriter != null) {
				try {
					bufferedWriter.close();
				} catch (java.io.IOException ioErr) {
				}
				bufferedWriter = null;
			}

			if (baos != null) {
				closeOutputStream(baos);
				baos = null;
			}
		}

		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
			logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulTextPub.fmt.txt", file.getName()),
					ArchiveTransport.class.getName());
		}
	}

	/**
	 * Copies a binary entry's stream unchanged; no line length applies, so 0 is passed to
	 * setExtraFields.
	 */
	private void publishBinaryFile(EntryInterface entry, ZipOutputStream zos, LoggerInterface logger, int position)
			throws TransportException, java.rmi.RemoteException {
		BinaryFileEntryInterface file = (BinaryFileEntryInterface) entry;

		InputStream is = null;
		try {

			ZipEntry zipEntry = new ZipEntry(file.getName());
			setExtraFields(zipEntry, entry, 0, position);
			zos.putNextEntry(zipEntry);

			is = file.getInputStream();

		}
		catch (com.ralnoro.services.ServiceException sEx) {
			throw new TransportException(sEx, Message.format(RB.getResources(),
					"ArchiveTransport.binaryTransportException.ex.fmt.txt",
					file.getName()));
		}
		catch (java.io.IOException ioEx) {
			throw new TransportException(ioEx, Message.format(RB.getResources(),
					"ArchiveTransport.pubBinaryIOException.ex.fmt.txt",
					file.getName()));
		}

		byte[] bb = new byte[ARRAY_SIZE_4096];

		try {
			int len;
			while ((len = is.read(bb)) != -1) {
				zos.write(bb, 0, len);
			}

			zos.closeEntry();

		}
		catch (java.io.IOException ioex) {
			throw new TransportException(ioex, Message.format(RB.getResources(),
					"ArchiveTransport.binaryTransportException.ex.fmt.txt",
					file.getName()));
		}
		finally {
			if (is != null) {
				closeInputStream(is);
			}
		}

		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
			logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulBinaryPub.fmt.txt", file.getName()),
					ArchiveTransport.class.getName());
		}
	}

	/**
	 * Writes a viewer entry: an HTML viewer as raw bytes, any other as UTF-8 text lines with CR LF
	 * ends and a __maxl__ value, the same way publishTextFile does.
	 */
	private void publishViewer(EntryInterface entry, ZipOutputStream zos, LoggerInterface logger, int position)
			throws TransportException, java.rmi.RemoteException {
		ViewerEntryInterface viewer = (ViewerEntryInterface) entry;

		// Viewer type 1 is HTML (copied as bytes); anything else is text
		if (viewer.getViewerType() == 1) {
			InputStream is = null;

			try {
				ZipEntry zipEntry = new ZipEntry(viewer.getName());
				setExtraFields(zipEntry, entry, 0, position);
				zos.putNextEntry(zipEntry);
				is = viewer.getInputStream();

			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, Message.format(RB.getResources(),
						"ArchiveTransport.pubViewerIOException.ex.fmt.txt",
						viewer.getName()));
			}

			byte[] bb = new byte[ARRAY_SIZE_4096];

			try {
				int len;
				while ((len = is.read(bb)) != -1) {
					zos.write(bb, 0, len);
				}

				zos.closeEntry();

			}
			catch (java.io.IOException ioex) {
				throw new TransportException(ioex, Message.format(RB.getResources(),
						"ArchiveTransport.viewerTransportException.ex.fmt.txt",
						viewer.getName()));
			}
			finally {
				if (is != null) {
					closeInputStream(is);
					is = null;
				}
			}
		}
		else {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			BufferedReader buffered = null;
			BufferedWriter bufferedWriter = null;

			try {
				buffered = new BufferedReader(viewer.getReader());
				bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, UTF8_ENCODING));

				String line = null;
				int maxLength = 0;

				while ((line = buffered.readLine()) != null) {

					bufferedWriter.write(line, 0, line.length());
					bufferedWriter.write(0x0D);
					bufferedWriter.write(LINEFEED);

					if (line.length() + 2 > maxLength) {
						maxLength = line.length() + 2;
					}
				}
				bufferedWriter.flush();

				ZipEntry zipEntry = new ZipEntry(viewer.getName());
				setExtraFields(zipEntry, entry, maxLength, position);
				zos.putNextEntry(zipEntry);
				baos.writeTo(zos);
				zos.closeEntry();
			}
			catch (java.io.IOException ioex) {
				throw new TransportException(ioex, Message.format(RB.getResources(),
						"ArchiveTransport.viewerTransportException.ex.fmt.txt",
						viewer.getName()));

			}
			finally {
				if (buffered != null) {
					try {
						buffered.close();
					} catch (java.io.IOException ioErr) {
					}
					buffered = null;
				}

				if (bufferedWriter != null) {
					try {
						bufferedWriter.close();
					} catch (java.io.IOException ioErr) {
					}
					bufferedWriter = null;
				}

			}

		}

		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
			logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulViewerPub.fmt.txt", viewer
					.getName()), ArchiveTransport.class.getName());
		}

	}

	/**
	 * Copies a nested package file, already written to filename by createZipPackage, into the
	 * parent under entryname. The finally block deletes that file whether or not the copy
	 * succeeded.
	 */
	private void publishNestedPackage(EntryInterface entry, ZipOutputStream zos, String entryname, String filename,
			LoggerInterface logger, int position) throws TransportException, java.rmi.RemoteException {
		File file = null;
		FileInputStream fis = null;

		try {
			file = new File(filename);
			try {
				fis = new FileInputStream(file);
				ZipEntry zipEntry = new ZipEntry(entryname);
				setExtraFields(zipEntry, entry, 0, position);
				zos.putNextEntry(zipEntry);

			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}

			byte[] buffer = new byte[ARRAY_SIZE_4096];
			try {

				int len;
				while ((len = fis.read(buffer)) != -1) {
					zos.write(buffer, 0, len);
				}

				zos.closeEntry();
			}
			catch (java.io.IOException ioex) {

				throw new TransportException(ioex, Message.format(RB.getResources(),
						"ArchiveTransport.binaryTransportException.ex.fmt.txt",
						entryname));

			}

		}
		finally {
			if (fis != null) {
				closeInputStream(fis);
				fis = null;
			}
			if (file != null) {
				file.delete();
				file = null;
			}
		}

		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
			logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulNestedPkgPub.fmt.txt", entryname),
					ArchiveTransport.class.getName());
		}
	}

	/**
	 * Writes one HTML entry as a series of zip entries: the main file first, then each companion
	 * in order. All of them are tagged with the current _coll value so the reader can regroup
	 * them. Each file takes its own position, and the advanced position is returned. _coll is
	 * raised after the last file so the next HTML entry gets a separate group.
	 */
	private int publishHTML(EntryInterface entry, ZipOutputStream zos, LoggerInterface logger, int position)
			throws TransportException, java.rmi.RemoteException {
		HTMLEntryInterface html = (HTMLEntryInterface) entry;
		HTMLFileInterface file = null;
		InputStream is = null;
		int bodyCount = 0;
		int companionCount = 0;

		byte[] bb = null;

		// Count body files (roles 1 and 2) and frameset companion files (role 6)
		file = html.getFile();
		if (file != null) {
			int role = file.getRole();
			// Counts are taken before any file is written, since every file's extra field carries
			// the totals. A main file of role 1 with companions of roles 2, 2 and 6 gives
			// bodyCount 3 and companionCount 1.
			if ((role == 1)) {
				bodyCount++;
			}
		}

		HTMLFileInterface files[] = html.getCompanionFiles();
		for (int f = 0; f < files.length; f++) {
			file = files[f];
			int role = file.getRole();
			if (role == 2) {
				bodyCount++;
			}
			else if (role == 6) {
				companionCount++;
			}
			
		}


		// When there is no main file, only the companions are written.
		file = html.getFile();
		if (file != null) {

			try {
				ZipEntry zipEntry = new ZipEntry(file.getName());
				setHTMLExtraFields(zipEntry, entry, file, bodyCount, companionCount, position++);
				zos.putNextEntry(zipEntry);
				is = file.getInputStream();
			}
			catch (com.ralnoro.services.ServiceException sEx) {
				throw new TransportException(sEx, Message.format(RB.getResources(),
						"ArchiveTransport.binaryTransportException.ex.fmt.txt",
						file.getName()));

			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, Message.format(RB.getResources(),
						"ArchiveTransport.pubHtmlIOException.ex.fmt.txt",
						file.getName()));
			}
			bb = new byte[ARRAY_SIZE_4096];

			try {
				int len;
				while ((len = is.read(bb)) != -1) {
					zos.write(bb, 0, len);
				}
				zos.closeEntry();

				if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
					logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulHTMLFilePub.fmt.txt",
							file.getName()), ArchiveTransport.class.getName());
				}
			}
			catch (java.io.IOException ioex) {
				throw new TransportException(ioex, Message.format(RB.getResources(),
						"ArchiveTransport.binaryTransportException.ex.fmt.txt",
						file.getName()));
			}
			finally {
				if (is != null) {
					closeInputStream(is);
					is = null;
				}

			}

		}

		
		for (int f = 0; f < files.length; f++) {
			file = files[f];

			try {
				ZipEntry zipEntry = new ZipEntry(file.getName());
				setHTMLExtraFields(zipEntry, entry, file,bodyCount, companionCount, position++);
				
				zos.putNextEntry(zipEntry);
				
				is = file.getInputStream();
			}
			catch (com.ralnoro.services.ServiceException sEx) {
				throw new TransportException(sEx, Message.format(RB.getResources(),
						"ArchiveTransport.binaryTransportException.ex.fmt.txt",
						file.getName()));
			}
			catch (java.io.IOException ioEx) {
				throw new TransportException(ioEx, Message.format(RB.getResources(),
						"ArchiveTransport.pubHtmlIOException.ex.fmt.txt",
						file.getName()));

			}

			if (bb == null) {
				bb = new byte[ARRAY_SIZE_4096];
			}

			try {
				int len;
				while ((len = is.read(bb)) != -1) {
					zos.write(bb, 0, len);
				}
				zos.closeEntry();
				if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
					logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulHTMLFilePub.fmt.txt",
							file.getName()), ArchiveTransport.class.getName());
				}
			}
			catch (java.io.IOException ioex) {

				throw new TransportException(ioex, Message.format(RB.getResources(),
						"ArchiveTransport.binaryTransportException.ex.fmt.txt",
						file.getName()));

			}
			finally {
				if (is != null) {
					closeInputStream(is);
					is = null;
				}
			}
		}

		// A new collection number for the next HTML entry in this publish, nested packages
		// included.
		this._coll++;


		if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
			logger.debug(RB.getStringResource("ArchiveTransport.successfulHTMLPub.txt"), ArchiveTransport.class.getName());

		}

		return position;
	}

	/**
	 * Builds the keyword text for a non-HTML entry and stores it, with the entry's name/value
	 * pairs, as the zip entry's extra field. A text file with maxLength 82, MIME text/plain and
	 * position 3 gives __type__=txtfile __version__=15 __maxl__=82 __mime__='text/plain'
	 * __position__=3.
	 */
	private void setExtraFields(ZipEntry zipEntry, EntryInterface entry, int maxLength, int position)
			throws java.rmi.RemoteException, TransportException {
		StringBuffer buf = new StringBuffer();

		if (entry instanceof ResultPackageInterface) {

			buf.append("__type__=package");

		}
		else if (entry instanceof ReferenceEntryInterface) {

			// The type keyword is written as "referen", the same spelling createEntry matches when
			// reading.
			buf.append("__type__=referen");
			buf.append(" __version__=15");
			buf.append(" __refType__=");

			if (((ReferenceEntryInterface) entry).getReferenceType().equals("HTML")) {

				buf.append("html");
			}
			else {

				buf.append("url");
			}
		}
		else if (entry instanceof BinaryFileEntryInterface) {

			buf.append("__type__=binfile");
			buf.append(" __version__=15");

			BinaryFileEntryInterface binFile = (BinaryFileEntryInterface) entry;
			if (binFile.getMIMEType() != null) {
				buf.append(" __mime__='");
				buf.append(binFile.getMIMEType());
				buf.append("'");
			}

		}
		else if (entry instanceof TextFileEntryInterface) {

			TextFileEntryInterface textFile = (TextFileEntryInterface) entry;

			buf.append("__type__=txtfile");
			buf.append(" __version__=15");

			buf.append(" __maxl__=");
			buf.append(maxLength);

			String mime = textFile.getMIMEType();
			if (mime != null) {
				buf.append(" __mime__='");
				buf.append(mime);
				buf.append("'");
			}
		}
		else if (entry instanceof ViewerEntryInterface) {

			ViewerEntryInterface viewer = (ViewerEntryInterface) entry;

			buf.append("__type__=viewer");
			buf.append(" __version__=15");
			buf.append(" __viewer__=");
			if (viewer.getViewerType() == 1) {

				buf.append("html");

				Map m = null;
				try {
					// The encoding is read from the HTML itself where possible; a ParseException
					// is ignored and treated like no result.
					HTMLEncodingParser parser = new HTMLEncodingParser();
					m = parser.parse(viewer);
				} catch (ParseException pEx) {
				}

				String userEncoding = viewer.getEncoding();

				// Without a parse result, the offset is 0 and the encoding is the viewer's own, or
				// ISO-8859-1 when it has none.
				if (m == null) {
					buf.append(" __encodingOffset__=0");
					buf.append(" __encoding__=");
					if (userEncoding != null) {
						buf.append(userEncoding);
					} else {
						buf.append("ISO-8859-1");
					}
				} else {
					buf.append(" __encodingOffset__=");
					Integer eOffset = (Integer) m.get("OFFSET");
					buf.append(eOffset.intValue());

					buf.append(" __encoding__=");
					buf.append(m.get("ENCODING"));
				}
			}
			else {

				buf.append("text");

			}

			String mime = viewer.getMIMEType();
			if (mime != null) {
				buf.append(" __mime__='");
				buf.append(mime);
				buf.append("'");
			}
		}

		// The description is wrapped in double quotes; the reader ends it at the next occurrence
		// of the character after '=', so it stops at the next double quote.
		if (entry.getDescription() != null) {
			buf.append(" __desc__=");
			buf.append('"');
			buf.append(entry.getDescription());
			buf.append('"');
		}

		buf.append(" __position__=");
		buf.append(position);

		DataOutputStream dos = null;
		ByteArrayOutputStream baos = null;

		try {
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);

			buildExtraField1(dos, buf.toString());
			buildExtraField2(dos, entry.getNameValuePairs());

			dos.flush();
			zipEntry.setExtra(baos.toByteArray());

		}
		catch (java.io.IOException ioex) {
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
		finally {
			if (dos != null) {
				closeOutputStream(baos, dos);
				dos = null;
				baos = null;
			}
		}
	}

	/**
	 * Appends the keyword block. It holds id 0x80, EXTRAFIELD_47, a two-byte little-endian length
	 * counting the text bytes plus 4, the three marker bytes and a zero, then the UTF-8 text. For
	 * 40 text bytes the length is 44, written as 2C 00. Only the low two bytes of the length are
	 * written, so the text has to stay under 65532 bytes.
	 */
	private void buildExtraField1(DataOutputStream dos, String buf) throws TransportException {
		DataOutputStream data = null;
		ByteArrayOutputStream bstream = null;
		try {
			// Header: id bytes, 2-byte little-endian length, "SAS\0", then the keyword text
			dos.writeByte(ArchiveTransport.EXTRAFIELD1_80);

			dos.writeByte(ArchiveTransport.EXTRAFIELD_47);
			byte[] bufBytes = buf.getBytes(UTF8_ENCODING);

			int len = convertToLittleEndian(bufBytes.length + 4);

			bstream = new ByteArrayOutputStream();
			data = new DataOutputStream(bstream);
			data.writeInt(len);
			data.flush();

			byte[] bb = bstream.toByteArray();

			dos.writeByte(bb[0]);
			dos.writeByte(bb[1]);

			dos.writeByte(EXTRAFIELD_53);
			dos.writeByte(EXTRAFIELD_41);
			dos.writeByte(EXTRAFIELD_53);
			dos.writeByte(0);
			dos.write(bufBytes);
		}
		catch (java.io.IOException ioex) {
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));

		}
		finally {
			if (data != null) {
				closeOutputStream(bstream, data);
				data = null;
				bstream = null;
			}
		}

	}

	/**
	 * Appends the name/value block, laid out like the keyword block but with id 0xF0; a null map
	 * writes no block at all. Each name is followed by =value when AttributeMap.buildValue gives a
	 * non-empty value, and pairs are separated by blanks with the trailing blank trimmed. If a's
	 * value builds to 1 and b's to empty, the text is "a=1 b".
	 */
	private void buildExtraField2(DataOutputStream dos, AttributeMapInterface namevalues) throws TransportException {
		StringBuffer buf = null;
		byte[] bb = null;

		if (namevalues == null) {
			return;
		}

		ByteArrayOutputStream bstream = null;
		DataOutputStream data = null;

		try {
			dos.writeByte(ArchiveTransport.EXTRAFIELD2_F0);

			dos.writeByte(ArchiveTransport.EXTRAFIELD_47);

			buf = new StringBuffer();
			String[] names = namevalues.listAttributeNames();
			for (int i = 0; i < names.length; i++) {
				String n = names[i];
				String[] values = namevalues.getAttributes(n);
				String value = AttributeMap.buildValue(values);
				buf.append(n);

				if ((value != null) && (!value.equals(""))) {
					buf.append(ArchiveTransport.EQUAL);
					buf.append(value);
				}

				buf.append(ArchiveTransport.BLANK);
			}

			String field2 = buf.toString().trim();
			byte[] bufBytes = field2.getBytes(UTF8_ENCODING);

			int len = convertToLittleEndian(bufBytes.length + 4);

			bstream = new ByteArrayOutputStream();
			data = new DataOutputStream(bstream);
			data.writeInt(len);
			data.flush();

			bb = bstream.toByteArray();

			dos.writeByte(bb[0]);
			dos.writeByte(bb[1]);

			dos.writeByte(EXTRAFIELD_53);
			dos.writeByte(EXTRAFIELD_41);
			dos.writeByte(EXTRAFIELD_53);
			dos.writeByte(0);
			dos.write(bufBytes);
		}
		catch (java.io.IOException ioex) {
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));

		}
		catch (ParseException ex) {
			throw new TransportException(ex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
		finally {
			if (data != null) {
				closeOutputStream(bstream, data);
				bstream = null;
				data = null;
			}
		}

	}

	/**
	 * Builds the keyword text for one file of an HTML entry: type html, its __coll__ group, a role
	 * flag, the URL, encoding, description and position. Roles 1 and 2 also carry the body count.
	 * Any role not named in the switch is written as a frameset companion with the companion count
	 * and its MIME type.
	 */
	private void setHTMLExtraFields(ZipEntry zipEntry, EntryInterface entry, HTMLFileInterface file, int bodyCount, int companionCount,
			int position) throws java.rmi.RemoteException, TransportException {
		StringBuffer buf = new StringBuffer();

		buf.append("__type__=html");
		buf.append(" __version__=15");
		buf.append(" __coll__=");
		buf.append(this._coll);

		int role = file.getRole();

		// Roles: 1, 2 body; 5 pages; 4 contents; 3, 7 frame; anything else frameset companion
		switch (role) {
		case 1:
		case 2:
			buf.append(" __bodyCount__=");
			buf.append(bodyCount);
			buf.append(" __body__");
			break;
		case 5:
			buf.append(" __pages__");
			break;
		case 4:
			buf.append(" __contents__");
			break;
		case 7:
		case 3:
			buf.append(" __frame__");
			break;
		default:
			buf.append(" __fsCount__=");
			buf.append(companionCount);
			buf.append(" __frameset__");

			String mime = file.getMIMEType();
			if (mime != null) {
				buf.append(" __mime__='");
				buf.append(mime);
				buf.append("'");
			}

			break;
		}

		// The URL is written unquoted, and the reader ends it at the next blank.
		String url = file.getURL();
		if (url != null) {
			buf.append(" __url__=");
			buf.append(url);
		}

		Map m = null;
		try {
			HTMLEncodingParser parser = new HTMLEncodingParser();
			m = parser.parse(file);
		} catch (ParseException pEx) {
		}

		String userEncoding = file.getEncoding();

		if (m == null) {
			buf.append(" __encodingOffset__=0");
			buf.append(" __encoding__=");
			if (userEncoding != null) {
				buf.append(userEncoding);
			} else {
				buf.append("ISO-8859-1");
			}
		} else {
			buf.append(" __encodingOffset__=");
			Integer eOffset = (Integer) m.get("OFFSET");
			buf.append(eOffset.intValue());

			buf.append(" __encoding__=");
			buf.append(m.get("ENCODING"));
		}

		if (entry.getDescription() != null) {
			buf.append(" __desc__=");
			buf.append('"');
			buf.append(entry.getDescription());
			buf.append('"');
		}

		buf.append(" __position__=");
		buf.append(position);

		DataOutputStream dos = null;
		ByteArrayOutputStream baos = null;

		try {
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);

			buildExtraField1(dos, buf.toString());
			buildExtraField2(dos, entry.getNameValuePairs());

			dos.flush();
			zipEntry.setExtra(baos.toByteArray());

		}
		catch (java.io.IOException ioex) {
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
		finally {
			if (dos != null) {
				closeOutputStream(baos, dos);
				dos = null;
				baos = null;
			}
		}
	}

	/**
	 * Rebuilds a package's entries from its zip. It reads the PackageMetaData body, then walks
	 * every zip entry, decodes the keyword and name/value blocks of its extra field, and creates
	 * or extends an entry from them. Files sharing a __coll__ value are merged into one HTML or
	 * viewer entry; the others map one-to-one through createEntry. Loaded entries become
	 * read-only, and so does the package when it is not nested. A nested package is first copied
	 * out to a file by retrvTempNested.
	 */
	protected void initializeResultPackage(ResultPackageInterface rPkg, boolean nested) throws TransportException,
			java.rmi.RemoteException {
		Hashtable collections = new Hashtable();
		String packageDescription = null;
		String filename = ((ArchiveResultPackage) rPkg).getName();


		LoggerInterface logger = this.getLogger();


		String fileToOpen = filename;
		if (nested) {
			fileToOpen = retrvTempNested(rPkg);
		}

		ArchiveZipTable zipTable;
		try {
			zipTable = new ArchiveZipTable(fileToOpen, this.getLogger());
			((ArchiveResultPackage) rPkg).setZipTable(zipTable);

			// Every package must have the metadata entry; an archive without one is refused.
			ZipEntry metadata = zipTable.getEntry("PackageMetaData");
			if (metadata == null) {
				throw new TransportException(RB
						.getStringResource("ArchiveTransport.noMetadata.ex.txt"));
			}

			getMetaData(zipTable, rPkg);

			// Version 1 packages keep descriptions in zip comments rather than in the keyword
			// text.
			if (((ArchiveResultPackage) rPkg).getVersion() == 1) {
				packageDescription = metadata.getComment();
				if (packageDescription != null) {
					rPkg.setDescription(packageDescription);
				}
			}

			for (Enumeration zipentries = zipTable.entries(); zipentries.hasMoreElements();) {
				int offset = 0;
				String extraField1 = null;
				String extraField2 = null;

				// header holds the four-byte block header in bytes 0 to 3 and the four marker
				// bytes in bytes 4 to 7.
				byte[] header = new byte[8];
				int headerLength = 0;
				ZipEntry zipentry = (ZipEntry) zipentries.nextElement();

				String name = zipentry.getName().trim();
				byte[] extraBytes = zipentry.getExtra();

				DataInputStream extra = null;
				try {
					if (extraBytes != null) {
						extra = new DataInputStream(new ByteArrayInputStream(extraBytes));

						// Walk the extra-field blocks; SAS blocks carry "SAS" after the 4-byte header
						while (offset + 4 <= extraBytes.length) {
							extra.read(header, 0, 4);

							// The length is two bytes in little-endian order: bytes 2C 01 give
							// 0x012C, which is 300. offset then moves past the four-byte header
							// and the 300-byte body to the next block.
							int nextlen1 = header[2];
							int nextlen0 = header[3];
							nextlen0 = nextlen0 << 8;
							nextlen0 = nextlen0 & 0x0000ff00;
							nextlen1 = nextlen1 & 0x000000ff;
							headerLength = nextlen0 + nextlen1;

							offset = headerLength + offset + 4;

							// A block too short for "SAS\0" is not a SAS block
							if (headerLength < 4) {
								extra.skip(headerLength);
								continue;
							}
							extra.read(header, 4, 4);

							byte[] tempbytes = new byte[headerLength - 4];

							// Blocks carrying the marker are split by id: 0x80 is keyword text,
							// 0xF0 is name/value pairs, 0x70 is read and dropped, and any other id
							// is skipped. Text is decoded in the package's text encoding set by
							// getMetaData.
							if ((header[1] == EXTRAFIELD_47)
									&& (header[4] == 'S') && (header[5] == 'A') && (header[6] == 'S')) {
								if (header[0] == (byte) EXTRAFIELD1_80) {

									extra.read(tempbytes, 0, headerLength - 4);
									extraField1 = new String(tempbytes, ((ArchiveResultPackage) rPkg).getTextEncoding());
								}
								else if (header[0] == (byte) EXTRAFIELD2_F0) {
									extra.read(tempbytes, 0, headerLength - 4);
									extraField2 = new String(tempbytes, ((ArchiveResultPackage) rPkg).getTextEncoding());
								} else if (header[0] == 0x70) {
									extra.read(tempbytes, 0, headerLength - 4);
								} else {
									extra.skip(headerLength - 4);
								}
							} else {
								// A block of another producer
								extra.skip(headerLength - 4);
							}
						}

					}

				}
				finally {
					if (extra != null) {
						try {
							extra.close();
						}
						catch (java.io.IOException e) {
						}
						extra = null;
					}
				}

				if (name.equals("PackageMetaData")) {
					if (extraField2 != null) {
						try {
							com.ralnoro.services.util.AttributeMapInterface nv = new com.ralnoro.services.util.AttributeMap();
							com.ralnoro.services.util.AttributeMap.parseNameValuePairs(nv, extraField2);
							rPkg.setNameValuePairs(nv);
						} catch (ParseException ex) {
							if (logger != null) {
								logger.warn(RB.getStringResource("ArchiveTransport.nameValueParseError.txt"),
										ArchiveTransport.class.getName(), ex);
							}
						}
					}
					// For version 2 and later, only the __desc__ value is taken from the metadata
					// keyword text. The character after '=' is the closing delimiter, so
					// __desc__="Q1 sales" yields Q1 sales.
					if (((ArchiveResultPackage) rPkg).getVersion() > 1 && extraField1 != null) {
						String keyword;
						int offset2;
						int endChar;
						int length = extraField1.length();
						char delimiter;

						int startPos = 0;
						while (startPos < length) {
							offset = extraField1.indexOf(DOUBLE_UNDERSCORE, startPos);
							if (offset == -1) {
								break;
							}
							offset2 = extraField1.indexOf(DOUBLE_UNDERSCORE, offset + 2);
							if (offset2 == -1) {
								break;
							}
							offset2 += 2;
							keyword = extraField1.substring(offset, offset2);

							if (offset2 >= length) {
								break;
							}

							offset = offset2;

							if (keyword.equalsIgnoreCase("__desc__")) {
								endChar = extraField1.charAt(offset2);
								if (endChar == EQUAL) {
									delimiter = extraField1.charAt(offset2 + 1);
									offset = offset2 + 2;
									offset2 = extraField1.indexOf(delimiter, offset);
									if (offset2 == -1) {
										break;
									}
									packageDescription = extraField1.substring(offset, offset2).trim();
									offset2++;

								}
							}
							startPos = offset2;
						}
						if (packageDescription != null) {
							rPkg.setDescription(packageDescription);
						}
					}

					continue;
				}

				// Every entry other than the metadata entry must carry a keyword block, or the
				// load fails.
				if (extraField1 == null) {
					throw new TransportException(RB
							.getStringResource("ArchiveTransport.noExtraField1.ex.txt"));
				}


				ArchiveEntry archiveEntry = null;
				boolean frame = false;
				boolean body = false;
				boolean contents = false;
				boolean pages = false;
				boolean companion = false;
				String coll = null;
				String encoding = null;
				String maxl = null;
				String mime = null;
				String refType = null;
				String type = null;
				String url = null;
				String entryVersion = null;
				String description = null;
				String viewerType = null;
				String nobs = null;
				// The position is -1 when the keyword text has no __position__.
				String position = "-1";

				int offset2;
				int startPos;
				String keyword;
				String value;
				int startChar;
				int endChar;
				int length = extraField1.length();

				// Parse the "__keyword__=value" pairs and "__flag__" markers of the first extra field
				startPos = 0;
				while (startPos < length) {
					offset = extraField1.indexOf(ArchiveTransport.DOUBLE_UNDERSCORE, startPos);
					if (offset == -1) {
						break;
					}
					offset2 = extraField1.indexOf(ArchiveTransport.DOUBLE_UNDERSCORE, offset + 2);
					if (offset2 == -1) {
						break;
					}

					offset2 += 2;
					keyword = extraField1.substring(offset, offset2);

					startPos = offset2;

					// Bare flags mark an HTML file's role and take no value.
					if (keyword.equalsIgnoreCase("__frame__")) {
						frame = true;
						continue;
					}

					if (keyword.equalsIgnoreCase("__body__")) {
						body = true;
						continue;
					}

					if (keyword.equalsIgnoreCase("__contents__")) {
						contents = true;
						continue;
					}

					if (keyword.equalsIgnoreCase("__pages__")) {
						pages = true;
						continue;
					}

					if (keyword.equalsIgnoreCase("__frameset__")) {
						companion = true;
						continue;
					}

					if (offset2 >= length) {
						break;
					}

					endChar = extraField1.charAt(offset2);

					if (endChar == EQUAL) {

						startChar = extraField1.charAt(offset2 + 1);
						// A keyword followed by '=' and then a blank has no value and is passed
						// over.
						if (startChar == BLANK) {
							continue;
						}
						offset = offset2 + 1;

						if (keyword.equalsIgnoreCase("__desc__")) {
							char delim = extraField1.charAt(offset2 + 1);
							offset = offset + 1;
							offset2 = extraField1.indexOf(delim, offset);
							if (offset2 == -1) {
								continue;
							}
							description = extraField1.substring(offset, offset2).trim();
							startPos = offset2 + 1;
							continue;

						}
						else {
							if (startChar == SINGLEQUOTE) {
								// A quoted MIME value may hold a header line; the first token
								// other than Content-Type is kept. 'Content-Type text/html;
								// charset=UTF-8' gives text/html. Quoted values of other keywords
								// are passed over.
								if (keyword.equalsIgnoreCase("__mime__")) {
									offset = offset + 1;
									offset2 = extraField1.indexOf(SINGLEQUOTE, offset);
									if (offset2 == -1) {
										continue;
									}
									value = extraField1.substring(offset, offset2).trim();

									startPos = offset2 + 1;

									StringTokenizer tokenizer = new StringTokenizer(value, " ;");
									while (tokenizer.hasMoreTokens()) {
										String token = tokenizer.nextToken();
										if (!token.equals("Content-Type")) {
											mime = token;
											break;

										}
									}

								}
								else {
									continue;
								}

							}
							else {

								// Unquoted values run to the next blank or to the end of the text,
								// so __type__=txtfile __maxl__=82 gives type txtfile and maxl 82.
								// The type is lowercased to match createEntry.
								offset2 = extraField1.indexOf(BLANK, offset);
								if (offset2 == -1) {
									offset2 = length;
								}

								value = extraField1.substring(offset, offset2).trim();

								startPos = offset2;
								if (keyword.equalsIgnoreCase("__coll__")) {
									coll = value;

								}

								else if (keyword.equalsIgnoreCase("__encoding__")) {
									encoding = value;

								}

								else if (keyword.equalsIgnoreCase("__encodingOffset__")) {
									// __encodingOffset__ is read past but not kept.
									continue;
								}

								else if (keyword.equalsIgnoreCase("__maxl__")) {
									maxl = value;

								}

								else if (keyword.equalsIgnoreCase("__mime__")) {
									mime = value;

								}

								else if (keyword.equalsIgnoreCase("__refType__")) {
									refType = value;

								}

								else if (keyword.equalsIgnoreCase("__type__")) {
									type = value.toLowerCase();

								}

								else if (keyword.equalsIgnoreCase("__url__")) {
									url = value;

								}

								else if (keyword.equalsIgnoreCase("__version__")) {
									entryVersion = value;

								}

								else if (keyword.equalsIgnoreCase("__viewer__")) {
									viewerType = value;

								}

								else if (keyword.equalsIgnoreCase("__nobs__")) {
									nobs = value;

								}
								else if (keyword.equalsIgnoreCase("__position__")) {
									position = value;

								}
							}

						}

					}
				}

				// An entry with neither __type__ nor __coll__ gets the type "Unknown". createEntry
				// maps no such type, so the entry is skipped.
				if (type == null) {
					type = "Unknown";
				}

				boolean createNew = false;

				// The first file seen for a __coll__ value creates the group entry, HTML for type
				// html and a viewer otherwise; later files with the same value reuse it.
				if (coll != null) {
					archiveEntry = (ArchiveEntry) collections.get(coll);
					if (archiveEntry == null) {
						if (type.equalsIgnoreCase("html")) {
							archiveEntry = new ArchiveHTMLEntry();
						}
						else {
							archiveEntry = new ArchiveViewerEntry(((ArchiveResultPackage) rPkg).getTextEncoding());

						}

						createNew = true;

						collections.put(coll, archiveEntry);

					}

				}
				else {
					archiveEntry = createEntry(type, name, rPkg);

					if (archiveEntry == null) {
						continue;
					}

					createNew = true;

				}


				// Each file of a collection sets the group's position again, so the group keeps
				// the position of its last file read.
				archiveEntry.setPosition(Integer.valueOf(position));

				// Only a newly created entry is added to the package. A nested package keeps the
				// parent's zip table given in createEntry rather than having one set here.
				if (createNew) {
					rPkg.addEntry(archiveEntry);

					archiveEntry.setName(name);

					archiveEntry.setPackage(rPkg);

					try {

						if (!(archiveEntry instanceof ResultPackageInterface)) {
							archiveEntry.setZipTable(zipTable);

							// A missing or non-numeric __version__ makes parseInt throw, and the
							// version is then set to -1.
							archiveEntry.setVersion(Integer.parseInt(entryVersion));
						}

					} catch (NumberFormatException nfe) {
						archiveEntry.setVersion(-1);
					}
				}

				// In version 1 packages the zip comment replaces any __desc__ value.
				if (((ArchiveResultPackage) rPkg).getVersion() == 1) {
					description = zipentry.getComment();
				}

				archiveEntry.setDescription(description);

				// A name/value block that fails to parse is logged, and the entry is kept without
				// pairs.
				if (extraField2 != null) {
					try {
						com.ralnoro.services.util.AttributeMapInterface nv = new AttributeMap();
						com.ralnoro.services.util.AttributeMap.parseNameValuePairs(nv, extraField2);
						archiveEntry.setNameValuePairs(nv);
					}
					catch (ParseException ex) {
						if (logger != null) {
							logger.warn(RB.getStringResource("ArchiveTransport.nameValueParseError.txt"),
									ArchiveTransport.class.getName(), ex);
						}
					}
				}

				// __nobs__ is applied as an integer count, for dataset entries only.
				if (archiveEntry instanceof DatasetEntryInterface) {
					if (nobs != null) {
						((ArchiveDatasetEntry) archiveEntry).setNobs(Integer.parseInt(nobs));
					}
				}

				if (archiveEntry instanceof ViewerEntryInterface) {
					ViewerEntryInterface viewer = (ViewerEntryInterface) archiveEntry;
					if (mime != null) {
						viewer.setMIMEType(mime);
					}

					if (encoding != null) {
						viewer.setEncoding(encoding);
					}

					// Viewer type 2 is text, 1 is HTML
					if (viewerType != null) {
						if (viewerType.equalsIgnoreCase("text")) {
							((ArchiveViewerEntry) archiveEntry).setViewerType(2);
						}
						else {
							((ArchiveViewerEntry) archiveEntry).setViewerType(1);
						}
					}
					else {
						((ArchiveViewerEntry) archiveEntry).setViewerType(1);
					}

				}

				else if (archiveEntry instanceof BinaryFileEntryInterface) {
					if (mime != null) {
						((BinaryFileEntryInterface) archiveEntry).setMIMEType(mime);
					}
				}

				else if (archiveEntry instanceof TextFileEntryInterface) {
					if (mime != null) {
						((TextFileEntryInterface) archiveEntry).setMIMEType(mime);
					}
				}

				archiveEntry.setPackage(rPkg);

				if ((coll != null) && (archiveEntry instanceof ArchiveHTMLEntry)) {

					ArchiveHTMLEntry htmlEntry;

					htmlEntry = (ArchiveHTMLEntry) archiveEntry;

					// File roles: 1 body main, 2 body companion, 3 frame companion, 4 contents, 5 pages, 6 frameset companion, 7 main frame
					if (frame) {
						ArchiveHTMLFile f = new ArchiveHTMLFile();
						f.setName(name);
						f.setRole(7);
						f.setZipTable(zipTable);

						if (url != null) {
							f.setURL(url);
						}

						if (mime != null) {
							f.setMIMEType(mime);
						} else {
							f.setMIMEType("text/html");
						}

						if (encoding != null) {
							f.setEncoding(encoding);
						}

						HTMLFileInterface currFile = htmlEntry.getFile();

						// The first frame is the main file (role 7); later frames are frame companions (role 3)
						if (currFile != null) {
							f.setRole(3);

							htmlEntry.addCompanionFile(f);
						} else {
							htmlEntry.setFile(f);
						}
					}

					// A body file becomes the main file (role 1) only if no file is set yet;
					// otherwise it is a body companion (role 2). The writer puts the main file
					// first, so the zip order restores the original roles.
					if (body) {
						ArchiveHTMLFile hFile = new ArchiveHTMLFile();
						hFile.setName(name);
						hFile.setZipTable(zipTable);

						if (url != null) {
							hFile.setURL(url);
						}

						if (mime != null) {
							hFile.setMIMEType(mime);
						} else {
							hFile.setMIMEType("text/html");
						}

						if (encoding != null) {
							hFile.setEncoding(encoding);
						}

						HTMLFileInterface currFile = htmlEntry.getFile();
						if (currFile == null) {
							hFile.setRole(1);
							htmlEntry.setFile(hFile);
						}
						else {
							hFile.setRole(2);
							htmlEntry.addCompanionFile(hFile);
						}
					}

					if (contents) {
						ArchiveHTMLFile cFile = new ArchiveHTMLFile();
						cFile.setName(name);
						cFile.setZipTable(zipTable);

						if (url != null) {
							cFile.setURL(url);
						}

						if (mime != null) {
							cFile.setMIMEType(mime);
						} else {
							cFile.setMIMEType("text/html");
						}

						if (encoding != null) {
							cFile.setEncoding(encoding);
						}

						cFile.setRole(4);

						htmlEntry.addCompanionFile(cFile);
					}

					if (pages) {
						ArchiveHTMLFile pFile = new ArchiveHTMLFile();
						pFile.setName(name);
						pFile.setZipTable(zipTable);

						if (url != null) {
							pFile.setURL(url);
						}

						if (mime != null) {
							pFile.setMIMEType(mime);
						} else {
							pFile.setMIMEType("text/html");
						}

						if (encoding != null) {
							pFile.setEncoding(encoding);
						}

						pFile.setRole(5);

						htmlEntry.addCompanionFile(pFile);
					}

					// Frameset companions get no default MIME type, unlike the other roles, which
					// fall back to text/html.
					if (companion) {
						ArchiveHTMLFile hFile = new ArchiveHTMLFile();
						hFile.setName(name);
						hFile.setZipTable(zipTable);

						if (url != null) {
							hFile.setURL(url);
						}

						if (mime != null) {
							hFile.setMIMEType(mime);
						}

						if (encoding != null) {
							hFile.setEncoding(encoding);
						}

						hFile.setRole(6);

						htmlEntry.addCompanionFile(hFile);
					}

				}

				// __maxl__ applies only to text file and viewer entries.
				if (maxl != null) {
					if (archiveEntry instanceof ArchiveTextFileEntry) {
						((ArchiveTextFileEntry) archiveEntry).setMaximumLineLength(Integer.valueOf(maxl));
					}
					else {
						if (archiveEntry instanceof ArchiveViewerEntry) {
							((ArchiveViewerEntry) archiveEntry).setMaximumLineLength(Integer.valueOf(maxl));

						}
					}
				}

				// Any refType other than html, in any case, becomes URL.
				if ((refType != null) && (archiveEntry instanceof ArchiveReferenceEntry)) {
					// The keyword is "html" or "url"; entries name the types "HTML" and "URL"
					((ArchiveReferenceEntry) archiveEntry).setReferenceType(refType.equalsIgnoreCase("html") ? "HTML" : "URL");

				}

				// HTML entries stay writable here, since later zip entries may still add files to
				// them; the pass below locks them.
				if ((archiveEntry != null) && !(archiveEntry instanceof ArchiveHTMLEntry)) {
					archiveEntry.setIsReadOnly(true);
				}
			}

			// Second pass that locks every HTML entry and each of its files once all zip entries
			// have been read.
			Enumeration enumeration = collections.keys();

			while (enumeration.hasMoreElements()) {
				String key = (String) enumeration.nextElement();
				EntryInterface e = (EntryInterface) collections.get(key);
				if (e instanceof HTMLEntryInterface) {
					ArchiveHTMLEntry hEntry = (ArchiveHTMLEntry) collections.get(key);
					hEntry.setIsReadOnly(true);
					ArchiveHTMLFile hFile = (ArchiveHTMLFile) hEntry.getFile();
					if (hFile != null) {
						hFile.setIsReadOnly(true);
					}
					HTMLFileInterface files[] = hEntry.getCompanionFiles();
					for (int f = 0; f < files.length; f++) {
						hFile = (ArchiveHTMLFile) files[f];
						hFile.setIsReadOnly(true);
					}
				}
			}


			if (!nested) {
				((ArchiveResultPackage) rPkg).setIsReadOnly(true);
			}

		}
		catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		} catch (java.io.IOException ex) {
			throw new TransportException(ex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		if (zipTable != null) {
			zipTable.close();
		}
	}

	/**
	 * Copies a nested package's stream to a file and returns that file's canonical path. Without
	 * an extraction directory the file is a temp file prefixed "Nested_". With one, it is the
	 * package name inside that directory, and a canonical path that resolves outside the
	 * directory, for example through "..", is refused with an IOException.
	 */
	private String retrvTempNested(ResultPackageInterface rPkg) throws TransportException {
		final int READ_LENGTH_1024 = 1024;
		String filename = ((ArchiveResultPackage) rPkg).getName();
		InputStream stream = null;

		String directory = _extractionDirectory;
		String fileToOpen = filename;
		FileOutputStream fos = null;
		File outputFile;

		try {
			stream = new BufferedInputStream(((ArchiveResultPackage) rPkg).getNestedInputStream());

			if (directory == null || directory.length() == 0) {
				outputFile = File.createTempFile("Nested_" + filename, ".spk");
				fileToOpen = outputFile.getCanonicalPath();
			} else {
				String basePath = new File(directory).getCanonicalPath();
				String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
				filename = directory + File.separator + filename;
				outputFile = new File(filename);
				fileToOpen = outputFile.getCanonicalPath();
				if (!fileToOpen.startsWith(basePrefix)) {
					throw new java.io.IOException(RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}
			}
		} catch (java.io.IOException e) {
			if (stream != null) {
				closeInputStream(stream);
				stream = null;
			}
			throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		try {
			fos = new FileOutputStream(outputFile);
			// The buffer size is the stream's available count clamped to 1024..4096: 0 gives 1024,
			// 2000 gives 2000, and 10000 gives 4096.
			int length = Math.max(stream.available(), READ_LENGTH_1024);
			length = Math.min(length, ARRAY_SIZE_4096);

			byte[] buffer = new byte[length];
			while ((length = stream.read(buffer, 0, buffer.length)) != -1) {
				fos.write(buffer, 0, length);
			}
		}
		catch (java.io.IOException e) {
			throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		finally {
			if (fos != null) {
				try {
					fos.close();
				}
				catch (java.io.IOException e) {
					throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}
			}

			if (stream != null) {
				try {
					stream.close();
				}
				catch (java.io.IOException e) {
					throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				}
			}
		}
		return fileToOpen;
	}

	/**
	 * Maps a lowercase type keyword to a new empty entry. An unmatched type returns null, which
	 * the caller skips. The library member entries are built with the numeric kinds shown.
	 */
	private ArchiveEntry createEntry(String type, String name, ResultPackageInterface rPkg) throws TransportException,
			java.rmi.RemoteException {
		EntryInterface entry = null;

		if (type.equals("binfile")) {
			entry = new ArchiveBinaryFileEntry();
		}
		else if (type.equals("catalog")) {
			entry = new com.ralnoro.services.publish.archive.ArchiveLibraryMemberEntry(2);
		}
		else if (type.equals("dataset")) {


			// Dataset names drop everything from the first dot, so "cars.data" gives "cars"; a
			// name that starts with a dot is kept whole.
			int index = name.indexOf('.');
			if (index > 0) {
				name = name.substring(0, index);
			}
			entry = new com.ralnoro.services.publish.archive.ArchiveDatasetEntry(name);
		}
		else if (type.equals("fdb")) {
			entry = new ArchiveLibraryMemberEntry(4);
		}
		else if (type.equals("html")) {
			entry = new com.ralnoro.services.publish.archive.ArchiveHTMLEntry();
		}
		else if (type.equals("mddb")) {
			entry = new ArchiveLibraryMemberEntry(3);
		}

		else if (type.equals("package")) {

			ResultPackageInterface pkg = null;
			try {
				// A nested package shares the parent's zip table and extraction directory and is
				// flagged as nested.
				pkg = new ArchiveResultPackage(this, name, _extractionDirectory, true);
				((com.ralnoro.services.publish.archive.ArchiveResultPackage) pkg)
						.setZipTable(((com.ralnoro.services.publish.archive.ArchiveResultPackage) rPkg).getZipTable());
				entry = pkg;
			}
			catch (java.io.IOException e) {
				throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}
		}
		else if (type.equals("referen")) {

			entry = new com.ralnoro.services.publish.archive.ArchiveReferenceEntry(this.getLogger());
		}
		else if (type.equals("txtfile")) {
			entry = new com.ralnoro.services.publish.archive.ArchiveTextFileEntry(((ArchiveResultPackage) rPkg)
					.getTextEncoding());
		}
		else if (type.equals("view")) {
			entry = new com.ralnoro.services.publish.archive.ArchiveLibraryMemberEntry(5);
		}
		else if (type.equals("viewer")) {
			entry = new com.ralnoro.services.publish.archive.ArchiveViewerEntry(((ArchiveResultPackage) rPkg)
					.getTextEncoding());
		}

		return (ArchiveEntry) entry;
	}

	/**
	 * Reads the PackageMetaData body in order (version, creation and expiration SAS datetimes,
	 * abstract, and a path byte) and sets each on the package. Versions above 2 are refused, and
	 * the version also picks the text encoding. Archives written by createZipPackage end after the
	 * path byte, so the next readInt reaches end of stream and the EOFException handler returns
	 * normally with everything already set.
	 */
	private void getMetaData(ArchiveZipTable zipTable, ResultPackageInterface rPkg) throws TransportException {
		DataInputStream dis = null;
		try {
			dis = new DataInputStream(zipTable.getInputStream("PackageMetaData"));

			int pkgVersion = dis.readInt();
			if (pkgVersion > 2) {
				throw new TransportException(RB.getStringResource("ArchiveCommon.pkgCompat.ex.txt"));
			}
			String textEncoding = Encoding.determineEncoding((pkgVersion > 1));
			((ArchiveResultPackage) rPkg).setTextEncoding(textEncoding);

			((ArchiveResultPackage) rPkg).setVersion(pkgVersion);

			double d = dis.readDouble();
			((ArchiveResultPackage) rPkg).setCreationDateTime(DateUtil.SASDateTimeToJavaDate(d, this._gmtTimeZone));

			d = dis.readDouble();
			((ArchiveResultPackage) rPkg).setExpirationDateTime(DateUtil.SASDateTimeToJavaDate(d, this._gmtTimeZone));


			byte[] bytes = new byte[dis.readInt()];

			dis.readFully(bytes);
			String value = new String(bytes, ((ArchiveResultPackage) rPkg).getTextEncoding());
			rPkg.setAbstract(value);

			// The path byte is mapped to a label by the first character of its decimal text.
			value = dis.readByte() + "";
			switch (value.charAt(0)) {
			case '0':
				value = "No path information";
				break;

			case '1':
				value = "Physical file path";
				break;

			case '2':
				value = "FTP URL";
				break;
			case '3':
				value = "HTTP URL";
				break;
			case '4':
				value = "LDAP URL";
				break;
			default:
				value = "Unknown path identifier: " + value;
			}

			// Further data, when present, is read past: one length-prefixed string, then a count
			// and that many length-prefixed items.
			int len = dis.readInt();

			bytes = new byte[len];

			dis.readFully(bytes);
			value = new String(bytes, ((ArchiveResultPackage) rPkg).getTextEncoding());

			int count = dis.readInt();

			for (int i = 0; i < count; i++) {
				bytes = new byte[dis.readInt()];
				dis.readFully(bytes);
			}
		}
		catch (java.io.EOFException e) {
			return;
		}
		catch (java.io.IOException ex) {
			throw new TransportException(ex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
		finally {
			if (dis != null) {
				closeInputStream(dis);
			}
		}
	}

	/**
	 * Locates the archive of a package-metadata object. PackageUtil.getDirectoryURL gives a map
	 * with PROTOCOL, URL and DOMAIN: FILE reads from disk or the IOM server, HTTP downloads over
	 * WebDAV, and any other protocol downloads over FTP.
	 */
	private ResultPackageInterface getServiceObject() throws TransportException {
		ResultPackageInterface rpkg = null;
		String filename = null;
		LoggerInterface logger = this.getLogger();

		try {
			Map m = PackageUtil.getDirectoryURL(this._packageSmartObject);
			String p = (String) m.get("PROTOCOL");

			if (p.equals("FILE")) {
				filename = (String) m.get("URL");
				if (logger != null && logger.isInfoEnabled(ArchiveTransport.class.getName())) {
					logger.info(Message.format(RB.getResources(), "ArchiveCommon.archiveInfo.fmt.txt", filename),
							ArchiveTransport.class.getName());
				}
				rpkg = getPackage(filename, this._packageSmartObject.getContentDestination().getDirectory());
			} else if (p.equals("HTTP")) {
				rpkg = getHttpPackage((URL) m.get("URL"), (String) m.get("DOMAIN"));

			} else {
				rpkg = getFtpPackage((URL) m.get("URL"), (String) m.get("DOMAIN"));
			}

			return rpkg;

		}
		catch (com.ralnoro.services.ServiceException sE) {
			throw new TransportException(sE, RB.getStringResource("ArchiveTransport.svcObjErr.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.svcObjErr.ex.txt"));
		}

	}

	/**
	 * Opens the archive in place when the path exists locally; otherwise it downloads the archive
	 * through the first directory server with the logical IOM service type. A SecurityException
	 * while checking the path is logged and treated as not found. The last constructor flag is
	 * false for the local file and true for the downloaded copy.
	 */
	private ResultPackageInterface getPackage(String filename, DirectoryInterface dir) throws TransportException {
		ResultPackageInterface rpkg = null;
		boolean exists = false;
		File file = null;
		File streamedFile = null;
		LoggerInterface logger = getLogger();

		try {
			file = new File(filename);
			exists = file.exists();
		} catch (java.lang.SecurityException sEx) {
			if (logger != null) {
				logger.warn(RB.getStringResource("ArchiveTransport.localErr.txt"), ArchiveTransport.class.getName(), sEx);
			}
		}

		if (exists) {
			if (logger != null && logger.isInfoEnabled(ArchiveTransport.class.getName())) {
				logger.info(Message.format(RB.getResources(), "ArchiveTransport.localArchive.fmt.txt", filename),
						ArchiveTransport.class.getName());
			}
			try {
				rpkg = new ArchiveResultPackage(this, file.getCanonicalPath(), null, this._packageSmartObject, false);
			} catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			} catch (java.io.IOException ioex) {
				throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}
		} else {
			if (logger != null && logger.isInfoEnabled(ArchiveTransport.class.getName())) {

				logger.info(Message.format(RB.getResources(), "ArchiveTransport.remoteArchive.fmt.txt", filename),
						ArchiveTransport.class.getName());
			}

			LogicalServerInterface logicalServer = null;
			boolean foundIOM = false;
			try {
				java.util.List servers = dir.getServers();
				java.util.Iterator serverIt = servers.iterator();

				while (serverIt.hasNext()) {
					ServerInterface server = (ServerInterface) serverIt.next();

					java.util.Iterator typeIt = server.getServiceTypes().iterator();
					while (typeIt.hasNext()) {
						String type = (String) typeIt.next();
						if (type.equals("Logical IOM Server")) {
							foundIOM = true;
							logicalServer = (LogicalServerInterface) server;
							break;
						}

					}

					if (foundIOM) {
						break;
					}
				}
			}
			catch (com.ralnoro.services.ServiceException ex) {
				throw new TransportException(ex, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
			}

			catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
			}

			if (logicalServer == null) {
				throw new TransportException(RB.getStringResource("ArchiveTransport.noServer.ex.txt"));
			}


			streamedFile = downloadWithIOM(filename, logicalServer);

			try {
				rpkg = new ArchiveResultPackage(this, streamedFile.getCanonicalPath(), null, this._packageSmartObject, true);
			} catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			} catch (java.io.IOException ioex) {
				throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}
		}

		return rpkg;
	}

	/**
	 * Downloads the package name plus ".spk", from under the given HTTP URL, to a temp file
	 * through WebDAV. When a domain and a user context exist, the first identity is used and each
	 * DAVException moves to the next; with none left, the exception ends the download.
	 */
	private ResultPackageInterface getHttpPackage(URL u, String domain) throws TransportException {
		InputStream is = null;
		FileOutputStream fos = null;
		File streamedFile = null;
		String user = null;
		String password = null;
		ResultPackageInterface rpkg = null;
		LoggerInterface logger = getLogger();
		Iterator itor = null;

		try {
			StringBuffer buf = new StringBuffer();
			buf.append(this._packageSmartObject.getName());
			buf.append(".spk");

			URL u2 = new URL(URIUtil.addSegment(u.toExternalForm(), buf.toString()));

			if (domain != null && _userContext != null) {
				String serverName = null;
				if (this._packageSmartObject.getContentDestination() != null) {
					ServerInterface serv = this._packageSmartObject.getContentDestination().getServer();
					if (serv != null) {
						serverName = serv.getName();
					}
				}
				final String loginTitle = serverName == null ? "" : Message.format(RB.getResources(),
						"ArchiveTransport.promptForServer.fmt.txt", serverName);

				final String dom = domain;
				final UserContextInterface userContext = _userContext;
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return userContext.getIdentitiesByDomain(dom, true, loginTitle);
					}
				};

				List ilist = null;
				try {
					ilist = (List) AccessController.doPrivileged(action);
				} catch (PrivilegedActionException pae) {
					throw new TransportException(pae.getCause(), RB
							.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
				}

				itor = ilist.iterator();
				if (itor.hasNext()) {
					UserIdentityInterface identity = (UserIdentityInterface) itor.next();

					user = (String) identity.getPrincipal();
					password = (String) identity.getCredential();
				}
			}

			boolean done = false;
			while (!done) {
				BufferedOutputStream bos = null;
				try {

					com.ralnoro.services.webdav.DAVResourceInterface r = new com.ralnoro.services.webdav.DAVResource(
							u2.toString(), user,
							password, logger);

					is = r.getContentsInputStream();
					streamedFile = File.createTempFile(Names.generateName(0), ".spk");
					fos = new FileOutputStream(streamedFile);
					bos = new BufferedOutputStream(fos);

					byte[] b = new byte[ARRAY_SIZE_4096];
					int len;

					while ((len = is.read(b)) != -1) {
						bos.write(b, 0, len);
					}

					bos.flush();
					// Streams are closed and cleared in order, so the finally block does not close
					// them again on success.
					fos.close();
					fos = null;

					is.close();
					is = null;

					bos.close();
					r.close();
					done = true;

				}
				catch (com.ralnoro.services.webdav.DAVException e) {
					if (itor != null && itor.hasNext()) {
						if (logger != null && logger.isInfoEnabled(ArchiveTransport.class.getName())) {
							logger.info(Message.format(RB.getResources(), "ArchiveTransport.httpRetry.fmt.txt", u2
									.toString(), e.getMessage()), ArchiveTransport.class.getName());
						}

						UserIdentityInterface identity = (UserIdentityInterface) itor.next();
						user = (String) identity.getPrincipal();
						password = (String) identity.getCredential();
					} else {
						done = true;
						throw e;
					}
				}
				finally {
					if (bos != null) {
						closeOutputStream(fos, bos);
						bos = null;
						fos = null;
					}

					if (is != null) {
						closeInputStream(is);
						is = null;
					}
				}
			}

		}
		catch (java.io.IOException ex) {
			throw new TransportException(ex, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));

		}
		catch (com.ralnoro.services.webdav.DAVException de) {
			throw new TransportException(de, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));

		}
		catch (com.ralnoro.services.ServiceException se) {
			throw new TransportException(se, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));

		}

		try {
			rpkg = new ArchiveResultPackage(this, streamedFile.getCanonicalPath(), null, this._packageSmartObject, true);
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		} catch (java.io.IOException ioex) {
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		return rpkg;
	}

	/**
	 * Downloads the package name plus ".spk" from an FTP URL to a temp file using java.net.URL.
	 * The credentials of the domain's first identity are put into the URL, and any failure moves
	 * to the next identity until none remain.
	 */
	private ResultPackageInterface getFtpPackage(URL u, String domain) throws TransportException {
		InputStream stream = null;
		FileOutputStream fos = null;
		File streamedFile = null;
		ResultPackageInterface rpkg = null;

		String user = null;
		String pw = null;
		java.util.Iterator itor = null;
		String urlStr = null;
		BufferedOutputStream bos = null;

		if (domain != null && _userContext != null) {
			try {
				String serverName = null;
				if (this._packageSmartObject.getContentDestination() != null) {
					ServerInterface serv = this._packageSmartObject.getContentDestination().getServer();
					if (serv != null) {
						serverName = serv.getName();
					}
				}
				final String loginTitle = serverName == null ? "" : Message.format(RB.getResources(),
						"ArchiveTransport.promptForServer.fmt.txt", serverName);

				final String dom = domain;
				final UserContextInterface userContext = this._userContext;
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return userContext.getIdentitiesByDomain(dom, true, loginTitle);
					}
				};

				List ilist = null;
				try {
					ilist = (List) AccessController.doPrivileged(action);
				} catch (PrivilegedActionException pae) {
					throw new TransportException(pae.getCause(), RB
							.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
				}

				itor = ilist.iterator();
				if (itor.hasNext()) {
					UserIdentityInterface identity = (UserIdentityInterface) itor.next();
					user = (String) identity.getPrincipal();

					try {
						pw = SasPasswordString.decode((String) identity.getCredential());
					} catch (SasPasswordEncodingException see) {
						pw = (String) identity.getCredential();
					}
				}
			} catch (com.ralnoro.services.ServiceException sex) {
				throw new TransportException(sex, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
			} catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB
						.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
			}
		}

		try {
			// An absolute FTP path needs an encoded leading slash
			String path = u.getPath();
			if (path.length() > 0 && path.charAt(0) == '/') {
				StringBuffer buf = new StringBuffer();
				buf.append("/%2F");
				buf.append(path.substring(1));
				path = buf.toString();
				u = new URL("ftp", u.getHost(), u.getPort(), path);
			}

			StringBuffer buf = new StringBuffer();
			buf.append(this._packageSmartObject.getName());
			buf.append(".spk");
			urlStr = URIUtil.addSegment(u.toExternalForm(), buf.toString());

			boolean done = false;
			while (!done) {
				try {
					u = new URL(urlStr);

					if (user != null) {
						String s = u.toString();
						int pos = s.indexOf("://");
						if (pos > 0) {

							buf = new StringBuffer();
							buf.append(s.substring(0, pos + 3));
							// URLEncoder turns a space into "+", which is replaced by %20 for the
							// user-info part, so "a b" becomes a%20b.
							buf.append(URLEncoder.encode(user, UTF8_ENCODING).replace("+", "%20"));
							buf.append(":");
							buf.append(URLEncoder.encode(pw, UTF8_ENCODING).replace("+", "%20"));
							buf.append("@");
							buf.append(s.substring(pos + 3));
							u = new URL(buf.toString());
						}
					}

					URLConnection connection = u.openConnection();
					connection.connect();
					stream = connection.getInputStream();

					streamedFile = File.createTempFile(Names.generateName(0), ".spk");
					fos = new FileOutputStream(streamedFile);
					bos = new BufferedOutputStream(fos);

					byte[] b = new byte[ARRAY_SIZE_4096];
					int len;

					while ((len = stream.read(b)) != -1) {
						bos.write(b, 0, len);
					}

					bos.flush();

					fos.close();
					stream.close();
					stream = null;

					bos.close();
					bos = null;
					done = true;

				} catch (Exception e) {
					if (itor != null && itor.hasNext()) {
						LoggerInterface logger = getLogger();
						if (logger != null) {
							if (logger.isInfoEnabled(ArchiveTransport.class.getName())) {
								logger.info(Message.format(RB.getResources(), "ArchiveTransport.ftpRetry.fmt.txt", urlStr, e
										.getMessage()), ArchiveTransport.class.getName());
							}
						}

						UserIdentityInterface identity = (UserIdentityInterface) itor.next();
						user = (String) identity.getPrincipal();

						try {
							pw = SasPasswordString.decode((String) identity.getCredential());
						} catch (SasPasswordEncodingException spee) {
							pw = (String) identity.getCredential();
						}
					} else {
						done = true;

						throw e;
					}
				}
				finally {
					if (stream != null) {
						closeInputStream(stream);
						stream = null;
					}

					if (bos != null) {
						closeOutputStream(fos, bos);
						bos = null;
						fos = null;
					}

				}

			}

		}
		catch (java.net.MalformedURLException ex) {
			throw new TransportException(ex, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));

		}

		catch (Exception ex) {
			throw new TransportException(ex, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
		}

		try {
			rpkg = new ArchiveResultPackage(this, streamedFile.getCanonicalPath(), null, this._packageSmartObject, true);
		} catch (java.rmi.RemoteException re) {
			throw new TransportException(re, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		} catch (java.io.IOException ioex) {
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		return rpkg;
	}

	/**
	 * Copies an archive from the IOM server's file system, through a DISK fileref, to a temp file
	 * and returns that file. On an IO or IOM error, the partial temp file is deleted. The
	 * connection is closed in the finally block unless the success path already closed it.
	 */
	private File downloadWithIOM(String archiveName, LogicalServerInterface server) throws TransportException {
		File streamedFile = null;
		ConnectionInterface connection = null;

		org.omg.CORBA.Object obj = null;
		IFileService fileService = null;

		FileOutputStream fos = null;
		BufferedOutputStream bos = null;

		LoggerInterface logger = this.getLogger();
		try {
			try {

				SessionContextInterface sc = this.getSessionContext();
				String longLivedUser = null;
				if (sc != null) {
					longLivedUser = (String) sc
							.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");

					if (longLivedUser != null) {
						if (logger != null && logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
							logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"),
									ArchiveResultPackage.class.getName());
						}
					}
				}

				PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(server, longLivedUser);
				PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager
						.getPlatformConnectionFactory(config);
				connection = cxf.getConnection(this._userContext);

				obj = connection.getObject();
				IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
				fileService = iWorkspace.FileService();

			}
			catch (com.ralnoro.services.connection.ConnectionFactoryException ex) {
				throw new TransportException(ex, RB
						.getStringResource("ArchiveTransport.connectErr.ex.txt"));
			} catch (java.rmi.RemoteException re) {
				throw new TransportException(re, RB
						.getStringResource("ArchiveTransport.connectErr.ex.txt"));
			}

			try {
				StringHolder stringHolder = new StringHolder();
				IFileref fileref = null;
				String requestedName = "";
				String accessMethod = "DISK";
				String externalFile = archiveName;
				String hostOptions = "";

				fileref = fileService.AssignFileref(requestedName, accessMethod, externalFile, hostOptions, stringHolder);


				StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;

				IBinaryStream bs = null;
				bs = fileref.OpenBinaryStream(readmode);

				streamedFile = File.createTempFile(Names.generateName(0), ".spk");
				fos = new FileOutputStream(streamedFile);
				bos = new java.io.BufferedOutputStream(fos);

				// Read until the server returns an empty chunk
				OctetSeqHolder binIn = new OctetSeqHolder();
				// Each Read asks for up to 4096 bytes, and the loop ends on the first empty chunk.
				bs.Read(ARRAY_SIZE_4096, binIn);
				while (true) {
					byte[] buffer = binIn.value;

					if (buffer.length <= 0) {
						break;
					}

					for (int i = 0; i < buffer.length; i++) {
						bos.write(buffer[i]);
					}

					bs.Read(ARRAY_SIZE_4096, binIn);
				}

				bos.flush();
				fos.close();
				fos = null;

				bs.Close();
				bs = null;

				bos.close();
				bos = null;

				try {
					// A failure to deassign or close is only logged, since the local copy is
					// already complete.
					fileService.DeassignFileref(stringHolder.value);
					connection.close();
					connection = null;
				} catch (com.ralnoro.iom.SASIOMDefs.GenericError ge) {
					if (logger != null) {

						logger.warn(Message.format(RB.getResources(), "ArchiveTransport.closeErr.fmt.txt", archiveName),
								ArchiveTransport.class.getName());
					}
				}
			}
			catch (java.io.IOException e) {
				if (streamedFile != null) {
					streamedFile.delete();
					streamedFile = null;
				}
				throw new TransportException(e, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
			}
			catch (com.ralnoro.iom.SASIOMDefs.GenericError ge) {
				if (streamedFile != null) {
					streamedFile.delete();
					streamedFile = null;
				}
				throw new TransportException(ge, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
			}
		}
		finally {
			if (connection != null) {

				connection.close();
				connection = null;
			}

			if (bos != null) {

				closeOutputStream(fos, bos);
				bos = null;
				fos = null;
			}
		}
		return streamedFile;
	}

	/**
	 * Downloads the WebDAV resource's contents to a temp file and opens it as a package tied to
	 * that resource. The temp file is deleted on any download error.
	 */
	private ResultPackageInterface getDavPackage() throws TransportException {
		File f = null;
		BufferedOutputStream bos = null;
		BufferedInputStream bis = null;
		ResultPackageInterface rpkg = null;

		try {
			f = File.createTempFile(Names.generateName(0), ".spk");
			bos = new BufferedOutputStream(new FileOutputStream(f));
			byte[] buffer = new byte[ARRAY_SIZE_4096];
			int len;
			bis = new BufferedInputStream(this._davResource.getContents());
			while ((len = bis.read(buffer)) > 0) {
				bos.write(buffer, 0, len);
			}
			bos.flush();
		}
		catch (java.io.IOException ioex) {
			if (bos != null) {
				closeOutputStream(bos);
				bos = null;
			}

			if (f != null) {
				f.delete();
				f = null;
			}
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.davErr.ex.txt"));

		}
		catch (com.ralnoro.services.webdav.DAVException de) {
			if (bos != null) {
				closeOutputStream(bos);
				bos = null;
			}

			if (f != null) {
				f.delete();
				f = null;
			}
			throw new TransportException(de, RB.getStringResource("ArchiveTransport.davErr.ex.txt"));

		}
		finally {
			if (bos != null) {
				closeOutputStream(bos);
				bos = null;
			}

			if (bis != null) {
				closeInputStream(bis);
				bis = null;
			}
		}

		try {
			rpkg = new ArchiveResultPackage(this, f.getCanonicalPath(), null, this._davResource);
		}
		catch (java.io.IOException ioex) {
			if (f != null) {
				f.delete();
				f = null;
			}
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

		return rpkg;
	}

	private void closeInputStream(InputStream is) {
		closeInputStream(null, is);
	}

	/**
	 * Closes outter and swallows any IOException. inner is closed only when closing outter threw;
	 * the one-argument form passes a null inner.
	 */
	private void closeInputStream(InputStream inner, InputStream outter) {
		try {
			outter.close();
			inner = null;
		}
		catch (java.io.IOException ioErr) {
		}
		outter = null;
		if (inner != null) {
			try {
				inner.close();
			}
			catch (java.io.IOException ioErr) {
			}
			inner = null;
		}

	}

	private void closeOutputStream(OutputStream os) {
		closeOutputStream(null, os);
	}

	/**
	 * Closes outter and swallows any IOException. inner is closed only when closing outter threw;
	 * the one-argument form passes a null inner.
	 */
	private void closeOutputStream(OutputStream inner, OutputStream outter) {
		try {
			outter.close();
			inner = null;

		}
		catch (java.io.IOException ioErr) {
		}

		outter = null;
		if (inner != null) {
			try {
				inner.close();
			}
			catch (java.io.IOException ioErr) {
			}
			inner = null;
		}
	}

	/**
	 * Copies the constructor's input stream to a temp file once, and later calls reuse that file.
	 * The stream is closed and dropped either way, and on a copy error the partial file is
	 * deleted. The package is marked replicated and uses the extraction directory when one is set.
	 */
	private ResultPackageInterface replicatePackage() throws TransportException {
		FileOutputStream fos = null;
		ResultPackageInterface rpkg = null;

		if (_replicatedFile == null) {
			try {

				this._replicatedFile = File.createTempFile(Names.generateName(0), ".spk");
				this._replicatedFile.deleteOnExit();

				fos = new FileOutputStream(this._replicatedFile);
				byte[] buffer = new byte[ARRAY_SIZE_4096];

				int len;
				while ((len = this._inputStream.read(buffer)) > 0) {
					fos.write(buffer, 0, len);
				}

				fos.flush();
				fos.close();
				fos = null;
				this._inputStream.close();
				this._inputStream = null;
			}
			catch (java.io.IOException ioex) {
				if (fos != null) {
					try {
						fos.close();
					} catch (Throwable th) {
					}
					fos = null;
				}

				if (this._inputStream != null) {
					try {
						this._inputStream.close();
					} catch (Throwable th) {

					}
					this._inputStream = null;
				}

				if (this._replicatedFile != null) {
					this._replicatedFile.delete();
					this._replicatedFile = null;
				}

				throw new TransportException(ioex, RB
						.getStringResource("ArchiveTransport.repErr.ex.txt"));

			}
			finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (Throwable th) {
					}
					fos = null;
				}
				if (this._inputStream != null) {
					try {
						this._inputStream.close();
					} catch (Throwable th) {

					}
					this._inputStream = null;
				}
			}

		}
		try {
			if (this._extractionDirectory == null) {
				rpkg = new ArchiveResultPackage(this, this._replicatedFile.getCanonicalPath());
				((ArchiveResultPackage) rpkg).setReplicated(true);
			}
			else {
				rpkg = new ArchiveResultPackage(this, this._replicatedFile.getCanonicalPath(), this._extractionDirectory,
						false);
				((ArchiveResultPackage) rpkg).setReplicated(true);
			}

		}
		catch (java.io.IOException ioex) {
			if (this._replicatedFile != null) {
				this._replicatedFile.delete();
				this._replicatedFile = null;
			}
			throw new TransportException(ioex, RB.getStringResource("ArchiveTransport.error.ex.txt"));

		}

		return rpkg;
	}
}
