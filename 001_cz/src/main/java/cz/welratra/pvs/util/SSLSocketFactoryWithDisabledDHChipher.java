package cz.welratra.pvs.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Továrna SSL soketů, která ze šifrovacích sad vyřadí ty s výměnou klíčů Diffie-Hellman (DHE).
 */
public class SSLSocketFactoryWithDisabledDHChipher extends SSLSocketFactory {

	private final SSLSocketFactory factory;

	public SSLSocketFactoryWithDisabledDHChipher(SSLContext ctx) {
		this.factory = ctx.getSocketFactory();
	}

	private Socket disableDH(Socket socket) {
		SSLSocket ssl = (SSLSocket) socket;
		ssl.setEnabledCipherSuites(filter(ssl.getEnabledCipherSuites()));
		return ssl;
	}

	private static String[] filter(String[] suites) {
		List<String> result = new ArrayList<String>();
		for (String suite : suites) {
			if (!suite.contains("_DHE_")) {
				result.add(suite);
			}
		}
		return result.toArray(new String[result.size()]);
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return filter(factory.getDefaultCipherSuites());
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return filter(factory.getSupportedCipherSuites());
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		return disableDH(factory.createSocket(s, host, port, autoClose));
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return disableDH(factory.createSocket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return disableDH(factory.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return disableDH(factory.createSocket(host, port));
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
			throws IOException {
		return disableDH(factory.createSocket(address, port, localAddress, localPort));
	}
}
