/*
 * Removes or lists published packages whose expiration dates fall before a cutoff, driven entirely
 * by command-line options. execute reads the arguments in two passes around service startup. The
 * first pass reads the metadata credentials and the properties file, so the services and loggers
 * can be deployed; the second reads every other option once a logger exists. It then gathers
 * candidate packages from one source (a named channel, a WebDAV location, or repository packages
 * without a channel), filters them by name and date, and hands the list to listPackages or delete.
 * State lives in instance fields set while parsing, and fatal errors end the process through
 * exitWithError, which tears down the services before System.exit.
 */
package com.ralnoro.services.publish.tools;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.metadata.PackageFilter;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * This class is used to remove packages that have
 * expiration dates that match certain criteria.
 * <p>
 * The user can choose to only list the matching packages (-list)
 * instead of deleting them.  Packages are taken from a channel
 * (-ch channelname), from a WebDAV location (-url), or, if neither is
 * specified, from the repository packages that are not bound to a channel.
 * <p>
 * Packages can be filtered by deletion date (-d <i>date</i> is required
 * unless -list is specified).  Only packages with an expiration date
 * before that date are matched.  The <i>deletenodate</i> option means
 * packages without expiration dates set will also be included in the
 * package list.
 * <p>  If a package name
 * is specified (with the -pkg or -package option), only packages that match
 * that name will be used.
 * <p>
 * If no date format is specified, the program parses the date with
 * "yyyyy.MM.dd 'at' hh:mm a".  A different format can be specified with
 * the -date.format option.  The format value should correspond to a
 * value that would be used by a java.text.SimpleDateFormat object.
 * <p>
 * The services are deployed from the properties file (./jps.properties
 * by default).  The filename can be changed using the -propertiesfile option.
 * The -metauser and -metapass values are used only if the file has no
 * omr_user or omr_password entry.
 * <p>Usage:
 * <pre>
 * $ java com.ralnoro.services.publish.tools.PackageCleanup -help
 *      -metauser username -domain domain -metapass password
 *      [-ch|-channel name] [-pkg|-package package_name]
 *      [-d|-deletionDate date] [-list] [-deletenodate] [-debug]
 *      [-log|-logfile logfilename] [-date.format format] [-noprompt]
 *      [-prompteach] [-prop|-propertiesfile filename]
 *      [-url url] [-username dav_username] [-password dav_password]
 * </pre>
 *
 * <p>The options for this program are:
 * <ul>
 * <li><b>-domain</b> this value is the domain for the metadata user.
 * <li><b>-metauser</b> the metadata user ID.
 * <li><b>-metapass</b> the password is required.
 * <li><b>-ch|-channel</b> the name of the channel to delete the packages
 * from.  If both -ch and -url options are specified, a warning message
 * is shown and the channel is used.
 * <li><b>-pkg|-package</b> the name of the package to match and delete.
 * <li><b>-d|-deletionDate</b> if no date value is provided and -list is
 * not specified, the program errors out.  Packages with an expiration date
 * <i>before</i> the provided date are matched.
 * <li><b>-list</b> list the packages that match the arguments
 * provided.
 * <li><b>-log|-logfile</b> the name of the log file.
 * <li><b>-deletenodate</b> if present will add packages with no
 * expiration dates to the list of packages.
 * <li><b>-date.format</b> use a different date format than "yyyyy.MM.dd 'at' hh:mm a".
 * <li><b>-noprompt</b> do not ask for confirmation before cleanup.
 * <li><b>-prompteach</b> prompt for each package to be deleted.
 * <li><b>-prop|-propertiesfile</b> the properties file used to deploy
 * the services.
 * <li><b>-url</b> the WebDAV location of the packages.
 * <li><b>-username</b> the username to connect to the WebDAV server.
 * <li><b>-password</b> the password to connect to the WebDAV server.
 * <li><b>-debug</b> prints information to the console window
 * <li><b>-help</b> write out the program syntax and exit
 * </ul>
 */

public class PackageCleanup {

  /**
   * Pattern applied to -d values when -date.format is absent. With SimpleDateFormat the quoted
   * 'at' must appear literally, 'hh' is the 12-hour clock and 'a' expects the AM/PM marker, so the
   * text given to -d must carry all of them.
   */
  private static final String DEFAULT_DATE_FORMAT = "yyyyy.MM.dd 'at' hh:mm a";

  /**
   * Logger for this tool's own messages. Every user-facing message after startup, including help
   * and prompts, goes through it, so it must be set before the second argument pass.
   */
  private LoggerInterface _logger = null;
  /**
   * Second logger, for the service framework's package; it receives the same file and console
   * outputs as _logger when -logfile or -debug is given.
   */
  private LoggerInterface _serviceLogger = null;

  /**
   * Set by deployTheServices and used for every service lookup. destroyServices clears it, so
   * repeated teardown does nothing.
   */
  private DiscoveryServiceInterface _discoveryService = null;

  
  /**
   * This variable determines whether we include packages
   * that have no expiration date.
   */
  private boolean _deleteNoDate = false;

  /**
   * Channel name from -ch/-channel. When set it selects the channel source and takes precedence
   * over -url.
   */
  private String _channelName = null;
  
  /**
   * Cutoff parsed from -d with _df. It is null only in -list mode without -d, where the source
   * methods match any package that has an expiration date.
   */
  private Date _deleteDate = null;
  
  /**
   * This value is set only if the delete date value is specified.
   * Otherwise, the value is null.
   */
  
  private String _deleteDateAsString = null;
  
  /**
   * This variable determines whether we prompt the user for 
   * confirmation before removing the packages.
   */
  
  private boolean _prompt = true;

  /**
   * If this variable is true, list the matching packages
   * instead of deleting them.
   */
  
  private boolean _listOption = false;
  
  /**
   * Parser for -d. It is set from -date.format during parsing or to DEFAULT_DATE_FORMAT
   * afterwards, so it is non-null by the time -d is parsed.
   */
  private SimpleDateFormat _df = null;
  /**
   * Selects how packages are named and deleted. It stays -1 until either -url alone sets it to 3
   * or findChannel copies the channel's transport. The value 3 switches naming to the entity URL
   * and deletion to pkg.delete(); any other value names packages as their name plus ".spk".
   */
  private int _deliveryTransport = -1;
  
  /**
   * PROMPT_ALL asks once for the whole run, while PROMPT_EACH also asks about every matching
   * package; both apply only while _prompt is true.
   */
  private static final int PROMPT_ALL = 1;
  private static final int PROMPT_EACH = 2;
  
  /**
   * -noprompt and -prompteach each set both this field and _prompt, so whichever appears last on
   * the command line wins: "-prompteach -noprompt" gives no prompting at all.
   */
  private int _promptType = PROMPT_ALL;
  
  /**
   * The package name is used to match individual package names.
   * If it is NULL, we don't attempt to match it.
   */
  private String _packageName;

