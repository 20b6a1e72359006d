/*
 * Represents an archive entry for HTML content, holding one main file and a list of companion
 * files on top of the base entry's closed, read-only and version state. Getters call
 * throwExceptionIfClosed and throw TransportException when the entry's version exceeds
 * HTML_COMPAT_VERSION. Setters also reject read-only entries. Main files must have role 7 or 1,
 * and companions any other role. Adding a companion keeps the list sorted by position, and closing
 * the entry closes the main and companion files before the base entry.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings({"unchecked"})
class ArchiveHTMLEntry
                extends ArchiveEntry
                implements HTMLEntryInterface  {
    // This field is null until setFile succeeds, and getFile returns null until then.
    private HTMLFileInterface _mainFile = null;
    // The list holds ArchiveHTMLFile objects. addCompanionFile keeps them ordered by position,
    // while setCompanionFiles replaces the list in array order.
    private ArrayList _companionFiles = new ArrayList();

  ArchiveHTMLEntry() throws RemoteException {
    // The entry's own Class is passed to the base constructor, resolved through the cached lookup
    // below.
    super(archiveHTMLEntryClass());
  }

  /**
   * getFile
   *
   * @return HTMLFileInterface
   * @throws IllegalStateException
   * @throws TransportException
   */
  public HTMLFileInterface getFile()
                  throws IllegalStateException, TransportException {
    // The closed check comes first, so a closed entry fails before its version is looked at.
    throwExceptionIfClosed();
    // Entries whose version is above HTML_COMPAT_VERSION are refused rather than read.
    if (this.getVersion() > HTML_COMPAT_VERSION) {
      throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
      }

    return _mainFile;
  }

  /**
   * setFile
   *
   * @param mainFile HTMLFileInterface
   * @throws IllegalArgumentException
   * @throws IllegalStateException
   */
  public void setFile(HTMLFileInterface mainFile)
                  throws IllegalArgumentException, IllegalStateException, RemoteException {
    throwExceptionIfClosed();
    // check if read only..if it is, throw an exception
    if (this.isReadOnly() == true) {
        throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
    }

    // only roles 7 and 1 are accepted for the main file
    if (mainFile.getRole() == 7 ||
        mainFile.getRole() == 1)
    {
      _mainFile = mainFile;
    } else {
      throw new IllegalArgumentException(RB.getStringResource("ArchiveHTMLEntry.setFileIllegalArgumentException.ex.txt"));
    }
  }


    // Searches by entity key: the main file is checked first, then the first companion in list
    // order with an equal key. Returns null when nothing matches.
    public HTMLFileInterface getFile(String uniqueId)
                    throws IllegalStateException, RemoteException, TransportException {
        HTMLFileInterface foundFile = null;
        if (_mainFile != null && uniqueId.equals(_mainFile.getEntityKey())) {
            foundFile = _mainFile;
            }

        if (foundFile == null) {
            Iterator itor = _companionFiles.iterator();
            while (itor.hasNext()) {
                HTMLFileInterface f = (HTMLFileInterface)itor.next();
                if (uniqueId.equals(f.getEntityKey())) {
                    foundFile = f;
                    break;
                    }
                }
            }
        return foundFile;
        }

  /**
   * getCompanionFiles
   *
   * @return HTMLFileInterface[]
   * @throws IllegalStateException
   * @throws TransportException
   */
    public HTMLFileInterface [] getCompanionFiles()
                    throws IllegalStateException , TransportException {
        throwExceptionIfClosed();
        if (this.getVersion() > HTML_COMPAT_VERSION){
            throw new TransportException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
            }

        HTMLFileInterface [] files;

        // The companions are copied into a fresh array, so changing the result does not touch the
        // internal list. With no companions the result is an empty array, not null.
        files = new HTMLFileInterface[_companionFiles.size()];
        int i=0;
        Iterator itor = _companionFiles.iterator();
        while (itor.hasNext()){
            files[i++] = (HTMLFileInterface)itor.next();
            }

        return files;
        }

  /**
   * addCompanionFile
   *
   * @param companion HTMLFileInterface
   * @throws IllegalArgumentException
   * @throws IllegalStateException
   */
  public void addCompanionFile(HTMLFileInterface companion)
                  throws IllegalArgumentException, IllegalStateException, RemoteException {
      throwExceptionIfClosed();
      if (this.isReadOnly() == true) {
          throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
          }

      int role = companion.getRole();
      // Roles 7 and 1 are the ones setFile accepts for the main file, so they are refused here.
      if (role == 7 || role == 1) {
          throw new IllegalArgumentException(RB.getStringResource("ArchiveHTMLEntry.addCompIllegalArgumentException.ex.txt"));
          }
      else {
          // The companion must be an ArchiveHTMLFile, or a ClassCastException is thrown. Its
          // position decides where it goes in the list.
          int thisPosition = ((ArchiveHTMLFile)companion).getPosition();
          ArchiveHTMLFile af;
          boolean inserted = false;

          // keep companions ordered by position
          if (_companionFiles.size()>0 && thisPosition != -1){
              int i;
              for (i=0; i<_companionFiles.size(); i++){
                  af = (ArchiveHTMLFile) _companionFiles.get(i);
                  if (thisPosition < af.getPosition()){
                      _companionFiles.add(i, companion);
                      inserted = true;
                      break;
                      }
                  }

              // No larger position was found, so the companion goes at the end.
              if (!inserted) _companionFiles.add(companion);
              }
          else {
              _companionFiles.add(companion);
              }
          }
      }

  /**
   * setCompanionFiles
   *
   * @param companions HTMLFileInterface[]
   * @throws IllegalArgumentException
   * @throws IllegalStateException
   */
  public void setCompanionFiles(HTMLFileInterface [] companions)
                  throws IllegalArgumentException, IllegalStateException, RemoteException {
      throwExceptionIfClosed();
      if (this.isReadOnly() == true) {
          throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
          }

      // Checks build a separate list and throw before _companionFiles is touched, so a rejected
      // array leaves the old companions in place. Null elements are skipped, and positions are not
      // consulted, so order follows the array.
      ArrayList newList = new ArrayList(companions.length);
      for (int i=0; i<companions.length; ++i) {
          HTMLFileInterface companion = companions[i];
          if (companion != null) {
              int role = companion.getRole();
              if (role != 7 && role != 1) {
                  newList.add(companion);
                  }
              else {
                  throw new IllegalArgumentException(RB.getStringResource("ArchiveHTMLEntry.addCompIllegalArgumentException.ex.txt"));
                  }
              } // companion not null
          }

      _companionFiles.clear();
      _companionFiles = newList;
      }

    // Children are fetched through getFile and getCompanionFiles, both of which call
    // throwExceptionIfClosed, so this work runs before super.closeEntry. A TransportException from
    // either getter is passed to printCloseErrorMsg and closing continues. A failure fetching the
    // main file does not stop the companions from being closed.
    protected void closeEntry(){
        ArchiveHTMLFile file;
        HTMLFileInterface [] companions;
        int i;
        try {
            // The casts here assume every stored file is an ArchiveHTMLFile.
            file = (ArchiveHTMLFile)this.getFile();
            if ( file != null) file.closeEntry();
            }
        catch (TransportException e){
            printCloseErrorMsg(e);
            }

        try {
            companions = getCompanionFiles();
            for (i=0; i < companions.length; ++i) {
                file =(ArchiveHTMLFile)companions[i];
                file.closeEntry();
                }
            }
        catch (TransportException e){
            printCloseErrorMsg(e);
            }

        super.closeEntry();
        }


    // Lazily resolved and cached class of this entry type
    static Class archiveHTMLEntryClass() {
        if (archiveHTMLEntryClass != null) {
            return archiveHTMLEntryClass;
        } else {
            return archiveHTMLEntryClass = classForName(ArchiveHTMLEntry.class.getName());
        }
    }

    static Class classForName(String className){
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            // Unlike the stub's helper, this keeps the ClassNotFoundException as the cause of the
            // NoClassDefFoundError.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

    // Cache for archiveHTMLEntryClass, null until that method first runs. Concurrent first calls
    // may each resolve and store the same Class.
    static Class archiveHTMLEntryClass;
}
