package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.impl.DirectoryImpl;
import com.ralnoro.metadata.remote.impl.DirectoryImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.OMRDirectory;

import java.rmi.RemoteException;

/**
 * Directory wrapper for publishing that can create archive entries located in itself.
 */
public class OMRPublishDirectory extends OMRDirectory implements PublishDirectoryInterface {

    /**
     * OMRPublishDirectory construction.
     */
    public OMRPublishDirectory() throws RemoteException  {
        // Caches the Class object on first use, so later constructions skip the lookup by name.
        super(omrPublishDirectoryClass != null ? omrPublishDirectoryClass : (omrPublishDirectoryClass =
            classForName("com.ralnoro.services.publish.metadata.OMRPublishDirectory")));
    }

    /**
     * OMRPublishDirectory construction using a directory object from the
     * metadata repository.
     * @param directory The Directory object that corresponds to this
     * object in the repository.
     */
    public OMRPublishDirectory(Directory directory) throws RemoteException {
        super( directory, omrPublishDirectoryClass != null ? omrPublishDirectoryClass :
               (omrPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.OMRPublishDirectory")));
    }

    /**
     * OMRPublishDirectory construction using a directory implementation object.
     * @param directory The directory object from the repository.
     */
    public OMRPublishDirectory(DirectoryImpl directory) throws RemoteException {
        super( directory, omrPublishDirectoryClass != null ? omrPublishDirectoryClass :
               (omrPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.OMRPublishDirectory")));
    }
    
    /**
     * OMRPublishDirectory construction using a directory stub object.
     * @param directory The directory object from the repository.
     */
    public OMRPublishDirectory(DirectoryImpl_Stub directory) throws RemoteException {
        super( directory, omrPublishDirectoryClass != null ? omrPublishDirectoryClass :
               (omrPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.OMRPublishDirectory")));
    }

    /**
     * Create a new publish archive object whose directory is this directory.
     * @param uniqueName The name of the new archive object.
     */
    public ArchiveInterface createArchive(String uniqueName)
    throws RemoteException, ServiceException {
        try {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) this._repository;
            InformationServiceInterface is = OMIRepository.getInformationService();
            // Creates a new "Archive" metadata object through the shared information service, in
            // this directory's repository.
            ArchiveInterface newArchive = (ArchiveInterface)is.newMetadata(null, uniqueName, omirepository, "Archive");
            // Links the new archive to this directory before returning it.
            newArchive.setDirectory(this);
            return newArchive;
        }
        catch(Exception ex) {
            // Any failure, including a cast failure when the created object is not an
            // ArchiveInterface, is wrapped in a ServiceException with a resource message.
            throw new ServiceException(ex,RB.getStringResource("OMRPublishDirectory.ex.txt")); 
        }
    }
    
    /**
     * Lazily filled by the constructors and shared by all instances.
     */
    static Class omrPublishDirectoryClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception so it can be raised from a constructor argument, and
            // keeps the original as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
