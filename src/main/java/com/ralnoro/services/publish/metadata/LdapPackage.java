package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.LdapFtpServer;
import com.ralnoro.services.information.metadata.LdapHttpServer;
import com.ralnoro.services.information.metadata.LdapPerson;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.ldap.Person;
import com.ralnoro.services.information.metadata.ldap.Sasarchive;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;

import java.net.URI;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * The <code>LdapPackage</code> class is a ldap implementation
 * of the <code>PackageInterface</code>.
 * <p>
 */

public class LdapPackage extends Folder implements PackageInterface {

  /**
   * Creates a new <code>LdapPackage</code>.
   * @exception RemoteException  if remote exception occurs
   */
  public LdapPackage() throws RemoteException {
    // The class object is cached lazily in a static field and passed to the base class as the
    // concrete type.
    super(ldapPackageClass == null ? (ldapPackageClass = loadClass("com.ralnoro.services.publish.metadata.LdapPackage")) : ldapPackageClass);
  }

  /**
   * Creates a new <code>LdapPackage</code>.
   * @param theEntity   the entity object
   * @exception RemoteException  if remote exception occurs
   */
  public LdapPackage(Sasarchive theEntity) throws RemoteException {
    super(theEntity, ldapPackageClass == null ? (ldapPackageClass = loadClass("com.ralnoro.services.publish.metadata.LdapPackage")) : ldapPackageClass);
  }

  /**
   * Subclasses pass their own class object here, so the base class records the subclass type
   * rather than LdapPackage.
   */
  protected LdapPackage(Class arg) throws RemoteException {
    super(arg);
  }

  protected LdapPackage(Sasarchive theEntity, Class arg) throws RemoteException {
    super(theEntity, arg);
  }

  /**
   * Returns the type of this object.
   * @return the type separate of this object
   * @exception RemoteException  if remote exception occurs
   */
  public String getType() throws RemoteException {
    return "Package";
  }

  /**
   * Sets the name of this <code>PackageInterface</code>.
   * @param name  the name for this package
   * @exception RemoteException  if remote exception occurs
   */
  public void setName(String name) throws RemoteException {
    // no op!
  }

  /**
   * Sets the description of this <code>PackageInterface</code>
   * to the specified description.
   * @param description  the description for this repository object
   * @exception RemoteException  if remote exception occurs
   */
  public void setDescription(String description) throws RemoteException {
    // no op!
  }

  /**
   * Returns the channel for this <code>PackageInterface</code>.
   * @return the <code>ChannelInterface</code> for this package
   * @exception ServiceException
   *  to report an error when manipulating an object on a service
   * @exception RemoteException  if remote exception occurs
   */
  public ChannelInterface getChannel()
    throws ServiceException, RemoteException {

    Sasarchive larc = (Sasarchive) _repositoryObject;
    String chan = larc.getSaschannelcn();
    if (chan == null)
      return null;

    // The channel is found from this entry's dn, not from the stored channel cn. The dn is
    // lowercased so the match is case-insensitive, and the channel dn is taken from
    // "saschannelcn=" to the end. Example: "sasarchivecn=r1,saschannelcn=news,o=x" gives
    // "saschannelcn=news,o=x", in lowercase.
    String dn = larc.getDn();
    dn = dn.toLowerCase();
    int ixChan = dn.indexOf("saschannelcn=");
    if (ixChan > -1) {
      String dnChan = dn.substring(ixChan);
      // A fetch that returns null here would throw NullPointerException on the next line.
      ChannelInterface channel = (ChannelInterface) _repository.fetch(dnChan);
      channel.setRepository(_repository);
      return channel;
    } else {
      return null;
    }
  }

  /**
   * Returns the publisher of this <code>PackageInterface</code>.
   * @return the <code>PersonInterface</code> of this package
   * @exception RemoteException  if remote exception occurs
   */
  public PersonInterface getPublisher() throws RemoteException {
    Sasarchive larc = (Sasarchive) _repositoryObject;
    String pub = larc.getSaspublisher();
    if (pub == null)
      return null;

    RepositoryInterface repos = larc.getRepository();
      try {
          // A ServiceException from the fetch is logged at info level and the method returns null;
          // any other failure propagates.
          Metadata met = (Metadata) repos.fetch(pub);
          Person person = (Person) met.getRepositoryEntity();
              LdapPerson lp = new LdapPerson(person);
          return lp;
      } catch (ServiceException se) {
          UserContextInterface uc = this._repository.getUserContext();
          if (uc != null) {
              LoggerInterface log = uc.getLogger();
              if (log != null && log.isInfoEnabled(LdapPackage.class.getCanonicalName())) {
                log.info(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapPackage.class.getCanonicalName(), se);
              }
          }
      }

    return null;
  }

