// Stand-in for the platform WebDAV client (com.ralnoro.services.webdav), which is not in the
// repository: it speaks WebDAV over HTTP to the server (java.net.http.HttpClient); properties are
// the server's dead properties. Only the members that the project calls are here.
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublisher;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.time.Duration;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A handle on one URL of a WebDAV server with the credentials and proxy to reach it (Collection is
 * the handle on a collection). Requests go out when a method is called; nothing is held open.
 */
public class DAVResource implements ResourceInterface, DAVResourceInterface, SharedResourceInterface {

    /** The key under which property maps tell a collection ("collection") from other resources (""). */
    static final String RESOURCETYPE = "{DAV:}resourcetype";

    private static final String ALLPROP =
            "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"><D:allprop/></D:propfind>";

    /** One HTTP client per proxy ("" for none). */
    private static final Map<String, HttpClient> CLIENTS = new ConcurrentHashMap<>();

    final String url;
    private final String user;
    private final String password;
    private final URL proxy;

    public DAVResource(String url, String user, String password, LoggerInterface logger) {
        this(new ConnectionInfo(url, user, password));
    }

    DAVResource(ConnectionInfo info) {
        this(info.url, info.user, info.password, info.proxy);
    }

    /** A handle on another URL reached through the same connection as {@code conn}. */
    DAVResource(String url, DAVResource conn) {
        this(url, conn.user, conn.password, conn.proxy);
    }

    private DAVResource(String url, String user, String password, URL proxy) {
        this.url = url;
        this.user = user;
        this.password = password;
        this.proxy = proxy;
    }

    /** This handle, or a Collection on its URL if a collection is there. */
    DAVResource bind() throws DAVException {
        Map<String, PropertyMap> found = propfind("0");
        boolean coll = found != null && "collection".equals(found.values().iterator().next().get(RESOURCETYPE));
        return coll ? new Collection(url, this) : this;
    }

    /** The URL of {@code path}: server-absolute if it starts with "/", else relative to this URL. */
    String resolve(String path) {
        return path.startsWith("/") ? origin() + path : (url.endsWith("/") ? url : url + "/") + path;
    }

    /** "scheme://host[:port]" of the URL. */
    String origin() {
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return slash < 0 ? url : url.substring(0, slash);
    }

    public boolean exists() throws DAVException, RemoteException {
        return propfind("0") != null;
    }

    public String getURL() throws DAVException, RemoteException {
        return url;
    }

    public PropertyMap getProperties() throws DAVException, RemoteException {
        Map<String, PropertyMap> found = propfind("0");
        if (found == null) {
            throw new DAVException("Not found: " + url);
        }
        return found.values().iterator().next();
    }

