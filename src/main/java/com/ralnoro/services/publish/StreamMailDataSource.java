package com.ralnoro.services.publish;

import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * This class converts an input stream to a mail data source.
 */
public class StreamMailDataSource implements DataSource{
	private InputStream _stream = null;
	private String _contentType;
	private String _name;
	private File _tempFile = null; 
	private boolean _copied = false;
	
	/**
	 * Creates a data source for the given stream, content type and name.
	 */
	public StreamMailDataSource(InputStream is, String contentType, String name) {
		_contentType = contentType;
		_name = name;
		_stream = is;
	}

	
	
    /**
     * This method returns an InputStream representing the 
     * data and throws the appropriate exception if it can
     * not do so.
     * @return InputStream
     */
    public InputStream getInputStream() throws IOException {
    	InputStream stream=null;
    	FileOutputStream fos =null;
    	// The first call copies the whole source stream into a temporary file and closes the
    	// source. Every call, including the first, opens a new stream on that file, so the data
    	// can be read more than once.
    	try {
	    	if (null == _tempFile) {
				_tempFile = File.createTempFile("Pubdsrc", ".bin");
				// deleteOnExit is a fallback for the delete in finalize, in case finalize never
				// runs.
				_tempFile.deleteOnExit();
				fos = new FileOutputStream(_tempFile);
			   	byte[] bb = new byte[2048];
			    int len;
			    while( (len=_stream.read(bb)) != -1)
			    	fos.write(bb, 0, len);
			    fos.close();
			    _copied = true;
			    _stream.close();
	    	}
	    	if (!_copied) {
	    		throw new IOException("The source stream could not be copied completely.");
	    	}
			stream = new FileInputStream(_tempFile);
    	} catch (IOException e) {
    		// Any I/O failure is rethrown with a localized message that carries the original
    		// message text.
    		throw new IOException(Message.format(RB.getResources(), "StreamMailDataSource.ioErr.ex.fmt.txt", e.getMessage()));
    	} finally {
    		if (fos != null) {
    			try {
    				fos.close();
    			} catch (Exception x) {
    				
    			}
    			fos = null;
    		}
    	}
		return stream;
    }

    /**
     * Writing to this data source is not supported.
     * @return never returns
     * @throws IOException always
     */
    public OutputStream getOutputStream() throws IOException {
    	throw new java.io.IOException
            (RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));

    }

    /**
     * This method returns the content type of the data such an application/octet-stream.
     * @return String representing the mime content
     */
    public String getContentType(){
    	// A null content type falls back to the generic binary MIME type.
    	if (null == _contentType) {
    		return "application/octet-stream";
    	} else {
    		return _contentType;
    	}
    }

    /**
     * This method returns the name of the data provided to the
     * mail package.
     * @return String representing the name of the data
     */
    public String getName(){
   		return _name;
    }
    
    
    /** (non-Javadoc)
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {
    	if (null != _tempFile) {
    		String tname = _tempFile.getPath ();
    		boolean deleted = _tempFile.delete();
    		if (!deleted) {
    			System.out.println(Message.format(RB.getResources(), "StreamMailDataSource.delErr.fmt.txt", tname, _name));
    		}
    		_tempFile = null;
    	}
    	super.finalize();
    }
}