  /**
   * Returns the publisher as an X.400 alias for this
   * <code>PackageInterface</code>.
   * @return the X.400 publisher alias of this package
   * @exception RemoteException  if remote exception occurs
   */
  public String getPublisherAlias()
    throws RemoteException {
        Sasarchive larc = (Sasarchive) _repositoryObject;
        String pub = larc.getSaspublisher();
        if (pub == null)
                return null;
        RepositoryInterface repos = larc.getRepository();
              try {
                  Metadata met = (Metadata) repos.fetch(pub);
                  Person person = (Person) met.getRepositoryEntity();
                      LdapPerson lp = new LdapPerson(person);
                      // Produces an empty quoted alias followed by the quoted name. For name Bob
                      // the result is "" "Bob", and the buffer is sized to the name length plus 5
                      // quote and space characters.
                      StringBuffer buf = new StringBuffer(lp.getName().length() + 5);
           buf.append("\"\" \"");
           buf.append(lp.getName());
           buf.append('"');
           return buf.toString();
              } catch (ServiceException se) {
                  UserContextInterface uc = this._repository.getUserContext();
                  if (uc != null) {
                      LoggerInterface log = uc.getLogger();
                      if (log != null && log.isInfoEnabled(LdapPackage.class.getCanonicalName())) {
                          log.info(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapPackage.class.getCanonicalName(), se);
                      }
                  }
              }

        return null;

  }

  private DirectoryInterface getDirectory() throws RemoteException {
    Sasarchive larc = (Sasarchive) _repositoryObject;
    String dn = larc.getDn();
    // the parent directory's dn follows the first comma that is not escaped
    String parentDn = dn.replaceFirst("^.*?(?<!\\\\),", "");
    try {
        return (DirectoryInterface) _repository.fetch(parentDn);
    } catch (ServiceException e) {
        UserContextInterface uc = this._repository.getUserContext();
        if (uc != null) {
            LoggerInterface log = uc.getLogger();
            if (log != null && log.isInfoEnabled(LdapPackage.class.getCanonicalName())) {
              log.info(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapPackage.class.getCanonicalName(), e);
            }
        }
    }

    return null;
  }

  /**
   * Returns the creation date of this <code>PackageInterface</code>.
   * @return a creation date, specified in milliseconds
   *         since January 1, 1970, 00:00:00 GMT
   * @exception RemoteException  if remote exception occurs
   */
  public long getCreationDate() throws RemoteException {
    Sasarchive arc = (Sasarchive) _repositoryObject;
    String dateStamp = arc.getSasarchivecreation();
    // No stamp stored: no date (-1), as for OMR packages.
    if (dateStamp == null) {
      return -1;
    }

    // GMT and the same pattern as setCreationDate, so stored stamps parse back to the same
    // instant.
    SimpleDateFormat simpleFormatter = new SimpleDateFormat();
    // internal format is GMT
    simpleFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    simpleFormatter.applyPattern("yyyy.MM.dd:HH:mm:ss");
    Date theDateTime = null;
    try {
      theDateTime = simpleFormatter.parse(dateStamp);
    } catch (ParseException e) {
        UserContextInterface uc = this._repository.getUserContext();
        if (uc != null) {
            LoggerInterface log = uc.getLogger();
            if (log != null && log.isInfoEnabled(LdapPackage.class.getCanonicalName())) {
              log.info(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapPackage.class.getCanonicalName(), e);
            }
        }
    }

    // A stamp that does not parse (the failure is logged) also counts as no date.
    return theDateTime == null ? -1 : theDateTime.getTime();
  }

  /**
   * Returns the string of the creation date of this
   * <code>PackageInterface</code>.
   * @return a date timestamp indicating when this object
   *         was created - specified in GMT
   * @exception RemoteException  if remote exception occurs
   */
  public String getCreationDateString() throws RemoteException {
    Sasarchive arc = (Sasarchive) _repositoryObject;
    return arc.getSasarchivecreation();
  }

