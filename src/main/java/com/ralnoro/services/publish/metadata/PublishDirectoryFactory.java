/*
 * Wraps a metadata directory in a publish-directory object whose flavor matches the kind of
 * repository the directory belongs to. newPublishDirectory asks the directory for its repository,
 * picks the OMR or LDAP implementation, casts the directory's repository entity to the matching
 * entity type and attaches that repository to the new object. A repository of neither kind yields
 * null. RemoteException is rethrown as ServiceException with a localized message from this
 * package's RB.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;

import java.rmi.RemoteException;

/**
 * PublishDirectoryFactory is a factory class that creates new PublishDirectory objects
 *
 * This class is immutable and thread-safe
 * 
 */
public class PublishDirectoryFactory
{
    public static PublishDirectoryInterface newPublishDirectory(DirectoryInterface dir)
        throws ServiceException
    {
        try
        {
            RepositoryInterface repos = dir.getRepository();
            
            //Create OMR flavor of PublishDirectory object   
            if (repos instanceof OMIRepositoryInterface)
            {
                // An OMI repository's entity must be a Directory; any other type fails this cast
                // with an uncaught ClassCastException.
                Directory cDir = (Directory)dir.getRepositoryEntity();
                OMRPublishDirectory opd
                    = new OMRPublishDirectory(cDir);
                opd.setRepository(dir.getRepository());
                return opd;
            }
            //Create LDAP flavor of PublishDirectory object
            else if (repos instanceof LdapRepositoryInterface)
            {
                // An LDAP repository's entity must be a Sasarchivepath, or this cast throws
                // ClassCastException.
                Sasarchivepath lDir = (Sasarchivepath)dir.getRepositoryEntity();
                LdapPublishDirectory lpd
                    = new LdapPublishDirectory(lDir);
                lpd.setRepository(dir.getRepository());
                return lpd;    
            }
            //Unknown repository returned
            else
                return null;           
        } 
        catch(RemoteException e)
        {
            // The RemoteException can come from either getRepository or getRepositoryEntity, and
            // is kept as the cause.
            throw new ServiceException(e,RB.getStringResource("PublishDirectoryFactory.ex.txt"));
        }
    }
}
