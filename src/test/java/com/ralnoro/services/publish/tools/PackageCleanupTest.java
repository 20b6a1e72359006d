/*
 * Tests a command-line tool that lists or deletes published packages. Each test runs the tool as a
 * child JVM against a temporary copy of the metadata store and its properties file. Before each
 * test, publish() rewrites that copy, signs in, and publishes packages in three ways: to two
 * channels, as archive records written directly, and to a fresh WebDAV collection. run() starts
 * the tool with -prop pointing at the copied properties, writes the answers to its standard input
 * and returns its exit code and merged output. listed() and name() parse the package lines of that
 * output, and the tests check those lines along with the files and WebDAV resources that remain.
 */
package com.ralnoro.services.publish.tools;

import static org.junit.Assert.*;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.TextFileEntry;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.metadata.ArchiveInterface;
import com.ralnoro.services.publish.metadata.PackageRecordTest;
import com.ralnoro.services.publish.metadata.PublishDirectoryFactory;
import com.ralnoro.services.publish.webdav.DAVTransport;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.ResourceFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PackageCleanup run as the program (a child JVM with the test class path) on a copy of the sample
 * store and the sample deployment file, after a run that published packages to its channels, registered
 * an undated one and one of no channel, and published two to a WebDAV location.
 */
public class PackageCleanupTest {
    /**
     * Metadata sign-in passed to every run; only the first error case leaves out -metapass.
     */
    static final String LOGIN = "-metauser alice -metapass alice-pw -domain DefaultAuth";

    /**
     * Per-test temporary directory that holds store.xml, jps.properties, the archives tree and any
     * log file.
     */
    File dir;
    File props;
    String dav;

    @BeforeClass
    public static void startWebDav() throws Exception {
        // Runs once for the class; a nonzero exit from the start script fails the class before any
        // test runs.
        assertEquals(0, new ProcessBuilder("scripts/webdav-server.sh", "start").inheritIO().start().waitFor());
    }

