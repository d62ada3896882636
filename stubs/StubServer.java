/*
 * Stand-in servers for this machine (not part of the program): the PVS/VREP submission gateway
 * (GovTalk), the tax portal EPO, the health insurers' portal (kom_brana.phtml) and the ZPMVCR SOAP
 * service, the CSSZ certificate download, the vendor's update and licence server, and the
 * connectivity check. Every host the program names resolves here through
 * stubs/hosts; HTTPS uses stubs/server.p12, which stubs/truststore.p12 trusts.
 *
 * Run from the project root after the build:
 *   java -cp "target/dist/data/libs/*" stubs/StubServer.java [https-port] [http-port] [zpmvcr-test-port]
 *
 * The gateway decrypts submissions with stubs/authority.p12 (its certificate stubs/authority.cer is
 * the authority's encryption certificate of the demo install) and verifies their signatures.
 * Signatures without the signer's certificate (the insurers' portal) are checked against the
 * registered certificate stubs/registered.cer, the demo user's. ZPMVCR accepts the demo install's PIN DEMO_USER_ID with the password DEMO_PASSWORD.
 * The vendor's licence and registration calls, its update check (update.php, sendxmltest.php) among
 * them, always refuse. download.php serves the update zips of stubs/updates/<name>-<version>.zip.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StubServer {

	static final File DIR = new File("stubs");
	static final SecureRandom RANDOM = new SecureRandom();
	static PrivateKey authorityKey;

	/** A gateway submission: what the poll answers once its processing is done. */
	static class Submission {
		String error;
		String signature;
		String body = "";
		String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
	}

	static final Map<String, Submission> SUBMISSIONS = new ConcurrentHashMap<>();
	/** EPO filings by number: their password. */
	static final Map<String, String> FILINGS = new ConcurrentHashMap<>();

	public static void main(String[] args) throws Exception {
		Security.addProvider(new BouncyCastleProvider());
		KeyStore authority = KeyStore.getInstance("PKCS12");
		authority.load(new FileInputStream(new File(DIR, "authority.p12")), "stubpass".toCharArray());
		authorityKey = (PrivateKey) authority.getKey("authority", "stubpass".toCharArray());

		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(new FileInputStream(new File(DIR, "server.p12")), "stubpass".toCharArray());
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(ks, "stubpass".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 443), 50);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : 80), 50);
		// the ZPMVCR test service listens on its own port
		HttpsServer zpmvcr = HttpsServer.create(new InetSocketAddress("127.0.0.1", args.length > 2 ? Integer.parseInt(args[2]) : 8444), 50);
		zpmvcr.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer server : new HttpServer[] { https, http, zpmvcr }) {
			server.createContext("/", ex -> handle(ex));
			server.start();
		}
		System.out.println("stand-in servers listening");
	}

	static void handle(HttpExchange ex) throws IOException {
		try {
			byte[] request = ex.getRequestBody().readAllBytes();
			String path = ex.getRequestURI().getPath();
			if (path.endsWith("/kom_brana.phtml")) {
				portalZP(ex, URLDecoder.decode(new String(request, StandardCharsets.ISO_8859_1).replaceFirst("^request=", ""),
						"ISO-8859-2"));
			} else if (path.startsWith("/eServices3")) {
				zpmvcr(ex, request);
			} else if (path.endsWith("/submission")) {
				gateway(ex, new String(request, StandardCharsets.UTF_8));
			} else if (path.equals("/adistc/epo_podani")) {
				epoPodani(ex, request);
			} else if (path.equals("/adistc/epo_stav")) {
				epoStav(ex, new String(request, StandardCharsets.ISO_8859_1));
			} else if (path.startsWith("/adis/jepo/schema/")) {
				file(ex, new File(DIR, "schema/" + new File(path).getName()), "text/xml");
			} else if (path.equals("/stranky/certifikaty/dis.cssz.aktualni.cer")) {
				file(ex, new File(DIR, "authority.cer"), "application/pkix-cert");
			} else if (path.startsWith("/pvs/")) {
				vendor(ex, path.substring(5), query(ex.getRequestURI().getRawQuery()));
			} else {
				send(ex, 200, "text/plain", "stand-in");
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", e.toString());
		}
	}

	// ---------------------------------------------------------------- GovTalk gateway (PVS, VREP)

	static void gateway(HttpExchange ex, String request) throws Exception {
		Document doc = parse(request.getBytes(StandardCharsets.UTF_8));
		String qualifier = text(doc.getDocumentElement(), "Qualifier");
		String function = text(doc.getDocumentElement(), "Function");
		String correlationID = text(doc.getDocumentElement(), "CorrelationID");
		String department = text(doc.getDocumentElement(), "Class");
		String endPoint = "https://" + ex.getRequestHeaders().getFirst("Host").replaceAll(":443$", "") + ex.getRequestURI().getPath();
		Submission s = SUBMISSIONS.get(correlationID);

		if (qualifier.equals("request") && function.equals("submit")) {
			s = new Submission();
			correlationID = newId(32);
			SUBMISSIONS.put(correlationID, s);
			receive(s, (Element) doc.getElementsByTagNameNS("*", "Body").item(0));
			send(ex, 200, "text/xml", govTalk(department, "acknowledgement", "submit", correlationID, endPoint, ""));
		} else if (qualifier.equals("request") && function.equals("list")) {
			StringBuilder list = new StringBuilder("<StatusReport>");
			for (Map.Entry<String, Submission> e : SUBMISSIONS.entrySet()) {
				list.append("<StatusRecord><TimeStamp>").append(e.getValue().timestamp).append("</TimeStamp><CorrelationID>")
						.append(e.getKey()).append("</CorrelationID><Status>")
						.append(e.getValue().error != null ? "SUBMISSION_ERROR" : "SUBMISSION_RESPONSE")
						.append("</Status></StatusRecord>");
			}
			send(ex, 200, "text/xml", govTalk(department, "response", "list", "", endPoint, list + "</StatusReport>"));
		} else if (s == null) {
			send(ex, 200, "text/xml", error(department, correlationID, endPoint, "fatal", "1000",
					"Podání s CorrelationID " + correlationID + " neexistuje"));
		} else if (function.equals("delete")) {
			SUBMISSIONS.remove(correlationID);
			send(ex, 200, "text/xml", govTalk(department, "response", "delete", correlationID, endPoint, ""));
		} else if (s.error != null) {
			send(ex, 200, "text/xml", error(department, correlationID, endPoint, "business", "2021", s.error));
		} else {
			send(ex, 200, "text/xml", govTalk(department, "response", "submit", correlationID, endPoint,
					s.body).replace("</MessageDetails>", "</MessageDetails><Signature>" + s.signature + "</Signature>"));
		}
	}

	/**
	 * Decrypts the agency envelope's Body with the authority's key and verifies its signature
	 * (detached in the envelope's Header, or enveloping the content); a body that holds XML
	 * (MICR_TEST_0) is taken as it is.
	 */
	static void receive(Submission s, Element govTalkBody) {
		try {
			Element inner = null;
			NodeList bodies = govTalkBody.getElementsByTagNameNS("*", "Body");
			for (int i = 0; i < bodies.getLength(); i++) {
				inner = (Element) bodies.item(i);
			}
			if (inner == null || inner.getElementsByTagName("*").getLength() > 0) {
				s.body = "<Vysledek>" + escape(govTalkBody.getTextContent().trim().isEmpty() ? "prázdné tělo" : "přijato")
						+ "</Vysledek>";
				s.signature = sign("<Potvrzeni/>");
				return;
			}
			CMSEnvelopedData enveloped = new CMSEnvelopedData(Base64.getMimeDecoder().decode(inner.getTextContent().trim()));
			RecipientInformation recipient = (RecipientInformation) enveloped.getRecipientInfos().getRecipients().iterator().next();
			byte[] content = recipient.getContent(new JceKeyTransEnvelopedRecipient(authorityKey).setProvider("BC"));
			String signature = text(govTalkBody, "Signature");
			CMSSignedData signed = signature.isEmpty() ? new CMSSignedData(content)
					: new CMSSignedData(new CMSProcessableByteArray(content), Base64.getMimeDecoder().decode(signature));
			String signer = verify(signed);
			byte[] data = signature.isEmpty() ? (byte[]) signed.getSignedContent().getContent() : content;
			String number = String.valueOf(100000000L + RANDOM.nextInt(899999999));
			s.body = "<Potvrzeni><Podepsal>" + escape(signer) + "</Podepsal><Velikost>" + data.length + "</Velikost></Potvrzeni>";
			s.signature = sign("<Podani Cislo=\"" + number + "\" Heslo=\"" + newId(8) + "\" Datum=\""
					+ new SimpleDateFormat("dd.MM.yyyy").format(new Date()) + "\"></Podani>");
		} catch (Exception e) {
			s.error = "Tělo podání nelze dešifrovat nebo ověřit: " + e.getMessage();
		}
	}

	/** Verifies the signer with the certificate in the signature, or else with a registered one (stubs/registered.cer). */
	static String verify(CMSSignedData signed) throws Exception {
		SignerInformation signer = (SignerInformation) signed.getSignerInfos().getSigners().iterator().next();
		java.util.Collection<?> inSignature = signed.getCertificates().getMatches(signer.getSID());
		X509CertificateHolder cert = inSignature.isEmpty()
				? new X509CertificateHolder(Files.readAllBytes(new File(DIR, "registered.cer").toPath()))
				: (X509CertificateHolder) inSignature.iterator().next();
		if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(cert))) {
			throw new IllegalArgumentException("neplatný podpis");
		}
		return cert.getSubject().toString();
	}

	/** The authority's answer: the text base64-encoded as the Signature of the response. */
	static String sign(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	static String govTalk(String department, String qualifier, String function, String correlationID, String endPoint, String body) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<GovTalkMessage xmlns=\"http://www.govtalk.gov.uk/CM/envelope\">"
				+ "<EnvelopeVersion>2.0</EnvelopeVersion><Header><MessageDetails><Class>" + escape(department) + "</Class>"
				+ "<Qualifier>" + qualifier + "</Qualifier><Function>" + function + "</Function>"
				+ "<CorrelationID>" + correlationID + "</CorrelationID>"
				+ "<ResponseEndPoint PollInterval=\"3\">" + endPoint + "</ResponseEndPoint>"
				+ "<GatewayTimestamp>" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()) + "</GatewayTimestamp>"
				+ "</MessageDetails><SenderDetails/></Header><GovTalkDetails><Keys/>%ERRORS%</GovTalkDetails>"
				+ "<Body>" + body + "</Body></GovTalkMessage>\n";
	}

	static String error(String department, String correlationID, String endPoint, String type, String number, String text) {
		return govTalk(department, "error", "submit", correlationID, endPoint, "").replace("%ERRORS%",
				"<GovTalkErrors><Error><RaisedBy>" + escape(department) + "</RaisedBy><Number>" + number + "</Number><Type>"
						+ type + "</Type><Text>" + escape(text) + "</Text><Location>Body</Location></Error></GovTalkErrors>");
	}

	// ---------------------------------------------------------------- tax portal EPO

	static void epoPodani(HttpExchange ex, byte[] request) throws IOException {
		StringBuilder chyby = new StringBuilder();
		try {
			CMSSignedData signed = new CMSSignedData(request);
			verify(signed);
			ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream((byte[]) signed.getSignedContent().getContent()));
			ZipEntry entry = zip.getNextEntry();
			if (entry == null) {
				chyby.append(chyba("Podani", "K", "Podání neobsahuje soubor"));
			} else {
				validate(zip.readAllBytes(), chyby);
			}
		} catch (Exception e) {
			chyby.append(chyba("Podani", "K", "Podání nelze přečíst: " + e.getMessage()));
		}
		if (chyby.length() > 0) {
			send(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Chyby>" + chyby + "</Chyby>");
			return;
		}
		String cislo = String.valueOf(1000000 + RANDOM.nextInt(8999999));
		String heslo = newId(8);
		FILINGS.put(cislo, heslo);
		String email = query(ex.getRequestURI().getRawQuery()).getOrDefault("email", "");
		send(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Pisemnost><Kontrola>OK</Kontrola><Podani Cislo=\"" + cislo
				+ "\" Heslo=\"" + heslo + "\" Datum=\"" + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date())
				+ "\" KC=\"\" ZAREP=\"false\" Email=\"" + escape(email) + "\"></Podani></Pisemnost>");
	}

	/** The filing must be XML; where stubs/schema holds the form's schema, it must also be valid. */
	static void validate(byte[] xml, StringBuilder chyby) throws Exception {
		Element form = (Element) parse(xml).getDocumentElement().getElementsByTagName("*").item(0);
		File xsd = new File(DIR, "schema/" + (form == null ? "" : form.getTagName().toLowerCase()) + "_epo2.xsd");
		if (xsd.isFile()) {
			javax.xml.validation.Validator v = javax.xml.validation.SchemaFactory
					.newInstance(javax.xml.XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd).newValidator();
			v.setErrorHandler(new org.xml.sax.helpers.DefaultHandler() {
				@Override
				public void error(org.xml.sax.SAXParseException e) {
					chyby.append(chyba("radek " + e.getLineNumber(), "K", e.getMessage()));
				}
			});
			v.validate(new javax.xml.transform.stream.StreamSource(new ByteArrayInputStream(xml)));
		}
	}

	static void epoStav(HttpExchange ex, String request) throws IOException {
		Map<String, String> q = query(request);
		String heslo = FILINGS.get(q.getOrDefault("C", ""));
		if (heslo == null || !heslo.equals(q.get("H"))) {
			send(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Chyby>"
					+ chyba("C", "K", "Podání s tímto číslem a heslem neexistuje") + "</Chyby>");
			return;
		}
		send(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Stav><por_podani>" + q.get("C")
				+ "</por_podani><stav_podpre>P</stav_podpre><stav_podpre_text>Přijato</stav_podpre_text>"
				+ "<stav_podapl>Z</stav_podapl><stav_podapl_text>Zpracováno</stav_podapl_text></Stav>");
	}

	static String chyba(String polozka, String typ, String text) {
		return "<Chyba Polozka=\"" + polozka + "\" Typ=\"" + typ + "\"><Text>" + escape(text) + "</Text></Chyba>";
	}

	// ---------------------------------------------------------------- health insurers' portal

	/** Verifies the signature over Data and answers with a protocol of the records of each file. */
	static void portalZP(HttpExchange ex, String request) throws Exception {
		Element data = (Element) parse(request.getBytes("ISO-8859-2")).getElementsByTagName("Data").item(0);
		String chyba = "0";
		StringBuilder protokol = new StringBuilder();
		try {
			String signed = request.substring(request.indexOf("<Data"), request.indexOf("</Data>") + 7);
			String pem = text(((Element) data.getParentNode()), "Podpis").replaceAll("-----[^-]+-----|\\s", "");
			CMSSignedData cms = new CMSSignedData(Base64.getDecoder().decode(pem));
			if (cms.getSignedContent() == null) {
				cms = new CMSSignedData(new CMSProcessableByteArray(signed.getBytes("ISO-8859-2")), Base64.getDecoder().decode(pem));
			}
			protokol.append("<p>Podepsal: ").append(escape(verify(cms))).append("</p>");
			NodeList soubory = data.getElementsByTagName("Soubor");
			for (int i = 0; i < soubory.getLength(); i++) {
				Element soubor = (Element) soubory.item(i);
				String obsah = soubor.getAttribute("Format").equalsIgnoreCase("BASE64")
						? new String(Base64.getMimeDecoder().decode(soubor.getTextContent().trim()), "cp852")
						: soubor.getTextContent();
				protokol.append("<h4>").append(escape(soubor.getAttribute("Jmeno"))).append("</h4><table border=1>");
				int radek = 0;
				for (String veta : obsah.split("\r?\n")) {
					if (!veta.trim().isEmpty()) {
						protokol.append("<tr><td>").append(++radek).append("</td><td>").append(escape(veta.trim()))
								.append("</td><td>přijato</td></tr>");
					}
				}
				protokol.append("</table><p>Přijato vět: ").append(radek).append("</p>");
			}
		} catch (Exception e) {
			chyba = "1";
			protokol.append("<p>Podání odmítnuto: ").append(escape(String.valueOf(e.getMessage()))).append("</p>");
		}
		// the portal's answer page: the protocol between the signed-data markers
		String html = "<HTML LANG=cs><HEAD><META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=ISO-8859-2\"></HEAD><BODY>"
				+ "<!--BEGIN SIGN DATA--><h3>Protokol o zpracování</h3>" + protokol + "<!--END SIGN DATA--></BODY></HTML>";
		String odpoved = "<?xml version=\"1.0\" encoding=\"ISO-8859-2\"?>\n<Komunikace><Data Typ=\"ODPOVED\" Ucel=\""
				+ escape(data.getAttribute("Ucel")) + "\" PZP_IdPodani=\"" + newId(10) + "\" PZP_Chyba=\"" + chyba + "\">"
				+ "<Prihlaseni UnikatniInfo=\"" + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()) + "\">odpoved</Prihlaseni>"
				+ "<Soubor Jmeno=\"protokol.html\" Format=\"BASE64\">" + Base64.getEncoder().encodeToString(html.getBytes("ISO-8859-2"))
				+ "</Soubor></Data></Komunikace>";
		byte[] b = odpoved.getBytes("ISO-8859-2");
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=ISO-8859-2");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(b);
		}
	}

	// ---------------------------------------------------------------- ZPMVCR eServices

	static final String ENDPOINT_NS = "net:atos:ava:kobra:ws:eservices4:endpoint";
	static final String VO_NS = "net:atos:ava:kobra:ws:eservices4:vo";

	/** SetFormular with a WS-Security UsernameToken: PIN and the password's hash as the client makes it. */
	static void zpmvcr(HttpExchange ex, byte[] request) throws Exception {
		Document doc = parse(request);
		String user = text(doc.getDocumentElement(), "Username");
		String password = text(doc.getDocumentElement(), "Password");
		String expected = org.apache.commons.codec.digest.DigestUtils
				.sha1Hex(org.apache.commons.codec.digest.DigestUtils.sha1(org.apache.commons.codec.digest.DigestUtils.md5Hex("DEMO_PASSWORD").getBytes()))
				.toUpperCase();
		String body;
		if (!user.equals("DEMO_USER_ID") || !password.equals(expected)) {
			body = "<S:Fault><faultcode>wsse:FailedAuthentication</faultcode><faultstring>The security token could not be "
					+ "authenticated or authorized Please see the server log to find more detail regarding exact cause of the "
					+ "failure.</faultstring></S:Fault>";
		} else {
			NodeList formular = doc.getElementsByTagNameNS("*", "SetFormularRequest");
			Element request0 = formular.getLength() == 0 ? null : (Element) formular.item(0);
			NodeList pojistenci = request0 == null ? null : request0.getElementsByTagNameNS("*", "pojistenec");
			int pocet = pojistenci == null ? 0 : pojistenci.getLength();
			int kod = request0 == null ? 3 : 1;
			body = "<e:SetFormularResponse xmlns:e=\"" + ENDPOINT_NS + "\" xmlns:v=\"" + VO_NS + "\"><v:vysledek><v:kod>" + kod
					+ "</v:kod><v:text>" + (kod == 1 ? "Formulář přijat" : "Formulář chybí") + "</v:text><v:textDetail>Pojištěnců: "
					+ pocet + "</v:textDetail></v:vysledek></e:SetFormularResponse>";
		}
		send(ex, body.startsWith("<S:Fault") ? 500 : 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\" "
				+ "xmlns:wsse=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\"><S:Body>"
				+ body + "</S:Body></S:Envelope>");
	}

	// ---------------------------------------------------------------- vendor server

	static void vendor(HttpExchange ex, String script, Map<String, String> q) throws IOException {
		if (script.equals("download.php")) {
			file(ex, new File(DIR, "updates/" + new File(q.getOrDefault("file", "")).getName()), "application/zip");
		} else {
			// update.php, sendxmltest.php (the update check is the owner's registration check), verifyUser.php,
			// install.php, writePhone.php: the licence and registration stand-in always refuses
			send(ex, 555, "text/plain", "refused");
		}
	}

	// ---------------------------------------------------------------- helpers

	static void file(HttpExchange ex, File f, String type) throws IOException {
		if (!f.isFile()) {
			send(ex, 404, "text/plain", "not found");
			return;
		}
		ex.getResponseHeaders().set("Content-Type", type);
		byte[] data = Files.readAllBytes(f.toPath());
		ex.sendResponseHeaders(200, data.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(data);
		}
	}

	static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] data = body.replace("%ERRORS%", "").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		ex.sendResponseHeaders(status, data.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(data);
		}
	}

	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.ISO_8859_1));
			}
		}
		return q;
	}

	static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	static String text(Element e, String localName) {
		NodeList nl = e.getElementsByTagNameNS("*", localName);
		return nl.getLength() == 0 ? "" : nl.item(0).getTextContent().trim();
	}

	static String newId(int length) {
		StringBuilder sb = new StringBuilder();
		while (sb.length() < length) {
			sb.append(Integer.toHexString(RANDOM.nextInt(16)).toUpperCase());
		}
		return sb.toString();
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
