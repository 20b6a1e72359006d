package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the character set an HTML file declares in its head (a meta charset, or the charset of a
 * meta Content-Type).
 */
public class HTMLEncodingParser {

    /** Only the head is searched; it is taken to lie within these first bytes. */
    private static final int HEAD_BYTES = 4096;

    /**
     * [^>]* stays inside one tag. This matches both <meta charset="utf-8"> and a Content-Type
     * content of "text/html; charset=utf-8". The name ends at the first character outside the
     * class, such as a closing quote.
     */
    private static final Pattern CHARSET = Pattern.compile("<meta[^>]*charset\\s*=\\s*[\"']?([A-Za-z0-9._:-]+)",
            Pattern.CASE_INSENSITIVE);

    public HTMLEncodingParser() {
    }

    /**
     * @return null when no charset is declared, else "OFFSET" (Integer, the byte offset of the
     *         charset name in the file) and "ENCODING" (String, the charset name)
     */
    public Map parse(ViewerEntryInterface viewer) throws ParseException {
        try {
            return parse(viewer.getInputStream());
        } catch (IOException e) {
            throw new ParseException(RB.getStringResource("HTMLEncodingParser.readError.ex.txt"));
        }
    }

    /** As parse(ViewerEntryInterface), for one file of an HTML entry. */
    public Map parse(HTMLFileInterface file) throws ParseException {
        try {
            return parse(file.getInputStream());
        } catch (IOException e) {
            throw new ParseException(RB.getStringResource("HTMLEncodingParser.readError.ex.txt"));
        }
    }

    private Map parse(InputStream in) throws IOException {
        byte[] head;
        try {
            // Reads up to 4096 bytes, or fewer for a shorter file. A declaration past this point
            // is not found. The stream is closed even if the read fails.
            head = in.readNBytes(HEAD_BYTES);
        } finally {
            in.close();
        }
        // ISO-8859-1 maps each byte to one char, so char offsets are byte offsets
        Matcher m = CHARSET.matcher(new String(head, "ISO-8859-1"));
        // Only the first match counts.
        if (!m.find())
            return null;
        Map result = new HashMap();
        // For a file starting <meta charset="utf-8">, OFFSET is 15.
        result.put("OFFSET", Integer.valueOf(m.start(1)));
        result.put("ENCODING", m.group(1));
        return result;
    }
}
