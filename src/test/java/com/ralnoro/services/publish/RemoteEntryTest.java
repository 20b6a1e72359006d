/*
 * Passes each entry type through Java serialization with MarshalledObject and checks that what
 * comes back is the matching RMI stub. It then drives the entry's interface through that stub.
 * Attributes, descriptions, readers, remote readers and streams, HTML companion files and viewer
 * settings must all reach the exported object and come back with the values a local call would
 * give.
 */
package com.ralnoro.services.publish;

import static com.ralnoro.services.publish.ResultPackageTest.read;
import static com.ralnoro.services.publish.ResultPackageTest.write;
import static org.junit.Assert.*;

import com.ralnoro.services.util.AttributeMap;
import java.io.ByteArrayInputStream;
import java.rmi.MarshalledObject;
import org.junit.Test;

public class RemoteEntryTest {

    @SuppressWarnings("unchecked")
    static <T> T remote(T entry) throws Exception {
        return (T) new MarshalledObject<Object>(entry).get();
    }

    @Test
    public void entriesAnswerEveryMethodThroughTheirStubs() throws Exception {
        TextFileEntry text = new TextFileEntry(write("t.txt", "text body"));
        TextFileEntryInterface t = remote(text);
        assertTrue(t instanceof TextFileEntry_Stub);
        AttributeMap nv = new AttributeMap();
        nv.addAttribute("k", "v");
        t.setNameValuePairs(nv);
        assertArrayEquals(new String[] {"v"}, t.getNameValuePairs().getAttributes("k"));
        t.setDescription("d");
        assertEquals("d", t.getDescription());
        // The stub's entity is compared with the local object, so entity identity must survive the
        // round trip.
        assertTrue(t.sameEntity(text));
        assertEquals("text body", read(t.getReader()));
        // The body is short, so a single remote read of at most 100 units returns all of it. The
        // null argument is passed through as it is.
        assertEquals("text body", new String(t.getRemoteReader(null).read(100)));
        assertEquals("t.txt", t.getName());

        BinaryFileEntryInterface b = remote(new BinaryFileEntry(new ByteArrayInputStream("bytes".getBytes()), "b.bin"));
        assertTrue(b instanceof BinaryFileEntry_Stub);
        assertEquals("bytes", new String(b.getRemoteInputStream(null).read(100)));
        assertEquals("bytes", read(b.getInputStream()));

        HTMLFile main = new HTMLFile(write("i.html", "<p>"), 1);
        HTMLFile comp = new HTMLFile(write("c.css", "css"), 2);
        HTMLEntryInterface h = remote(new HTMLEntry());
        assertTrue(h instanceof HTMLEntry_Stub);
        h.setFile(main);
        h.addCompanionFile(comp);
        assertTrue(h.getFile().sameEntity(main));
        assertEquals(1, h.getCompanionFiles().length);
        // The companion is looked up by its entity key through the stub, and the lookup must
        // return the file added just before, named c.css.
        assertEquals("c.css", h.getFile(comp.getEntityKey()).getName());
        h.setCompanionFiles(new HTMLFileInterface[0]);
        assertEquals(0, h.getCompanionFiles().length);
        try {
            // Role 7 is refused for a companion just as role 1 is, and the message names both
            // roles.
            h.addCompanionFile(new HTMLFile(write("m.html", "x"), 7));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("A companion file may not have the role of a main file (1 or 7).", e.getMessage());
        }

        ReferenceEntryInterface r = remote(new ReferenceEntry());
        assertTrue(r instanceof ReferenceEntry_Stub);
        r.setReference("<b>x</b>");
        r.setReferenceType("HTML");
        assertEquals("<b>x</b>", r.getReference());
        assertEquals("HTML", r.getReferenceType());

        // Viewer type 2 is given at construction and read back. The same file content must be
        // reachable as a reader, as a remote reader and as a remote input stream.
        ViewerEntryInterface v = remote(new ViewerEntry(write("v.txt", "viewer"), 2));
        assertTrue(v instanceof ViewerEntry_Stub);
        v.setEncoding("UTF-8");
        v.setMIMEType("text/plain");
        assertEquals(2, v.getViewerType());
        assertEquals("viewer", read(v.getReader()));
        assertEquals("viewer", new String(v.getRemoteReader(null).read(100)));
        assertEquals("viewer", new String(v.getRemoteInputStream(null).read(100)));
        assertEquals("text/plain", v.getMIMEType());
    }
}
