package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class OMRArchive
  extends OMRPackage
  implements ArchiveInterface
{
  /**
   * Constructs a new Archive object without a repository object.
   */
  public OMRArchive()
    throws RemoteException
  {
    // The class object is resolved by name once and cached in omrArchiveClass; a failed lookup
    // surfaces as NoClassDefFoundError from classForName rather than a checked exception.
    super(omrArchiveClass == null ?
          (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) :
omrArchiveClass);
  }

  /**
   * Constructs an Archive object wrapping the given ArchiveFile.
   */
  public OMRArchive(ArchiveFile arc)
    throws RemoteException
  {
    super(arc, omrArchiveClass == null ?
          (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) :
omrArchiveClass);
    // Compatibility bounds must be set after the superclass has the wrapped ArchiveFile, so the
    // stored usage version can be checked against OLDEST_VERSION and CURRENT_VERSION.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Constructs an Archive object wrapping the given ArchiveFile implementation.
   */
  public OMRArchive(ArchiveFileImpl arc)
    throws RemoteException
  {
    super(arc, omrArchiveClass == null ?
          (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) :
omrArchiveClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Constructs an Archive object wrapping the given ArchiveFile stub.
   */
  public OMRArchive(ArchiveFileImpl_Stub arc)
    throws RemoteException
  {
    super(arc, omrArchiveClass == null ?
          (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) :
omrArchiveClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates a RepositoryArchive object.
   * 
   * @param repos          The repository where the archive should be stored
   * @param name           The name of the archive to insert into the repository.
   * @param dir            The folder that the object should be placed in. Can
   *                       be null.
   */
  public OMRArchive(RepositoryInterface repos, String name, FolderInterface dir)
    throws RemoteException
  {
    super(omrArchiveClass == null ?
          (omrArchiveClass = classForName("com.ralnoro.services.publish.metadata.OMRArchive")) :
omrArchiveClass);

    // Validate arguments.
    if (repos == null || name == null)
      throw new IllegalArgumentException();

    // Create ArchiveFile
    try {
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      // The repository must be an OMIRepositoryInterface; any other implementation fails this
      // cast, and the failure is logged and thrown below as a RemoteException.
      ArchiveFile archive = (ArchiveFile)omirepository.createMetadata(name, "ArchiveFile");
      
      // Set the usage version attribute.
      archive.setUsageVersion(CURRENT_VERSION.encode());

      // A newly created archive carries the current usage version, so it is marked read and write
      // compatible without checking.
      _isCompatible = true;
      _isReadCompatible = true;

      _repositoryObject = archive;
      // The repository object and flag are assigned before setRepository so that the repository is
      // attached to an object that already wraps its ArchiveFile.
      _repositoryFlag = 2;
      setRepository(repos);

      // Add package to the folder if applicable.
      if (dir != null) {
        // Failure to add the archive to the folder is ignored; the archive still exists in the
        // repository, just without a folder.
        try {
          dir.addItem(this);
        } catch (Exception e) {
        }
      }
    } catch (Throwable t) {
      // Any failure during creation is logged and then thrown as a RemoteException, so the caller
      // never receives an object without a backing ArchiveFile.
      logMessage( 30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPhysicalTable", t );
      throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
    }
  }

  /**
   * Indicates the channel to which the archive package belongs
   * 
   * @param chan The channel object that to which the archive package is
   *             assigned. See {@link ChannelInterface}.
   */
  public void setChannel(ChannelInterface chan)
    throws ServiceException, RemoteException
  {
    // Verify that the object is compatible with the current version.
    checkPulse(true);
    // Every write that calls checkPulse and this test refuses to change an archive whose usage
    // version is outside the supported range; read-only compatibility is not enough.
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(),
                                             CURRENT_VERSION,
                                             getUsageVersion());

    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    // The channel must expose an ITChannel as its repository entity; a null chan throws
    // NullPointerException, which this method does not catch.
    arc.setOwningChannel((ITChannel)chan.getRepositoryEntity());
  }

  /**
   * Sets the text of the Abstract note of the resource.
   * 
   * @param text The new abstract text.
   */
  public void setAbstract(String text)
    throws ServiceException, RemoteException
  {
    // Verify that the object is compatible with the current version.
    checkPulse(true);
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(),
                                             CURRENT_VERSION,
                                             getUsageVersion());

    ArchiveFile arc = (ArchiveFile)_repositoryObject;

    try {
      // An existing note with role "Abstract" (any case) is updated in place, so repeated calls
      // never add a second abstract; only the first match is changed.
      AssociationList ass = arc.getNotes();
      Iterator enumeration = ass.iterator();
      for (; enumeration.hasNext(); ) {
        TextStore note = (TextStore)enumeration.next();
        // A note with a null role throws here, and the exception is logged and the text is not
        // stored.
        String role = note.getTextRole();

        if (role.equalsIgnoreCase("Abstract")) {
          note.setStoredText(text);
          return;
        }
      }

      // If we got this far, the package has no abstract; create a new
      // TextStore
      // object.

      MdObjectStore store = (MdObjectStore)arc.getObjectStore();
      MdFactory factory = store.getFactory();
      // A new TextStore is created in the same repository as the archive and only then linked to
      // its notes list.
      TextStore newAbstract = (TextStore)factory.createComplexMetadataObject(
        store,
        null,
        "Abstract",
        "TextStore",
        arc.getRepositoryID());

      newAbstract.setTextRole("Abstract");
      newAbstract.setStoredText(text);
      ass.add(newAbstract);

    } catch (Exception e) {
      // All errors in this method are logged as warnings and swallowed; callers cannot tell
      // whether the abstract was saved.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  /**
   * Sets the description attribute of the package.
   * 
   * @param description The new description.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    // Unlike the other setters, this has no compatibility check, so the description is written
    // even for incompatible archives.
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      arc.setDesc(description);
    } catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  /**
   * Sets the name and file name of the archive.
   * 
   * @param name The new name.
   */
  public void setName(String name)
    throws RemoteException
  {
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {
      // The name and file name are kept equal; both are set from the same value.
      arc.setName(name);
      arc.setFileName(name);
    } catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  /**
   * Sets the properties that describe the archive package.
   * 
   * @param props An object containing key and its value.
   */
  public void setProperties(AttributeMapInterface props)
    throws ServiceException, RemoteException
  {
    // Verify that the object is compatible with the current version.
    checkPulse(true);
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(),
                                             CURRENT_VERSION,
                                             getUsageVersion());

    ArchiveFile arc = (ArchiveFile)_repositoryObject;

    try {
      AssociationList propList = arc.getProperties();
      // The existing property list is cleared only after all new properties are created, so the
      // call replaces every property rather than merging; an empty map leaves the archive with none.
      List newProps = new ArrayList();

      // A base type to use for the properties.
      MdObjectStore store = (MdObjectStore)arc.getObjectStore();
      MdFactory factory = store.getFactory();
      // One shared PropertyType is created per call and owned by every property added below.
      PropertyType baseType = (PropertyType)factory.createComplexMetadataObject(
        store,
        null,
        "StringType",
        "PropertyType",
        arc.getRepositoryID());
      // 12 is the JDBC code for VARCHAR, so all property values are typed as strings.
      baseType.setSQLType(12); // Varchar

      String[] keys = props.listAttributeNames();
      for (int i = 0; i < keys.length; i++) {
        String key = keys[i];
        String[] attrs = props.getAttributes(key);
        // A key with several values produces one Property per value, each with the same name; for
        // example key "a" with values "x" and "y" adds two properties named "a".
        for (int j = 0; j < attrs.length; j++) {
          String value = attrs[j];
             // Create a new Property and add it to the list.
             Property newProp = (Property)factory.createComplexMetadataObject(
               store,
               null,
               "property",
               "Property",
               arc.getRepositoryID());
             newProp.setName(key);
             newProp.setPropertyName(key);
            newProp.setDefaultValue(value);
             newProp.setOwningType(baseType);
             newProps.add(newProp);
        }
      }

      propList.clear();
      propList.addAll(newProps);

    } catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  /**
   * Sets the creation date attribute of the package, given a Java time.
   * 
   * @param creationTime The new creation date.
   */
  public void setCreationDate(long creationTime)
    throws ServiceException, RemoteException
  {
    // Verify that the object is compatible with the current version.
    checkPulse(true);
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(),
                                             CURRENT_VERSION,
                                             getUsageVersion());

    // The Java millisecond time is converted to a SAS datetime in GMT, so the stored value does
    // not depend on the server time zone.
    double sasDate = DateUtil.javaDateToSASDateTime(
      creationTime,
      TimeZone.getTimeZone("GMT"));

    ArchiveFile arc = (ArchiveFile)_repositoryObject;

    try {
      AssociationList ass = arc.getTimestamps();
      Iterator enumeration = ass.iterator();
      for (; enumeration.hasNext(); ) {
        Timestamp timestamp = (Timestamp)enumeration.next();
        String role = timestamp.getTimestampRole();

        // The role match is case-insensitive and only the first "Creation" timestamp is updated; a
        // null role throws and is logged.
        if (role.equalsIgnoreCase("Creation")) {
          timestamp.setDateandTime(sasDate);
          return;
        }
      }

      // If we got this far, the package has no creation date timestamp;
      // create a new Timestamp
      // object.

      MdObjectStore store = (MdObjectStore)arc.getObjectStore();
      MdFactory factory = store.getFactory();
      Timestamp newTimestamp = (Timestamp)factory
        .createComplexMetadataObject(
          store,
          null,
          "Creation",
          "Timestamp",
          arc.getRepositoryID());

      // A missing creation timestamp is created and appended, so each archive ends up with at most
      // one that this method manages.
      newTimestamp.setTimestampRole("Creation");
      newTimestamp.setDateandTime(sasDate);
      ass.add(newTimestamp);

    } catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  /**
   * Sets the expiration date attribute of the package, given a Java time.
   * 
   * @param expirationTime The new expiration date.
   */
  public void setExpirationDate(long expirationTime)
    throws ServiceException, RemoteException
  {
    // Verify that the object is compatible with the current version.
    checkPulse(true);
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(),
                                             CURRENT_VERSION,
                                             getUsageVersion());

    double sasDate = DateUtil.javaDateToSASDateTime(
      expirationTime,
      TimeZone.getTimeZone("GMT" /* I18nOK:EMS */));

    ArchiveFile arc = (ArchiveFile)_repositoryObject;

    try {
      AssociationList ass = arc.getTimestamps();
      Iterator enumeration = ass.iterator();
      for (; enumeration.hasNext(); ) {
        Timestamp timestamp = (Timestamp)enumeration.next();
        String role = timestamp.getTimestampRole();

        // Expiration uses the same find-or-create rule as creation, matched on role "Expiration"
        // ignoring case.
        if (role.equalsIgnoreCase("Expiration")) {
          timestamp.setDateandTime(sasDate);
          return;
        }
      }

      // If we got this far, the package has no expiration date timestamp;
      // create a new Timestamp
      // object.

      MdObjectStore store = (MdObjectStore)arc.getObjectStore();
      MdFactory factory = store.getFactory();
      Timestamp newTimestamp = (Timestamp)factory.createComplexMetadataObject(
        store,
        null,
        "Expiration",
        "Timestamp",
        arc.getRepositoryID());
      newTimestamp.setTimestampRole("Expiration");
      newTimestamp.setDateandTime(sasDate);
      ass.add(newTimestamp);

    } catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  /**
   * Sets the parent directory of the archive package.
   * 
   * @param dir The new parent directory. See {@link DirectoryInterface}.
   */
  public void setDirectory(DirectoryInterface dir)
    throws ServiceException, RemoteException
  {
    // Verify that the object is compatible with the current version.
    checkPulse(true);
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(),
                                             CURRENT_VERSION,
                                             getUsageVersion());

    // Set the parent directory of the ArchiveFile
    ArchiveFile arc = (ArchiveFile)_repositoryObject;
    try {

      AssociationList ass = arc.getDirectories();
      // The directory list is cleared before adding, so the archive has exactly one parent
      // directory after a successful call; a null dir throws and is logged after the list is
      // already cleared.
      ass.clear();
      ass.add(dir.getRepositoryEntity());

    } catch (Exception e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  /**
   * Indicates the publisher of the archive package.
   * 
   * @param person The publisher to which the package is being assigned. See
   *            {@link PersonInterface}.
   */
  public void setPublisher(PersonInterface person)
    throws ServiceException, RemoteException
  {

    // Verify that the object is compatible with the current version.
    checkPulse(true);
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(),
                                             CURRENT_VERSION,
                                             getUsageVersion());

    ArchiveFile arc = (ArchiveFile)_repositoryObject;

    try {
      MdObjectStore store = (MdObjectStore)arc.getObjectStore();
      MdFactory factory = store.getFactory();
      // The publisher is looked up or created as a ResponsibleParty by person name with role
      // "publisher"; 2056 is passed through as given.
      ResponsibleParty ownerParty = factory.getOMIUtil().getResponsibleParty(
        store,
        person.getName(),
        "publisher",
        "",
        2056);
      AssociationList ownerList = arc.getResponsibleParties();
      // The previous responsible parties are all dropped, so the publisher becomes the only one.
      ownerList.clear();
      ownerList.add(ownerParty);
      arc.setResponsibleParties(ownerList);

    } catch (MdException e) {
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRArchive", e);
        }
      }
    }
  }

  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException classNotFound) {
      // A missing class is turned into an unchecked error, keeping the ClassNotFoundException as
      // its cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(classNotFound);
    }
  }

  /**
   * Lazily filled cache of this class's Class object, shared by all constructors; unsynchronized,
   * so concurrent first use may resolve it more than once, with the same result.
   */
  static Class omrArchiveClass;
}
