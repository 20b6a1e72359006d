/*
 * Wraps a DAV binary package record from the repository as publishable content. Getters read
 * fields from the DAVBinarypackage held in _repositoryObject and normalize them: SAS numeric or
 * text dates become GMT epoch milliseconds, enclosing quotes are stripped from text, and user
 * properties become an AttributeMap. newServiceObject builds a DAV transport for the package URL,
 * picks credentials from the repository's user context, and returns that transport's result
 * package. publish goes the other way: it writes a result package as a named archive into the
 * collection that holds this package, then refreshes the wrapped record. The display and expiry
 * helpers call the same getters, so a change to date or quote handling reaches them too.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.dav.DAVBinarypackage;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.TransportInterface;
import com.ralnoro.services.publish.webdav.DAVTransport;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DavBinaryPackage extends Content
  implements DavBinaryPackageInterface
{
  /**
   * Class passed to the superclass, set on the first constructor call through loadClass; two
   * threads racing here only look up the same class twice.
   */
  static Class davBinaryPackageClass;

  public DavBinaryPackage()
    throws RemoteException
  {
    super(davBinaryPackageClass == null ? (davBinaryPackageClass = loadClass("com.ralnoro.services.publish.metadata.DavBinaryPackage")) : davBinaryPackageClass);
  }

  /**
   * Every getter below casts _repositoryObject to DAVBinarypackage, so it must hold such a record
   * whenever they run.
   */
  public DavBinaryPackage(DAVBinarypackage davObject)
    throws RemoteException
  {
    super(davObject, davBinaryPackageClass == null ? (davBinaryPackageClass = loadClass("com.ralnoro.services.publish.metadata.DavBinaryPackage")) : davBinaryPackageClass);
  }

  public String getType() throws RemoteException {
    return "Package";
  }

  public void setName(String name)
    throws RemoteException
  {
  }

  public void setDescription(String description)
    throws RemoteException
  {
  }

  /**
   * Returns milliseconds since the epoch in GMT, or -1 when neither date form is present or the
   * text form fails to parse.
   */
  public long getCreationDate()
    throws RemoteException
  {
    long time = -1L;
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;

    // The numeric form wins when present, and it must be a decimal number: a non-numeric string
    // makes Double.valueOf throw NumberFormatException out of this method.
    String dateString = davPackage.getCreationDateNumeric();
    if (dateString != null) {
      double sasDateTime = Double.valueOf(dateString).doubleValue();
      time = DateUtil.SASDateTimeToJavaDate(sasDateTime, TimeZone.getTimeZone("GMT"));
    }
    else {
      dateString = davPackage.getCreationDate();
      if (dateString != null) {
        // Locale.US lets the English month abbreviation parse under any default locale;
        // "05Mar2004:14:30:00" yields the millis for 14:30 GMT on 5 March 2004, which
        // getCreationDateString renders as "2004.03.05:14:30:00".
        SimpleDateFormat parser = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date parsed = null;
        try {
          parsed = parser.parse(dateString);
        } catch (ParseException e) {
          // A parse failure is only printed, and the -1 default is returned.
          e.printStackTrace();
        }
        if (parsed != null) {
          time = parsed.getTime();
        }
      }
    }
    return time;
  }

  public String getCreationDateString()
    throws RemoteException
  {
    long time = getCreationDate();
    // Null for a missing date (-1) and for dates before the epoch.
    if (time < 0L) return null;

    Date date = new Date(time);
    // Formatting in GMT matches the zone used when parsing, so the clock time shown is the one
    // that was stored.
    DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
    TimeZone gmt = TimeZone.getTimeZone("GMT");
    formatter.setTimeZone(gmt);
    return formatter.format(date);
  }

  /**
   * When no expiration is recorded the result is -1, so isExpired stays false for packages
   * without one.
   */
  public long getExpirationDate() throws RemoteException
  {
    long time = -1L;
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;

    // Same precedence and formats as getCreationDate: the numeric SAS datetime first, then the
    // ddMMMyyyy:HH:mm:ss text read as GMT.
    String dateString = davPackage.getExpirationDateNumeric();
    if (dateString != null) {
      double sasDateTime = Double.valueOf(dateString).doubleValue();
      time = DateUtil.SASDateTimeToJavaDate(sasDateTime, TimeZone.getTimeZone("GMT"));
    }
    else {
      dateString = davPackage.getExpirationDate();
      if (dateString != null) {
        SimpleDateFormat parser = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date parsed = null;
        try {
          parsed = parser.parse(dateString);
        } catch (ParseException e) {
          e.printStackTrace();
        }
        if (parsed != null) {
          time = parsed.getTime();
        }
      }
    }
    return time;
  }

  public String getExpirationDateString() throws RemoteException
  {
    long time = getExpirationDate();
    // As with the creation date, null covers both a missing value and a date before the epoch.
    if (time < 0L) return null;

    Date date = new Date(time);
    DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
    TimeZone gmt = TimeZone.getTimeZone("GMT");
    formatter.setTimeZone(gmt);
    return formatter.format(date);
  }

  public String getAbstract()
    throws RemoteException
  {
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;

    String abstractText = davPackage.getAbstract();

    // strip enclosing double quotes
    if ((abstractText != null) && (abstractText.length() > 0)) {
      // Only one pair of quotes is removed, and only when the value both starts and ends with one:
      // Q3 sales stored with its quotes comes back as Q3 sales, while text quoted on one side only
      // is returned unchanged.
      if ((abstractText.charAt(0) == '"') && (abstractText.charAt(abstractText.length() - 1) == '"')) {
        abstractText = abstractText.substring(1, abstractText.length() - 1);
      }
    }

    return abstractText;
  }

  public AttributeMapInterface getProperties()
    throws RemoteException
  {
    // Stays null when the record has no user properties, so callers get null rather than an empty
    // map.
    AttributeMap properties = null;
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;

    Map userProperties = davPackage.getUserProperties();
    Iterator entries = userProperties.entrySet().iterator();

    if (entries.hasNext()) {
      properties = new AttributeMap();
    }

    // Each entry is merged through parseValues, and the map it returns is kept for the next entry.
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry)entries.next();
      String key = (String)entry.getKey();
      // drop the empty namespace prefix
      if (key.startsWith("{}")) {
        key = key.substring(2);
      }

      String value = (String)entry.getValue();
      try
      {
        // If one value fails to parse, its trace is printed, properties keeps what earlier entries
        // built, and the loop moves on to the next entry.
        properties = (AttributeMap)AttributeMap.parseValues(properties, key, value); } catch (com.ralnoro.services.ParseException e) {
        e.printStackTrace();
      }
    }
    return properties;
  }

  /**
   * No channel is linked to a package here, so callers get null.
   */
  public ChannelInterface getChannel() throws ServiceException, RemoteException
  {
    return null;
  }

  public PersonInterface getPublisher()
    throws RemoteException
  {
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;
    final UserContextInterface userContext = this._repository.getUserContext();
    try
    {
      MetadataInterface publisher = null;
      InformationServiceInterface infoService = Metadata.getInformationService();
      String publisherUri = davPackage.getPublisherURI();
      // Without a publisher URI nothing is fetched and null is returned.
      if (publisherUri != null) {
        publisher = infoService.fetchEntityByUrl(userContext, publisherUri, null);
      }

      // The entity is fetched with this package's user context and cast to PersonInterface.
      return (PersonInterface)publisher;
    }
    catch (ServiceException e) {
      if (userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        String loggingContext = "com.ralnoro.services.publish.metadata.DavBinaryPackage";
        if ((logger != null) && (logger.isInfoEnabled(loggingContext)))
        {
          logger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"), loggingContext, e);
        }
      }
    }
    return null;
  }

  public String getPublisherAlias()
    throws RemoteException
  {
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;

    return davPackage.getPublisherAlias();
  }

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;
    Object resultPackage = null;

    LoggerInterface logger = null;
    final UserContextInterface userContext = this._repository.getUserContext();

    if (userContext != null) {
      logger = userContext.getLogger();
    }

    TransportFactory factory = new TransportFactory();
    TransportInterface transport = null;

    // Credentials depend on the user context: with a session, the domain and session go to the
    // factory; without a session, the user's identity for the domain supplies username and
    // password; with no user context, only the domain is passed.
    if (userContext != null) {
      SessionContextInterface sessionContext = userContext.getSessionContext();

      if (sessionContext != null) {
        transport = factory.getDAVTransport(davPackage.getURL(), this._repository.getDomain(), logger, sessionContext);
      }
      else
      {
        // without a session, authenticate with the user's identity for the repository domain
        PrivilegedExceptionAction identityLookup = new PrivilegedExceptionAction()
        {
          public Object run()
            throws Exception
          {
            return userContext.getIdentityByDomain(DavBinaryPackage.this._repository.getDomain());
          }
        };
        UserIdentityInterface identity = null;
        try {
          // Under doPrivileged, permission checks inside getIdentityByDomain stop at this code's
          // protection domain rather than extending to the callers.
          identity = (UserIdentityInterface)AccessController.doPrivileged(identityLookup);
        }
        catch (PrivilegedActionException pae) {
          // A checked exception from the lookup arrives wrapped: a RemoteException cause is
          // rethrown as is, and any other cause goes into a ServiceException with an empty
          // message.
          Throwable cause = pae.getCause();

          if ((cause instanceof RemoteException))
            throw ((RemoteException)cause);
          throw new ServiceException(cause, "");
        }

        String username = null;
        String password = null;

        // With no identity for the domain, username and password reach the factory as null; when
        // an identity exists, its principal and credential must be Strings or the casts throw
        // ClassCastException.
        if (identity != null) {
          username = (String)identity.getPrincipal();
          password = (String)identity.getCredential();
        }

        transport = factory.getDAVTransport(davPackage.getURL(), username, password, logger, null);
      }

    }
    else
    {
      transport = factory.getDAVTransport(davPackage.getURL(), this._repository.getDomain(), logger, null);
    }

    // Whichever branch built the transport, its result package is returned unchanged.
    resultPackage = transport.getResultPackage();
    return resultPackage;
  }

  public ContentDestination getContentDestination()
    throws RemoteException
  {
    return new ContentDestination(null, null, null, null, null);
  }

  public EventDataInterface publish(ResultPackageInterface resultPackage, InputStream inputStream)
    throws ServiceException, RemoteException
  {
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;
    LoggerInterface logger = null;
    String url = null;
    String collectionUrl = null;
    SessionContextInterface sessionContext = null;

    url = davPackage.getUrl();
    collectionUrl = url.substring(0, url.lastIndexOf("/"));

    UserContextInterface userContext = this._repository.getUserContext();

    if (userContext != null) {
      logger = userContext.getLogger();
      sessionContext = userContext.getSessionContext();
    }

    // The transport opens on the collection, not the package URL, and reads from the caller's
    // stream; logger and sessionContext stay null when there is no user context.
    DAVTransportInterface davTransport = new DAVTransport(collectionUrl, this._repository.getDomain(), logger, sessionContext, inputStream);

    String archiveName = davPackage.getName();
    // Both archive settings are made before publishResultPackage runs, with the package's own name
    // as the archive name.
    davTransport.setArchiveName(archiveName);
    davTransport.asArchive(true);

    EventDataInterface eventData = davTransport.publishResultPackage(resultPackage, true);
    // refresh runs only after the publish returns; if publishResultPackage throws, the wrapped
    // record is not refreshed.
    davPackage.refresh();

    return eventData;
  }

  public String getDescription() {
    DAVBinarypackage davPackage = (DAVBinarypackage)this._repositoryObject;

    // Quotes are removed by the same single-pair rule as getAbstract.
    String description = davPackage.getDescription();

    // strip enclosing double quotes
    if ((description != null) && (description.length() > 0)) {
      if ((description.charAt(0) == '"') && (description.charAt(description.length() - 1) == '"')) {
        description = description.substring(1, description.length() - 1);
      }
    }

    return description;
  }

  public String getDisplayName()
    throws ServiceException, RemoteException
  {
    String displayName = null;
    String description = getDescription();
    // The test runs on the quote-stripped text, so a description stored as just two quote
    // characters counts as empty and the name is shown instead.
    if ((description == null) || (description.equals("")))
      displayName = getName();
    else {
      displayName = description;
    }
    return displayName;
  }

  public String getDisplayDescription()
    throws ServiceException, RemoteException
  {
    return getAbstract();
  }

  public boolean isExpired()
    throws RemoteException, ServiceException
  {
    // Expiry depends only on the epoch value from getExpirationDate, so changes to its date
    // parsing change this result as well.
    return PackageUtil.isExpired(getExpirationDate());
  }

  static Class loadClass(String className)
  {
    try {
      // A missing class becomes the unchecked NoClassDefFoundError, with the lookup failure as its
      // cause, so the constructors need not declare ClassNotFoundException.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
