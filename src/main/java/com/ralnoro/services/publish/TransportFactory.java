package com.ralnoro.services.publish;

import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.requester.RequesterTransport;
import com.ralnoro.services.publish.requester.RequesterTransportInterface;
import com.ralnoro.services.publish.webdav.DAVTransport;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.File;

/**
 *         Factory which returns an instance of a TransportInterface
 */

public class TransportFactory {


   /**
    * Returns a transport which publishes to an archive.
    * @param archiveName The archive file.
    * @param logger Log writer to store status messages.
    * @return An archive transport for the given file.
    * @throws TransportException If the transport cannot be created.
    */
    public ArchiveTransportInterface getArchiveTransport(File archiveName, LoggerInterface logger, SessionContextInterface context) throws TransportException {

   	// Every method builds a new transport on each call. Nothing is cached, so each caller owns the
   	// instance it gets, and any TransportException from a constructor propagates unchanged.
        return new ArchiveTransport(archiveName, logger,context);
   }



  /**
    * Returns a TransportInterface which can publish to a server with WebDAV support.
    * @param serverName URL of the server.
    * @param domain Domain.
    * @param logger Log writer to store status messages.
    * @return A TransportInterface which can publish to a URL with WebDAV support.
    * @exception TransportException If a communication error occurs.
    */
    public DAVTransportInterface getDAVTransport(String serverName, String domain, LoggerInterface logger, SessionContextInterface context)
         throws TransportException {

         // This overload takes two Strings (server, domain) and the next takes three (server,
         // user, password). Swapped arguments still compile because all are Strings, so pass them
         // in declared order.
         return new DAVTransport(serverName, domain, logger, context);

    }

   /**
    * Returns a TransportInterface which can publish to a server with WebDAV support.
    * @param serverName URL of the server.
    * @param user User name.
    * @param password Password.
    * @param logger Log writer to store status messages.
    * @return A TransportInterface which can publish to a URL with WebDAV support.
    * @exception TransportException If a communication error occurs.
    */
   public DAVTransportInterface getDAVTransport(String serverName, String user, String password, LoggerInterface logger,SessionContextInterface context)        
        throws TransportException {
         
         // User and password go straight to the transport; the factory keeps no copy.
         return new DAVTransport(serverName, user, password, logger,context);

   }


   /**
    * Returns a TransportInterface which can publish to a server with WebDAV support.
    * @param destination Content destination that contains the information needed to publish
    * @param logger Log writer to store status messages.
    *
    * @return A TransportInterface which can publish to a URL with WebDAV support.
    * @exception TransportException If a communication error occurs.
    */
  public DAVTransportInterface getDAVTransport(ContentDestination destination, LoggerInterface logger,SessionContextInterface context)  throws TransportException {         

        // All connection details come from the destination. The factory adds only the logger and
        // the context.
        return new DAVTransport(destination, logger,context);

  }



   /**
    * Returns a requester transport for the given result package.
    *
    * @param resultPackage The result package to publish.
    * @param logger Log writer to store status messages.
    *
    * @return A requester transport.
    * @exception TransportException If a communication error occurs.
    */

  public RequesterTransportInterface getRequesterTransport(IResultPackage resultPackage, LoggerInterface logger, SessionContextInterface context) 
         throws TransportException {

         // Wraps an existing result package. The overload below takes a workspace and transport
         // settings instead.
         return new RequesterTransport(resultPackage, logger,context);

      }


   /**
    * Creates a RequesterTransport from a workspace and transport information.
    *
    *
    * @param workspace A workspace.
    * <P>
    * @param transportInfo Transport information.
    * <P>
    * @param transportProperties Properties for the Transport.
    * @param logger Log writer to store status messages.
    *
    * @return A requester transport.
    * @exception TransportException If a communication error occurs.
    */

  public RequesterTransportInterface getRequesterTransport(IWorkspace workspace, String transportInfo, String[][] transportProperties,
                                                            LoggerInterface logger, SessionContextInterface context) throws TransportException {

      // transportProperties is forwarded as given. The factory checks neither for null nor for the
      // shape of its rows.
      return new RequesterTransport(workspace, transportInfo, transportProperties,
                                                                       logger, context);

   }


  /**
    * Creates a ChannelTransport for publishing to a publication channel.
    * 
    * 
    * @param channel The publication channel.
    * <P>
    * @param logger Log writer to store status messages.
    *
    * @return A channel transport.
    * @exception TransportException If a communication error occurs.
    */

    public ChannelTransportInterface getChannelTransport(ChannelInterface  channel, LoggerInterface logger, SessionContextInterface context) throws TransportException {

        // The context is forwarded unchanged, as in every method of this factory.
        return new ChannelTransport(channel, logger, context);

    }
}
