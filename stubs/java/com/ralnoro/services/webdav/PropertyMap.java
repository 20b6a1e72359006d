// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

/**
 * Properties of a resource, keyed "{namespace}name" ("name" alone for a property in no namespace).
 * Values are Strings; a null value is written as an empty property.
 */
public class PropertyMap extends java.util.HashMap<String, Object> {
}
