package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.LdapDirectory;
import com.ralnoro.services.information.metadata.ldap.Sasarchive;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;

import java.rmi.RemoteException;
import javax.naming.ldap.Rdn;

/**
 * The <code>LdapPublishDirectory</code> class is a ldap implementation
 * of the <code>PublishDirectoryInterface</code>.
 * <p>
 */

public class LdapPublishDirectory extends LdapDirectory implements PublishDirectoryInterface {

    static Class ldapPublishDirectoryClass;
  /**
   * Creates a new <code>LdapPublishDirectory</code>.
   * @exception RemoteException  if remote exception occurs
   */
  public LdapPublishDirectory() throws RemoteException {
    // The class object is cached lazily and passed up as the concrete type.
    super(ldapPublishDirectoryClass == null ? (ldapPublishDirectoryClass = loadClass("com.ralnoro.services.publish.metadata.LdapPublishDirectory")) : ldapPublishDirectoryClass);
  }

    public LdapPublishDirectory(Sasarchivepath path) throws RemoteException {
        super(path, ldapPublishDirectoryClass == null ? (ldapPublishDirectoryClass = loadClass("com.ralnoro.services.publish.metadata.LdapPublishDirectory")) : ldapPublishDirectoryClass);
    }
    /**
     * Lets subclasses pass their own class object to the base class.
     */
    protected LdapPublishDirectory(Sasarchivepath path, Class clazz) throws RemoteException {
        super(path, clazz);
    }


  /**
   * Creates and returns a new <code>ArchiveInterface</code>
   * for this <code>DirectoryInterface</code>.
   * @param cn  The cn to use for the new archive.
   * @return the newly created <code>ArchiveInterface</code>
   * @exception RemoteException  if remote exception occurs
   */
  public ArchiveInterface createArchive(String cn)
    throws RemoteException {
    // The new archive's dn is "sasarchivecn=" + cn + "," + this directory's id. The cn is escaped
    // as an attribute value, so commas or other dn special characters in it stay part of the
    // value.
    String archiveDN =
      new StringBuffer()
      .append("sasarchivecn=")
      .append(Rdn.escapeValue(cn))
      .append(',')
      .append(getReposId())
      .toString();
    // Only an in-memory entry and wrapper are built here; nothing in this method writes to the
    // repository.
    Sasarchive archive_ = new Sasarchive(_repository, archiveDN);
    LdapArchive result = new LdapArchive(archive_);
    result.setRepository(_repository);
    return result;
  }

    static Class loadClass(String className) {
      try {
              return (Class.forName(className));
      } catch (ClassNotFoundException classNotFound) {
              throw (NoClassDefFoundError) (new NoClassDefFoundError ()). initCause (classNotFound);
      }
    }
}
