/*
 * Sends filings as XML envelopes by HTTPS POST to the configured gateway and follows the gateway's
 * replies one round at a time. In each round of sendData the reply is saved under a name built
 * from its correlation ID, parsed, copied into this object's fields and reported to the listener.
 * A poll, resubmit or delete envelope is then chosen by message type and sent to the endpoint the
 * reply names. The constructor picks the envelope builder and applies proxy settings, which decide
 * the error id reported for connection failures. sendData and request set a problem flag when they
 * end in an exception.
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.PVS.Classes.OkResponse;
import cz.welratra.pvs.PVS.Classes.ProcessingResult;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.PVS.Classes.StatusRecord;
import cz.welratra.pvs.VREP.VREPEnvelope;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.forms.DoThreadHlasku;
import cz.welratra.pvs.forms.settings.Pripojeni;
import cz.welratra.pvs.interf.ComunicationsInterf;
import cz.welratra.pvs.util.Utils;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JOptionPane;

import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PVSComunication implements ComunicationsInterf {
	static final public Logger logger = LoggerFactory
			.getLogger(PVSComunication.class);

	/**
	 * Negative ids tell the listener about connection failures, apart from the positive
	 * message-type ids it gets after each parsed reply.
	 */
	public static final int GENERAL_COMUNICATION_ERROR = -1;
	public static final int PROXY_COMUNICATION_ERROR = -2;
	public static final int UNKNOWN_HOST_ERROR = -3;
	public static final int PVS_NOT_AVAILABLE = -4;
	private PVSEnvelope pe = null;
	private String PVSUrl = null;
	/**
	 * Counts poll replies and is reset only in the constructor or when the user chooses to keep
	 * waiting.
	 */
	private int pocetOdpovediODPVS = 0;
	/**
	 * Set when a submit envelope cannot be built, or when sendData or request ends in an
	 * exception.
	 */
	private boolean isComProbl = false;
	private boolean isFailedPassword = false;
	private Frame window = null;
	private String correlationID = "";
	private String gatewayTimestamp = "";
	private String senderID = "";
	private String authenticationMethod = "";
	private String authenticationValue = "";
	private String keyType = "";
	private String key = "";
	private String signature = "";
	private String podaniZPVS = "";
	private String body = "";
	private OkResponse okResponse = null;
	private ProcessingResult processingResult = null;
	private String rawResponse = "";
	/**
	 * Result of Pripojeni.setProxySettings; it is false if the URL could not be parsed.
	 */
	private boolean isProxyUsed = false;

	private Rec[] rec;

	/**
	 * Only one listener is held: adding replaces it, and removing clears it whatever argument is
	 * given.
	 */
	private ActionListener myListener;

	public PVSComunication(final String departmentEnvelope, String department,
			final String type, final String vars, final String ID,
			final String passwd, final String url, final char[] hesloSign,
			final Frame window, boolean isSendViaVREP) {
		logger.debug("PVSUrl: " + url);
		PVSUrl = url;
		this.window = window;

		logger.debug("isSendViaVREP: " + isSendViaVREP);
		// VREPEnvelope is assigned to pe, so it is a PVSEnvelope subtype; later calls use
		// whichever builder was chosen here.
		if (isSendViaVREP) {
			pe = new VREPEnvelope(departmentEnvelope, department, type, vars,
					ID, passwd, hesloSign, window);
		} else {
			pe = new PVSEnvelope(departmentEnvelope, department, type, vars,
					ID, passwd, hesloSign, window);
		}

		try {
			isProxyUsed = Pripojeni.setProxySettings(new URL(PVSUrl), new URL(
					PVSUrl).getProtocol());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		pocetOdpovediODPVS = 0;
	}

	/**
	 * Returns true when the envelope could not be built, which also sets the problem flag; false
	 * only means the exchange ran, and its failures show through isComunicationProblem.
	 */
	public boolean sendNovePodani() {
		String envelope = pe.createEnvelope(true, false, "request", "submit",
				"", null);
		if (envelope != null) {
			sendData(PVSUrl, envelope, false);
			return false;
		}
		isComProbl = true;
		return true;
	}

	/**
	 * Resends a stored envelope; the true flag gives reply files the suffix "O" instead of "N".
	 */
	public void sendOpakNedokoncenePodani(String envelope) {
		sendData(PVSUrl, envelope, true);
	}

	public boolean isComunicationProblem() {
		return isComProbl;
	}

	public boolean isFailedPassword() {
		return isFailedPassword;
	}

	/**
	 * Appended to every saved reply file name and never reset, so replies sharing a correlation ID
	 * get distinct files within one instance.
	 */
	int index = 0 ;
	
	// Metoda slouzi k odesílání podání na PVS
	private void sendData(String addres, String envelope,
			boolean nedokoncenePodani) {
		// Each call is one round: post, save, parse, publish, then sleep and call itself with the
		// next envelope, so a whole exchange runs on the caller's thread until a terminal reply or
		// an exception.
		try {
			URL url;
			url = new URL(addres);
			
			HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
			
			con.setDoOutput(true);
			con.setDoInput(true);
			// "METHOD" and "Timeout" go out as ordinary headers; the HTTP verb comes from
			// setRequestMethod and socket timeouts keep the connection's defaults.
			con.setRequestProperty("METHOD", "POST");
			con.setRequestProperty("Content-Type", "text/xml");
			con.setRequestProperty("Timeout", "90000");
			con.setRequestMethod("POST");

			// Connect failures are reported and not rethrown; getOutputStream below tries the
			// connection again, and if it throws, the outer catch sets the problem flag.
			try {
				con.connect();				
			} catch (UnknownHostException uhe) {
				myListener.actionPerformed(new ActionEvent(new Object(), UNKNOWN_HOST_ERROR, uhe.getClass() + " " + uhe.getMessage()));
				uhe.printStackTrace();
			} catch (ConnectException ce) {
				// Connect, socket and other I/O failures report -2 when a proxy is set, otherwise
				// -1; an unknown host always reports -3.
				myListener.actionPerformed(new ActionEvent(new Object(), getCommunicationErrorType(), ce.getClass() + " " + ce.getMessage()));
				ce.printStackTrace();
			} catch (SocketException se) {
				myListener.actionPerformed(new ActionEvent(new Object(), getCommunicationErrorType(), se.getClass() + " " + se.getMessage()));
				se.printStackTrace();
			} catch (IOException ioe) {
				myListener.actionPerformed(new ActionEvent(new Object(), getCommunicationErrorType(), ioe.getClass() + " " + ioe.getMessage()));
				ioe.printStackTrace();
			} catch (Exception e) {
				myListener.actionPerformed(new ActionEvent(new Object(), GENERAL_COMUNICATION_ERROR, e.getClass() + " " + e.getMessage()));
				e.printStackTrace();
			}
			
			OutputStream os = con.getOutputStream();
			os.write(envelope.getBytes("UTF-8"));
			os.close();

			PVSXMLReader pr = new PVSXMLReader();
			InputStream is = con.getInputStream();
			int len = 0;
			byte[] b = new byte[4096];
			StringBuilder SB = new StringBuilder();
			// Collects the whole reply as text before it is stored and parsed.
			do {
				len = is.read(b);
				if (len > 0) {
					String pom = new String(b, 0, len, "UTF-8");
					SB.append(pom);
					
				}
			} while (len != -1);
			
			is.close();
			
			// The reply is parsed from a temporary file W.O in the resource directory, then copied
			// to its final name and the temporary file deleted.
			File PVSFileW = new File (Utils.ZDROJE_DIR + "W.O");
			FileOutputStream fos1 = new FileOutputStream(PVSFileW);
			fos1.write(SB.toString().getBytes("UTF-8"));
			fos1.flush();
			fos1.close();
			
			pr.readXML(PVSFileW);
			
			// odpoved se zkopiruje do souboru podle correlationID, docasny soubor se smaze
			
			File PVSFile = new File (Utils.ZDROJE_DIR + pr.getCorrelationID() + "." + (nedokoncenePodani?"O":"N") + index++);
			// The correlation ID comes from the server, so a name that resolves outside the
			// resource directory is rejected; the temporary file is removed and the IOException
			// ends this round.
			if (!isInsideDir(PVSFileW.getAbsoluteFile().getParentFile(), PVSFile)) {
				PVSFileW.delete();
				throw new IOException("Neplatne correlationID: " + pr.getCorrelationID());
			}
			InputStream in = new FileInputStream(PVSFileW);
	        OutputStream out = new FileOutputStream(PVSFile);
	        byte[] buf = new byte[1024];
	        int len2;
	        while ((len2 = in.read(buf)) > 0){
	          out.write(buf, 0, len2);
	        }
	        in.close();
	        out.close();
			PVSFileW.delete();
			PVSFileW = null;
			PVSFile = null;
			ZipKonfFiles.writeKonfigurationToZipFile(); 

			// These fields are overwritten every round, so after a chain the getters show the last
			// reply.
			rec = pr.getRec();
			correlationID = pr.getCorrelationID();
			gatewayTimestamp = pr.getGatewayTimestamp();
			senderID = pr.getSenderID();
			authenticationMethod = pr.getAuthenticationMethod();
			authenticationValue = pr.getAuthenticationValue();
			keyType = pr.getKeyType();
			key = pr.getKey();
			signature = pr.getSignature();
			body = pr.getBody();

			okResponse = pr.getOkResponse();
			processingResult = pr.getProcessingResult();
			rawResponse = SB.toString();
			
			
			// For type 3 the Base64 signature is decoded with the platform charset and searched
			// for the last Podani element; text is taken from one past its "<" up to the last
			// "></Podani>", so decoded <Podani Cislo="12"></Podani> gives Podani Cislo="12".
			if (pr.getMesageType() == 3) {
				// ziskani signature
				try {
					if (signature != null && !signature.equals("")) {
						byte[] b2 = Base64.decode(pr.getSignature());
						logger.debug(String.valueOf(b2));

						// jeste zjistim, pokud je signature nastavena, tak
						// ziskam
						// cislo podani
						String pom = new String(b2);

						if (pom.lastIndexOf("<Podani Cislo=") >= 0
								&& pom.lastIndexOf("></Podani>") >= 0) {
							podaniZPVS = pom.substring(
									pom.lastIndexOf("<Podani Cislo=") + 1,
									pom.lastIndexOf("></Podani>"));
						}
						b2 = null;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			int pollInterval = 0;
			// The source is the reply's error array (empty when there is none), the id is the
			// message type and the command is the poll interval text; this runs before the type 6
			// return, so the final reply is reported too.
			if (myListener != null) {
				myListener.actionPerformed(new ActionEvent(
						pr.getChyby() == null ? new cz.welratra.pvs.PVS.Classes.Error[0] : pr.getChyby(), pr
								.getMesageType(), pr.getPollInterval()));
			}

			if (pr.getMesageType() == 6) {
				return;
			}
			// The interval is in seconds, for example "5" sleeps 5000 ms; a non-numeric value
			// throws and ends the exchange through the outer catch.
			pollInterval = Integer.parseInt(pr.getPollInterval());
			Thread.sleep(pollInterval * 1000);
			switch (pr.getMesageType()) {
			// Type 1 polls again with the same correlation ID.
			case 1:
				envelope = pe.createEnvelope(false, false, "poll", "submit",
						pr.getCorrelationID(), null);
				pocetOdpovediODPVS++;
				logger.debug("pocetOdpovedi " + pocetOdpovediODPVS);
				// The counter passes 20 on the 21st poll reply; "Ano" (option 0) reports -4 and
				// stops, "Ne" resets the counter so the question comes back after another 21
				// polls.
				if (pocetOdpovediODPVS > 20) {
					if (JOptionPane
							.showOptionDialog(
									window,
									"Server delší dobu neodpovídá, chcete přerušit spojení ?",
									"Server PVS neodpovídá",
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									new Object[] { "Ano", "Ne" }, "Ano") == 0) {
						myListener.actionPerformed(new ActionEvent(
								new Object(), PVS_NOT_AVAILABLE, null));
						return;
					} else {
						pocetOdpovediODPVS = 0;
					}
				}
				break;
			// Only the first error's type is checked: fatal stops, recoverable resubmits with an
			// empty correlation ID, business deletes, and any other type falls through to case 3.
			case 2: {
				cz.welratra.pvs.PVS.Classes.Error[] chyby = pr.getChyby();

				if (chyby[0].getType().equalsIgnoreCase("fatal")) {
					return;
				}
				if (chyby[0].getType().equalsIgnoreCase("recoverable")) {
					envelope = pe.createEnvelope(true, false, "request",
							"submit", "", null);
					break;
				}
				if (chyby[0].getType().equalsIgnoreCase("business")) {
					envelope = pe.createEnvelope(false, false, "request",
							"delete", pr.getCorrelationID(), null);
					break;
				}
			}
			// jiny typ chyby pokracuje jako case 3
			case 3:
				envelope = pe.createEnvelope(false, false, "request", "delete",
						pr.getCorrelationID(), null);
				break;
			// Types 4 and 5 send the same delete as type 3; any other type keeps the previous
			// envelope.
			case 4:
			case 5:
				envelope = pe.createEnvelope(false, false, "request", "delete",
						pr.getCorrelationID(), null);
				break;
			default:
				break;
			}

			con.disconnect();

			// The next round goes to the reply's endpoint rather than PVSUrl, with the same
			// file-suffix flag.
			sendData(pr.getResponseEndPoint(), envelope, nedokoncenePodani);
		} catch (Exception e) {
			e.printStackTrace();
			logger.debug("Chyba spojeni v PVSComunication.");
			isComProbl = true;
		}
	}

	public Rec[] getRec() {
		return rec;
	}

	public void addComunicationsListener(ActionListener alistener) {
		myListener = alistener;
	}

	public void removeComunicationsListener(ActionListener alistener) {
		myListener = null;
	}

	public String getCorrelationID() {
		return correlationID;
	}

	public String getGatewayTimestamp() {
		return gatewayTimestamp;
	}

	public String getSenderID() {
		return senderID;
	}

	public String getAuthenticationMethod() {
		return authenticationMethod;
	}

	public String getAuthenticationValue() {
		return authenticationValue;
	}

	public String getKeyType() {
		return keyType;
	}

	public String getKey() {
		return key;
	}

	public String getSignature() {
		return signature;
	}

	public String getPodaniZPVS() {
		return podaniZPVS;
	}

	public String getBody() {
		return body;
	}

	public OkResponse getOkResponse() {
		return okResponse;
	}

	public ProcessingResult getProcessingResult() {
		return processingResult;
	}

	public String getRawResponse() {
		return rawResponse;
	}

	/**
	 * Runs the same round loop for a deletion, reading the reply straight from the stream without
	 * saving it, updating fields or telling the listener; it returns true in every case, including
	 * after an exception.
	 */
	public boolean delete(String ID, String addres) {
		try {
			String envelope = pe.createEnvelope(false, false, "request",
					"delete", ID, null);

			URL url;
			url = new URL(addres);
			HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setRequestProperty("METHOD", "POST");
			con.setRequestProperty("Content-Type", "text/xml");
			con.setRequestProperty("Timeout", "90000");
			con.setRequestMethod("POST");

			con.connect();
			OutputStream os = con.getOutputStream();
			os.write(envelope.getBytes("UTF-8"));
			os.close();

			PVSXMLReader pr = new PVSXMLReader();
			pr.readXML(con.getInputStream());

			int pollInterval = 0;

			if (pr.getMesageType() == 6) {
				return true;
			}
			pollInterval = Integer.parseInt(pr.getPollInterval());
			Thread.sleep(pollInterval * 1000);
			switch (pr.getMesageType()) {
			case 2: {
				cz.welratra.pvs.PVS.Classes.Error[] chyby = pr.getChyby();

				if (chyby[0].getType().equalsIgnoreCase("fatal")) {
					return true;
				} else if (chyby[0].getType().equalsIgnoreCase("recoverable")) {
					envelope = pe.createEnvelope(true, false, "request",
							"submit", "", null);
				} else if (chyby[0].getType().equalsIgnoreCase("business")) {
					envelope = pe.createEnvelope(false, false, "request",
							"delete", pr.getCorrelationID(), null);
				}

				break;
			}
			case 5:
				envelope = pe.createEnvelope(false, false, "request", "delete",
						pr.getCorrelationID(), null);
				break;
			default:
				break;
			}

			con.disconnect();

			// Each recursive call builds a fresh delete envelope from the reply's correlation ID
			// and endpoint; the chain ends on type 6, a fatal first error or an exception.
			delete(pr.getCorrelationID(), pr.getResponseEndPoint());

		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
		return true;
	}

	/**
	 * Sends one list envelope to PVSUrl and returns the parsed status records, or null after any
	 * exception.
	 */
	public StatusRecord[] request(DoThreadHlasku dth) {
		try {
			String envelope = pe.createEnvelope(false, true, "request", "list",
					"", dth);

			// A null envelope sets the password flag; the getBytes call below then throws, so the
			// problem flag is also set and null is returned.
			if (envelope == null) {
				isFailedPassword = true;
			}

			URL url;

			url = new URL(PVSUrl);
			HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setRequestProperty("METHOD", "POST");
			con.setRequestProperty("Content-Type", "text/xml");
			con.setRequestProperty("Timeout", "90000");
			con.setRequestMethod("POST");

			con.connect();
			OutputStream os = con.getOutputStream();
			os.write(envelope.getBytes("UTF-8"));
			os.close();

			InputStream is = con.getInputStream();

			PVSXMLReader pr = new PVSXMLReader();
			pr.readXML(is);

			StatusRecord[] statusRecord = pr.getStatus();

			is.close();

			con.disconnect();

			return statusRecord;
		} catch (Exception e) {
			e.printStackTrace();
			isComProbl = true;
		}
		return null;
	}
	
	/**
	 * Maps a connection failure to -2 when a proxy is in use, otherwise -1.
	 */
	private int getCommunicationErrorType() {
		return isProxyUsed ? PROXY_COMUNICATION_ERROR : GENERAL_COMUNICATION_ERROR;
	}

	/**
	 * Canonical paths resolve ".." and symbolic links; adding the separator keeps a sibling such
	 * as "zdrojeX" from matching the base "zdroje".
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}
}