    /** The store copy (subscribers deliver nowhere) and its deployment file, and the packages of the earlier run. */
    @Before
    public void publish() throws Exception {
        // The tests later look for .spk files under dir/archives/omr and dir/archives/ldap, so
        // store paths beginning with "target/archives/ are rebased here; matching the leading
        // quote limits the rewrite to attribute values that start with that path.
        dir = Files.createTempDirectory("cleanup").toFile();
        File store = new File(dir, "store.xml");
        String xml = new String(Files.readAllBytes(new File("src/main/config/metadata-store.xml").toPath()),
                StandardCharsets.UTF_8);
        Files.write(store.toPath(), xml.replace("\"target/archives/", "\"" + dir.getPath() + "/archives/")
                .replace("transport=\"webdav\"", "transport=\"none\"").getBytes(StandardCharsets.UTF_8));
        Properties p = new Properties();
        p.load(new FileInputStream("src/main/config/jps.properties"));
        // The child JVM reads only this properties file (via -prop), so metadata_store must name
        // the rewritten copy and metadata_store_initial is dropped.
        p.remove("metadata_store_initial");
        p.setProperty("metadata_store", store.getPath());
        props = new File(dir, "jps.properties");
        // The stream is closed before any child process reads the file.
        try (OutputStream out = new FileOutputStream(props)) {
            p.store(out, null);
        }

        DiscoveryServiceInterface discovery = DiscoveryService.defaultInstance();
        // Repository 0 holds the OMR channel by id, and repository 1 the LDAP channel by
        // distinguished name, so the order returned by getRepositories matters here.
        UserContextInterface uc = PackageRecordTest.signIn(discovery, store, "alice", "alice-pw");
        RepositoryInterface omr = (RepositoryInterface) uc.getRepositories().get(0);
        ChannelInterface omrChannel = (ChannelInterface) omr.fetch("ch-omr-local");
        ChannelInterface ldapChannel = (ChannelInterface) ((RepositoryInterface) uc.getRepositories().get(1))
                .fetch("saschannelcn=LDAP Reports,ou=channels,o=ralnoro");
        TransportFactory f = new TransportFactory();
        // Sales 2023 and Audit 2023 expire 2024.06.30 and Sales 2030 expires 2030.12.31; later
        // date filters split them on these values.
        f.getChannelTransport(omrChannel, null, uc.getSessionContext()).publishResultPackage(pkg("Sales 2023", "2024.06.30"), false);
        f.getChannelTransport(omrChannel, null, uc.getSessionContext()).publishResultPackage(pkg("Sales 2030", "2030.12.31"), false);
        f.getChannelTransport(ldapChannel, null, uc.getSessionContext()).publishResultPackage(pkg("Audit 2023", "2024.06.30"), false);
        // Notes belongs to the channel but has no expiration, so only -deletenodate selects it;
        // Extract has a date but no channel, so it appears only when neither -ch nor -url is
        // given.
        register(omrChannel, "Notes", null, true);
        register(omrChannel, "Extract", "2024.01.31", false);

        // The nanoTime suffix gives each test its own collection, so packages from earlier tests
        // are never listed.
        dav = "http://127.0.0.1:8765/dav/cleanup" + System.nanoTime();
        ResourceFactory.createCollection(new DAVResource(dav, null, null, null), dav);
        // Weekly is published as a collection at dav/weekly, the name the WebDAV test expects;
        // Monthly goes into dav as an archive named monthly.
        new DAVTransport(dav + "/weekly", "DavAuth", null, uc.getSessionContext()).publishResultPackage(pkg("Weekly", "2024.03.01"), false);
        DAVTransport t = new DAVTransport(dav, "DavAuth", null, uc.getSessionContext());
        t.asArchive(true);
        t.setArchiveName("monthly");
        t.publishResultPackage(pkg("Monthly", "2030.01.01"), false);
        discovery.destroy();
    }

    /**
     * The date is parsed as yyyy.MM.dd at local midnight, so "2024.06.30" is listed as
     * 30Jun2024:00:00:00; a null date leaves the package's own default.
     */
    static ResultPackage pkg(String description, String expires) throws Exception {
        ResultPackage pkg = new ResultPackage();
        pkg.setDescription(description);
        if (expires != null) {
            pkg.setExpirationDateTime(new SimpleDateFormat("yyyy.MM.dd").parse(expires).getTime());
        }
        pkg.addEntry(new TextFileEntry(new StringReader(description), "report.txt"));
        return pkg;
    }

    /** An .spk in the OMR channel's archive path with a record of that name, in the channel or in none. */
    void register(ChannelInterface channel, String name, String expires, boolean inChannel) throws Exception {
        DirectoryInterface path = channel.getArchivePath().getDirectory();
        // The .spk itself carries no expiration; the date that the tool filters on is set only on
        // the record below.
        new ArchiveTransport(new File(dir, "archives/omr/" + name + ".spk"), null, null)
                .publishResultPackage(pkg(name, null), false);
        // The record is created in the channel's archive path directory. The channel is attached
        // only when inChannel is true, and add() runs after every field is set.
        ArchiveInterface archive = PublishDirectoryFactory.newPublishDirectory(path).createArchive(name);
        archive.setName(name);
        archive.setDescription(name);
        archive.setCreationDate(System.currentTimeMillis());
        if (expires != null) {
            archive.setExpirationDate(new SimpleDateFormat("yyyy.MM.dd").parse(expires).getTime());
        }
        if (inChannel) {
            archive.setChannel(channel);
        }
        archive.setDirectory(path);
        archive.add();
    }

