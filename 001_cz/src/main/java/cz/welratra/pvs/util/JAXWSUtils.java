/*
 * Provides helpers for configuring JAX-WS client ports: casting a port to BindingProvider,
 * overriding its endpoint address, and adding a handler that logs each SOAP message. The handler
 * chain is copied, extended and set back, because a JAX-WS binding only applies a changed chain
 * through setHandlerChain.
 */
package cz.welratra.pvs.util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pomocné funkce pro klienty JAX-WS.
 */
public class JAXWSUtils {

	private static final Logger logger = LoggerFactory.getLogger(JAXWSUtils.class);

	public static BindingProvider getBindingProvider(Object port) {
		// A port that is not a JAX-WS proxy makes this cast throw ClassCastException.
		return (BindingProvider) port;
	}

	public static void setEndpointAddress(BindingProvider bp, String address) {
		// The new address applies to later calls made through this port.
		bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
	}

	/**
	 * Přidá k handlerům (např. WS-Security) handler, který zapisuje SOAP zprávy do logu.
	 */
	@SuppressWarnings("rawtypes")
	public static void setSOAPLogging(BindingProvider bp) {
		List<Handler> handlers = new ArrayList<Handler>(bp.getBinding().getHandlerChain());
		handlers.add(new SOAPHandler<SOAPMessageContext>() {
			public boolean handleMessage(SOAPMessageContext context) {
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					context.getMessage().writeTo(out);
					// On the client, the outbound flag is true for the request being sent and
					// false for the response received.
					logger.info((Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))
							? "SOAP požadavek: " : "SOAP odpověď: ") + out.toString("UTF-8"));
				} catch (Exception e) {
					logger.error("SOAP zprávu nelze zapsat do logu", e);
				}
				// Returning true lets processing continue even when logging failed, so logging
				// never blocks a call.
				return true;
			}

			public boolean handleFault(SOAPMessageContext context) {
				// Fault messages are logged the same way as normal ones.
				return handleMessage(context);
			}

			public void close(MessageContext context) {
			}

			public Set<QName> getHeaders() {
				return Collections.emptySet();
			}
		});
		// The logging handler sits last in the chain. Outbound messages reach it after earlier
		// handlers such as WS-Security have changed them, and inbound messages reach it before
		// those handlers run.
		bp.getBinding().setHandlerChain(handlers);
	}
}
