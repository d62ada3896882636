package cz.welratra.pvs.util;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Dává jméno a heslo proxy serveru proxy a systémové jméno a heslo cílovému serveru
 * (ten se pozná podle jména, port volající zadávají vždy 80).
 */
public class MyAuthenticator extends Authenticator {

	private final String systemUser;
	private final String systemPass;
	private final String proxyUser;
	private final String proxyPass;
	private String host;
	private String proxy;
	private int proxyPort;

	public MyAuthenticator(String systemUser, String systemPass, String proxyUser, String proxyPass) {
		this.systemUser = systemUser;
		this.systemPass = systemPass;
		this.proxyUser = proxyUser;
		this.proxyPass = proxyPass;
	}

	public void setHost(String host, int port) {
		this.host = host;
	}

	public void setProxy(String proxy, int port) {
		this.proxy = proxy;
		this.proxyPort = port;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		if (getRequestorType() == RequestorType.PROXY) {
			if (proxyUser != null && getRequestingHost().equalsIgnoreCase(proxy) && getRequestingPort() == proxyPort) {
				return new PasswordAuthentication(proxyUser, proxyPass == null ? new char[0] : proxyPass.toCharArray());
			}
		} else if (systemUser != null && getRequestingHost().equalsIgnoreCase(host)) {
			return new PasswordAuthentication(systemUser, systemPass == null ? new char[0] : systemPass.toCharArray());
		}
		return null;
	}
}
