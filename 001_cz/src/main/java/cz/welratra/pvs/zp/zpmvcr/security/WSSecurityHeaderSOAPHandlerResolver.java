/*
 * Gives JAX-WS a handler chain holding one WSSecurityHeaderSOAPHandler, built from the username
 * and password passed to the constructor.
 */
package cz.welratra.pvs.zp.zpmvcr.security;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

public class WSSecurityHeaderSOAPHandlerResolver implements HandlerResolver {
	
	private final String usernameText;

	private final String passwordText;

	public WSSecurityHeaderSOAPHandlerResolver(String usernameText, String passwordText) {
		this.usernameText = usernameText;
		this.passwordText = passwordText;
	}
	
	@Override
	public List<Handler> getHandlerChain(PortInfo portInfo) {
		// A new list and handler are built on each call and portInfo is never read, so every port
		// gets its own identical chain.
		List<Handler> handlerChain = new ArrayList<Handler>();
		WSSecurityHeaderSOAPHandler hh = new WSSecurityHeaderSOAPHandler(
				this.usernameText, this.passwordText);
		handlerChain.add(hh);
		return handlerChain;
	}
	}
