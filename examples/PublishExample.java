// The caller's part of publishing: build a package, publish it to an archive file, to the WebDAV
// server and to a channel of the sample store, and read it back through the archive, WebDAV and
// requester transports. Run it as the README says (the WebDAV server must be started first).

import com.ralnoro.iom.SAS.LocalWorkspace;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.publish.BinaryFileEntry;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntry;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.AttributeMap;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.util.Properties;

/**
 * Sends one in-memory package through three publish transports and reads it back through three,
 * printing where each copy went.
 */
public class PublishExample {
    public static void main(String[] args) throws Exception {
        // The same pkg object is published three times below, so entries and metadata must be
        // complete before the first publish.
        ResultPackage pkg = new ResultPackage();
        pkg.setDescription("Quarterly sales");
        pkg.setAbstract("Sales by region, first quarter");
        // The expiration is 30 days from now in milliseconds: 30 * 24 * 3600 * 1000 =
        // 2,592,000,000, which is larger than the int maximum of 2,147,483,647; the 30L makes the
        // whole product long so it cannot wrap.
        pkg.setExpirationDateTime(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        AttributeMap pairs = new AttributeMap();
        pairs.addAttribute("region", "east");
        pkg.setNameValuePairs(pairs);
        // The entry's content comes from a Reader over two lines of text and is stored under the
        // name "sales.txt".
        TextFileEntry text = new TextFileEntry(new StringReader("north: 120\nsouth: 95\n"), "sales.txt");
        text.setDescription("Totals");
        pkg.addEntry(text);
        // Three raw bytes stand in for the binary payload; the entry is stored under the name
        // "sales.bin".
        BinaryFileEntry binary = new BinaryFileEntry(new ByteArrayInputStream(new byte[] {1, 2, 3}), "sales.bin");
        binary.setDescription("Raw data");
        pkg.addEntry(binary);

        TransportFactory factory = new TransportFactory();
        File spk = new File("target/example/sales.spk");
        // mkdirs creates target/example when it is missing, and delete removes an archive left by
        // an earlier run, so each run starts without an old archive file.
        spk.getParentFile().mkdirs();
        spk.delete();
        factory.getArchiveTransport(spk, null, null).publishResultPackage(pkg, false);
        System.out.println("archive:   " + spk);

        // The current time in milliseconds is appended to the path, so each run publishes to a new
        // location on the server.
        String url = "http://127.0.0.1:8765/dav/example-" + System.currentTimeMillis();
        // The returned event data records where the package went; its URL is printed as the WebDAV
        // location.
        EventDataInterface dav = factory.getDAVTransport(url, "alice", "alice-dav-pw", null, null).publishResultPackage(pkg, true);
        System.out.println("WebDAV:    " + dav.getURL());

        Properties props = new Properties();
        props.load(new FileInputStream("src/main/config/jps.properties"));
        DiscoveryServiceInterface discovery = DiscoveryService.defaultInstance();
        // Deploys the services described by the metadata source into the discovery service, so the
        // findService lookups below can locate the user and information services.
        com.ralnoro.services.deployment.ServiceLoader.deployServices(MetadataSourceFactory.newMetadataSource(props), discovery);
        // Finds the user service by interface and creates a user context from a name, a password
        // and the "DefaultAuth" domain; that context is used for the channel search and the
        // publish.
        UserContextInterface alice = ((UserServiceInterface) discovery.findService(
                new ServiceTemplate(new Class[] {UserServiceInterface.class}, null))).newUser("alice", "alice-pw", "DefaultAuth");
        InformationServiceInterface info = (InformationServiceInterface) discovery.findService(
                new ServiceTemplate(new Class[] {InformationServiceInterface.class}, null));
        ChannelFilter filter = new ChannelFilter();
        filter.setName("OMR Archive");
        // Takes the first channel named "OMR Archive" and assumes at least one matches the filter.
        ChannelInterface channel = (ChannelInterface) info.search(alice, filter).get(0);
        // The channel transport works within the user's session context rather than with a URL or
        // file.
        factory.getChannelTransport(channel, null, alice.getSessionContext()).publishResultPackage(pkg, false);
        System.out.println("channel:   " + channel.getName());

        // Each read-back opens a new transport over the same target that was published to above.
        show("archive", factory.getArchiveTransport(spk, null, null).getResultPackage());
        show("WebDAV", factory.getDAVTransport(url, "alice", "alice-dav-pw", null, null).getResultPackage());
        // The requester transport reads the archive file through a local workspace, using the
        // archive's path as a string.
        show("requester", factory.getRequesterTransport(new LocalWorkspace(), spk.getPath(), null, null, null).getResultPackage());
        // Discovery is shut down after all reads, and System.exit ends the process even if other
        // threads are still running.
        discovery.destroy();
        System.exit(0);
    }

    /**
     * Prints the package description and each entry's description in the order getEntries returns
     * them, then closes the package, so callers must not use pkg afterwards.
     */
    static void show(String from, ResultPackageInterface pkg) throws Exception {
        System.out.print("read back through " + from + ": \"" + pkg.getDescription() + "\" with");
        for (EntryInterface e : pkg.getEntries()) {
            System.out.print(" [" + e.getDescription() + "]");
        }
        System.out.println();
        pkg.close();
    }
}
