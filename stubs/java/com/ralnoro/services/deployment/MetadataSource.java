// Stand-in for the platform's metadata source: the deployment properties and the store they name.
package com.ralnoro.services.deployment;

import com.ralnoro.services.information.MetadataStore;
import java.util.Properties;

public class MetadataSource implements MetadataSourceInterface {
    private final Properties _properties;
    private final MetadataStore _store;

    public MetadataSource(Properties properties, MetadataStore store) {
        _properties = properties;
        _store = store;
    }

    public Properties getProperties() {
        return _properties;
    }

    public MetadataStore getStore() {
        return _store;
    }
}
