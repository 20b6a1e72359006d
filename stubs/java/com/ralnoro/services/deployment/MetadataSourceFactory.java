// Stand-in for the platform's metadata source factory. The deployment properties name the store:
//   metadata_store          path of the store file (read now, written back after every change)
//   metadata_store_initial  optional: a file copied to metadata_store when that does not exist yet
// Relative paths are relative to the working directory.
package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.information.MetadataStore;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

public class MetadataSourceFactory {
    public static final String STORE_KEY = "metadata_store";
    public static final String INITIAL_STORE_KEY = "metadata_store_initial";

    public static MetadataSourceInterface newMetadataSource(Properties properties) throws InitializationException {
        String path = properties.getProperty(STORE_KEY);
        if (path == null) {
            throw new InitializationException("the deployment properties have no " + STORE_KEY);
        }
        File file = new File(path);
        try {
            String initial = properties.getProperty(INITIAL_STORE_KEY);
            if (!file.exists() && initial != null) {
                File parent = file.getAbsoluteFile().getParentFile();
                parent.mkdirs();
                Files.copy(new File(initial).toPath(), file.toPath());
            }
            return new MetadataSource(properties, MetadataStore.load(file));
        } catch (IOException e) {
            throw new InitializationException(e, "cannot read the metadata store " + file + ": " + e.getMessage());
        }
    }
}
