package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchive;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The <code>LdapArchive</code> class is an ldap implementation
 * of the <code>ArchiveInterface</code>.
 * <p>
 */

public class LdapArchive extends LdapPackage
  implements ArchiveInterface {

  /**
   * Creates a new <code>LdapArchive</code>
   * @exception RemoteException  if remote exception occurs
   */
  public LdapArchive() throws RemoteException {
    // The class object is loaded once by name and cached in a static field, so later constructions
    // reuse it; the check is not synchronized, so two threads may both load it, which is harmless
    // because they get the same class.
    super(ldapArchiveClass == null ? (ldapArchiveClass = loadClass("com.ralnoro.services.publish.metadata.LdapArchive")) : ldapArchiveClass);
  }
  public LdapArchive(Sasarchive arc) throws RemoteException {
    // Wraps an existing archive entry; the cached class object is passed up so the base class
    // knows the concrete type.
    super(arc, ldapArchiveClass == null ? (ldapArchiveClass = loadClass("com.ralnoro.services.publish.metadata.LdapArchive")) : ldapArchiveClass);
  }

  /**
   * Returns the type of this object.
   * @return the type separate of this object
   * @exception RemoteException  if remote exception occurs
   */
  public String getType() throws RemoteException {
    return "Archive";
  }

  /**
   * Sets the abstract of this <code>ArchiveInterface</code>
   * to the specified abstract.
   * @param abstr  the abstract for this archive
   * @exception RemoteException  if remote exception occurs
   */
  public void setAbstract(String abstr) throws RemoteException {
    // Assumes the wrapped repository object is a Sasarchive; any other type throws
    // ClassCastException here and in every setter below.
    Sasarchive larc = (Sasarchive) _repositoryObject;
    larc.setSasarchiveabstract(abstr);
  }

  /**
   * Sets the description of this <code>ArchiveInterface</code>
   * to the specified description.
   * @param desc  the description for this repository object
   * @exception RemoteException  if remote exception occurs
   */
  public void setDescription(String desc) throws RemoteException {
    Sasarchive larc = (Sasarchive) _repositoryObject;
    larc.setDescription(desc);
  }

  /**
   * Sets the name of this <code>ArchiveInterface</code>.
   * @param name  the name for this package
   * @exception RemoteException  if remote exception occurs
   */
  public void setName(String name) throws RemoteException {
    // overrides method in super
    Sasarchive larc = (Sasarchive) _repositoryObject;
    // Writes the archive's own cn attribute, not the folder name that the base class setName would
    // use.
    larc.setSasarchivecn(name);
  }

  /**
   * Sets the properties of this <code>ArchiveInterface</code>
   * to the specified properties.
   * @param properties  an <code>AttributeMapInterface</code>
   *                    whose keys and values will be used for
   *                    the properties of this archive
   * @exception RemoteException  if remote exception occurs
   */
  public void setProperties(AttributeMapInterface properties)
    throws RemoteException {

    Sasarchive larc = (Sasarchive) _repositoryObject;
    // Each value is stored twice over: the key goes into the name list and "key_value" into the
    // value list. For key "a" with values "x" and "y", names get "a","a" and values get
    // "a_x","a_y". getProperties splits each value after its key from the name list, so a key
    // that itself contains '_' reads back as the same key.
    String[] keys = properties.listAttributeNames();
      for (int i=0; i<keys.length; i++) {
        String key = keys[i];
        String[] values = properties.getAttributes(key);
          for (int j=0; j<values.length; j++) {
            String value = values[j];
            // Entries are added, not replaced, so calling this twice accumulates duplicates.
            larc.addSasarchivename(key);
            larc.addSasarchivevalue(key + '_' + value);
          }
      }
  }

  /**
   * Sets the channel for this <code>ArchiveInterface</code>
   * to the specified channel.
   * @param channel  the <code>ChannelInterface</code>
   *                 whose name will be used as the channel cn
   *                 for this <code>ArchiveInterface</code>
   * @exception ServiceException
   *  to report an error when manipulating an object on a service
   * @exception RemoteException  if remote exception occurs
   */
  public void setChannel(ChannelInterface channel)
    throws ServiceException, RemoteException {
    Sasarchive larc = (Sasarchive) _repositoryObject;
    // Only the channel's name is stored; a null channel throws NullPointerException.
    larc.setSaschannelcn(channel.getName());
  }

  /**
   * Sets the creation date of this <code>ArchiveInterface</code>
   * to the specified creation date.
   * @param date  a date, specified in milliseconds since
   *              January 1, 1970, 00:00:00 GMT
   * @exception RemoteException  if remote exception occurs
   */
  public void setCreationDate(long date) throws RemoteException {
    Sasarchive larc = (Sasarchive) _repositoryObject;
    Date theDate = new Date(date);
    // A new formatter per call, because SimpleDateFormat is not thread-safe. This pattern must
    // match the one getCreationDate parses with, or stored stamps will not read back.
    SimpleDateFormat simpleFormatter =
        new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
    // internal format is GMT
    TimeZone zone = TimeZone.getTimeZone("GMT");
    simpleFormatter.setTimeZone(zone);
    // Example: 0 ms formats as "1970.01.01:00:00:00". Milliseconds are dropped, so a round trip
    // loses sub-second precision.
    String datestamp = simpleFormatter.format(theDate);
    larc.setSasarchivecreation(datestamp);
  }

  /**
   * Sets the expiration date of this <code>ArchiveInterface</code>
   * to the specified expiration date.
   * @param date  a date, specified in milliseconds since
   *              January 1, 1970, 00:00:00 GMT
   * @exception RemoteException  if remote exception occurs
   */
  public void setExpirationDate(long date) throws RemoteException {
    Sasarchive larc = (Sasarchive) _repositoryObject;
    Date theDate = new Date(date);
    // Same pattern and GMT zone as the creation date; getExpirationDate parses with this exact
    // pattern.
    SimpleDateFormat simpleFormatter =
        new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
    // internal format is GMT
    TimeZone zone = TimeZone.getTimeZone("GMT");
    simpleFormatter.setTimeZone(zone);
    String datestamp = simpleFormatter.format(theDate);
    larc.setSasarchiveexpiration(datestamp);
  }

  /**
   * Sets the directory of this <code>ArchiveInterface</code>.
   * This implementation does nothing.
   * @param directory  a <code>DirectoryInterface</code>
   * @exception RemoteException  if remote exception occurs
   */
  public void setDirectory(DirectoryInterface directory) throws RemoteException {
  }

  /**
   * Sets the publisher of this <code>ArchiveInterface</code>
   * to the specified <code>PersonInterface</code>.
   * @param publisher  the <code>PersonInterface</code>
   *                   whose repository id will be used as
   *                   the publisher of this archive
   * @exception RemoteException  if remote exception occurs
   */
  public void setPublisher(PersonInterface publisher) throws RemoteException {
    Sasarchive larc = (Sasarchive) _repositoryObject;
    // Stores the publisher's repository id, which getPublisher later fetches from the repository.
    larc.setSaspublisher(publisher.getReposId());
  }

    /**
     * Turns the checked ClassNotFoundException into an Error carrying the original cause, so it
     * can be used inside the constructor's super(...) argument.
     */
    static Class loadClass(String className) {
      try {
              return (Class.forName(className));
      } catch (ClassNotFoundException classNotFound) {
              throw (NoClassDefFoundError) (new NoClassDefFoundError ()). initCause (classNotFound);
      }
    }
    static Class ldapArchiveClass;

}
