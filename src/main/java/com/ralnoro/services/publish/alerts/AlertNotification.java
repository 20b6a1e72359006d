package com.ralnoro.services.publish.alerts;

/**
 * An AlertNotification provides a wrapper of an AlertTransportInterface with a TemplateInterface.
 */
public class AlertNotification {

	/**
	 * Pairs one transport with the template it sends; both are kept as given, and sendNotification
	 * hands the template, possibly null, to this transport's send.
	 */
	private AlertTransportInterface _transport;
	private TemplateInterface _template;

	/**
	 * Constructs an AlertNotification by taking a AlertTransportInterface and 
	 * TemplateInterface as input.
	 * 
	 * @param transport the AlertTransportInterface
	 * @param template the TemplateInterface
	 */
	public AlertNotification(AlertTransportInterface transport, TemplateInterface template) {
		_transport = transport;
		_template = template;
	}

	/**
	 * Returns the TemplateInterface.
	 * 
	 * @return the TemplateInterface
	 */
	public TemplateInterface getTemplate() {
		return _template;
	}

	/**
	 * Returns the AlertTransportInterface.
	 * 
	 * @return the AlertTransportInterface
	 */
	public AlertTransportInterface getTransport() {
		return _transport;
	}
	
}
