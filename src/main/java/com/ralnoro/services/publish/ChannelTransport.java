package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.metadata.ArchiveInterface;
import com.ralnoro.services.publish.metadata.PublishDirectoryFactory;
import com.ralnoro.services.publish.metadata.PublishDirectoryInterface;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Transport that publishes a result package to the default destination of a
 * {@link ChannelInterface channel} (archive or WebDAV) and to the channel's
 * WebDAV subscribers.
 */
public class ChannelTransport
   extends AbstractTransport
   implements ChannelTransportInterface {

   /**
    * The channel to publish to, containing a list of subscribers.
    */
   private ChannelInterface _channel;
   /**
    * The name of the channel.
    */
   private String channelName = null;
   /**
    * Expiration time given to a default archive whose result package reports an expiration of 0;
    * it is passed to setExpirationDate in place of the 0.
    */
   private static final long DEFAULT_EXPIRATION = 253402300799000L;

   /**
    * Constructor that sets the channel for the publish transport.
    *
    * @param channel the channel to which this transport is going to publish.
    * @param logger a logger; if null, the session context's logger is used.
    * @param sessionContext the session context.
    * @exception TransportException thrown if the channel name cannot be
    * retrieved.
    * @exception IllegalArgumentException is thrown if the channel is null.
    * @exception IllegalStateException may be thrown when setting the logger
    * or the session context.
    */
   public ChannelTransport(ChannelInterface channel, LoggerInterface logger, SessionContextInterface 
                          sessionContext) 
                            throws TransportException, IllegalArgumentException,
                            IllegalStateException {
      // The session context is set before the null check, so it is applied even when the
      // constructor then throws.
      setSessionContext(sessionContext);
      _channel = channel;

      if (_channel == null) {
         throw new IllegalArgumentException
            (RB.getStringResource("ChannelTransport.invalidChannel.ex.txt"));
      }

      try {
         // The name is read once here for messages; later methods overwrite this field with a
         // fresh read.
         channelName = _channel.getName();
         if (logger != null)
            setLogger(logger);
         else if (sessionContext != null)
            setLogger(sessionContext.getLogger());
      } catch(RemoteException re) {
         throw new TransportException(re, 
            RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
      }
   }

   /**
    * Set the channel for this transport.
    * @param channel the channel to deliver the results to.
    */
   public void setChannel(ChannelInterface channel) { _channel = channel; }

   /**
    * Returns the channel.
    * @return Returns the channel.
    */
   public ChannelInterface getChannel() {
      return _channel;
   }

   /**
    * This method is not supported and always throws.
    */
   public ResultPackageInterface getResultPackage()
      throws TransportException, UnsupportedOperationException {
   
      throw new UnsupportedOperationException
         (RB.getStringResource("ChannelTransport.unsupportedOperationException.ex.txt"));
   }

   /**
    * Publishes this channel's results to each subscriber and any default
    * locations.
    *
    * @param rpkg ResultPackage to deliver to the channel's subscribers 
    * and any default locations
    * @param buildEvent if {@link EventDataInterface EventData} should be created
    * @return the EventData of the published package, or null if none was built.
    * @exception TransportException if a problem occurs delivering the 
    * ResultPackage or the user publishing to the channel is not authorized to 
    * publish to the Channel.
    */
   public EventDataInterface publishResultPackage(ResultPackageInterface rpkg, boolean buildEvent)
      throws TransportException {
      EventDataInterface eventData = null;
      // This local shadows the field, so the permission message uses the name read just below.
      String channelName = null;
      String userName = "";
      boolean isAuthorized;
      try {
         isAuthorized = _channel.isPublishAuthorized();            
         channelName = _channel.getName();
         IdentityInterface person = _channel.getRepository().getIdentity();
         if (person != null)
            userName = person.getName();
      } catch (ServiceException e) {
         throw new TransportException(e,
            RB.getStringResource("ChannelTransport.pubErr.ex.txt"));
      } catch (RemoteException e) {
         throw new TransportException(e,
            RB.getStringResource("ChannelTransport.pubErr.ex.txt"));
      }
      // An unauthorized user gets an exception naming both the user and the channel, and nothing
      // is published.
      if (isAuthorized == false)
         throw new TransportException(Message.format(RB.getResources(), 
                    "ChannelTransport.permErr.ex.fmt.txt", userName, channelName));
      else {
         eventData = publishThePackage(rpkg, buildEvent);
      }
      return eventData;
   }

   /**
    * Publishes this channel's results to each subscriber and any default
    * locations.
    *
    * @param rpkg ResultPackage to deliver to the Channel's subscribers 
    * and any default locations
    * @param buildEvent if {@link EventDataInterface EventData} should be created
    * @return the EventData of the published package, or null if none was built.
    * @exception TransportException if a problem occurs delivering the 
    * ResultPackage.
    */
   private EventDataInterface publishThePackage(ResultPackageInterface rpkg, boolean buildEvent) 
      throws TransportException {
      List davSubscribers = new ArrayList();
      EventDataInterface eventData = null;
      LoggerInterface logger = getLogger();
         
      // Defaults are published first; if that throws, no subscriber receives the package.
      eventData = publishDefaults(rpkg, buildEvent, logger);

      try {
         // Direct subscribers are processed before subscriber groups, and all DAV targets are
         // collected before any DAV publish starts.
         Iterator it = _channel.subscriberList(1).iterator();
         while (it.hasNext()) {
            Object s = it.next();
            processTheSubscriber((ContentSubscriberInterface) s, davSubscribers, rpkg, logger);
         }
         getSubscriberGroups(_channel.subscriberGroupsList(1).iterator(), davSubscribers, rpkg, logger);
         // Publish to all of the subscribers
         if (!davSubscribers.isEmpty())
            publishToDAV(davSubscribers, rpkg);
      } catch (ServiceException se) {
         throw new TransportException(se,
                RB.getStringResource("PublishCommon.serviceTransportException.ex.txt"));
      } catch (RemoteException re) {
         throw new TransportException(re,
                RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
      }

      // When no default location produced EventData but one was requested, an event is built from
      // the channel name with type "channel".
      if (buildEvent && eventData == null) {
         ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
         try {
            eventData = builder.buildEvent(rpkg, null, _channel.getName(), "channel", null);
         } catch(RemoteException re) {
            throw new TransportException(re, RB.getStringResource("PublishCommon.error.ex.txt"));
         }
      }
      return eventData;
   }

   /**
    * Recurse the groups, call processTheSubscriber() for each subscriber.
    * @param it iterator over the subscribers.
    * @param davSubscribers a list that is populated with the 
    * subscriber objects.
    * @param rpkg the ResultPackage that is being processed.
    * @param logger the logger used for logging.
    * @throws RemoteException thrown if a remote call on a subscriber, person or group fails.
    */
   private void getSubscriberGroups(Iterator it, List davSubscribers, ResultPackageInterface rpkg, LoggerInterface logger) throws RemoteException {
      
      // Members may be subscribers, persons or nested groups; anything that is not a subscriber or
      // person is cast to GroupInterface, so a member of any other type raises ClassCastException.
      while (it.hasNext()) {
         Object s = it.next();
         if (s instanceof ContentSubscriberInterface) {
            processTheSubscriber((ContentSubscriberInterface) s, davSubscribers, rpkg, logger);
         } else if (s instanceof PersonInterface) 
         {
            PersonInterface p = (PersonInterface) s;
            try {
               // A person contributes each of its own subscribers; a failure reading them is
               // logged and the remaining members are still processed.
               Iterator pit = p.getSubscribers().iterator();
               while (pit.hasNext()) {
                  processTheSubscriber((ContentSubscriberInterface) pit.next(), davSubscribers, rpkg, logger);
               }
            } catch(ServiceException se) {
               if (logger != null)
                  logger.warn(Message.format(RB.getResources(), 
                      "ChannelTransport.personError.fmt.txt", p.getName()), ChannelTransport.class.getName(), se);
            }
         } 
         else 
         {
            GroupInterface g = (GroupInterface) s;
            try {
               // Nested groups are walked recursively; nothing here prevents a group from being
               // reached more than once, so its subscribers can be collected more than once.
               getSubscriberGroups(g.members().iterator(), davSubscribers, rpkg, logger);
            } catch (ServiceException se) {
               if (logger != null)
                  logger.warn(Message.format(RB.getResources(), 
                  "ChannelTransport.personError.fmt.txt", g.getName()), ChannelTransport.class.getName(), se);
            }
         }
      }
   }

   /**
    * This method processes a subscriber in a list of subscribers.  It essentially
    * determines whether or not a subscriber should be added and if so adds it to the
    * DAV subscribers list.
    * @param sub  the ContentSubscriber.
    * @param davSubscribers the list of DAV subscribers.
    * @param rpkg the ResultPackageInterface being used.
    * @param logger the logger used for logging.
    * @throws RemoteException if a remote call on the subscriber fails.
    */
   private void processTheSubscriber(ContentSubscriberInterface sub, List davSubscribers, 
                                                       ResultPackageInterface rpkg, 
                                                       LoggerInterface logger) throws RemoteException {
      String loggingContext = ChannelTransport.class.getName();
      boolean isInfoLogEnabled = (logger != null && logger.isInfoEnabled(loggingContext));
      String transport = null;

      // A subscriber whose transport cannot be read is treated as having an empty transport and
      // falls to the unrecognized-transport branch.
      try {
         transport = sub.getDeliveryTransport();
      } catch(ServiceException se) {
         transport = "";
      }
         
      // Transport names are matched ignoring case; only "webdav" subscribers are ever queued for
      // delivery, while email and queue are only logged.
      if (transport.equalsIgnoreCase("webdav")) {
         applyTheFilters(sub, davSubscribers, rpkg, logger);
      } else if (transport.equalsIgnoreCase("email")) {
         if (isInfoLogEnabled) {
            logger.info(Message.format(RB.getResources(), 
                        "ChannelTransport.emailNotSupported.fmt.txt",
                        sub.getName()), loggingContext);
         }
      } else if (transport.equalsIgnoreCase("queue")) {
         if (isInfoLogEnabled) {
            logger.info(Message.format(RB.getResources(), 
                        "ChannelTransport.queueNotSupported.fmt.txt",
                        sub.getName()), loggingContext);
         }
      } else if (transport.equalsIgnoreCase("none")) {
         // A subscriber with transport "none" receives nothing itself; a message is logged only
         // when the channel has no default transport either.
         int defaultTransport = 0;

         try {
            defaultTransport = _channel.getDeliveryTransport();
         } catch(ServiceException se) {
            defaultTransport = 0;
         }
         if (defaultTransport == 0 && isInfoLogEnabled) {
            logger.info(Message.format(RB.getResources(), 
                        "ChannelTransport.noneSubNoTrans.fmt.txt",
                        sub.getName()), loggingContext);
         }
      } else if (isInfoLogEnabled) {
         logger.info(Message.format(RB.getResources(), 
                    "ChannelTransport.badTrans.fmt.txt",
                    sub.getName()), loggingContext);
      }
   }

     /**
       * Publish the package to DAV.
       * @param davSubscribers a List of DAV subscribers. Only valid list of
       * subscribers with a valid transport type need to be passed to this
       * method. This method does no validation of each subscriber passed-in.
       * @param rpkg a {@link ResultPackageInterface ResultPackage} to 
       * publish using remote DAV methods.
       */
   private void publishToDAV(List davSubscribers, 
                                    ResultPackageInterface rpkg) {
      Map published = new HashMap();
      LoggerInterface logger = getLogger();
      TransportFactory factory = new TransportFactory();
      String subscriberName = null;

      // Each subscriber is handled inside its own try block, so one failing subscriber is logged
      // and skipped without stopping the rest.
      for (Iterator it = davSubscribers.iterator(); it.hasNext();) {
         subscriberName = null;
         try {
            int urlType = 0;
            ContentSubscriberInterface sub = (ContentSubscriberInterface) it.next();
            subscriberName = sub.getName();
            ContentDestination content = sub.getContentDestination();

            /* Verify content */
            if (content == null) {
               if (logger != null)
               logger.warn(Message.format(RB.getResources(), 
                   "ChannelTransport.noServer.fmt.txt", subscriberName), ChannelTransport.class.getName());
               continue;
            }
            
            // URL role: 1 = collection, 2 = parent
            String urlTypeString = sub.getDavUrlType();
            // An empty or missing URL type defaults to the parent role (2).
            if (urlTypeString == null || urlTypeString.equals("")) {
               urlType = 2;
               urlTypeString = "parent";
            } else if (urlTypeString.equalsIgnoreCase("collection")) {
               urlType = 1;
               urlTypeString = "collection";
               // The collection role requires a path on the destination; without one the
               // subscriber is skipped.
               String subUrl = content.getPath();
               if (subUrl == null || subUrl.equals("")) {
                  logger.warn(Message.format(RB.getResources(), 
                      "ChannelTransport.noSubUrl.fmt.txt", subscriberName), ChannelTransport.class.getName());
                  logger.warn(Message.format(RB.getResources(), 
                     "ChannelTransport.notPublishedToDavSub.fmt.txt", subscriberName), ChannelTransport.class.getName());
                  continue;
               }
            } else if (urlTypeString.equalsIgnoreCase("parent")) {
                  urlType = 2;
                  urlTypeString = "parent";
            } else {
               logger.warn(RB
                  .getStringResource("ChannelTransport.invalidRole.txt"), ChannelTransport.class.getName());
               logger.warn(Message.format(RB.getResources(), 
                  "ChannelTransport.notPublishedToDavSub.fmt.txt", subscriberName), ChannelTransport.class.getName());
               continue;
            }

            DAVTransportInterface dav = factory.getDAVTransport(content, 
                                                      logger, getSessionContext());
            dav.setURLRole(urlType);

            // Is there already an exact match?
            if(urlType == 1) {
               if (published.containsKey(dav.getURL())) {
                  if(logger != null)
                     logger.warn(Message.format(RB.getResources(), 
                     "ChannelTransport.dupDavSub.fmt.txt", subscriberName), ChannelTransport.class.getName());
                  continue;
               }
               
               published.put(dav.getURL(), null);
            }

            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
               logger.debug(Message.format(RB.getResources(), "ChannelTransport.pubToDavSub.fmt.txt",
                        subscriberName), ChannelTransport.class.getName());

            // Subscribers are published without building events; only the default location or the
            // fallback builder supplies EventData.
            dav.publishResultPackage(rpkg, false);

            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
               logger.debug(Message.format(RB.getResources(), "ChannelTransport.publishedToDavSub.fmt.txt", subscriberName), 
                  ChannelTransport.class.getName());

         } catch(Exception e) {
            // subscriberName is null when the subscriber failed before its name was read.
            if(logger != null) {
               if(subscriberName != null)
                  logger.warn(Message.format(RB.getResources(), 
                     "ChannelTransport.notPublishedToDavSub.fmt.txt", subscriberName), ChannelTransport.class.getName(), e);
               else
                  logger.warn(RB
                     .getStringResource("ChannelTransport.notPublishedToDavSub.txt"), ChannelTransport.class.getName(), e);
            }
         }
      }

      published = null;
   }

      /**
      * Applies the content subscriber filters and adds the subscriber to the DAV subscribers list
      * if it passes them. Filter errors are logged and the subscriber is skipped.
    * @param sub  ContentSubscriber entry to apply the filters to.
    * @param subscriberList List of DAV subscribers.
    * @param rpkg the ResultPackageInterface.
    * @param logger logger used to log.
    * @exception RemoteException thrown if a remote call on the subscriber or
    * the package raises a <code>RemoteException</code>
    */
   private void applyTheFilters(ContentSubscriberInterface sub, List subscriberList, 
                                    ResultPackageInterface rpkg, LoggerInterface logger) throws RemoteException {
      AttributeMapInterface pkgNameValuePairs = null;

      try {
         pkgNameValuePairs = rpkg.getNameValuePairs();
         List l = sub.nameValueInclusionFilters();

         // Inclusion filters take precedence: when any exist, exclusion filters are not consulted
         // at all.
         if(l.size() != 0) {
            boolean match = false;

            // With filters present but no name/value pairs on the package, nothing can match, so
            // inclusion rejects the subscriber and exclusion accepts it.
            if (pkgNameValuePairs != null) {
               // Filters are OR'ed; the loop stops at the first filter that matches.
               for (Iterator itor = l.iterator(); itor.hasNext() && (match == false);) {
                  match = AttributeMap.applyFilter((String)itor.next(), rpkg.getNameValuePairs());
               }
            }

            /* Inclusion filters are or'ed: one match is enough */
            if(match == false) {
               if(logger != null)
                  logger.warn(Message.format(RB.getResources(), 
                              "ChannelTransport.incFilter.fmt.txt",
                                sub.getName()), ChannelTransport.class.getName());
            } else {
               subscriberList.add(sub);
            }
         } else {
            // With no inclusion filters, a subscriber is accepted unless one exclusion filter
            // matches, and accepted outright when there are none.
            l = sub.nameValueExclusionFilters();

            if (l.size() == 0) {
               subscriberList.add(sub);
            } else {
               boolean match = false;

               if (pkgNameValuePairs != null) {
                  for (Iterator itor = l.iterator(); itor.hasNext() && (match == false);) {
                     match = AttributeMap.applyFilter((String)itor.next(), rpkg.getNameValuePairs());
                  }
               }

               if (match == true) {
                  if(logger != null)
                  logger.warn(Message.format(RB.getResources(), 
                              "ChannelTransport.excFilter.fmt.txt",
                                sub.getName()), ChannelTransport.class.getName());
               } else {
                  subscriberList.add(sub);
               }
            }
         }
      } catch (ParseException pe) {
         if (logger != null) {
            logger.warn(Message.format(RB.getResources(), 
                        "ChannelTransport.filterErr.fmt.txt",
                        sub.getName()), ChannelTransport.class.getName(), pe);
         }
      } catch (TransportException te) {
         if (logger != null) {
            logger.warn(Message.format(RB.getResources(), 
                        "ChannelTransport.filterErr.fmt.txt",
                        sub.getName()), ChannelTransport.class.getName(), te);
         }
      } catch (ServiceException se) {
         if (logger != null) {
            logger.warn(Message.format(RB.getResources(), 
                        "ChannelTransport.filterErr.fmt.txt",
                        sub.getName()), ChannelTransport.class.getName(), se);
         }
      }
   }
   
   /**
    * Create an archive transport for a new, uniquely named archive in the
    * channel's default archive path.
    *
    * @param logger The requesting class logger 
    *
    * @exception TransportException if the archive path is missing or invalid,
    * or the archive transport cannot be created.
    */
   private TransportInterface getDefaultArchive(LoggerInterface logger)
      throws TransportException {

      ServerInterface server = null;
      String path = null;
      ArchiveTransportInterface archiveTransport = null;
      ContentDestination archivePath = null;

      try { 
         channelName = _channel.getName();
         archivePath = _channel.getArchivePath();
      } catch(ServiceException se) {
         throw new TransportException(se,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaultArchiveErr.fmt.txt",
               channelName));
      } catch(RemoteException re) {
         throw new TransportException(re,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaultArchiveErr.fmt.txt",
               channelName));
      }

      if (archivePath == null) {
         throw new TransportException
            (Message.format(RB.getResources(), 
               "ChannelTransport.noDefaultArchivePath.fmt.txt",
               channelName));
      } else {
         server = archivePath.getServer();
      }

      path = archivePath.getPath();

      // At least a path or a server is required; a server alone selects the DAV-based archive
      // branch below.
      if (path == null && server == null) {
         throw new TransportException
            (Message.format(RB.getResources(),
               "ChannelTransport.noPath.ex.fmt.txt", channelName));
      }

      try {
         if (path != null && server == null) {
            // A path containing "://" is parsed as a URL and must use the file protocol; a plain
            // path is used as is.
            int pos = path.indexOf("://");

            if (pos >= 0) {
               URL u = new URL(path);

               String protocol = u.getProtocol();
               if (protocol.compareToIgnoreCase("file") != 0)
                  throw new TransportException
                     (Message.format(RB.getResources(), 
                        "ChannelTransport.invalidArchiveProto.fmt.txt",
                        protocol));

               path = u.getPath(); 
            }
   
            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
               logger.debug(Message.format(RB.getResources(), 
                   "ChannelTransport.defaultArchivePath.fmt.txt", path, 
                   channelName), ChannelTransport.class.getName());
            }

            // A trailing separator is added so the generated name is appended as a file inside the
            // directory.
            if (!path.endsWith(File.separator))
               path = path.concat(File.separator);
         }

         if (server == null) {
            // build local file path out of metadata info
            File f = null;
            StringBuffer buf = null;
            boolean generatedUnique = false;
            int counter = 0;
             
            // Up to 100 generated names are tried; the first one with no existing file is used,
            // otherwise publishing fails.
            while (!generatedUnique && counter < 100) {
               buf = new StringBuffer();
               buf.append(path);
               buf.append(Names.generateName(0));
               buf.append(".spk");
               f = new File(buf.toString());

               if (!f.exists())
                  generatedUnique = true;
               else {
                  if (logger != null && 
                      logger.isDebugEnabled(ChannelTransport.class
                          .getName())) {
                     logger.debug(Message.format(RB.getResources(), 
                         "ChannelTransport.notUnique.fmt.txt",
                         buf.toString()),
                         ChannelTransport.class
                         .getName());
                  }
               }
               counter++;
            }

            if (!generatedUnique)
               throw new TransportException(Message.format(RB.getResources(), 
                         "ChannelTransport.generateUniqueErr.ex.fmt.txt",
                         channelName));

            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
               logger.debug(Message.format(RB.getResources(), 
                   "ChannelTransport.createDefaultArchive.fmt.txt",
                   buf.toString()), 
                   ChannelTransport.class.getName());
            }

            TransportFactory factory = new TransportFactory();
            archiveTransport = factory.getArchiveTransport(f, logger,
                                            getSessionContext());
         } else {
            // build file path against Archive DAV server
            StringBuffer buf = new StringBuffer();
            buf.append(Names.generateName(0));
            buf.append(".spk");

            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
               logger.debug(Message.format(RB.getResources(), 
                   "ChannelTransport.defaultArchivePathServer.fmt.txt", 
                   channelName), 
                   ChannelTransport.class.getName());
            }

            // With a server, no local existence check is made; the generated name is passed to the
            // archive transport together with the destination.
            archiveTransport = new ArchiveTransport(archivePath, logger,
                                        getSessionContext(), buf.toString());
         }

         return archiveTransport;
      } catch(TransportException te) {
         throw new TransportException(te,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaultArchivePubErr.fmt.txt",
               channelName));
      } catch(MalformedURLException mue) {
         throw new TransportException(mue,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaultArchivePubErr.fmt.txt",
               channelName));
      }
   }

   /**
    * Create a DAV transport for the channel's default content destination.
    *
    * @param logger The requesting class logger 
    *
    * @exception TransportException if the content destination or URL role is
    * missing or invalid, or the DAV transport cannot be created.
    */
   private TransportInterface getDefaultDAV(LoggerInterface logger)
      throws TransportException {

      DAVTransportInterface davTransport = null;
      ContentDestination content = null;

      try { 
         channelName = _channel.getName();
         content = _channel.getContentDestination();

         if (content == null) {
            throw new TransportException(Message.format(RB.getResources(), 
               "ChannelTransport.noContentDest.ex.fmt.txt",
               channelName));
         }
         
         if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), 
                "ChannelTransport.defaultDAV.fmt.txt",
                channelName), ChannelTransport.class.getName());
         }

         TransportFactory factory = new TransportFactory();
         davTransport = factory.getDAVTransport(content, logger, getSessionContext());

         // URL role: 1 = collection, 2 = parent
         int urlType = 2;
         String urlTypeString = _channel.getDavUrlType();
         // Same URL role rules as for subscribers, but here an invalid role or a collection
         // without a path throws instead of skipping.
         if (urlTypeString == null || urlTypeString.equals("")) {
            urlType = 2;
            urlTypeString = "parent";
         } else if (urlTypeString.equalsIgnoreCase("collection")) {
            urlType = 1;
            urlTypeString = "collection";
            String channelUrl = content.getPath();
            if (channelUrl == null || channelUrl.equals("")) {
               throw new TransportException(Message.format(RB.getResources(), 
                  "ChannelTransport.noChannelUrl.txt",
                  channelName));	
            }
         } else if (urlTypeString.equalsIgnoreCase("parent")) {
            urlType = 2;
            urlTypeString = "parent";
         } else {
            throw new TransportException(RB
               .getStringResource("ChannelTransport.invalidRole.txt"));
         }

         davTransport.setURLRole(urlType);

         if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), 
                "ChannelTransport.pubToDefaultDAV.fmt.txt",
                channelName), ChannelTransport.class.getName()); 
         }

         return davTransport;
      } catch(TransportException te) {
         throw new TransportException(te,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaultDAVPubErr.fmt.txt",
               channelName));
      } catch(ServiceException se) {
         throw new TransportException(se,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaultDAVPubErr.fmt.txt",
               channelName));
      } catch(RemoteException re) {
         throw new TransportException(re,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaultDAVPubErr.fmt.txt",
               channelName));
      }
   }

   /**
    * Publish to the channel's default location (archive or default DAV server),
    * if the channel has one.
    *
    * @param rpkg ResultPackage to deliver to the Channel's default location
    * @param buildEvent if an {@link EventDataInterface EventData} should be created
    * @param logger The requesting class logger 
    *
    * @exception TransportException if the default location cannot be
    * determined or publishing to it fails.
    */
   private EventDataInterface publishDefaults(ResultPackageInterface rpkg, boolean buildEvent, 
                                              LoggerInterface logger)
      throws TransportException {

      EventDataInterface eventData = null;
      TransportInterface transport = null;
      // Exceptions from reading the channel's delivery transport are wrapped, so a channel whose
      // transport cannot be read fails the whole publish before any subscriber is reached.
      try { 
         // delivery transport: 0 = none, 2 = archive, 3 = DAV
         int defaultTransport = _channel.getDeliveryTransport();
         // Delivery transport codes: 0 means no default location, 3 a DAV server, 2 an archive;
         // any other value is rejected.
         if (defaultTransport != 0) {
            if (defaultTransport == 3) {
                // Publish just to DAV
                if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
                   logger.debug(Message.format(RB.getResources(), 
                      "ChannelTransport.noDefaultArchivePath.fmt.txt",
                      channelName), ChannelTransport.class.getName());
                }

                transport = getDefaultDAV(logger);
            } else if (defaultTransport == 2) {
                transport = getDefaultArchive(logger);
            } else {
                throw new TransportException
                   (Message.format(RB.getResources(), 
                      "ChannelTransport.invalidTrans.fmt.txt",
                      channelName));
            }
         } else {
            if (logger != null && logger.isDebugEnabled
               (ChannelTransport.class.getName())) {
               logger.debug(Message.format(RB.getResources(), 
                   "ChannelTransport.noDefaultArchivePath.fmt.txt",
                    channelName), 
                    ChannelTransport.class.getName());
            }
            if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
               logger.debug(Message.format(RB.getResources(), 
                   "ChannelTransport.noDefaultDavServer.fmt.txt",
                   channelName), ChannelTransport.class.getName());
            }
         }
      } catch(ServiceException se) {
         throw new TransportException(se,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaulErr.fmt.txt",
               channelName));
      } catch(RemoteException re) {
         throw new TransportException(re,
            Message.format(RB.getResources(), 
               "ChannelTransport.defaulErr.fmt.txt",
               channelName));
      }

      // invoke publishers, return EventData
      if (transport != null) {
         ArchiveInterface archive = null;
         ArchiveTransportInterface aT = null;

         if (transport instanceof ArchiveTransportInterface) {
            try {
               aT = (ArchiveTransportInterface) transport;
               // The archive path is fetched from the channel a second time here rather than
               // reused from getDefaultArchive, so it reflects the channel's metadata at this
               // moment.
               DirectoryInterface archiveDirectory = _channel.getArchivePath().getDirectory();
               PublishDirectoryInterface pubDir = PublishDirectoryFactory.newPublishDirectory(archiveDirectory);
               String archiveName = aT.getName();

               // Archive metadata is named without the ".spk" suffix that getDefaultArchive
               // appends to generated file names; for example "abc.spk" becomes "abc" (length
               // minus 4).
               if(archiveName.endsWith(".spk"))
                  archiveName = archiveName.substring(0, archiveName.length() - 4);

               // The metadata archive is created and added before the package itself is published,
               // so any failure after this point must delete it to avoid leaving an entry with no
               // content.
               archive = pubDir.createArchive(archiveName);
               archive.setName(archiveName);
               archive.setAbstract(rpkg.getAbstract());
               archive.setChannel(_channel);

               // The creation date is taken in GMT; getTime() yields epoch milliseconds, which do
               // not depend on the time zone set on the calendar.
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
               calendar.setTime(new Date());
               archive.setCreationDate(calendar.getTime().getTime());
               archive.setDescription(rpkg.getDescription());
               archive.setDirectory(archiveDirectory);

               AttributeMap attrMap = (AttributeMap) rpkg.getNameValuePairs();
               if (attrMap != null)
                  archive.setProperties(attrMap);

               /* Give the archive a newly generated GUID */
               VMID vmid = new VMID();
               archive.setGUID(vmid.toString());

               // A package expiration of 0 means none was set, and the archive then gets
               // DEFAULT_EXPIRATION instead.
               long l = rpkg.getExpirationDateTime();
               if (l == 0)
                  l = DEFAULT_EXPIRATION;
               archive.setExpirationDate(l);
               RepositoryInterface repository = _channel.getRepository();
               if (repository != null)
                  archive.setPublisher(repository.getUser());

               // Only after add() succeeds is the archive entry in the repository; a
               // ServiceException or RemoteException before or during it still triggers the delete
               // below when the object exists.
               archive.add();
            } catch(ServiceException se) {
               // Cleanup failures are only logged so that the original ServiceException, not the
               // delete error, is what the caller receives.
               if (archive != null) {
                  try {
                     archive.delete();
                  } catch(Exception e) {
                     if(logger != null) {
                        logger.warn(Message.format(RB.getResources(), 
                            "ChannelTransport.pubDelErr.fmt.txt",
                            channelName, 
                            aT.getName()));
                     }
                  }
               }

               throw new TransportException(se,
                  Message.format(RB.getResources(), 
                     "ChannelTransport.archiveDefineErr.fmt.txt",
                      channelName));
            } catch(RemoteException re) {
               if (archive != null) {
                  try {
                     archive.delete();
                  } catch(Exception e) {
                     if(logger != null) {
                        logger.warn(Message.format(RB.getResources(), 
                            "ChannelTransport.pubDelErr.fmt.txt",
                            channelName, 
                            aT.getName()));
                     }
                  }
               }

               throw new TransportException(re,
                  Message.format(RB.getResources(), 
                     "ChannelTransport.archiveDefineErr.fmt.txt",
                     channelName));
            }
         }

         try {
            // The default transport publishes with the caller's buildEvent flag, and its EventData
            // becomes the result unless it is null.
            eventData = transport.publishResultPackage(rpkg, buildEvent);
         } catch(Exception e) {
            // A DAV failure leaves no metadata to undo; an archive failure deletes the archive
            // entry created above before rethrowing.
            if(transport instanceof DAVTransportInterface) {
               throw new TransportException(e,
                    Message.format(RB.getResources(), 
                       "ChannelTransport.defaultDAVPubErr.fmt.txt",
                       channelName));
            } else {
               if (archive != null) {
                  try {
                     archive.delete();
                  } catch(Exception delException) {
                     if(logger != null) {
                        logger.warn(Message.format(RB.getResources(), 
                           "ChannelTransport.pubDelErr.fmt.txt",
                           channelName, 
                           aT.getName()));
                     }
                  }
               }

               throw new TransportException(e,
                    Message.format(RB.getResources(), 
                       "ChannelTransport.defaultArchivePubErr.fmt.txt",
                       channelName));
            }
         }

         if(logger != null && logger.isDebugEnabled(ChannelTransport.class.getName())) {
            if(transport instanceof DAVTransportInterface) {
               logger.debug(RB
                  .getStringResource("ChannelTransport.defaultDAVPub.txt"), 
               ChannelTransport.class.getName());
            } else {
               logger.debug(RB
                  .getStringResource("ChannelTransport.defaultArchivePub.txt"), 
               ChannelTransport.class.getName());
            }
         }
      }

      return eventData;
   }   
}
