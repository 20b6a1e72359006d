// Stand-in for the IOM workspace server: an FTP fileref, handed on to commons-net's FTPClient.
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Each open makes its own FTP session (passive, binary): login, then the rcmd commands, then the
 * transfer. Writing stores the file. Reading retrieves it lazily, at the first Read, so that an
 * open used only to send rcmd (such as {@code rcmd='dele file'}) succeeds once the commands did.
 * Closing the stream (or deassigning the fileref) ends the session.
 */
final class FtpFileref extends LocalFileref {
    private static final Pattern OPTION =
            Pattern.compile("(\\w+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\"|(\\S+))");
    private static final int TIMEOUT_MILLIS = 30000;

    private final String _path;
    private final Map<String, String> _options = new HashMap<>();

    FtpFileref(String path, String options) throws GenericError {
        _path = path;
        Matcher m = OPTION.matcher(options == null ? "" : options);
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
            _options.put(m.group(1).toLowerCase(Locale.ROOT), value);
        }
        if (_options.getOrDefault("host", "").isEmpty()) {
            throw new GenericError("AssignFileref: FTP options give no host=");
        }
    }

    @Override
    public IBinaryStream OpenBinaryStream(StreamOpenMode mode) throws GenericError {
        if (mode != StreamOpenMode.StreamOpenModeForReading && mode != StreamOpenMode.StreamOpenModeForWriting) {
            throw new GenericError("OpenBinaryStream: unknown open mode");
        }
        FTPClient ftp = connect();
        if (mode == StreamOpenMode.StreamOpenModeForReading) {
            return track(new LocalBinaryStream(new Retrieval(ftp)));
        }
        try {
            OutputStream out = ftp.storeFileStream(_path);
            if (out == null) {
                throw new IOException(ftp.getReplyString());
            }
            return track(new LocalBinaryStream(new Store(ftp, out)));
        } catch (IOException e) {
            quit(ftp);
            throw new GenericError("OpenBinaryStream: FTP store of " + _path + " failed: " + e.getMessage(), e);
        }
    }

    @Override
    public void DeleteFile() throws GenericError {
        FTPClient ftp = connect();
        try {
            if (!ftp.deleteFile(_path)) {
                throw new IOException(ftp.getReplyString());
            }
        } catch (IOException e) {
            throw new GenericError("DeleteFile: FTP delete of " + _path + " failed: " + e.getMessage(), e);
        } finally {
            quit(ftp);
        }
    }

    private FTPClient connect() throws GenericError {
        String host = _options.get("host");
        FTPClient ftp = new FTPClient();
        ftp.setConnectTimeout(TIMEOUT_MILLIS);
        ftp.setDefaultTimeout(TIMEOUT_MILLIS);
        try {
            int port = Integer.parseInt(_options.getOrDefault("port", "21"));
            ftp.connect(host, port > 0 ? port : 21);
            if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())
                    || !ftp.login(_options.getOrDefault("user", "anonymous"), _options.getOrDefault("pass", "anonymous@"))
                    || !ftp.setFileType(FTP.BINARY_FILE_TYPE)) {
                throw new IOException(ftp.getReplyString());
            }
            ftp.enterLocalPassiveMode();
            String rcmd = _options.get("rcmd");
            if (rcmd != null) {
                for (String command : rcmd.split(";")) {
                    command = command.trim();
                    if (command.isEmpty()) {
                        continue;
                    }
                    int space = command.indexOf(' ');
                    int reply = (space < 0) ? ftp.sendCommand(command)
                            : ftp.sendCommand(command.substring(0, space), command.substring(space + 1).trim());
                    if (!FTPReply.isPositiveCompletion(reply)) {
                        throw new IOException("rcmd '" + command + "': " + ftp.getReplyString());
                    }
                }
            }
            return ftp;
        } catch (IOException | NumberFormatException e) {
            quit(ftp);
            throw new GenericError("FTP session with " + host + " failed: " + e.getMessage(), e);
        }
    }

    private static void quit(FTPClient ftp) {
        try {
            if (ftp.isConnected()) {
                ftp.logout();
            }
        } catch (IOException e) {
            // the session is dropped anyway
        }
        try {
            ftp.disconnect();
        } catch (IOException e) {
            // nothing left to close
        }
    }

    /** Starts the RETR at the first read. */
    private final class Retrieval extends InputStream {
        private final FTPClient _ftp;
        private InputStream _in;
        private boolean _started;

        Retrieval(FTPClient ftp) {
            _ftp = ftp;
        }

        private InputStream in() throws IOException {
            if (!_started) {
                _started = true;
                _in = _ftp.retrieveFileStream(_path);
            }
            if (_in == null) {
                throw new IOException("FTP retrieve of " + _path + " failed: " + _ftp.getReplyString());
            }
            return _in;
        }

        @Override
        public int read() throws IOException {
            return in().read();
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return in().read(b, off, len);
        }

        @Override
        public void close() throws IOException {
            try {
                if (_in != null) {
                    _in.close();
                    if (!_ftp.completePendingCommand()) {
                        throw new IOException("FTP retrieve of " + _path + ": " + _ftp.getReplyString());
                    }
                }
            } finally {
                quit(_ftp);
            }
        }
    }

    /** Completes the STOR when closed. */
    private final class Store extends FilterOutputStream {
        private final FTPClient _ftp;

        Store(FTPClient ftp, OutputStream out) {
            super(out);
            _ftp = ftp;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            try {
                out.close();
                if (!_ftp.completePendingCommand()) {
                    throw new IOException("FTP store of " + _path + ": " + _ftp.getReplyString());
                }
            } finally {
                quit(_ftp);
            }
        }
    }
}