  /**
   * Returns the expiration date of this <code>PackageInterface</code>.
   * @return an expiration date, specified in milliseconds
   *         since January 1, 1970, 00:00:00 GMT
   * @exception RemoteException  if remote exception occurs
   */
  public long getExpirationDate() throws RemoteException {
    Sasarchive arc = (Sasarchive) _repositoryObject;
    String dateStamp = arc.getSasarchiveexpiration();
    if (dateStamp == null) {
      return -1;
    }

    SimpleDateFormat simpleFormatter = new SimpleDateFormat();
    // internal format is GMT
    simpleFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    simpleFormatter.applyPattern("yyyy.MM.dd:HH:mm:ss");
    Date theDateTime = null;
    try {
      theDateTime = simpleFormatter.parse(dateStamp);
    } catch (ParseException e) {
        UserContextInterface uc = this._repository.getUserContext();
        if (uc != null) {
            LoggerInterface log = uc.getLogger();
            if (log != null && log.isInfoEnabled(LdapPackage.class.getCanonicalName())) {
              log.info(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapPackage.class.getCanonicalName(), e);
            }
        }
    }
    // Same as the creation date: no stamp, or one that does not parse, gives -1.
    return theDateTime == null ? -1 : theDateTime.getTime();
  }

  /**
   * Returns the string of the expiration date of this
   * <code>PackageInterface</code>.
   * @return a string value representing the expiration
   *         date of the archive
   * @exception RemoteException  if remote exception occurs
   */
  public String getExpirationDateString() throws RemoteException {
    Sasarchive arc = (Sasarchive) _repositoryObject;
    return arc.getSasarchiveexpiration();
  }

  /**
   * Returns the abstract of this <code>PackageInterface</code>.
   * @return the abstract of this package
   * @exception RemoteException  if remote exception occurs
   */
  public String getAbstract()
    throws RemoteException {
    Sasarchive arc = (Sasarchive) _repositoryObject;
    return arc.getSasarchiveabstract();
  }

  /**
   * Returns the properties of this <code>PackageInterface</code>.
   * @return the properties of this package, or <code>null</code>
   *         if there are no properties. The keys and values of
   *         the properties of this package are used as the keys
   *         and values of the returned <code>AttributeMapInterface</code>.
   * <br>Look at <code>setProperties</code> for important format information.
   * @exception RemoteException  if remote exception occurs
   */
  public AttributeMapInterface getProperties() throws RemoteException {
    AttributeMap result = null;
    Sasarchive arc = (Sasarchive) _repositoryObject;
    // Each "key_value" entry is split after the longest of the keys (sasarchivename) that starts
    // it, else at the first underscore: with the key "a_b", "a_b_c" becomes key "a_b" and value
    // "c"; with no key, key "a" and value "b_c". An entry with no underscore becomes a key with
    // an empty value. Returns null, not an empty map, when there are no values.
    List vals = arc.getSasarchivevalueList();
    List names = arc.getSasarchivenameList();
    Iterator itVals = vals.iterator();
    if (itVals.hasNext()) {
      result = new AttributeMap();
    }
    while (itVals.hasNext()) {
      String nextVal = (String) itVals.next();
      int ix = nextVal.indexOf("_");
      for (Iterator itNames = names.iterator(); itNames.hasNext(); ) {
        String name = (String) itNames.next();
        if (name.length() > ix && nextVal.startsWith(name + "_")) {
          ix = name.length();
        }
      }
      if (ix > -1) {
        String key = nextVal.substring(0, ix);
        String val = nextVal.substring(ix + 1);
        result.addAttribute(key, val);
      } else {
        result.addAttribute(nextVal, "");
      }
    }
    return result;
  }

