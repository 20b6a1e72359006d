package com.ralnoro.services.publish;

import java.io.Serializable;

/**
 * What a publish produced: the package, where it went and through which transport.
 */
public interface EventDataInterface extends Serializable {

    public String getName();

    public String getDescription();

    public String getURL();

    /**
     * May be null, since the builder accepts a null channel name.
     */
    public String getChannelName();

    public String getTransportType();
}
