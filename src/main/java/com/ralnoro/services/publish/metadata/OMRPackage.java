package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.OMRChannel;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Wraps a repository ArchiveFile as a publish package. Name and description are read-only through
 * this class, and every read checks the connection and read compatibility before touching the
 * ArchiveFile. Read failures are logged and turned into null or -1 rather than thrown.
 */
public class OMRPackage
    extends Metadata
    implements PackageInterface {

  /**
   * The oldest version of this class for which this implementation supports
   * read compatibility.
   */
  public static final UsageVersion OLDEST_VERSION = new UsageVersion (0,0);

  /**
   * The current version of this class.
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion (1,0);

  /**
   *  Constructor used to create a package that does not have a corresponding
   *  entry in the metadata repository.
   */
  public OMRPackage () throws java.rmi.RemoteException {
    // The Class object is looked up once by name and cached in omrPackageClass, so later
    // constructions skip Class.forName. The conditional assignment is evaluated before the super
    // call, which is why it sits inside the argument list.
    super(omrPackageClass != null ? omrPackageClass :
          (omrPackageClass =
           classForName("com.ralnoro.services.publish.metadata.OMRPackage")));
  }

  /**
   *  Constructor used to create a package that corresponds to an entry in the
   *  metadata repository.
   *  @param archiveFile The ArchiveFile object that represents this package
   *  entry in the metadata repository.
   */
  public OMRPackage (ArchiveFile archiveFile)
    throws java.rmi.RemoteException {
    super(archiveFile, omrPackageClass != null ? omrPackageClass :
          (omrPackageClass =
           classForName("com.ralnoro.services.publish.metadata.OMRPackage")));
    // Declares that this class reads data written from version 0.0 up to 1.0. Accessors test
    // _isReadCompatible and delete tests _isCompatible against this range.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates an object representing a package entry.
   * @param archiveFile The repository object representing the entry.
   * @exception RemoteException
   */
  public OMRPackage(ArchiveFileImpl archiveFile)
    throws java.rmi.RemoteException {
    // Same caching and compatibility setup as the ArchiveFile constructor, for an implementation
    // object passed directly.
    super(archiveFile,
          omrPackageClass != null ? omrPackageClass :
        (omrPackageClass =
         classForName("com.ralnoro.services.publish.metadata.OMRPackage")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates an object representing a package entry.
   * @param archiveFile The repository object representing the entry.
   * @exception RemoteException
   */
  public OMRPackage(ArchiveFileImpl_Stub archiveFile)
    throws java.rmi.RemoteException {
    // Same caching and compatibility setup, for a stub of the archive file.
    super(archiveFile, omrPackageClass != null ? omrPackageClass :
                     (omrPackageClass =
                     classForName("com.ralnoro.services.publish.metadata." +
                                  "OMRPackage")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Constructor for subclasses that pass their own class.
   */
  protected OMRPackage(Class theClass) throws java.rmi.RemoteException {
    // The subclass supplies its own Class, so the cached omrPackageClass is neither read nor set
    // here.
    super(theClass);
  }

  /**
   * Constructor for subclasses that pass their own class.
   */
  protected OMRPackage(ArchiveFile archiveFile, Class theClass)
    throws java.rmi.RemoteException {
    // The subclass supplies its own Class, so the cached omrPackageClass is neither read nor set
    // here.
    super(archiveFile, theClass);
  }

  /**
   * Constructor for subclasses that pass their own class.
   */
  protected OMRPackage(ArchiveFileImpl archiveFile, Class theClass)
    throws java.rmi.RemoteException {
    super(archiveFile, theClass);
  }

  /**
   * Does nothing; the name of a package comes from its ArchiveFile.
   * @param name the new name for the metadata object.
   */
  public void setName(String name) throws RemoteException {
  }

  /**
   * Accesses the "fileName" attribute of the ArchiveFile object associated
   * with this Metadata object.
   * @return The "fileName" attribute of the ArchiveFile object.
   */
  public String getName() throws RemoteException {
    // Assumes the wrapped repository object is an ArchiveFile. Any other type fails with
    // ClassCastException.
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    return arc.getFileName();
  }

  /**
   * Does nothing; a package keeps its description unchanged.
   * @param description The description to be used for the metadata object.
   */
  public void setDescription(String description) throws RemoteException {
  }

  /**
   * @return The type of this object, always "Package".
   */
  public String getType() throws RemoteException {
      return "Package";
  }

  /**
   * Get the logical channel that contains this metadata object.
   * @return The logical channel.
   * @exception ServiceException if an error occured with the service system.
   * @exception RemoteException if an error occurs on the lower level that
   * a connection cannot be made to the Application Server.
   */
  public ChannelInterface getChannel() throws ServiceException, RemoteException {
    // Runs before the version check, so an object that is no longer usable is reported first.
    this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      // A package with no owning channel yields null, not an exception.
      ITChannel itChannel = arc.getOwningChannel();
      if (itChannel == null) {
        return null;
      }
      // The wrapper is given this package's repository so later calls on the channel resolve
      // against the same connection.
      ChannelInterface channel = new OMRChannel(itChannel);
      channel.setRepository(_repository);
      return channel;
    }
    catch (MdException mdex) {
      // Information source doesn't have access
      // Log the information.
      UserContextInterface uc = _repository.getUserContext();
      // Logging is best effort: with no user context or no logger, the access failure is dropped
      // silently and null is still returned.
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                     "com.ralnoro.services.information.metadata."+
                                     "OMRPackage", mdex);
          return null;
        }
      }
      return null;
    }
  }

  /**
   * @return The person who executed the publish operation that created the
   * object. Returns null if this relationship does not exist or if there is an
   * error in reading the information. An error will be logged for the latter.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or if the object has been previously deleted.
   */
  public PersonInterface getPublisher() throws ServiceException,
    RemoteException {
    this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      // Scans responsible parties in list order and returns the first person of the first party
      // whose role is "owner" or "publisher", ignoring case. A matching party with no persons is
      // skipped and the scan continues.
      AssociationList ass = arc.getResponsibleParties();
      Iterator enumeration = ass.iterator();
      while (enumeration.hasNext()) {
        ResponsibleParty rp = (ResponsibleParty)enumeration.next();
        String role = rp.getRole();
        if (role.equalsIgnoreCase("owner") ||
            role.equalsIgnoreCase("publisher")) {
          AssociationList al = rp.getPersons();
          Iterator enu = al.iterator();
          if (enu.hasNext()) {
            Person person = (Person)enu.next();
            OMRPerson op = new OMRPerson(person);
            op.setRepository(_repository);
            return op;
          }
        }
      }
      return null;
    }
    catch (Exception ex) {
      // Information source doesn't have access
      // Log the information.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
          return null;
        }
      }
      return null;
    }
  }

  /**
   * Obtain the publish user's alias information for the first person
   * responsible for the package with the role "owner" or "publisher". The
   * format of the string is as follows: "" "mailbox-name", where the first
   * pair of double-quotes is an empty mailID field and mailbox-name is the
   * name of the person enclosed in double-quotes.
   * @return The publish user's alias information in the format mentioned
   * above. If no such person is found or an error occurs, a null will be
   * returned.
   * @exception ServiceException
   * @exception RemoteException
   */
  public String getPublisherAlias()
      throws ServiceException, RemoteException {
          this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      // Uses the same selection rule as getPublisher: first owner or publisher party that has at
      // least one person.
      AssociationList ass = arc.getResponsibleParties();
      Iterator enumeration = ass.iterator();
      while (enumeration.hasNext()) {
        ResponsibleParty rp = (ResponsibleParty)enumeration.next();
        String role = rp.getRole();
        if (role.equalsIgnoreCase("owner") ||
            role.equalsIgnoreCase("publisher")) {
          AssociationList al = rp.getPersons();
          Iterator enu = al.iterator();
          if (enu.hasNext()) {
            Person person = (Person)enu.next();
            OMRPerson op = new OMRPerson(person);
            op.setRepository(_repository);
            // The initial capacity is the name length plus 5: two quotes, a space and the two
            // quotes around the name. A name Jo gives "" "Jo", 7 characters.
            StringBuffer buf = new StringBuffer(op.getName().length() + 5);
            buf.append("\"\" \"");
            buf.append(op.getName());
            buf.append('"');
            return buf.toString();
          }
        }
      }
      return null;
    }
    catch (Exception ex) {
      // Information source doesn't have access
      // Log the information.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
          return null;
        }
      }
      return null;
    }
  }

  /**
   * @return The creation date of the package object represented in milliseconds
   * after the UNIX time. If the creation date does not exist or if there is an
   * error in reading the information, a value of -1 is returned. An error will
   * be logged for the latter.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or if the object has been previously deleted.
   */
  public long getCreationDate() throws ServiceException, RemoteException {
    this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
     ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      // Only the first timestamp with role "Creation", ignoring case, is used. With no such
      // timestamp the result is -1.
      AssociationList ass = arc.getTimestamps();
      Iterator enumeration = ass.iterator();
      while(enumeration.hasNext()) {
      Timestamp ts = (Timestamp)enumeration.next();
      String role = ts.getTimestampRole();
      if (role.equalsIgnoreCase("Creation")) {
          double timestamp = ts.getDateandTime();
        // Convert the sas time value from metadata into milliseconds after
        // the UNIX time. Try it first using the assumption that the time is
        // in standard SAS format. If it results to an invalid (negative)
        // time, assume that it was a DATE field and try it again. If it is
        // still invalid, just go with the first conversion.
        long javaDate =
            DateUtil.SASDateTimeToJavaDate(timestamp,
                                           TimeZone.getTimeZone("GMT"));
          // A negative result means the value did not convert as a date-time, so it is retried as
          // a date. The retry is kept only if it is non-negative; otherwise the first negative
          // value is returned.
          if (javaDate < 0) {
          long temp = SASDateTimeFormat.SASDateToJavaDate(timestamp);
          if (temp >= 0) {
            javaDate = temp;
          }
        }
        return javaDate;
      }
      }
      // A value of -1 means "no creation date". It is indistinguishable from a converted date that
      // is also negative.
      return -1;
    }
    catch (Exception ex) {
      // Information source doesn't have access, log the
      // information.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
          return -1;
        }
      }
      return -1;
    }
  }

  /**
   * @return The creation date of the package object represented in a string
   * with the format yyyy.MM.dd:HH:mm:ss in GMT. If the creation date does not
   * exist or if there is an error in reading the information, a value of null
   * is returned. An error will be logged for the latter.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or if the object has been previously deleted.
   */
  public String getCreationDateString() throws ServiceException,
    RemoteException {
    this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    // Any negative value, including the -1 that signals an error or absence, is reported as null.
    long creat = getCreationDate();
    if (creat < 0) {
      return null;
    }
    Date date = new Date(creat);
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The zone
    // is pinned to GMT, so the epoch value 0 gives "1970.01.01:00:00:00".
    DateFormat format = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
    TimeZone tz = TimeZone.getTimeZone("GMT");
    format.setTimeZone(tz);
    return format.format(date);
  }

  /**
   * @return The expiration date of the package object represented in
   * milliseconds after the UNIX time. If the expiration date does not exist
   * or if there is an error in reading the information, a value of -1 is
   * returned. An error will be logged for the latter.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or if the object has been previously deleted.
   */
   public long getExpirationDate() throws ServiceException, RemoteException {
    this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
     ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      // Mirrors getCreationDate, using the first timestamp whose role is "Expiration", ignoring
      // case.
      AssociationList ass = arc.getTimestamps();
      Iterator enumeration = ass.iterator();
      while(enumeration.hasNext()) {
      Timestamp ts = (Timestamp)enumeration.next();
      String role = ts.getTimestampRole();
        if (role.equalsIgnoreCase("Expiration")) {
        double timestamp = ts.getDateandTime();
        // Convert the sas time value from metadata into milliseconds after
        // the UNIX time. Try it first assuming that that the time is in
        // SAS format. If it's invalid (negative) then try the other format.
        // Go with the first conversion if the second fails.
        long javaDate = DateUtil.SASDateTimeToJavaDate(timestamp,
                                           TimeZone.getTimeZone("GMT"));
          // Falls back to date-only conversion only when the date-time conversion is negative. A
          // negative fallback is discarded.
          if (javaDate < 0) {
          long temp = SASDateTimeFormat.SASDateToJavaDate(timestamp);
          if (temp >= 0) {
            javaDate = temp;
          }
        }
        return javaDate;
      }
      }
      // No expiration timestamp gives -1, which isExpired receives as the expiration value.
      return -1;
    }
    catch (Exception ex) {
      // Information source doesn't have access, log the
      // information.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
          return -1;
        }
      }
      return -1;
    }
  }

  /**
   * @return The expiration date of the package object represented in a string
   * with the format yyyy.MM.dd:HH:mm:ss in GMT. If the expiration date does
   * not exist or if there is an error in reading the information, a value of
   * null is returned. An error will be logged for the latter.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or if the object has been previously deleted.
   */
  public String getExpirationDateString() throws ServiceException,
    RemoteException {
    this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    // Negative values, including the -1 for missing or unreadable dates, become null.
    long expir = getExpirationDate();
    if (expir < 0) {
      return null;
    }
    Date date = new Date(expir);
    DateFormat format = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
    TimeZone tz = TimeZone.getTimeZone("GMT");
    format.setTimeZone(tz);
    return format.format(date);
  }

  /**
   * Get an abstract description of the package object which should be used by
   * clients who want to perform some type of screening of packages.
   * @return The abstract description of the package. Returns null if there is
   * no abstract description or if there is an error in reading the information.
   * An error will be logged for the latter.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or if the object has been previously deleted.
   */
  public String getAbstract() throws ServiceException, RemoteException {
    this.checkPulse(true);
    if (!_isReadCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
     ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      // Returns the stored text of the first note whose role is "Abstract", ignoring case. Other
      // notes are ignored.
      AssociationList ass = arc.getNotes();
      Iterator it = ass.iterator();
      while (it.hasNext()) {
      TextStore text = (TextStore)it.next();
      String role = text.getTextRole();
        if (role.equalsIgnoreCase("Abstract")) {
        return text.getStoredText();
      }
    }
      return null;
    }
    catch (Exception ex) {
      // Information source doesn't have access, log the
      // information.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
          return null;
        }
      }
      return null;
    }
  }

  /**
   * @return The list of properties associated with the package. Returns null if
   * there are no defined properties.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or if the object has been previously deleted.
   */
  public AttributeMapInterface getProperties() throws ServiceException,
    RemoteException {
    this.checkPulse(true);
      if (!_isReadCompatible) {
        throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    // Stays null when there are no properties, so callers see null rather than an empty map.
    AttributeMap result = null;
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      AssociationList ass = arc.getProperties();
      Iterator it = ass.iterator();
      // The map is created only once at least one property exists. That is why the loop below can
      // dereference result without a null check.
      if (it.hasNext()) {
        result = new AttributeMap();
    }
      while (it.hasNext()) {
        Property prop = (Property)it.next();
        // Each property's default value is stored under its property name. If a name repeats, how
        // that is handled depends on AttributeMap.addAttribute.
        result.addAttribute(prop.getPropertyName(), prop.getDefaultValue());
    }
    }
    catch (Exception ex) {
      // Information source doesn't have access
      // Log the information.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
        }
      }
    }
    return result;
  }

  /**
   * Gets the location that is used for retrieving the content of the package.
   * The returned container holds:
   *
   *   DirectoryInterface (dir) - the immediate content location
   *   String (relPath) - the directory name of dir
   *   String (basePath) - the directory name of the parent of dir
   *   ServerInterface (si) - the server that contains the content
   *   DirectoryInterface (baseDir) - the parent of dir, or dir itself if it
   *   has no parent
   *
   * The returned container will have possibilities of null fields.
   * @return container that represents the location of the content of the
   * package.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or the object has been previously deleted.
   */
  public ContentDestination getContentDestination() throws ServiceException,
    RemoteException {
    this.checkPulse(true);
      if (!_isReadCompatible) {
        throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    // Every field starts as null and stays null for whatever could not be resolved. The container
    // is always built, even after an error.
    ServerInterface si = null;

    String relPath = null;
    String basePath = null;
    DirectoryInterface dir = null;
    DirectoryInterface baseDir = null;
    try {
      AssociationList directories = arc.getDirectories();
      if (directories.size() > 0) {
        // Only the first associated directory is considered. An empty list leaves all fields null.
        Directory cd = (Directory)directories.get(0);
        if (cd != null) {
          dir = (DirectoryInterface)_repository.factoryProcess(cd);
          relPath = cd.getDirectoryName();
          Directory parentDir = (Directory)cd.getParent();
          if (parentDir != null) {
            baseDir = (DirectoryInterface)_repository.factoryProcess(
                parentDir);
            basePath = parentDir.getDirectoryName();
            // When a parent exists, the server is the first deployed component of the parent and
            // no class identifier is checked. Without a parent, it is searched on the directory
            // itself.
            AssociationList servers = parentDir.getDeployedComponents();
            if (servers != null && servers.size() > 0) {
              DeployedComponent dc =
                  (DeployedComponent)servers.get(0);
              si = (ServerInterface)_repository.factoryProcess(dc);
            }
          }
          else {
              // With no parent, the directory serves as its own base, and basePath stays null.
              baseDir = dir;
              AssociationList servers = cd.getDeployedComponents();
              Iterator it = servers.iterator();
              // Use the last deployed component with one of the known
              // server class identifiers.
              while (it.hasNext()) {
                  DeployedComponent dc =
                      (DeployedComponent)it.next();
                  // The loop does not stop at a match, so when several components match, the last
                  // one wins.
                  String cid = dc.getClassIdentifier();
                  if(cid.equals(
                     "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E") ||
                     cid.equals(
                     "DAC0D7F0-10DA-11D6-8816-AA0004006D06")) {
                     si = (ServerInterface)_repository.factoryProcess(dc);
                  }
              }
          }
        }
      }
    }
    catch (Exception ex) {
      // Information source doesn't have access, log
      // the information.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
        }
      }
    }
    // Argument order must match the ContentDestination constructor: dir, relPath, basePath, si,
    // baseDir.
    return new ContentDestination(dir,relPath,basePath,si,baseDir);
  }

  /**
   * Delete the metadata object from the repository, together with its
   * timestamps and notes that are not shared with other objects and its
   * external identities.
   * @exception ServiceException if the user does not have the right to perform
   * this operation or the object has been previously deleted.
   */
  public void delete() throws ServiceException, RemoteException {
    // The check argument is false here, unlike the read accessors, which pass true.
    checkPulse(false);
    // Deletion requires full compatibility, not only read compatibility.
    if (!_isCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      
      OMIRepositoryInterface ri = (OMIRepositoryInterface)_repository;
      
      // Associations are copied into new lists before iterating, so deleting entities cannot
      // change the collections being walked.
      List tstamps = new ArrayList(arc.getTimestamps());
      Iterator it = tstamps.iterator();       
      while (it.hasNext()) {        
        Timestamp timestamp = (Timestamp) it.next();
        List objAss = timestamp.getObjects();
        // A timestamp is deleted only if this package is its sole owner, that is, it has at most
        // one associated object. Shared timestamps are kept.
        if (objAss.size() <= 1) {
          ri.deleteEntity(timestamp);
        }        
      }  
      
      List noteList = new ArrayList(arc.getNotes());
      it = noteList.iterator();         
      while (it.hasNext()) {        
        TextStore text = (TextStore) it.next();
        List objAss = text.getObjects();
        // Notes follow the same rule: only notes not shared with another object are removed.
        if (objAss.size() <= 1) {
          ri.deleteEntity(text);
        }        
      }            

      List guidList = new ArrayList(arc.getExternalIdentities());
      it = guidList.iterator();         
      while (it.hasNext()) {        
        ExternalIdentity ei = (ExternalIdentity) it.next();
        // External identities are deleted unconditionally, with no sharing check.
        ri.deleteEntity(ei);       
      }
    }
    catch (Exception ex) {
      // There is an error in deleting the associated metadata.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                      "com.ralnoro.services.information.metadata."+"OMRPackage",
                      ex);
        }
      }
    }
    // Runs last, after the associated objects, and also runs when their cleanup failed.
    super.delete();
  }

  /**
   * Create and return a new service object that corresponds to the metadata
   * object. Subclasses of OMRPackage may override this to provide other
   * services. The default is the result package of an archive transport.
   * @return The new result package.
   * @exception ServiceException if the user does not have the right to perform
   * this operation.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    if (!_isCompatible) {
      throw new VersionIncompatibleException(
          this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
    }
  // The current default action is to generate back a ResultPackage
  UserContextInterface uc = _repository.getUserContext();
  // The archive transport is built over this package with a null second argument, using the user's
  // session context. Its result package is what callers receive.
  ArchiveTransportInterface archiveT = new ArchiveTransport(this, null,
      uc.getSessionContext());
  return archiveT.getResultPackage();
  }

  /**
   * Get the display name for the metadata object. The result of this call can
   * be modified by subclasses. The algorithm is as follows:
   *   if "Description" is not blank, return it
   *   else return OMRPackage.getName().
   * @return The display name.
   * @exception ServiceException if an error occured with the service system.
   * @exception RemoteException if an error occurs on the lower level that
   * a connection cannot be made to the Application Server.
   */
  public String getDisplayName() throws ServiceException, RemoteException {
    String name = null;
    String desc = getDescription();
    // Both a null and an empty description fall back to the file name. A description made only of
    // blanks is returned as is.
    if (desc == null || desc.equals("")) {
      name = getName();
    }
    else {
      name = desc;
    }
    return name;
  }

  /**
   * Get the display description for the metadata object. The result of this
   * call can be modified by subclasses. The algorithm is as follows:
   * return OMRPackage.getAbstract()
   * @return The display description.
   * @exception ServiceException if an error occured with the service system.
   * @exception RemoteException if an error occurs on the lower level that
   * a connection cannot be made to the Application Server.
   */
  public String getDisplayDescription() throws ServiceException, RemoteException {
    return getAbstract();
  }

  /**
   * Determine if the package has expired.
   * @return true if it was determined that the package has expired. False
   * otherwise.
   * @exception RemoteException if an error occurs on the lower level that
   * a connection cannot be made to the Application Server.
   * @exception ServiceException if an error occured with the service system.
   */
  public boolean isExpired() throws RemoteException, ServiceException {
    // getExpirationDate returns -1 when there is no expiration, and that -1 is what PackageUtil
    // receives.
    return PackageUtil.isExpired(getExpirationDate());
  }
  
  /**
   * Get the PathUrl representing this entity. The name of the PathUrl will
   * be encoded to ensure no names that are legal filesystem identifiers but
   * are illegal URL identifiers are present. To construct a URL from the
   * PathUrl,
   * use the URL method or the backToString functions of PathUrl.
   * @return The PathUrl object.
   */
  public PathUrl getPathUrl ()
                   throws IllegalStateException, ServiceException, RemoteException  {
      // getChannel can return null when there is no owning channel or access fails, and then no
      // PathUrl can be built.
      ChannelInterface myChannel = getChannel ();
      if (myChannel == null) {
        return null;
      }
      // The channel's PathUrl is cloned so that renaming and extending it does not alter the
      // channel's own object.
      PathUrl channelPath = (PathUrl)myChannel.getPathUrl ().clone ();
      channelPath.setName (PathUrl.encodeString (channelPath.getName ()));
      // The extended path is the encoded file name followed by the type in parentheses. A package
      // named a b, for example, becomes the encoded form of a b followed by "(Package)".
      channelPath.setExtendedPath (PathUrl.encodeString (getName ()) + "(" + getType ()+ ")");
      
      return channelPath;
  }  

  
  /**
   * Lazily filled cache of the Class object used by the constructors. Concurrent first uses may
   * each look it up, which gives the same result.
   */
  static Class omrPackageClass;

  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          // Turns the checked ClassNotFoundException into an Error, so it can be thrown from a
          // super-call argument. The original exception is kept as the cause.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
}
