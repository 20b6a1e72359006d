package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Builds the event data of a published package.
 */
public class ResultPackageEventBuilder {

    public ResultPackageEventBuilder() {
    }

    /**
     * @param url where the package was published, or null
     * @param channelName the channel published to, or null
     * @param transportType "archive", "webdav", "requester", "channel" or null
     * @param namespaces the WebDAV property namespaces, or null
     */
    public EventDataInterface buildEvent(ResultPackageInterface rpkg, String url, String channelName,
            String transportType, Map namespaces) throws TransportException {
        try {
            // Name and description are copied now, so later changes to the package do not show in
            // the event.
            return new EventData(rpkg.getName(), rpkg.getDescription(), url, channelName, transportType);
        } catch (RemoteException e) {
            // A package reached through RMI can fail on these getters.
            throw new TransportException(e, RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
        }
    }

    private static class EventData implements EventDataInterface {
        /**
         * Fixed, so serialized events stay readable across builds of this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Final fields: an event does not change once built.
         */
        private final String _name, _description, _url, _channelName, _transportType;

        EventData(String name, String description, String url, String channelName, String transportType) {
            _name = name;
            _description = description;
            _url = url;
            _channelName = channelName;
            _transportType = transportType;
        }

        public String getName() {
            return _name;
        }

        public String getDescription() {
            return _description;
        }

        public String getURL() {
            return _url;
        }

        public String getChannelName() {
            return _channelName;
        }

        public String getTransportType() {
            return _transportType;
        }
    }
}