    public void setProperties(PropertyMap p) throws DAVException, RemoteException {
        if (p.isEmpty()) {
            return;
        }
        StringBuilder x = new StringBuilder(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propertyupdate xmlns:D=\"DAV:\"><D:set><D:prop>");
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String key = e.getKey();
            int close = key.startsWith("{") ? key.indexOf('}') : -1;
            String name = key.substring(close + 1);
            x.append('<').append(name).append(" xmlns=\"").append(escape(close < 0 ? "" : key.substring(1, close)))
                    .append("\">").append(escape((String) e.getValue())).append("</").append(name).append('>');
        }
        x.append("</D:prop></D:set></D:propertyupdate>");
        Document d = parse(check(send("PROPPATCH", null, x.toString())));
        NodeList status = d.getElementsByTagNameNS("DAV:", "status");
        for (int i = 0; i < status.getLength(); i++) {
            String s = status.item(i).getTextContent();
            if (!s.contains(" 200 ")) {
                throw new DAVException("PROPPATCH " + url + ": " + s.trim());
            }
        }
    }

    public InputStream getContents() throws DAVException, RemoteException {
        HttpResponse<InputStream> r = send("GET", null, BodyPublishers.noBody(), BodyHandlers.ofInputStream());
        if (r.statusCode() / 100 != 2) {
            try {
                r.body().close();
            } catch (IOException e) {
                // the status is what is reported
            }
            throw new DAVException("GET " + url + " failed: HTTP " + r.statusCode());
        }
        return r.body();
    }

    public InputStream getContentsInputStream() throws DAVException, RemoteException {
        return getContents();
    }

    public void setContents(InputStream in) throws DAVException, RemoteException {
        check(send("PUT", null, BodyPublishers.ofInputStream(() -> in), BodyHandlers.ofByteArray()));
    }

    public void setContents(byte[] data) throws DAVException, RemoteException {
        check(send("PUT", null, BodyPublishers.ofByteArray(data), BodyHandlers.ofByteArray()));
    }

    public void close() throws DAVException, RemoteException {
    }

    public void delete() throws DAVException, RemoteException {
        check(send("DELETE", null, null));
    }

    void mkcol() throws DAVException {
        check(send("MKCOL", null, null));
    }

    /**
     * PROPFIND allprop: the properties of each resource in the answer, keyed by its absolute URL with
     * the path decoded; null if nothing is at this URL.
     */
    Map<String, PropertyMap> propfind(String depth) throws DAVException {
        HttpResponse<byte[]> r = send("PROPFIND", depth, ALLPROP);
        if (r.statusCode() == 404) {
            return null;
        }
        URI base = uri(url);
        Map<String, PropertyMap> found = new LinkedHashMap<>();
        NodeList responses = parse(check(r)).getElementsByTagNameNS("DAV:", "response");
        for (int i = 0; i < responses.getLength(); i++) {
            Element response = (Element) responses.item(i);
            PropertyMap p = new PropertyMap();
            NodeList propstats = response.getElementsByTagNameNS("DAV:", "propstat");
            for (int j = 0; j < propstats.getLength(); j++) {
                Element propstat = (Element) propstats.item(j);
                if (!propstat.getElementsByTagNameNS("DAV:", "status").item(0).getTextContent().contains(" 200 ")) {
                    continue;
                }
                Node prop = propstat.getElementsByTagNameNS("DAV:", "prop").item(0);
                for (Node n = prop.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) {
                        String ns = n.getNamespaceURI();
                        String key = ns == null ? n.getLocalName() : "{" + ns + "}" + n.getLocalName();
                        p.put(key, !key.equals(RESOURCETYPE) ? n.getTextContent()
                                : ((Element) n).getElementsByTagNameNS("DAV:", "collection").getLength() > 0 ? "collection" : "");
                    }
                }
            }
            String href = response.getElementsByTagNameNS("DAV:", "href").item(0).getTextContent().trim();
            try {
                found.put(origin() + base.resolve(new URI(href)).getPath(), p);
            } catch (URISyntaxException e) {
                throw new DAVException("PROPFIND " + url + ": bad href " + href, e);
            }
        }
        return found;
    }

    private HttpResponse<byte[]> send(String method, String depth, String xml) throws DAVException {
        return send(method, depth, xml == null ? BodyPublishers.noBody() : BodyPublishers.ofString(xml, StandardCharsets.UTF_8),
                BodyHandlers.ofByteArray());
    }

    private <T> HttpResponse<T> send(String method, String depth, BodyPublisher body, HttpResponse.BodyHandler<T> handler)
            throws DAVException {
        URI target = uri(url);
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(target).method(method, body);
            if (depth != null) {
                b.header("Depth", depth);
            }
            if (method.startsWith("PROP")) {
                b.header("Content-Type", "text/xml; charset=utf-8");
            }
            if (user != null) {
                String pair = user + ":" + (password == null ? "" : password);
                b.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
            }
            return client().send(b.build(), handler);
        } catch (IllegalArgumentException e) {
            throw new DAVException("Not an http(s) URL: " + url, e);
        } catch (IOException e) {
            throw new DAVException(method + " " + url + " failed: " + e, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new DAVException(method + " " + url + " interrupted", e);
        }
    }

    private byte[] check(HttpResponse<byte[]> r) throws DAVException {
        if (r.statusCode() / 100 != 2) {
            throw new DAVException(r.request().method() + " " + url + " failed: HTTP " + r.statusCode());
        }
        return r.body();
    }

    private HttpClient client() {
        String key = proxy == null ? "" : proxy.getHost() + ":" + proxy.getPort();
        return CLIENTS.computeIfAbsent(key, k -> {
            HttpClient.Builder b = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
                    .connectTimeout(Duration.ofSeconds(30));
            if (proxy != null) {
                int port = proxy.getPort() < 0 ? proxy.getDefaultPort() : proxy.getPort();
                b.proxy(ProxySelector.of(new InetSocketAddress(proxy.getHost(), port)));
            }
            return b.build();
        });
    }

    /**
     * The URL as a URI: in the path, characters that may not stand there (spaces, "#", "?", non-ASCII,
     * ...) are percent-encoded, while escapes already there ("%20") are kept.
     */
    static URI uri(String url) throws DAVException {
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        StringBuilder b = new StringBuilder(slash < 0 ? url + "/" : url.substring(0, slash));
        byte[] path = slash < 0 ? new byte[0] : url.substring(slash).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < path.length; i++) {
            int c = path[i] & 0xff;
            boolean escape = c == '%' && i + 2 < path.length
                    && Character.digit(path[i + 1], 16) >= 0 && Character.digit(path[i + 2], 16) >= 0;
            b.append(escape || c > ' ' && c < 127 && "\"%<>\\^`{|}#?[]".indexOf(c) < 0
                    ? String.valueOf((char) c) : String.format("%%%02X", c));
        }
        try {
            return new URI(b.toString());
        } catch (URISyntaxException e) {
            throw new DAVException("Not a URL: " + url, e);
        }
    }

    private Document parse(byte[] xml) throws DAVException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        } catch (Exception e) {
            throw new DAVException("Unreadable answer from " + url, e);
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
