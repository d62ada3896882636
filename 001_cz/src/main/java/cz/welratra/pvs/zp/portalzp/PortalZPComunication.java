/*
 * Sends one HOZ or PPZ submission to an insurer's portal gateway and keeps the outcome as a
 * PrubehZpracovaniMessage. sendData builds a Komunikace request and signs its Data element. It
 * then posts the request over HTTPS as the form field "request", reads back a Komunikace response
 * and turns it into the result message. Callers read the result through getZpracovaniMessage after
 * sendData returns. Any failure inside the exchange is stored as a CHYBA message instead of being
 * thrown.
 */
package cz.welratra.pvs.zp.portalzp;

import cz.welratra.pvs.util.SSLSocketFactoryWithDisabledDHChipher;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.zp.EnZdravotniPojistovny;
import cz.welratra.pvs.zp.PrubehZpracovaniMessage;
import cz.welratra.pvs.zp.portalzp.dr.DrFormatUtils;
import cz.welratra.pvs.zp.portalzp.gendtd.Data;
import cz.welratra.pvs.zp.portalzp.gendtd.Komunikace;
import cz.welratra.pvs.zp.portalzp.gendtd.ObjectFactory;
import cz.welratra.pvs.zp.portalzp.gendtd.Podpis;
import cz.welratra.pvs.zp.portalzp.gendtd.Prihlaseni;
import cz.welratra.pvs.zp.portalzp.gendtd.Soubor;
import cz.welratra.pvs.zp.portalzp.sign.AbstractSigner;
import cz.welratra.pvs.zp.portalzp.sign.SignUtils;
import cz.welratra.pvs.zp.xml.AlisDrZpTest;
import cz.welratra.pvs.zp.xml.AlisHOZ;
import cz.welratra.pvs.zp.xml.AlisPPZ;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalZPComunication extends Observable {
	/**
	 * This charset is used for the Content-Type header, URL encoding, the marshalled XML
	 * declaration and the PEM signature text, so these parts stay consistent.
	 */
	public static final String ENCODING_PORTALZP = "ISO-8859-2";

	private static final Logger log = LoggerFactory
			.getLogger(PortalZPComunication.class);
	private static File pKeyFile = new File(
			"C:\\Users\\tester\\Documents\\ica-test.pfx");
	private AbstractSigner signer;
	private boolean isTest;
	/**
	 * The result of the most recent sendData; each call replaces it, and it is null until the
	 * first call.
	 */
	private PrubehZpracovaniMessage zpracovaniMessage;

	public static void main(String[] args) throws Exception {
		PortalZPComunication pzc = new PortalZPComunication(
				new AbstractSigner() {
					// podepisovani
					@Override
					public byte[] sign(String inSource, String encoding) {
						try {
							SignUtils.PFXLoader pfx = new SignUtils.PFXLoader(pKeyFile, "");
							return SignUtils.signForPure(inSource, pfx);
						} catch (Exception e) {
							e.printStackTrace();
							return null;
						}
					}
				},true);
		pzc.sendData(EnZdravotniPojistovny.TEST_ZP, AlisDrZpTest.createHozProTestZP());
	}

	public PortalZPComunication(AbstractSigner signer,boolean isTest) {
		this.signer = signer;
		this.isTest = isTest;
	}

	public void sendData(EnZdravotniPojistovny enZp,
			AlisHOZ alisHoz) {
		komunikujSPortalemZP(enZp, createPozadavek(enZp, "HOZ",
				DrFormatUtils.createSouborHOZ(alisHoz)));
	}

	/**
	 * The VZP file builder is chosen by the record's own insurer code rather than by enZp; both
	 * variants are sent under the service name "PPPZ".
	 */
	public void sendData(EnZdravotniPojistovny enZp,
			AlisPPZ alisPPZ) {
		Soubor soubor;
		if (EnZdravotniPojistovny.VZP.getKod() == alisPPZ.getKodZP()) {
			soubor = DrFormatUtils.createSouborPPZVzp(alisPPZ);
		} else {
			soubor = DrFormatUtils.createSouborPPZ(alisPPZ);
		}
		
		komunikujSPortalemZP(enZp,
				createPozadavek(enZp, "PPPZ", soubor));
	}

	/**
	 * Signing must come before sending, because createPodpis adds the Podpis element to the
	 * request. urlStr starts empty, so a failure before the URL is resolved reports an empty URL
	 * in the error message.
	 */
	private void komunikujSPortalemZP(EnZdravotniPojistovny enZp,
			Komunikace request) {
		String urlStr = "";
		try {
			createPodpis(request);
			
			urlStr = PortalZPUtils.getUrlKomBranyZP(enZp,isTest);
			
			HttpsURLConnection con = (HttpsURLConnection) new URL(urlStr)
					.openConnection();
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setRequestProperty("METHOD", "POST");
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset="
							+ ENCODING_PORTALZP);
			con.setRequestProperty("Timeout", "90000");
			con.setRequestMethod("POST");
			//nastaveni ze bude pouzit definovany SSLSocketFactory
			con.setSSLSocketFactory(getCustomSSLFactory());
			// Both the response parsing and processResponse sit inside the try, so a malformed
			// reply also ends up as a CHYBA message.
			con.connect();
			sendRequest(con, request);
			Komunikace response = getResponse(con, enZp);
			con.disconnect();
			processResponse(response);
		} catch (Exception e) {
			zpracovaniMessage = new PrubehZpracovaniMessage(PrubehZpracovaniMessage.EnTyp.CHYBA,
					"Chyba při odesílání dat (URL:" + urlStr + ")", e.getMessage(),
					null,null);
			log.error("", e);
		}
	}

	private void processResponse(Komunikace response) {
		boolean isChybaPodani = false;

		String pZpIdPodani = "";
		String odpoved = "";
		String kodChyby = "";

		Data data = response.getData();
		kodChyby = data.getPZPChyba();
		// Only a code that parses to 1 counts as an error. For example, "0" gives DORUCENO, while
		// a missing value or "abc" falls back to 1 and gives CHYBA.
		int pzpzChyba = NumberUtils.toInt(kodChyby, 1);// kdyz nic neprijde
														// nastavim tam 1 (chyba
														// vzdy)
		isChybaPodani =  pzpzChyba==1;
		pZpIdPodani = data.getPZPIdPodani();
		// Only the first Soubor is read. An empty list throws, and the caller's catch turns that
		// into a CHYBA message.
		Soubor soubor = (Soubor) data.getSoubor().get(0);
		String jmeno = soubor.getJmeno();
		String format = soubor.getFormat();
		String value =  soubor.getvalue();
		// A BASE64 file is decoded and turned into text with the charset PortalZPUtils derives
		// from its content; any other format is used as received.
		odpoved = format.equalsIgnoreCase("BASE64") ? StringUtils
				.toEncodedString(Base64.decode(value),
						PortalZPUtils.getCharsetIfBase64EncodedHtml(value))
				: value;
		log.debug("PZPChyba: {}", data.getPZPChyba());
		log.debug("Jmeno komunikace: {}", jmeno);
		log.debug("Formát souboru: {}", format);
		if(Utils.IS_DEVELOPMENT) log.debug("Obsah souboru: {}", value);
		zpracovaniMessage = new PrubehZpracovaniMessage(isChybaPodani?PrubehZpracovaniMessage.EnTyp.CHYBA
				:PrubehZpracovaniMessage.EnTyp.DORUCENO,"Výsledek odeslání dat", odpoved,pZpIdPodani,kodChyby);
	}

	public PrubehZpracovaniMessage getZpracovaniMessage() {
		return zpracovaniMessage;
	}

	private SSLSocketFactory getCustomSSLFactory()
			throws UnrecoverableKeyException, KeyStoreException,
			NoSuchAlgorithmException, KeyManagementException,CertificateException, IOException {
		SSLContext ctx = SSLContext.getInstance("TLS");
		// vychozi overovani certifikatu serveru
		ctx.init(null, null, null);

		return new SSLSocketFactoryWithDisabledDHChipher(ctx);
	}

	/**
	 * Builds an unsigned request of type POZADAVEK for the given service, with a login statement
	 * naming the insurer's abbreviation and carrying the one file.
	 */
	private Komunikace createPozadavek(EnZdravotniPojistovny zp,
			String sluzba, Soubor soubor) {
		ObjectFactory factory = new ObjectFactory();
		Komunikace kom = factory.createKomunikace();
		Data data = factory.createData();
		data.setTyp("POZADAVEK");
		data.setUcel(sluzba);
		Prihlaseni prihlaseni = factory.createPrihlaseni();
		// The current time, to the second, serves as the login's unique info.
		prihlaseni.setUnikatniInfo(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
				.format(new Date()));
		prihlaseni.setvalue("Tímto se přihlašuji k Portálu "
				+ zp.getZkratka()
				+ ". V rámci tohoto přihlášení předávám podání "
				+ sluzba
				+ " v definovaném datovém rozhraní. Po předání tohoto podání a příjmu odpovědi Portálu "
				+ zp.getZkratka() + " se z Portálu " + zp.getZkratka()
				+ " odhlašuji.");
		data.setPrihlaseni(prihlaseni);
		data.getSoubor().add(soubor);
		kom.setData(data);
		return kom;
	}

	/**
	 * Only the Data element is signed, marshalled as a fragment without an XML declaration. The
	 * signature is converted by SignUtils.signedToPEM and attached as text in ISO-8859-2.
	 */
	private void createPodpis(Komunikace kom) throws Exception {
		byte[] signedData = signer.getSignedData(
				marschalToStringAsFragment(kom.getData()), ENCODING_PORTALZP);

		byte[] signedPEM = SignUtils.signedToPEM(signedData);

		Podpis podpis = new ObjectFactory().createPodpis();
		podpis.setvalue(StringUtils.toEncodedString(signedPEM,
				Charset.forName(ENCODING_PORTALZP)));
		kom.getPodpisOrSmsRequestOrSmsAuth().add(podpis);
	}

	/**
	 * Sends the whole marshalled request, URL-encoded, as the single form field "request=" in the
	 * POST body, then closes the output stream.
	 */
	private void sendRequest(HttpURLConnection con, Komunikace jaxbElement)
			throws Exception {
		String urlEncodedXml = URLEncoder.encode(
				marschalToString(jaxbElement, ENCODING_PORTALZP),
				ENCODING_PORTALZP);
		ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
		bos.write("request=".getBytes(ENCODING_PORTALZP));
		bos.write(urlEncodedXml.getBytes(ENCODING_PORTALZP));
		OutputStream os = con.getOutputStream();
		byte[] byteArrayToSend = bos.toByteArray();
		IOUtils.write(byteArrayToSend, os);
		IOUtils.closeQuietly(os);
		if(Utils.IS_DEVELOPMENT) {
			log.debug("Odeslan request: {}", new String(byteArrayToSend));
			log.debug("Decodovany request: {}",
					URLDecoder.decode(urlEncodedXml, ENCODING_PORTALZP));
		}
	}

	/**
	 * Marshals a full document whose declaration names the given encoding, without indentation, so
	 * the posted XML matches the declared charset.
	 */
	private String marschalToString(Object jaxbElement, String encoding)
			throws Exception {
		JAXBContext jc = JAXBContext.newInstance(ObjectFactory.class);
		Marshaller marshaller = jc.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, encoding);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);

		StringWriter writer = new StringWriter(1024);
		marshaller.marshal(jaxbElement, writer);
		String marshalled = writer.toString();
		if(Utils.IS_DEVELOPMENT) log.debug(marshalled);
		return marshalled;
	}

	private String marschalToStringAsFragment(Object jaxbElement)
			throws Exception {
		JAXBContext jc = JAXBContext.newInstance(ObjectFactory.class);
		StringWriter writer = new StringWriter(1024);
		Marshaller marshaller = jc.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
		marshaller.marshal(jaxbElement, writer);
		String marshalled = writer.toString();
		if(Utils.IS_DEVELOPMENT) log.debug(marshalled);
		return marshalled;
	}

	/**
	 * Reads the whole body into memory first, so it can be logged and then parsed from the same
	 * bytes.
	 */
	private Komunikace getResponse(HttpURLConnection con,
			EnZdravotniPojistovny enZp) throws JAXBException, IOException {
		InputStream is = con.getInputStream();

		byte[] bytes = IOUtils.toByteArray(is);
		IOUtils.closeQuietly(is);

		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		if(Utils.IS_DEVELOPMENT) log.debug(IOUtils.toString(bis,PortalZPUtils.getDefaultEcoding(con, enZp)));
		// The debug log consumes the stream, so reset rewinds it to the start before
		// unmarshalling; without it the unmarshaller would see no data.
		bis.reset();

		JAXBContext jc = JAXBContext.newInstance(ObjectFactory.class);
		return (Komunikace) jc.createUnmarshaller().unmarshal(bis);
	}
}