  /**
   * Returns the Directory and Server for this
   * <code>PackageInterface</code>.
   * @return the <code>ContentDestination</code> of this package
   * @exception RemoteException  if remote exception occurs
   */
  public ContentDestination getContentDestination()
    throws RemoteException {
    DirectoryInterface directory = null;
    String relativePath = null;
    ServerInterface server = null;
    String filePathBase = null;

    try {
      // get the directory object
      directory = getDirectory();
      // If getDirectory returned null, the path and server stay null.
      relativePath = directory == null ? null : directory.getFilePath();

      // use the first FTP or HTTP server of the directory
      Iterator serverI = directory == null ? Collections.emptyList().iterator() : directory.getServers().iterator();
      while (serverI.hasNext()) {
        Object o = serverI.next();
        if (o instanceof LdapFtpServer) {
          LdapFtpServer lFtpSrvr = (LdapFtpServer) o;
          if (lFtpSrvr != null) {
            String ftpUrl = lFtpSrvr.getUrl();
            try {
              URI ftpUri = new URI(ftpUrl);
              filePathBase = ftpUri.getPath();
              server = lFtpSrvr;
            } catch (Exception e) {
                UserContextInterface uc = this._repository.getUserContext();
                if (uc != null) {
                    LoggerInterface log = uc.getLogger();
                    if (log != null) {
                        log.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapArchive.class.getCanonicalName(), e);
                    }
                }
            }
          }
          // The loop stops at the first FTP server even if its URL failed to parse, leaving the
          // server and base path null.
          break;
        } else if (o instanceof LdapHttpServer) {
            LdapHttpServer lHttpSrvr = (LdapHttpServer) o;
          if (lHttpSrvr != null) {
            String httpUrl = lHttpSrvr.getUrl();
            try {
              URI httpUri = new URI(httpUrl);
              filePathBase = httpUri.getPath();
              server = lHttpSrvr;
            } catch (Exception e) {
                UserContextInterface uc = this._repository.getUserContext();
                if (uc != null) {
                    LoggerInterface log = uc.getLogger();
                    if (log != null) {
                        log.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapArchive.class.getCanonicalName(), e);
                    }
                }
            }
          }
          // The first HTTP server is taken the same way; the loop ends at whichever server type
          // appears first.
          break;
        }

      }
    } catch (ServiceException se) {
        UserContextInterface uc = this._repository.getUserContext();
        if (uc != null) {
            LoggerInterface log = uc.getLogger();
            if (log != null) {
                log.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), LdapArchive.class.getCanonicalName(), se);
            }
        }
    }

    // On a ServiceException the destination is still built, with whichever fields were filled
    // before the failure.
    return new ContentDestination(
      directory, relativePath, filePathBase, server, null);
  }

  /**
   * Returns a new service object for this
   * <code>PackageInterface</code>.
   * @return a new service object for this package
   * @exception ServiceException
   *  to report an error when manipulating an object on a service
   * @exception RemoteException  if remote exception occurs
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException {
    ResultPackageInterface rpkg = null;

    UserContextInterface uc = this._repository.getUserContext();
    // Requires a user context; if it is null, this throws NullPointerException.
    ArchiveTransportInterface archiveT = new ArchiveTransport(this, null, uc.getSessionContext());
    rpkg = archiveT.getResultPackage();

    return rpkg;
  }

  /**
   * Returns the display name for this <code>PackageInterface</code>.
   *  <p>
   * @return      the display name of the <code>Package</code>.
   * @exception ServiceException
   *  to report an error when manipulating an object on a service
   * @exception RemoteException  if remote exception occurs
   */
  public String getDisplayName()
    throws ServiceException, RemoteException {
    String displayName = null;

    // Prefers a non-empty description and otherwise falls back to the name.
    String desc = this.getDescription();
    if (desc != null && !desc.equals("")) {
      displayName = desc;
    } else {
      displayName = this.getName();
    }

    return displayName;
  }

  /**
   * Returns the display description of this
   * <code>PackageInterface</code>.
   *   <p>
   * @return    the display description for this
   *             <code>PackageInterface</code>
   * @exception ServiceException
   *  to report an error when manipulating an object on a service
   * @exception RemoteException  if remote exception occurs
   */
  public String getDisplayDescription()
    throws ServiceException, RemoteException {

    String displayDescription = null;

    // Prefers a non-empty abstract and otherwise falls back to the name.
    String abs = this.getAbstract();
    if (abs == null || abs.equals("")) {
      displayDescription = this.getName();
    } else {
      displayDescription = abs;
    }

    return displayDescription;
  }

  /**
   * Indicates whether this <code>PackageInterface</code> has expired.
   * <p>
   * @return <code>true</code> if the package is expired,
   *         <code>false</code> if it is not expired
   * @exception RemoteException  if remote exception occurs
   * @exception ServiceException
   *  to report an error when manipulating an object on a service
   */
  public boolean isExpired()
    throws RemoteException, ServiceException {
    // A missing or unparsable expiration is -1, which never expires.
    return PackageUtil.isExpired(getExpirationDate());
  }

    static Class loadClass(String className) {
      try {
              return (Class.forName(className));
      } catch (ClassNotFoundException classNotFound) {
              throw (NoClassDefFoundError) (new NoClassDefFoundError ()). initCause (classNotFound);
      }
    }
    static Class ldapPackageClass;

}
