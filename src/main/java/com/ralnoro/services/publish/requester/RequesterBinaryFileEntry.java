package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IBinaryStreamHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * BinaryFileEntry represents a binary file-based entry in a publishing archive.
 */
class RequesterBinaryFileEntry extends RequesterFileEntry implements
        BinaryFileEntryInterface {

    /**
     * Package-private constructor.
     */
    RequesterBinaryFileEntry(org.omg.CORBA.Object iomEntry)
            throws RemoteException {
        super(iomEntry, RequesterBinaryFileEntry.class);
    }

    /**
     * Returns a shared placeholder stream indicating that this entry has
     * content to read.
     * 
     * @return placeholder stream.
     */
    public Object hasInputStream() {
        // Returns the same shared one-byte stream for every call; its content is never read here.
        return dummyInputStream;
    }

    /**
     * Opens the entry to read from the stream that has the content of this
     * datafile entry. Throws ChainedIOException if the stream cannot be opened.
     * 
     * @return InputStream.
     */
    public InputStream getInputStream(Object streamID) throws ChainedIOException {
        // Each call opens a new stream on the remote entry; streamID is not used.
        throwExceptionIfClosed();
        try {
            StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;
            // The second argument to Open is passed as 0.
            org.omg.CORBA.Object fo = _iomEntry.Open(readmode, 0);
            IBinaryStream inStream = IBinaryStreamHelper
                    .narrow(fo);
            return new RequesterIOMInputStream(inStream);
        } catch (GenericError e) {
            String msg = Message.format(RB.getResources(),
                    "COM.tran.ex.fmt.txt", e.toString());
            throw new ChainedIOException(e, msg);
        }
    }

    /**
     * Opens the entry to read from the stream that has the content of this
     * datafile entry.
     * 
     * @return RemoteInputStream.
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
            throws IOException, RemoteException {
        throwExceptionIfClosed();
        return RequesterBinaryFileSupport.getRemoteInputStream(this);
    }

    /**
     * Opens the entry to read from the stream that has the content of this
     * datafile entry. Throws ChainedIOException if the stream cannot be opened.
     * 
     * @return InputStream.
     */
    public InputStream getInputStream() throws ChainedIOException,
            RemoteException {
        // Same open as the streamID variant, but the result is wrapped in InputStreamAdapter.
        throwExceptionIfClosed();
        try {
            StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;
            org.omg.CORBA.Object fo = _iomEntry.Open(readmode, 0);
            IBinaryStream inStream = IBinaryStreamHelper
                    .narrow(fo);
            InputStream is = new RequesterIOMInputStream(inStream);
            return new InputStreamAdapter(is);
        } catch (GenericError e) {
            String msg = Message.format(RB.getResources(),
                    "COM.tran.ex.fmt.txt", e.toString());
            throw new ChainedIOException(e, msg);
        }
    }

    /**
     * Private constructor with no IOM entry; nothing shown here calls it.
     */
    private RequesterBinaryFileEntry() throws RemoteException {
        super(RequesterBinaryFileEntry.class);
    }

    /**
     * Shared by all instances; the single zero byte only marks that content exists.
     */
    static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(
            new byte[1]);
}
