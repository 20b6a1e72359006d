package com.ralnoro.services.publish.archive;

/**
 * The text encoding of an archive's descriptions, name/value pairs and text entries, chosen by the
 * package version in its PackageMetaData.
 */
class Encoding {

    /**
     * @param isVersion2OrLater true for packages of version 2 or later
     * @return "UTF-8", in which version 2 packages are written; for version 1 packages "ISO-8859-1",
     *         which decodes any byte
     */
    static String determineEncoding(boolean isVersion2OrLater) {
        // Both are charset names that every Java platform supports, so String and reader
        // constructors accept them.
        return isVersion2OrLater ? "UTF-8" : "ISO-8859-1";
    }
}