  /**
   * WebDAV location from -url. getPackagesFromDAV parses it with java.net.URL, and its host, port
   * and path become the connection target.
   */
  private String _url = null;
  /**
   * Credentials passed unchanged to DAVRepository.connect; used only with -url.
   */
  private String _davUsername = null;
  private String _davPassword = null;

  /**
   * Domain for the metadata user; it is required in the first argument pass and passed to newUser
   * in initUser.
   */
  private String _domain = null;
  
  /**
   * Metadata credentials. They are required on the command line even when the properties file has
   * omr_user and omr_password entries, because execute checks them before the file is loaded.
   */
  private String _metauser = null;
  private String _metapass = null;

  /**
   * Deployment settings read from _propertiesFilename or ./jps.properties. deployTheServices fills
   * in missing omr_user/omr_password entries from the command line before the metadata source is
   * built.
   */
  private Properties _properties = null;
  private String _propertiesFilename = null;

  /**
   * One reader serves every prompt, so that answers piped in on separate lines reach each question.
   */
  private BufferedReader _in = null;
  
  /**
   * Runs the whole tool: read credentials, deploy services and loggers, parse the remaining
   * options, parse the cutoff date, collect packages from one source, then list or delete them and
   * destroy the services. The order matters because options such as -debug and -logfile call
   * methods on _logger, which exists only after deployment, so they cannot be handled in the first
   * pass.
   */
  private void execute(String[] args)
  {
    String textDate = null;
    String logFileName = null;

    //First, read the metadata user, password, domain and the
    //properties file name.  The user, password and domain are required.
     
    for (int i=0,len=args.length;i<len;i++)
    {
      // The first pass recognises only the four options needed to start the services. Everything
      // else, including -help, is ignored here and handled in the second pass.
      if (args[i].equalsIgnoreCase("-metauser"))
      {
        // Guards the value read: for args {"-metauser"} the length is 1 and i+1 is 1, so the tool
        // reports the missing value and exits instead of indexing past the array.
        if ( i+1 == args.length)
          exitWithNoValueError(args[i]);
        _metauser = args[++i]; 
      }
      else if (args[i].equalsIgnoreCase("-metapass"))
      {
        if ( i+1 == args.length)
          exitWithNoValueError(args[i]);
        _metapass = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-domain"))
      {
        if (i + 1 == args.length)
          exitWithNoValueError(args[i]);
        _domain = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-prop") || 
               args[i].equalsIgnoreCase("-propertiesfile"))
      {
        if (i + 1 == args.length)
          exitWithNoValueError(args[i]);
        _propertiesFilename = args[++i];
      }

    } // for loop to instantiate mandatory variables
    
    // Missing credentials end the run with status 1 before any service is deployed, so even -help
    // needs all three of these options.
    if ( _metauser == null || _metapass == null || _domain == null)
    {
      System.out.println(Message.format
      (RB.getResources(),"PackageCleanup.noUser.fmt.txt",
        "-metauser", "-metapass", "-domain"));
      exitWithError();
    }
    
    //Now get the properties object.
    try 
    {
      // Properties must be loaded before deployTheServices, which reads and updates them. A
      // missing file raises FileNotFoundException, which the catch below handles as a deployment
      // error.
      _properties = getProperties();
      deployTheServices();
      
      // Looks up the logging service by interface through the discovery service that
      // deployTheServices filled. A null service or a null logger ends the run.
      ServiceTemplate logServiceTemplate = new ServiceTemplate
        ( new Class[] { com.ralnoro.services.logging.LoggingServiceInterface.class }, 
           null);

      LoggingServiceInterface loggingService = 
        (LoggingServiceInterface) _discoveryService.findService(logServiceTemplate);

      if (loggingService == null)
      {
        System.out.println(RB.getStringResource("PackageCleanup.loginit.txt"));
        exitWithError();
      }

      _logger        = loggingService.getLogger(PackageCleanup.class.getName());
      _serviceLogger = loggingService.getLogger("com.ralnoro.services");
      
      if (_logger == null || _serviceLogger == null)
      {
        System.out.println(RB.getStringResource("PackageCleanup.loginit.txt"));
        exitWithError();
      }
    }
    catch (Exception e)
    {
      // _logger may still be null here if deployment or the logging lookup failed, so the error
      // falls back to standard error.
      if (_logger != null)
      {
        _logger.fatal(e);
        _logger.fatal(RB.getStringResource("PackageCleanup.deployError.txt"));
      }
      else
      {
        System.err.println(e);
        System.err.println(RB.getStringResource
          ("PackageCleanup.deployError.txt"));
      }
      exitWithError();
    }
    
    
    // Second pass over the same array, now with loggers available. The four first-pass options are
    // matched again only to skip their values with i++: for "-domain D1", i moves onto "D1", so
    // the value is not rejected as an unknown option.
    for (int i=0,len=args.length;i<len;i++)
    {
      if (args[i].equalsIgnoreCase("-channel") || args[i].equalsIgnoreCase("-ch"))
      {
        if (i + 1 == args.length)
            exitWithNoValueError(args[i]);
        _channelName = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-package") ||
               args[i].equalsIgnoreCase("-pkg") )
      {
        if (i + 1 == args.length)
            exitWithNoValueError(args[i]);
        _packageName = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-deletionDate") ||
               args[i].equalsIgnoreCase("-d") )
      {
        if (i + 1 == args.length)
            exitWithNoValueError(args[i]);
        textDate = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-deletenodate"))
      {
        // Lets packages whose expiration is -1 (none set) also match, both in the source methods
        // and in delete.
        _deleteNoDate = true;
      }
      else if (args[i].equalsIgnoreCase("-noprompt"))
      {
          _prompt = false;
          _promptType = PROMPT_ALL;
      }
      else if (args[i].equalsIgnoreCase("-prompteach"))
      { 
          _prompt = true;
          _promptType = PROMPT_EACH;                    
      }
      else if (args[i].equalsIgnoreCase("-debug"))
      {
        // Replaces the named default console outputs on both loggers with a System.out output that
        // uses the same layout as the log file. The numeric priority value is applied to the
        // service logger unchanged.
        _logger.removeConsoleOutput("SAS_PACKAGE_CLEANUP_CONSOLE");
        _logger.addConsoleOutput("System.out", "%d [%t] %-5p %c - %m%n");
        _serviceLogger.removeConsoleOutput("SAS_LS_CONSOLE");
        _serviceLogger.setPriority(10000);
        _serviceLogger.addConsoleOutput("System.out", "%d [%t] %-5p %c - %m%n");
      }
      else if (args[i].equalsIgnoreCase("-logfile") || args[i].equalsIgnoreCase("-log"))
      {
         if (i+1 == args.length)
            exitWithNoValueError(args[i]);
        logFileName = args[++i];
         
        //Add the log file to both loggers.
        try
        {   
          // The same file receives output from both loggers; if it cannot be opened, the run ends
          // with status 1.
          _serviceLogger.addFileOutput
            (logFileName, "%d [%t] %-5p %c - %m%n");
          _logger.addFileOutput
            (logFileName, "%d [%t] %-5p %c - %m%n");              
        }
        catch (IOException e)
        {
          _logger.fatal(Message.format
          (RB.getResources(),"PackageCleanup.logError.fmt.txt",e));
          exitWithError();
        }
      }
      else if (args[i].equalsIgnoreCase("-help"))
      {
        // Help is written through _logger and the run exits with status 0. Options after -help are
        // never read, while those before it have already taken effect.
        writeHelp();
        exit();
      }
      else if (args[i].equalsIgnoreCase("-list"))
      {
        _listOption = true;
      }
      else if (args[i].equalsIgnoreCase("-url"))
      {
        if (i + 1 == args.length)
            exitWithNoValueError(args[i]);
        _url = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-username"))
      {
        if (i + 1 == args.length)
            exitWithNoValueError(args[i]);
        _davUsername = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-password"))
      {
        if (i + 1 == args.length)
            exitWithNoValueError(args[i]);
        _davPassword = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-domain"))
      {
        i++;
      }
      else if (args[i].equalsIgnoreCase("-prop") ||
               args[i].equalsIgnoreCase("-propertiesfile"))
      {
        i++;
      }
      else if (args[i].equalsIgnoreCase("-date.format"))
      {
          if (i + 1 == args.length)
            exitWithNoValueError(args[i]);
          // Any pattern accepted by SimpleDateFormat can be given, and an invalid one makes the
          // constructor throw IllegalArgumentException, which ends the run. The format is stored
          // in _df and applied to -d only after the loop, so -d and -date.format may appear in
          // either order.
          String format = args[++i];
        
          if (format == null)
          {
            _logger.info(RB.getStringResource
              ("PackageCleanup.dateFormat.txt"));
            format = DEFAULT_DATE_FORMAT;
          }
          
          try 
          {
            _df = new SimpleDateFormat(format);
          }
          catch (Exception e)
          {
            _logger.fatal(Message.format
            (RB.getResources(), "PackageCleanup.invDateFormat.fmt.txt",
             format,e));
            exitWithError();
          }                
      }
      else if (args[i].equalsIgnoreCase("-metauser"))
      {
        i++;
      }
      else if (args[i].equalsIgnoreCase("-metapass"))
      {
        i++;
      }
      else
      {
        // Any unrecognised token, including a stray value, logs a fatal error, prints help and
        // exits with status 1.
        _logger.fatal(Message.format
        (RB.getResources(),"PackageCleanup.invalidArg.fmt.txt",
          args[i]));
        writeHelp();
        exitWithError();
      }
    } //for loop
    
    // When both -ch and -url are given, the program only warns. The channel still wins because
    // getPackagesFromChannel is checked first, and _deliveryTransport is then set from the channel.
    if (_channelName != null && _url != null)
    {
      if ( _logger != null)
      {
        _logger.warn(Message.format
        (RB.getResources(), "PackageCleanup.chUrlErr.fmt.txt",
        "channel", "url", "url"));
      }
      else
      {
        System.out.println(Message.format
        (RB.getResources(), "PackageCleanup.chUrlErr.fmt.txt",
        "channel", "url", "url"));
      }
    }
    else if (_url != null)
      _deliveryTransport = 3;

    // Deletion needs a cutoff; only -list may run without -d.
    if (textDate == null && _listOption == false)
    {
      _logger.fatal(Message.format
      (RB.getResources(),"PackageCleanup.noDate.fmt.txt",
       "-d"));
      exitWithError();
    }
    
    // Applied only when -date.format was absent.
    if (_df == null)
    {
      try 
      {
        _df = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
      }
      catch (Exception e)
      {
        _logger.fatal(Message.format
        (RB.getResources(), "PackageCleanup.invDateFormat.fmt.txt",
         DEFAULT_DATE_FORMAT,e));
        exitWithError();
      }
    }

    // A ParseException or any other failure while parsing the date with _df ends the run with
    // status 1.
    if (textDate != null)
    {
      try
      {
        _deleteDate = _df.parse(textDate);
        // Re-renders the parsed cutoff with a 12-hour pattern and AM/PM marker for the criteria
        // messages in listPackages and delete.
        SimpleDateFormat s = 
          new SimpleDateFormat ("ddMMMyyyy:hh:mm:ss a");
        _deleteDateAsString = s.format(_deleteDate);
      }
      catch (Exception e)
      {
        _logger.fatal(Message.format
        (RB.getResources(),"PackageCleanup.parseError.fmt.txt",
          textDate, e));
        exitWithError();
      }
    }

    List pkgs = null;
    
    // Exactly one source is used, in this priority: channel, then URL, then repository packages
    // without a channel. Each returns packages already filtered by name and date.
    if (_channelName != null)
      pkgs = getPackagesFromChannel();
    else if (_url != null)
      pkgs = getPackagesFromDAV();
    else
      pkgs = getOrphanPackages();
    
    //If the list option is selected, just output the data.
    
    if (_listOption)
      listPackages(pkgs);
    else
      delete(pkgs);
      
    // Reached only when listing or deleting returns normally; the early-exit paths tear down the
    // services themselves.
    destroyServices();
  }
  
  /**
   * Command-line credentials fill omr_user and omr_password only when the file lacks them, so
   * entries in the file take precedence. The metadata source is built from the merged properties,
   * and ServiceLoader populates the default discovery instance; every later findService call
   * depends on this step.
   */
  private void deployTheServices()
    throws ServiceException, InitializationException, RemoteException
  {
    if ( !_properties.containsKey("omr_user") )
      _properties.setProperty("omr_user", _metauser);
    if (!_properties.containsKey("omr_password"))
      _properties.setProperty("omr_password", _metapass);
    
    MetadataSourceInterface metadataSource = 
      MetadataSourceFactory.newMetadataSource(_properties);
    
    _discoveryService = DiscoveryService.defaultInstance();
    ServiceLoader.deployServices(metadataSource,_discoveryService);    
  }
  
  /**
   * Destroys the discovery service at most once. The field is cleared whether destroy succeeds or
   * throws, so exit paths can call this repeatedly without error.
   */
  private void destroyServices()
  {
    if (_discoveryService != null)
    {
      try
      {
        _discoveryService.destroy();
        _discoveryService = null;
      }
      catch (Exception e)
      {
        _discoveryService = null;
      }
    }
  }
  
  /**
   * Deletes the selected packages in stages. It logs the criteria, asks once for confirmation, and
   * passes over pkgList applying the date rule and optional per-package prompts to build newList.
   * It then prints newList, asks again, and deletes each entry. Confirmations happen only while
   * _prompt is true.
   */
  private void delete (List pkgList)
  {
    // Precondition: execute calls this only without -list, where -d is required, so _deleteDate is
    // non-null.
    long deleteTime = _deleteDate.getTime();
    // Holds only packages that pass the date check and, in PROMPT_EACH mode, were confirmed; the
    // later stages iterate this list, not pkgList.
    List newList = new ArrayList(pkgList.size());
    _logger.info(RB.getStringResource("PackageCleanup.deleteMsg.txt"));
    
    if (_channelName != null)
    {
      _logger.info(Message.format
      (RB.getResources(), "PackageCleanup.definedToChannel.fmt.txt",
       _channelName));
    }
    else if (_url != null)
    {
      _logger.info(Message.format
      (RB.getResources(), "PackageCleanup.urlPkgs.fmt.txt",_url));
    }
    else
      _logger.info(RB.getStringResource("PackageCleanup.notChannel.txt"));
    
    if (_deleteDate != null)
    {
      if (_deleteNoDate)
      {
        _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.bothDates.fmt.txt",
         _deleteDateAsString));
      }
      else
      {
        _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.beforeExpDate.fmt.txt",
        _deleteDateAsString));
      }
    }
    else
    {
      if (_deleteNoDate)
        _logger.info(RB.getStringResource("PackageCleanup.anyDates.txt"));
      else
        _logger.info(RB.getStringResource("PackageCleanup.anyExpDate.txt"));
    }
                 
    if (_packageName != null)
    {
      _logger.info(Message.format
      (RB.getResources(), "PackageCleanup.infoPkgName.fmt.txt",
      _packageName));    
    }

    // The first confirmation covers the whole run and comes before any package is shown. Answering
    // n logs a cancel message and exits with status 0.
    if (_prompt)
    {
        boolean answer = false;
        answer = promptUser(Message.format
        (RB.getResources(), "PackageCleanup.proceed.fmt.txt",
         RB.getStringResource("PackageCleanup.yesno.txt")));
        if (!answer)
        {
          _logger.warn(RB.getStringResource("PackageCleanup.cancel.txt"));
          exit();
        }
    }
    
    Iterator itor = pkgList.iterator();
    
    // An empty source list logs the no-match message and exits with status 1, whereas the empty
    // selection checked further down exits with status 0.
    if (!itor.hasNext())
    {
       _logger.info(RB.getStringResource("PackageCleanup.noMatches.txt"));
       exitWithError();
    }
    
    if (_prompt && _promptType == PROMPT_EACH)
      _logger.info(" ");
    
    String name = null;
      
    while (itor.hasNext())
    {
      name = null;
      PackageInterface pkg = (PackageInterface) itor.next();
      long pkgExpDate = -1;
      
      try 
      {
        // An expiration of -1 means none is set, which printPkgInfo likewise shows as not
        // specified.
        pkgExpDate = pkg.getExpirationDate();
        
        // Names are built only when each package will be shown for its own prompt. Otherwise name
        // stays null, and error messages use the format without a name.
        if (_prompt && _promptType == PROMPT_EACH)
        {
          if (_deliveryTransport == 3)            
            name = pkg.getEntityURL();
          else
            name = (new StringBuffer().append(pkg.getName())).append(".spk").toString();
        }
        
        Date deleteDate = new Date(deleteTime);
        Date pkgExpiration = new Date(pkgExpDate);

        // Applies the same rule as the source methods with the same cutoff and flag, so it selects
        // the same packages again; its effect here is to decide where the per-package prompt is
        // asked.
        if (pkgExpDate == -1)
        {
          if (_deleteNoDate)
          {
            if (_prompt && _promptType == PROMPT_EACH)
            {
              _logger.info(" ");
              printPkgInfo (pkg,name);
              boolean answer = false;
              answer = promptUser(Message.format
              (RB.getResources(), "PackageCleanup.deleteThisPkg.fmt.txt",
               RB.getStringResource("PackageCleanup.yesno.txt")));  
              if (answer)         
              {
                newList.add(pkg);
              }
            }
            else
              newList.add(pkg);
          }
          // Without this continue, new Date(-1), one millisecond before the epoch, would sort
          // before any later cutoff, and an undated package would match regardless of
          // -deletenodate.
          continue;          
        }
        
        // Date.before is strict: a package expiring at exactly the cutoff millisecond is kept,
        // while one expiring a millisecond earlier is selected.
        if (pkgExpiration.before(deleteDate))
        {
          if (_prompt && _promptType == PROMPT_EACH)
          {
            _logger.info(" ");
            printPkgInfo (pkg,name);
            boolean answer = false;
            answer = promptUser(Message.format
            (RB.getResources(), "PackageCleanup.deleteThisPkg.fmt.txt",
             RB.getStringResource("PackageCleanup.yesno.txt")));  
        
            if (answer)         
            {
              newList.add(pkg);
            }
          }
          else
            newList.add(pkg);
        }
      }
      catch (RemoteException e)
      {
        // A remote failure aborts the whole run with status 1. A ServiceException only logs a
        // warning and moves on, leaving the package out of newList.
        if (name == null)
        {
        _logger.fatal(Message.format
        (RB.getResources(),"PackageCleanup.pkgError.fmt.txt",e));
        }
        else
        {
          _logger.fatal(Message.format
          (RB.getResources(),"PackageCleanup.pkgErrorWithName.fmt.txt",
            name,e));
        }
        exitWithError();          
      }
      catch (ServiceException e)
      {
        if (name == null)
        {
          _logger.warn(Message.format
          (RB.getResources(),"PackageCleanup.pkgErrorCont.fmt.txt",e));
          continue;
        }
        
        _logger.warn(Message.format
        (RB.getResources(),"PackageCleanup.pkgErrorContWithName.fmt.txt",
          name,e));
      }
    }

    // Reached when nothing passed the date rule or every per-package prompt was answered n; the
    // run exits with status 0.
    if (newList.size() == 0)
    {
       _logger.info(RB.getStringResource("PackageCleanup.noMatches.txt"));
       exit();
    }
    
    // Prints every selected package before the final confirmation, so the user sees exactly what
    // will be removed.
    itor = newList.iterator();
    _logger.info(" ");
    _logger.info(" ");
    _logger.info(RB.getStringResource("PackageCleanup.deleted.txt"));
    _logger.info(" ");
    
    while (itor.hasNext())
    {
        try 
        {   
          name = null;
          PackageInterface pkg = (PackageInterface) itor.next();
          
          // The same naming rule as elsewhere: the entity URL when the transport value is 3,
          // otherwise the package name with ".spk" appended.
          if (_deliveryTransport == 3)
            name = pkg.getEntityURL();
          else
            name = (new StringBuffer().append(pkg.getName())).append(".spk").toString();
           
         printPkgInfo(pkg,name);   
        }
        catch (RemoteException e)
        {
          if (name == null)
          {
            _logger.fatal(Message.format
            (RB.getResources(),"PackageCleanup.pkgError.fmt.txt",e));
          }
          else
          {
            _logger.fatal(Message.format
            (RB.getResources(),"PackageCleanup.pkgErrorWithName.fmt.txt",
              name,e));
          }
          exitWithError();          
        }
        catch (ServiceException e)
        {
          if (name == null)
          {
            _logger.warn(Message.format
            (RB.getResources(),"PackageCleanup.pkgErrorCont.fmt.txt",e));
            continue;
          }
        
          _logger.warn(Message.format
          (RB.getResources(),"PackageCleanup.pkgErrorContWithName.fmt.txt",
            name,e));
        }
    }
    
    // Second confirmation, after the list. Answering n cancels with status 0, and nothing has been
    // deleted yet.
    if (_prompt)
    {
      try
      {   
        _logger.info(" ");
        boolean answer = false;
        answer = promptUser(Message.format
        (RB.getResources(), "PackageCleanup.proceedWithDel.fmt.txt",
         RB.getStringResource("PackageCleanup.yesno.txt")));
        if (!answer)
        {
          _logger.info(RB.getStringResource("PackageCleanup.cancel.txt"));
          exit();
        }
      }
      catch (Exception e)
      {
        _logger.fatal(Message.format
        (RB.getResources(), "PackageCleanup.badChar.fmt.txt",e));
        exit();
      }
    }
    
    itor = newList.iterator();
    
    // Deletion differs by transport: URL-named packages are deleted directly, and others through a
    // service object with a fallback. Failures are logged per package and the loop continues, so
    // one failed delete does not stop the rest.
    if (_deliveryTransport == 3)
    {
      String url = null;
      
      while (itor.hasNext())
      {
        PackageInterface pkg = (PackageInterface) itor.next();
        url = null;

        try
        {
          url = pkg.getEntityURL();         
          _logger.info(Message.format
          (RB.getResources(),"PackageCleanup.pkg.fmt.txt",url));
          pkg.delete();
          pkg = null;
        }
        catch (Throwable t)
        {
          _logger.error(Message.format
          (RB.getResources(),"PackageCleanup.pkgDelError.fmt.txt",
           url,t));
        }
      } //while
    }
    else
    {
      PackageInterface pkg = null;
      name = null;
      
      while (itor.hasNext())
      {
        pkg = (PackageInterface) itor.next();
        name = null;

        try 
        {
          // The key is read before deletion so it can still be logged after the objects are
          // released.
          String key = pkg.getEntityKey();
          name = (new StringBuffer().append(pkg.getName())).append(".spk").toString();
          _logger.info(Message.format
          (RB.getResources(),"PackageCleanup.pkg.fmt.txt",name));
          // The package's service object is cast to ResultPackageInterface and deleted first; only
          // after that succeeds is the metadata message logged.
          ResultPackageInterface rpkg = 
            (ResultPackageInterface) pkg.newServiceObject();
          rpkg.delete();
          rpkg = null;
          pkg = null;
          _logger.info(Message.format
          (RB.getResources(), "PackageCleanup.metadata.fmt.txt",key));
        }
        catch (Throwable t)
        {
          _logger.error(Message.format
          (RB.getResources(),"PackageCleanup.pkgDelError.fmt.txt",
           name,t));

          // pkg is cleared only after a successful delete, so a non-null pkg here means the
          // service-object delete failed. The code then logs the package's key and calls delete on
          // the package object itself; a failure there too is logged, and the loop continues.
          try 
          {
            if (pkg != null)
            {
              _logger.info(Message.format
              (RB.getResources(), "PackageCleanup.metadata.fmt.txt",
               pkg.getEntityKey()));
              pkg.delete();
            }
          }
          catch (Throwable t2)
          {
            _logger.error(Message.format
            (RB.getResources(),"PackageCleanup.metaDelError.fmt.txt",
             name,t2));
          }                             
        }
      } //while
    }
    // Logged after the loop even when some deletions failed.
    _logger.info(RB.getStringResource("PackageCleanup.complete.txt"));
    
    if (newList != null)
    {   
      newList.clear();
      newList = null;
    }
  }
  /**
   * Logs in the metadata user with _metauser, _metapass and _domain through the user service. A
   * UserInitializationException is treated as a partial success: it is logged at debug level and
   * the user it carries is used. Any other failure, including a null user service, ends the run
   * with status 1.
   */
  private UserContextInterface initUser()
  {
    UserContextInterface uc = null;
    
    try
    {
      ServiceTemplate template = new ServiceTemplate
        (new Class[] {com.ralnoro.services.user.UserServiceInterface.class},null);  
        
      UserServiceInterface userService =
       (UserServiceInterface) _discoveryService.findService(template);

     uc = userService.newUser(_metauser,_metapass,_domain);
    }
    catch (UserInitializationException e)
    {
      _logger.debug(Message.format
      (RB.getResources(),"PackageCleanup.userInitWarn.fmt.txt",
       _metauser,e));
      uc = e.getUser();
    }
    catch (Exception e)
    {
      _logger.fatal(Message.format
      (RB.getResources(), "PackageCleanup.userInitError.fmt.txt",
       _metauser,e));
      exitWithError();
    }
    
    return uc;
  }

  /**
   * Logs one package's name, description, creation date and expiration date in a single message.
   * It substitutes the not-specified text for a null name, a null description or a date of -1.
   * Dates use a 24-hour pattern, unlike the 12-hour cutoff text. Exceptions from the package
   * getters go to the caller, which decides whether to abort or warn.
   */
  private void printPkgInfo(PackageInterface pkg, String name)
    throws RemoteException, ServiceException
  {
    SimpleDateFormat s = new SimpleDateFormat ("ddMMMyyyy:HH:mm:ss");
    String desc = null;
    String formattedCreationDate = null;
    String formattedExpirationDate = null;
    
    if (name == null)
      name = RB.getStringResource("PackageCleanup.notSpec.txt");          
    desc = pkg.getDescription();
    
    if (desc == null)
      desc = RB.getStringResource("PackageCleanup.notSpec.txt");
    
    formattedCreationDate = RB.getStringResource("PackageCleanup.notSpec.txt");
    formattedExpirationDate = RB.getStringResource("PackageCleanup.notSpec.txt");
     
    long l = pkg.getCreationDate();
    
    if (l != -1)
    {
    Calendar  calendar = Calendar.getInstance();
      calendar.setTime(new java.util.Date(pkg.getCreationDate()));
      formattedCreationDate = s.format(calendar.getTime());
    }
    
    l = pkg.getExpirationDate();
    
    if ( l != -1)
    {
      Calendar  calendar = Calendar.getInstance();
      calendar.setTime(new java.util.Date(pkg.getExpirationDate()));
      formattedExpirationDate = s.format(calendar.getTime());
    }
    
    _logger.info(Message.format
    (RB.getResources(),"PackageCleanup.pkgInfo.fmt.txt",
       name,desc,formattedCreationDate,
         formattedExpirationDate));
  }
  
  /**
   * This looks up the channel by name. If several match, it uses the first one. It also records
   * the channel's delivery transport in _deliveryTransport, which later decides between naming
   * packages by URL or by ".spk".
   */
  private ChannelInterface findChannel(UserContextInterface uc)
  {
    ChannelInterface channel = null;
    
    try
    {
      ServiceTemplate template  = new ServiceTemplate
        (new Class[] { com.ralnoro.services.information.InformationServiceInterface.class }, 
         null);
         
      InformationServiceInterface infoService = 
        (InformationServiceInterface) _discoveryService.findService(template);
      
      // Without the information service no channel can be searched, so the run ends with status 1.
      if (infoService == null)
      {
        _logger.fatal(RB.getStringResource("PackageCleanup.infoinit.txt"));
        exitWithError();
      }
      
      FilterInterface filter = new ChannelFilter();
      filter.setName(_channelName);
      List l = infoService.search(uc, filter);
      Iterator it = l.iterator();
      
      if (it.hasNext())
      {
        channel = (ChannelInterface)  it.next();
      }
      
      // An empty search result leaves channel null, and the run ends with status 1 naming the
      // channel.
      if (channel == null)
      {
          _logger.fatal(Message.format
          (RB.getResources(),"PackageCleanup.noChannel.fmt.txt",
           _channelName));
          exitWithError();
      }
      
      _deliveryTransport = channel.getDeliveryTransport();      
    }
    catch (Exception e)
    {
      // Any exception, including one from search or getDeliveryTransport, logs the exception and
      // the channel name and exits with status 1.
      _logger.fatal(e);
      _logger.fatal(Message.format
      (RB.getResources(),"PackageCleanup.channelError.fmt.txt",
        _channelName));
      exitWithError();
    }

    return channel;
  }
  
  /**
   * Logs the prompt and reads lines from the shared _in until one starts with y or n in either
   * case. "Yes" returns true, "nope" returns false, and an empty line or "maybe" repeats the
   * prompt. At end of input readLine returns null, length() then throws NullPointerException, and
   * the catch ends the run with status 1.
   */
  private boolean promptUser(String prompt)
  {
      boolean answer = true;
      BufferedReader in = null;
      
      try
      {   
        String response = null;
        boolean done = false;
  
        _logger.info(prompt);
  
        if (_in == null)
          _in = new BufferedReader (new InputStreamReader (System.in));
        in = _in;
       
        while (!done)
        {          
          response = in.readLine();
          
          if (response.length() > 0 )
          {
            if (response.charAt(0) == 'n' || response.charAt(0) == 'N')
            {
              answer = false;
              done = true;
            }
            else if (response.charAt(0) == 'y' || response.charAt(0) == 'Y')
            {
              answer = true;
              done = true;          
            }
            else
            {
              _logger.info(Message.format
                (RB.getResources(), "PackageCleanup.invalidChar.fmt.txt",
                 "y", "n"));
              _logger.info(prompt);
            }
          } //length
          else
          {
              _logger.info(Message.format
                (RB.getResources(), "PackageCleanup.invalidChar.fmt.txt",
                 "y", "n"));
              _logger.info(prompt);
          }
        } //while !done
      }
      catch (Exception e)
      {
        _logger.fatal(Message.format
        (RB.getResources(), "PackageCleanup.badChar.fmt.txt",e));
        exitWithError();        
      }
      
      return answer;
  }
  
  /**
   * Logs the usage text one resource message at a time through _logger, so it works only after the
   * logging service is found. Option names are passed as arguments into the formatted messages.
   */
  private void writeHelp()
  {
      _logger.info(RB.getStringResource("PackageCleanup.help1.txt"));
      _logger.info(RB.getStringResource("PackageCleanup.help1More.txt"));
      _logger.info(RB.getStringResource("PackageCleanup.help2.txt"));
          
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.helpCmd.fmt.txt",
         "java",PackageCleanup.class.getName()));
  