    /** Runs the program with these answers on its input; returns the exit code and then the output. */
    String[] run(String input, String args) throws Exception {
        // Uses the running JVM's java binary and class path, so the tool runs with the same
        // classes as the test.
        List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), PackageCleanup.class.getName(), "-prop", props.getPath()));
        // Splits on spaces followed by an even number of double quotes, that is, spaces outside
        // quotes; -ch "OMR Archive" yields -ch and "OMR Archive", and the quotes are then
        // stripped.
        for (String a : args.split(" (?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
            cmd.add(a.replace("\"", ""));
        }
        // Standard error is merged so that error messages and usage text show up in the returned
        // output.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Closing standard input after the answers means a prompt with no answer left reads end of
        // input.
        try (OutputStream in = p.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        // All output is read before waitFor, so a full pipe cannot stall the child.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] {String.valueOf(p.waitFor()), out};
    }

    /** Runs the program and checks its exit code; returns the output. */
    String run(int code, String input, String args) throws Exception {
        String[] r = run(input, args);
        // The output is the assertion message, so a wrong exit code shows what the tool printed.
        assertEquals(r[1], String.valueOf(code), r[0]);
        return r[1];
    }

    /** The listed packages: description and expiration of each line that shows a package. */
    static List<String> listed(String out) {
        List<String> result = new ArrayList<>();
        // A package line has four columns separated by two spaces (name, description, created,
        // expires), and the result keeps description and expires; "Notes.spk  Notes  <created>
        // (none)" gives "Notes (none)". Header lines split into fewer columns and are skipped.
        for (String line : out.split("\n")) {
            String[] cols = line.split("  ");
            if (cols.length == 4) {
                result.add(cols[1] + " " + cols[3]);
            }
        }
        return result;
    }

    /** The file name of the listed package of that description. */
    static String name(String out, String description) {
        // Returns the first column of the first line whose description is framed by two spaces, or
        // null when no line matches.
        for (String line : out.split("\n")) {
            if (line.contains("  " + description + "  ")) {
                return line.split("  ")[0];
            }
        }
        return null;
    }

    /** -list of an OMR and an LDAP channel, with -d, -deletenodate and -pkg. */
    @Test
    public void listsTheChannelsPackages() throws Exception {
        String out = run(0, "", LOGIN + " -list -ch \"OMR Archive\"");
        assertTrue(out, out.startsWith("Listing packages.\nColumns: name, description, created, expires.\n"
                + "Packages published to channel OMR Archive:\nPackages of any expiration date are selected.\n"));
        assertEquals(Arrays.asList("Sales 2023 30Jun2024:00:00:00", "Sales 2030 31Dec2030:00:00:00"), listed(out));
        String name = name(out, "Sales 2023");
        // Channel-published packages get generated file names of P plus 32 hex digits.
        assertTrue(name, name.matches("P[0-9a-f]{32}\\.spk"));
        assertEquals(Arrays.asList("Audit 2023 30Jun2024:00:00:00"), listed(run(0, "", LOGIN + " -list -ch \"LDAP Reports\"")));

        // Without -date.format the date is read in the tool's default format, and only packages
        // expiring before it are selected, so Sales 2030 drops out.
        out = run(0, "", LOGIN + " -list -ch \"OMR Archive\" -d \"2025.01.01 at 12:00 AM\"");
        assertTrue(out, out.contains("Packages that expire before 01Jan2025:12:00:00 AM are selected.\n"));
        assertEquals(Arrays.asList("Sales 2023 30Jun2024:00:00:00"), listed(out));
        // -pkg limits the selection to one file name; with -deletenodate the undated Notes is
        // listed with (none) as its expiration.
        out = run(0, "", LOGIN + " -list -ch \"OMR Archive\" -deletenodate -pkg Notes.spk");
        assertEquals(Arrays.asList("Notes (none)"), listed(out));
        assertTrue(out, out.contains("Only the package Notes.spk is selected.\n"));
        assertEquals(Arrays.asList("Sales 2023 30Jun2024:00:00:00"), listed(run(0, "", LOGIN + " -list -ch \"OMR Archive\" -pkg " + name)));
    }

    /** Deleting from a channel asks (y/n) before and after listing, or for each package, or not at all. */
    @Test
    public void deletesFromAChannel() throws Exception {
        String args = LOGIN + " -ch \"OMR Archive\" -d 2031.01.01 -date.format yyyy.MM.dd";
        // Answering n at the single prompt deletes nothing, and the file check below confirms
        // this.
        assertTrue(run(0, "n\n", args).endsWith("Delete the selected packages? (y/n)\nNothing was deleted.\n"));
        String name = name(run(0, "", LOGIN + " -list -ch \"OMR Archive\""), "Sales 2023");
        File spk = new File(dir, "archives/omr/" + name);
        assertTrue(spk.isFile());

        // The answer "maybe" is rejected and the same question is asked again; with these answers
        // only Sales 2023 is deleted and Sales 2030 is still listed afterwards.
        String out = run(0, "y\nmaybe\ny\nn\ny\n", args + " -prompteach");
        assertTrue(out, out.contains("Delete this package? (y/n)\nAnswer y or n.\nDelete this package? (y/n)\n"));
        // The record name is not known in advance, so it is taken from the output itself.
        assertTrue(out, out.endsWith("Go on deleting? (y/n)\nDeleting the package " + name + ".\n"
                + "Deleting the record " + out.split("Deleting the record ")[1].split("\n")[0]
                + "\nPackage cleanup is complete.\n"));
        assertFalse(spk.exists());
        assertEquals(Arrays.asList("Sales 2030 31Dec2030:00:00:00"), listed(run(0, "", LOGIN + " -list -ch \"OMR Archive\"")));

        // No dated package expires before 2000.01.01, so only the undated Notes is selected,
        // through -deletenodate.
        out = run(0, "y\ny\n", LOGIN + " -ch \"OMR Archive\" -d 2000.01.01 -date.format yyyy.MM.dd -deletenodate");
        assertTrue(out, out.contains("These packages are to be deleted:\n \nNotes.spk  Notes  "));
        assertFalse(new File(dir, "archives/omr/Notes.spk").exists());
        // -noprompt deletes without any (y/n) question; Audit 2023 expires before 2025, so the
        // LDAP archive directory ends up empty.
        out = run(0, "", LOGIN + " -ch \"LDAP Reports\" -d 2025.01.01 -date.format yyyy.MM.dd -noprompt");
        assertFalse(out, out.contains("(y/n)"));
        assertEquals(0, new File(dir, "archives/ldap").list().length);
        assertTrue(run(0, "", LOGIN + " -list -ch \"LDAP Reports\" -deletenodate").endsWith("No package matches.\n"));
    }

    /** The packages at a WebDAV location, listed and deleted. */
    @Test
    public void listsAndDeletesAtAWebDAVLocation() throws Exception {
        // -url selects a WebDAV location, with its own credentials in place of a channel.
        String url = " -url " + dav + " -username alice -password alice-dav-pw";
        String out = run(0, "", LOGIN + " -list" + url);
        assertTrue(out, out.contains("Packages at " + dav + ":\n"));
        assertEquals(dav + "/weekly", name(out, "Weekly"));
        assertEquals(Arrays.asList("Weekly 01Mar2024:00:00:00", "Monthly 01Jan2030:00:00:00"), listed(out));
        // Only Weekly expires before 2025.01.01; its full URL serves as its name in the deletion
        // message.
        assertTrue(run(0, "", LOGIN + url + " -d 2025.01.01 -date.format yyyy.MM.dd -noprompt")
                .contains("Deleting the package " + dav + "/weekly.\n"));
        assertFalse(new DAVResource(dav + "/weekly", null, null, null).exists());
        assertEquals(Arrays.asList("Monthly 01Jan2030:00:00:00"), listed(run(0, "", LOGIN + " -list" + url)));
    }

    /** Neither -ch nor -url: the packages of no channel. */
    @Test
    public void listsAndDeletesThePackagesOfNoChannel() throws Exception {
        // With neither -ch nor -url, only records of no channel are listed, so Extract appears and
        // the channel's Notes does not.
        String out = run(0, "", LOGIN + " -list -deletenodate");
        assertTrue(out, out.contains("Packages that belong to no channel:\n"));
        assertEquals(Arrays.asList("Extract 31Jan2024:00:00:00"), listed(out));
        // Only the effect is checked: Extract's 31Jan2024 is before the date, so its .spk is
        // removed.
        run(0, "", LOGIN + " -d 2025.01.01 -date.format yyyy.MM.dd -noprompt");
        assertFalse(new File(dir, "archives/omr/Extract.spk").exists());
        assertTrue(run(0, "", LOGIN + " -list").endsWith("No package matches.\n"));
    }

    /** -log, -debug, -date.format and -help. */
    @Test
    public void logsDebugsAndHelps() throws Exception {
        File log = new File(dir, "run.log");
        // -date.format also governs how -d is parsed, here as dd/MM/yyyy.
        String out = run(0, "", LOGIN + " -list -ch \"LDAP Reports\" -log " + log + " -date.format dd/MM/yyyy -d 01/01/2025");
        String logged = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(logged, logged.contains(" INFO  " + PackageCleanup.class.getName() + " - Listing packages.\n"));
        assertTrue(logged, logged.contains("  Audit 2023  "));
        assertEquals(listed(out), Arrays.asList("Audit 2023 30Jun2024:00:00:00"));
        out = run(0, "", LOGIN + " -list -ch \"LDAP Reports\" -debug");
        // -debug sends timestamped log lines for the main thread to the output.
        assertTrue(out, out.matches("(?s)\\d{4}-\\d\\d-\\d\\d [0-9:,]+ \\[main\\] INFO  " + PackageCleanup.class.getName()
                + " - Listing packages\\.\n.*"));
        out = run(0, "", LOGIN + " -help");
        assertTrue(out, out.startsWith("PackageCleanup lists or deletes published packages\n"));
        assertTrue(out, out.contains("\n  java " + PackageCleanup.class.getName() + "\n"));
        assertTrue(out, out.contains("the default is yyyyy.MM.dd 'at' hh:mm a.\n"));
        assertTrue(out, out.endsWith("  -help: print this help.\n"));
    }

    /** The errors the program checks end it with 1. */
    @Test
    public void endsWithTheCodesErrors() throws Exception {
        // Leaving out -metapass ends the run with exit code 1 and this single line.
        assertEquals("Give the metadata user, password and domain with -metauser, -metapass and -domain.\n",
                run(1, "", "-metauser alice -domain DefaultAuth -list"));
        assertTrue(run(1, "", LOGIN + " -list -bogus").startsWith("Unknown option: -bogus\nPackageCleanup lists"));
        assertEquals("Give a date with -d, or list the packages with -list.\n", run(1, "", LOGIN + " -ch \"OMR Archive\""));
        // Without -date.format the default pattern cannot read 2025-01-01, and the parser's
        // exception text is part of the message.
        assertEquals("The date 2025-01-01 could not be read: java.text.ParseException: Unparseable date: \"2025-01-01\"\n",
                run(1, "", LOGIN + " -list -d 2025-01-01"));
        assertEquals("There is no channel Nowhere.\n", run(1, "", LOGIN + " -list -ch Nowhere"));
        assertEquals("The option -url needs a value.\n", run(1, "", LOGIN + " -list -url"));
        // A properties file holding only a log4j line gives no store settings, so deployment
        // fails. endsWith is used so that any earlier output lines are ignored.
        Files.write(props.toPath(), "log4j.rootLogger=INFO\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(run(1, "", LOGIN + " -list").endsWith("The services could not be deployed from the properties file.\n"));
    }
}
