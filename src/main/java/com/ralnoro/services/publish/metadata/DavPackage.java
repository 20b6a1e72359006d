/*
 * Presents a DAV package record from the repository as package metadata. Each getter casts
 * _repositoryObject to DAVPackage and normalizes one field: SAS numeric or text dates become GMT
 * epoch milliseconds, enclosing quotes are removed, and user properties become an AttributeMap.
 * newServiceObject opens a DAV transport on the package URL, picks credentials from the
 * repository's user context, and returns that transport's result package. Display name, display
 * description and expiry are built from the same getters, so changes to their parsing reach those
 * too.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.dav.DAVPackage;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.TransportFactory;
import com.ralnoro.services.publish.TransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;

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

public class DavPackage extends Metadata
  implements PackageInterface {
  /**
   * Class handed to the superclass, filled in by the first constructor through loadClass and
   * reused afterwards.
   */
  static Class davPackageClass;

  public DavPackage() throws RemoteException {
    super(davPackageClass == null ? (davPackageClass = loadClass("com.ralnoro.services.publish.metadata.DavPackage")) : davPackageClass);
  }

  /**
   * The getters cast _repositoryObject to DAVPackage, so it must hold such a record when they are
   * called.
   */
  public DavPackage(DAVPackage davObject)
    throws RemoteException
  {
    super(davObject, davPackageClass == null ? (davPackageClass = loadClass("com.ralnoro.services.publish.metadata.DavPackage")) : davPackageClass);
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
   * Milliseconds since the epoch in GMT; -1 when absent or unparsable. The numeric SAS datetime
   * wins over the text form.
   */
  public long getCreationDate()
    throws RemoteException
  {
    long time = -1L;
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;

    // A non-numeric value here makes Double.valueOf throw NumberFormatException, which leaves this
    // method unchecked.
    String dateString = davPackage.getCreationDateNumeric();
    if (dateString != null) {
      double sasDateTime = Double.valueOf(dateString).doubleValue();
      time = DateUtil.SASDateTimeToJavaDate(sasDateTime, TimeZone.getTimeZone("GMT"));
    }
    else {
      dateString = davPackage.getCreationDate();
      if (dateString != null) {
        // Locale.US lets English month names parse under any default locale; for example,
        // "17Jan2005:08:00:00" is read as 08:00 GMT on 17 January 2005.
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

  public String getCreationDateString()
    throws RemoteException
  {
    long time = getCreationDate();
    // Null for a missing date (-1) and for pre-epoch dates.
    if (time < 0L) return null;

    Date date = new Date(time);
    // Formatting in GMT keeps the shown time equal to the parsed one, so the example above prints
    // "2005.01.17:08:00:00".
    DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
    TimeZone gmt = TimeZone.getTimeZone("GMT");
    formatter.setTimeZone(gmt);
    return formatter.format(date);
  }

  /**
   * Missing or unparsable expiration yields -1, so the package never counts as expired.
   */
  public long getExpirationDate() throws RemoteException
  {
    long time = -1L;
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;

    // Same order as getCreationDate: the numeric SAS datetime first, then the text form in GMT,
    // otherwise -1.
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
    // Null for a missing expiration and for one before the epoch.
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
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;

    String abstractText = davPackage.getAbstract();

    // strip enclosing double quotes
    if ((abstractText != null) && (abstractText.length() > 0)) {
      // Only one surrounding pair is removed, and only when both ends are quotes; text quoted on
      // one side only comes back unchanged.
      if ((abstractText.charAt(0) == '"') && (abstractText.charAt(abstractText.length() - 1) == '"')) {
        abstractText = abstractText.substring(1, abstractText.length() - 1);
      }
    }

    return abstractText;
  }

  public AttributeMapInterface getProperties()
    throws RemoteException
  {
    // Remains null when there are no user properties, so an empty record yields null rather than
    // an empty map.
    AttributeMap properties = null;
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;

    Map userProperties = davPackage.getUserProperties();
    Iterator entries = userProperties.entrySet().iterator();

    if (entries.hasNext()) {
      properties = new AttributeMap();
    }

    // parseValues' returned map is carried forward to the next entry.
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
        // A value that fails to parse is skipped after its trace is printed, and the entries
        // already merged are kept.
        properties = (AttributeMap)AttributeMap.parseValues(properties, key, value); } catch (com.ralnoro.services.ParseException e) {
        e.printStackTrace();
      }
    }
    return properties;
  }

  public ChannelInterface getChannel() throws ServiceException, RemoteException
  {
    return null;
  }

  public PersonInterface getPublisher()
    throws RemoteException
  {
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;
    final UserContextInterface userContext = this._repository.getUserContext();
    try
    {
      MetadataInterface publisher = null;
      InformationServiceInterface infoService = Metadata.getInformationService();
      String publisherUri = davPackage.getPublisherURI();
      // Without a URI there is nothing to fetch, and null is returned.
      if (publisherUri != null) {
        publisher = infoService.fetchEntityByUrl(userContext, publisherUri, null);
      }

      if (publisher == null) {
        return null;
      }
      // The fetched entity must implement PersonInterface or the cast throws ClassCastException.
      return (PersonInterface)publisher;
    }
    catch (ServiceException e)
    {
      // Every path out of this catch returns null; the info message is written only when the user
      // context, its logger and info logging are all available.
      if (userContext != null) {
        LoggerInterface logger = userContext.getLogger();
        String loggingContext = "com.ralnoro.services.publish.metadata.DavPackage";
        if ((logger != null) && (logger.isInfoEnabled(loggingContext))) {
          logger.info(RB.getStringResource("Metadata.accessexcept.msg.txt"), loggingContext, e);
          return null;
        }
      }
    }
    return null;
  }

  public String getPublisherAlias()
    throws RemoteException
  {
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;

    return davPackage.getPublisherAlias();
  }

  public ContentDestination getContentDestination()
    throws RemoteException
  {
    return new ContentDestination(null, null, null, null, null);
  }

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;
    Object resultPackage = null;
    LoggerInterface logger = null;
    final UserContextInterface userContext = this._repository.getUserContext();

    if (userContext != null) {
      logger = userContext.getLogger();
    }

    TransportFactory factory = new TransportFactory();
    TransportInterface transport = null;

    // Three cases: a session passes the domain and session to the factory; no session means the
    // user's identity for the domain supplies the credentials; no user context passes only the
    // domain.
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
            return userContext.getIdentityByDomain(DavPackage.this._repository.getDomain());
          }
        };
        UserIdentityInterface identity = null;
        try {
          // The identity lookup runs privileged, so permission checks inside it use this code's
          // protection domain and not the callers'.
          identity = (UserIdentityInterface)AccessController.doPrivileged(identityLookup);
        }
        catch (PrivilegedActionException pae) {
          // RemoteException causes are rethrown as they are; any other cause is wrapped in a
          // ServiceException with an empty message.
          Throwable cause = pae.getCause();

          if ((cause instanceof RemoteException))
            throw ((RemoteException)cause);
          throw new ServiceException(cause, "");
        }

        String username = null;
        String password = null;

        // With no identity, null username and password go to the factory; otherwise principal and
        // credential must be Strings or the casts fail.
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

    resultPackage = transport.getResultPackage();
    return resultPackage;
  }

  public String getDescription()
  {
    DAVPackage davPackage = (DAVPackage)this._repositoryObject;

    String description = davPackage.getDescription();

    // strip enclosing double quotes
    if ((description != null) && (description.length() > 0)) {
      // Same single-pair quote stripping as getAbstract.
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
    // The stripped description decides, so an empty one, or one made of just two quote characters,
    // falls back to the name.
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
    // Relies only on the epoch value from getExpirationDate.
    return PackageUtil.isExpired(getExpirationDate());
  }

  static Class loadClass(String className)
  {
    try {
      // ClassNotFoundException is turned into an unchecked NoClassDefFoundError that keeps the
      // original failure as its cause.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