      _logger.info(RB.getStringResource("PackageCleanup.help4.txt"));
      _logger.info(RB.getStringResource("PackageCleanup.help5.txt"));
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.helpChannel.fmt.txt",
        "-channel", "-ch"));      
      _logger.info(RB.getStringResource("PackageCleanup.help7.txt"));
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpDelDate.fmt.txt",
        "-deletionDate", "-d"));
      _logger.info(RB.getStringResource("PackageCleanup.help9.txt"));

      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.help10.fmt.txt",
         "java.text.SimpleDateFormat"));

      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpList.fmt.txt", 
         "-list"));
         
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpMetauser.fmt.txt",
         "-metauser"));
      _logger.info(RB.getStringResource("PackageCleanup.helpmetauser.txt"));
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpMetapass.fmt.txt",
         "-metapass"));
      _logger.info(RB.getStringResource("PackageCleanup.helpmetapass.txt"));
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpDomain.fmt.txt",
         "-domain"));
      _logger.info(RB.getStringResource("PackageCleanup.helpdomain.txt"));

      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.pkgHelp.fmt.txt",
          "-package","-pkg"));
      _logger.info(RB.getStringResource("PackageCleanup.pkgHelp.txt")); 
      
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.helpUrl.fmt.txt",
        "-url"));      
      _logger.info(RB.getStringResource("PackageCleanup.helpUrl2.txt"));       

      
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpUsername.fmt.txt",
         "-username"));
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.helpUsername2.fmt.txt",
        "url"));
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.helpPassword.fmt.txt",
        "-password"));
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.helpPassword2.fmt.txt",
        "url"));        
        
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.helpPropFile.fmt.txt",
        "-propertiesfile","-prop"));
      _logger.info(RB.getStringResource("PackageCleanup.help12.txt"));
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpLogFile.fmt.txt",
         "-logfile","-log"));
      _logger.info(RB.getStringResource("PackageCleanup.help14.txt"));
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpNoPrompt.fmt.txt",
        "-noprompt"));
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.helpDelNoDate.fmt.txt",
        "-deletenodate"));
      _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.prompt.fmt.txt",
        "-prompteach"));

      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.debug.fmt.txt",
         "-debug"));
      _logger.info(Message.format
        (RB.getResources(),"PackageCleanup.help.fmt.txt",
        "-help"));      
  }
  
  private void exitWithNoValueError(String arg)
  {
    // The logger is not yet available while the first arguments are read.
    if (_logger != null)
      _logger.fatal(Message.format
      (RB.getResources(),"PackageCleanup.noValue.fmt.txt",arg));
    else
      System.out.println(Message.format
      (RB.getResources(),"PackageCleanup.noValue.fmt.txt",arg));
    exitWithError();
  }
  
  /**
   * Exits with status 1 after tearing down the services. System.exit does not return, so callers
   * rely on code after this call never running.
   */
  private void exitWithError()
  {
    destroyServices();
    System.exit(1);
  }
  
  /**
   * Normal termination with status 0, also used for cancellations, help and empty results.
   */
  private void exit()
  {
    destroyServices();
    System.exit(0);    
  }
  
  /**
   * Logs the same criteria summary as delete, then every package from the source list through
   * printPkgInfo; it deletes nothing and never prompts. An empty list exits with status 0. A
   * remote failure aborts with status 1, while a ServiceException for one package is logged and
   * the listing continues.
   */
  private void listPackages(List pkgList)
  {
     _logger.info(RB.getStringResource("PackageCleanup.listGeneralMsg.txt"));
     _logger.info(RB.getStringResource("PackageCleanup.listMsg.txt"));
    
    if (_channelName != null)
    {
      _logger.info(Message.format
      (RB.getResources(), "PackageCleanup.definedToChannel.fmt.txt",
       _channelName));
    }
    else if (_url != null)
    {
      _logger.info(Message.format
      (RB.getResources(), "PackageCleanup.urlPkgs.fmt.txt",_url));
    }
    else
      _logger.info(RB.getStringResource("PackageCleanup.notChannel.txt"));

    if (_deleteDate != null)
    {
      if (_deleteNoDate)
      {
        _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.bothDates.fmt.txt",
         _deleteDateAsString));
      }
      else
      {
        _logger.info(Message.format
        (RB.getResources(), "PackageCleanup.beforeExpDate.fmt.txt",
        _deleteDateAsString));
      }
    }
    else
    {
      if (_deleteNoDate)
        _logger.info(RB.getStringResource("PackageCleanup.anyDates.txt"));
      else
        _logger.info(RB.getStringResource("PackageCleanup.anyExpDate.txt"));
    }
                 
    if (_packageName != null)
    {
      _logger.info(Message.format
      (RB.getResources(), "PackageCleanup.infoPkgName.fmt.txt",
      _packageName));    
    }
    
    if (pkgList.size() == 0)
    {
       _logger.info(RB.getStringResource("PackageCleanup.noMatchesList.txt"));
       exit();
    }
    
    Iterator itor = pkgList.iterator();
    
    _logger.info(" ");
    
    while (itor.hasNext())
    {
      String pkgname = null;

      try 
      {
        PackageInterface pkg = (PackageInterface) itor.next();
       
        if (_deliveryTransport == 3)
          pkgname = pkg.getEntityURL();
        else
          pkgname = (new StringBuffer().append(pkg.getName())).append(".spk").toString();
        
        printPkgInfo(pkg,pkgname);
      }
      catch (RemoteException e)
      {
        // Remote errors abort the listing with status 1, named when the package name was already
        // built.
        if (pkgname == null)
        {
          _logger.fatal(Message.format
          (RB.getResources(),"PackageCleanup.pkgError.fmt.txt",e));
        }
        else
        {
          _logger.fatal(Message.format
          (RB.getResources(),"PackageCleanup.pkgErrorWithName.fmt.txt",
            pkgname,e));
        }
        exitWithError();          
      }
      catch (ServiceException e)
      {
        if (pkgname == null)
        {
          _logger.warn(Message.format
          (RB.getResources(),"PackageCleanup.pkgErrorCont.fmt.txt",e));
          continue;
        }
        
        _logger.warn(Message.format
        (RB.getResources(),"PackageCleanup.pkgErrorContWithName.fmt.txt",
          pkgname,e));     
      }
    }
  }
  
  /**
   * Collects packages without a channel from the user's first repository, filtered by name through
   * PackageFilter and then by date. With no cutoff (list mode), any package with an expiration
   * date matches, plus undated packages when -deletenodate is set.
   */
  private List getOrphanPackages()
  {
    long deleteTime = -1;        
    List pkgList = new ArrayList();
    UserContextInterface uc = initUser();
      
    if (_deleteDate != null)
      deleteTime = _deleteDate.getTime();
      
    try
    {
      // Only the first repository in the user context is searched.
      RepositoryInterface repos = (RepositoryInterface) uc.getRepositories().get(0);
      PackageFilter filter = new PackageFilter();
        
      if (_packageName != null)
      {
        // The filter takes the bare name, so a trailing ".spk" is removed: "report.spk" has length
        // 10, and substring(0, 6) gives "report". A name without the suffix is used as it is.
        if (_packageName.endsWith(".spk"))
        {
          String tmpStr = _packageName;
          filter.setName(tmpStr.substring(0,tmpStr.length() - 4));
        }
        else
        {
         filter.setName(_packageName);
        }
      }

      List l = repos.search(filter);
      Iterator itor = l.iterator();

      // With no cutoff deleteTime stays -1. The Date built from it is compared only when
      // _deleteDate is set, so that case never reaches the comparison.
      Date deleteDate = new Date(deleteTime);
      
      while (itor.hasNext())
      {
        PackageInterface pkg = null;        
        
        try
        {
          pkg = (PackageInterface) itor.next();
          ChannelInterface ch = pkg.getChannel();
          
          // A package counts as unbound when it has no channel or its channel has no repository
          // entity; bound packages are skipped without a message.
          if (ch == null || ch.getRepositoryEntity() == null)
          {
            long pkgExpDate = pkg.getExpirationDate();
            
            if (_deleteDate == null)
            {
              if (pkgExpDate != -1)
              {
                pkgList.add(pkg);
                continue;
              }
              
              if (_deleteNoDate == true)
              {
                pkgList.add(pkg);
                continue;
              } 
              
              continue;
            }
            
            Date pkgExpiration = new Date(pkgExpDate);
  
            // A package with no date is skipped unless -deletenodate was given.
            if (pkgExpDate == -1)
            {
              if (_deleteNoDate)
              {
                pkgList.add(pkg);
                continue;
              }
            }
            else
            {
  
              if (pkgExpiration.before(deleteDate))
              {
                pkgList.add(pkg);
              }
            }
          } // if the package is not bound to a channel
        }
        catch (RemoteException e)
        {
         _logger.fatal(RB.getStringResource
              ("PackageCleanup.pkgListError.txt"),e);
          exitWithError();        
        }
        catch (ServiceException e)
        {
          // Builds a name only for the warning; the failing package is skipped and the loop
          // continues.
          String pkgname = null;

          if (_deliveryTransport == 3)
            pkgname = pkg.getEntityURL();
          else
            pkgname = (new StringBuffer().append(pkg.getName())).append(".spk").toString();
 
          if (pkgname == null)
          {
            _logger.warn(Message.format
            (RB.getResources(),"PackageCleanup.pkgErrorCont.fmt.txt",e));
            continue;
          }
        
          _logger.warn(Message.format
          (RB.getResources(),"PackageCleanup.pkgErrorContWithName.fmt.txt",
            pkgname,e));        
        }
      }                      
    }
    catch (RemoteException e)
    {
      _logger.fatal(RB.getStringResource 
           ("PackageCleanup.pkgListError.txt"),e);
      exitWithError();        
    }
    catch (ServiceException e)
    {
      _logger.fatal(RB.getStringResource
           ("PackageCleanup.pkgListError.txt"),e);
      exitWithError();        
    }

    return pkgList;
  }
  
  /**
   * Collects the named channel's packages and filters them by name and date. findChannel also sets
   * _deliveryTransport, which decides here and in later stages whether names are URLs or ".spk"
   * names.
   */
  private List getPackagesFromChannel()
  {
    UserContextInterface uc = initUser();
    long deleteTime = -1;
    ChannelInterface channel = null;
    List pkgList = new ArrayList();
    
    if (_deleteDate != null)
      deleteTime = _deleteDate.getTime();
            
    Iterator itor = null;
    
//First, determine what sort of channel this is.
    
    channel = findChannel(uc);

    // A failure to obtain the channel's package list ends the run with status 1.
    try 
    {
      itor = channel.packageList().iterator();
    }
    catch (ServiceException e)
    {
      _logger.fatal(RB.getStringResource
      ("PackageCleanup.pkgListError.txt"),e);
      exitWithError();
    }
    catch (RemoteException e)
    {
      _logger.fatal(RB.getStringResource
        ("PackageCleanup.pkgListError.txt"),e);
      exitWithError();    
    }
    
    while (itor.hasNext())
    {
      PackageInterface pkg = null;
      long pkgExpDate;
      String pkgname;
      
      try
      {
        pkg = (PackageInterface) itor.next();
        pkgExpDate = -1;
        pkgname = null;
      }
      catch (ClassCastException e)
      {
        // Elements that are not PackageInterface are skipped silently.
        continue;    
      }
      
      try 
      {
        if (_deliveryTransport == 3)
          pkgname = pkg.getEntityURL();
        else
          pkgname = (new StringBuffer().append(pkg.getName())).append(".spk").toString();
 
        // Name matching depends on the transport. With value 3, -pkg may equal either the package
        // name or its URL. Otherwise it must equal the name plus ".spk": for a package named
        // report, "-pkg report.spk" matches and "-pkg report" does not.
        if (_packageName != null)
        {
          if (_deliveryTransport == 3)
          {
            String name = pkg.getName();
            
            if (_packageName.equals(name) == false &&
                _packageName.equals(pkgname) == false)
              continue;
          }
          else if (_packageName.equals(pkgname) == false)
            continue;
        }
          
        pkgExpDate = pkg.getExpirationDate();
        
        // In list mode without -d, any dated package matches; undated ones need -deletenodate.
        if (_deleteDate == null)
        {
          if (pkgExpDate != -1)
          {
            pkgList.add(pkg);
            continue;
          }
          
          if (_deleteNoDate == true)
          {
            pkgList.add(pkg);
            continue;
          } 
          
          continue;
        }
        
        Date deleteDate = new Date(deleteTime);
        Date pkgExpiration = new Date(pkgExpDate);

        if (pkgExpDate == -1)
        {
          if (_deleteNoDate)
          {
            pkgList.add(pkg);
            continue;
          }
        }
        else
        {

          if (pkgExpiration.before(deleteDate))
          {
            pkgList.add(pkg);
          }
        }
      }
         
      catch (RemoteException e)
      {
         _logger.fatal(RB.getStringResource
              ("PackageCleanup.pkgListError.txt"),e);
        exitWithError();        
      }
      catch (ServiceException e)
      {
 
        // A ServiceException skips the package with a warning, named when the name was already
        // built.
        if (pkgname == null)
        {
          _logger.warn(Message.format
          (RB.getResources(),"PackageCleanup.pkgErrorCont.fmt.txt",e));
          continue;
        }
        
        _logger.warn(Message.format
        (RB.getResources(),"PackageCleanup.pkgErrorContWithName.fmt.txt",
          pkgname,e));     
      }
    }
    
    return pkgList;
  }

  /**
   * Connects a new DAVRepository to the -url location with the -username/-password credentials and
   * attaches it to the user context. It then searches the repository for packages and filters them
   * by name and date with the same rules as the channel source. Packages here are always named by
   * entity URL.
   */
  private List getPackagesFromDAV()
  {
    UserContextInterface uc = initUser();
    long deleteTime = -1;
    List pkgList = new ArrayList();
    
    if (_deleteDate != null)
      deleteTime = _deleteDate.getTime();
    
    RepositoryInterface repos = null; 
    Iterator itor = null;
    String relpath = null;
    URL url = null;    
    
    try
    {
      repos = new DAVRepository();
      url = new URL(_url);
      // The URL's path is the relative path on the server. java.net.URL returns -1 from getPort
      // when the URL has no explicit port, and that value is passed on unchanged.
      relpath = url.getPath();
      
      boolean b = repos.connect
        (url.getHost(),url.getPort(), _davUsername, _davPassword, relpath);
      
      // A false result from connect ends the run with status 1.
      if (b == false)
      {
        _logger.fatal(RB.getStringResource
          ("PackageCleanup.connectFailure.txt"));
        exitWithError();
      }

      // The repository and the user context are linked both ways before the search.
      repos.setUserContext(uc);
      uc.addRepository(repos);

      FilterInterface filter = new PackageFilter();
      filter.setDAVScope(1);
      filter.setDAVBase("");
      List l = repos.search(filter);
      
      itor = l.iterator();
      
      while (itor.hasNext())
      {
        Object o = itor.next();

        // Search results that are not packages are skipped.
        if (!(o instanceof PackageInterface))
          continue;
        
        PackageInterface pkg = (PackageInterface) o;
        long pkgExpDate = -1;
        String pkgname = pkg.getEntityURL();

        // -pkg may give either the package name or its full entity URL.
        if (_packageName != null)
        {
          String name = pkg.getName();
          
          if (_packageName.equals(name) == false &&
              _packageName.equals(pkgname) == false)
            continue;
        }
          
        pkgExpDate = pkg.getExpirationDate();
        
        if (_deleteDate == null)
        {
          if (pkgExpDate != -1)
          {
            pkgList.add(pkg);
            continue;
          }
          
          if (_deleteNoDate == true)
          {
            pkgList.add(pkg);
            continue;
          } 
          
          continue;
        }
        
        Date deleteDate = new Date(deleteTime);
        Date pkgExpiration = new Date(pkgExpDate);

        if (pkgExpDate == -1)
        {
          if (_deleteNoDate)
          {
            pkgList.add(pkg);
            continue;
          }
        }
        else if (pkgExpiration.before(deleteDate))
        {
          pkgList.add(pkg);
        }
      } //while
    }
    catch (MalformedURLException e)
    {
      // A malformed -url is reported separately from other failures; both end the run with status
      // 1.
      _logger.fatal(RB.getStringResource
      ("PackageCleanup.urlError.txt"),e);
      exitWithError();
    }
    catch (Exception e)
    {
      _logger.fatal(RB.getStringResource
      ("PackageCleanup.davPkgListError.txt"),e);
      exitWithError();
    }
    
    return pkgList;
  }

  /**
   * Loads deployment properties from the -prop/-propertiesfile value, or from ./jps.properties
   * relative to the working directory. Open and load errors propagate as IOException to execute,
   * which reports a deployment error. The stream is closed in finally whenever it was opened, and
   * close errors are ignored.
   */
  private Properties getProperties()
    throws IOException
  {
    FileInputStream fis = null;
    Properties properties = null;
    String name = null;

    try
    {
      name = _propertiesFilename == null ? "./jps.properties" : _propertiesFilename;
      fis = new FileInputStream(name);
      properties = new Properties();
      properties.load(fis);
    }
    finally
    {
      if (fis != null)
      {
        try 
        {
          fis.close();
        }
        catch (Exception e2)
        {
          //do nothing.
        }
        fis = null;
      }
    }
    
    return properties;
  }  
    
  public static void main(String[] args) 
  {
      PackageCleanup pc = new PackageCleanup();
      pc.execute(args);
      // Runs after execute returns normally; execute has already destroyed the services, so this
      // only sets status 0.
      System.exit(0);
  }
}
