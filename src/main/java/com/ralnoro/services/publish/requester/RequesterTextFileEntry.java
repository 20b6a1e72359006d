package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.text.Message;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 * Text entry backed by a remote IOM file entry. Every getReader call opens a new stream on the
 * server. The entry is browse-only from this side.
 */
class RequesterTextFileEntry extends RequesterFileEntry implements TextFileEntryInterface {

	// Non-null token returned by hasReader()
	static CharArrayReader dummyReader = new CharArrayReader(new char[1]);
	
	static final int MAX_LINE_SIZE = 4096;
	
	/**
	 * Standard constructor.
	 * @param iomEntry is the IDL interface to the remote object.
	 */
	RequesterTextFileEntry(org.omg.CORBA.Object iomEntry) throws RemoteException {
		super(iomEntry, RequesterTextFileEntry.class);
	}

	/**
	 * Returns one static reader shared by all entries as a non-null marker. Callers should only
	 * test it against null, because reading from it would change state that every entry shares.
	 */
	public Object hasReader()
	{
		return RequesterTextFileEntry.dummyReader;
	}
	
	/**
	 * streamID is ignored. The buffer size is always MAX_LINE_SIZE, and the IOM reader is returned
	 * without the ReaderAdapter that getReader(int) adds.
	 */
	public Reader getReader(Object streamID) throws ChainedIOException
	{
		// A closed entry fails here, before any remote Open is attempted.
		throwExceptionIfClosed();
		try
		{
			org.omg.CORBA.Object fo;
			StreamOpenMode readmode;
			readmode = StreamOpenMode.StreamOpenModeForReading;
			fo = _iomEntry.Open(readmode, MAX_LINE_SIZE);

			// A standard CORBA narrow of a non-ITextStream object raises a runtime exception,
			// which the GenericError handler below does not catch.
			ITextStream inStream = ITextStreamHelper.narrow(fo);

			return(new RequesterIOMReader(inStream));
		}
		catch (GenericError e)
		{
			// Server errors reach callers only as IOException, with the GenericError kept as the
			// chained cause.
			String msg = 
				Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
			throw new ChainedIOException(e, msg);
		}
	}
	
	/**
	 * @param streamID
	 *            the stream identifier; it is not used.
	 * @return a remote reader over the content of this entry.
	 * @throws IOException - if something goes wrong.
	 * @throws RemoteException - on RMI remote call failure.
	 */
	public RemoteReaderInterface getRemoteReader(Object streamID) throws IOException,  RemoteException {
		throwExceptionIfClosed();
		return RequesterTextFileSupport.getRemoteReader(this);
	}

	/**
	 * Opens the TextFileEntry for reading with the default buffer size.
	 *
	 * @return a Reader over the content of this entry.
	 * @exception IOException if there is an I/O problem opening the reader.
	 * @exception IllegalStateException - If the PublishedFileService has been closed.
	 */	
	public Reader getReader()
		throws IOException, RemoteException, IllegalStateException
	{
		// Same as getReader(4096).
		return getReader(RequesterTextFileEntry.MAX_LINE_SIZE);
	}
	
	/**
	 * Opens the TextFileEntry for reading.
	 *
	 * @param dataLength the buffer size passed to the remote stream.
	 * @return a Reader over the content of this entry.
	 * @exception IOException if there is an I/O problem opening the reader.
	 * @exception IllegalStateException - If the PublishedFileService has been closed.
	 */
	public Reader getReader(int dataLength)
		throws IOException, RemoteException, IllegalStateException
	{
		throwExceptionIfClosed();
		try
		{
			org.omg.CORBA.Object fo;
			StreamOpenMode readmode;
			readmode = StreamOpenMode.StreamOpenModeForReading;
			fo = _iomEntry.Open(readmode, dataLength);

			ITextStream inStream = ITextStreamHelper.narrow(fo);

			// Unlike getReader(Object), this result is wrapped in a ReaderAdapter.
			return(new ReaderAdapter(new RequesterIOMReader(inStream)));
		}
		catch (GenericError e)
		{
			String msg = 
				Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", e.toString());
			throw new ChainedIOException(e, msg);
		}
	}

	/**
	 * Sets the encoding of the content in the <code>TextFileEntry</code>.
	 * Always fails, since the entry is browse-only.
	 * @param encoding is the encoding of the character data within the content
	 * @throws IllegalStateException the <code>TextFileEntry</code> or its 
	 * associated <code>PublishedFileService</code> has been closed or is browse-only.
	 */
	public void setEncoding(String encoding) throws IllegalStateException {
		throwExceptionIfClosed();
		// The closed check runs first, so a closed entry reports that it is closed rather than
		// browse-only.
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}
}
