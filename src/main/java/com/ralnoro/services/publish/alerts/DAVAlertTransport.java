/*
 * Stores the resolved body of an alert template as a new .html document in a per-user folder on a
 * WebDAV server. send() first looks up the user context's identity for the configured domain. It
 * then finds a server for that domain through the context's first repository and binds to it with
 * the identity's principal and credential. Next it binds or creates each folder level, and finally
 * writes the body as UTF-8. Any failure that is not a ServiceException is wrapped in a
 * TransportException naming the last URL reached.
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.webdav.Collection;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.InputStream;
import java.util.List;

/**
 * Stores an alert document in a user's folder, "users/&lt;user id&gt;/My Folder/My Favorites/myReports",
 * on the WebDAV server of the user's authentication domain, signed in with the identity that the
 * user context holds for that domain.
 */
public class DAVAlertTransport implements DAVAlertTransportInterface {

	/**
	 * These are path segments from the server root. The null slot is replaced by the user id in
	 * send(), so the second level becomes that user's folder.
	 */
	private static final String[] FOLDER = {"users", null, "My Folder", "My Favorites", "myReports"};

	private UserContextInterface _userContext;
	private String _domain;
	private String _userId;
	private LoggerInterface _logger;

	public DAVAlertTransport(UserContextInterface userContext, String userIdentityDomain, String userId) {
		_userContext = userContext;
		_domain = userIdentityDomain;
		_userId = userId;
	}

	public void setLogger(LoggerInterface logger) {
		_logger = logger;
	}

	public void send(TemplateInterface template) throws ServiceException {
		// Starts as the domain so that an error raised before a server is found still names
		// something. It is reassigned to the server URL and then to the document URL as the steps
		// succeed.
		String url = _domain;
		try {
			UserIdentityInterface identity = _userContext.getIdentityByDomain(_domain);
			if (identity == null) {
				throw new TransportException(Message.format(RB.getResources(), "DAVAlertTransport.noIdentity.ex.fmt.txt", _domain));
			}
			ServerFilter filter = new ServerFilter();
			filter.setDomain(_domain);
			// Only the first repository is searched, and only the first matching server is used.
			List servers = ((RepositoryInterface) _userContext.getRepositories().get(0)).search(filter);
			if (servers.isEmpty()) {
				throw new TransportException(Message.format(RB.getResources(), "DAVAlertTransport.noServer.ex.fmt.txt", _domain));
			}
			url = ((ServerInterface) servers.get(0)).getUrl();
			ResourceInterface folder = ResourceFactory.bindResource(
					new ConnectionInfo(url, (String) identity.getPrincipal(), (String) identity.getCredential()), _logger);
			for (int i = 0; i < FOLDER.length; i++) {
				// The null placeholder in FOLDER stands for the user id supplied at construction.
				String name = FOLDER[i] == null ? _userId : FOLDER[i];
				ResourceInterface child = ResourceFactory.bindResource((CollectionInterface) folder, name);
				// When the bound resource is not a collection, a collection of that name is
				// created under the current folder. This builds the path one level at a time.
				folder = child instanceof CollectionInterface ? child : Collection.createCollection((CollectionInterface) folder, name);
			}
			String body = "";
			// A null template leaves the body empty. The stream is closed in finally even when
			// resolving fails.
			if (template != null) {
				InputStream is = template.getInputStream();
				try {
					body = AlertUtil.resolveTemplate(is, template);
				} finally {
					is.close();
				}
			}
			ResourceInterface document = Collection.createResource((CollectionInterface) folder, Names.generateName(0) + ".html");
			// A null result from resolveTemplate is written as empty content rather than failing.
			document.setContents((body == null ? "" : body).getBytes("UTF-8"));
			url = document.getURL();
			if (_logger != null && _logger.isDebugEnabled(DAVAlertTransport.class.getName())) {
				_logger.debug(Message.format(RB.getResources(), "DAVAlertTransport.stored.fmt.txt", url), DAVAlertTransport.class.getName());
			}
		} catch (ServiceException e) {
			// ServiceExceptions are rethrown unwrapped so their own message is kept; only other
			// exceptions get the store-error wrapper.
			throw e;
		} catch (Exception e) {
			throw new TransportException(e, Message.format(RB.getResources(), "DAVAlertTransport.storeErr.ex.fmt.txt", url));
		}
	}
}
