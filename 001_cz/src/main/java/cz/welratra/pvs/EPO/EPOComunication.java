/*
 * Sends a byte payload by HTTPS POST to the URL given at construction, after proxy settings for
 * that URL's protocol are applied through Pripojeni. sendPodani runs sendData synchronously: it
 * writes the payload, reads the whole reply, saves it raw, parses it with EPOXMLReader and, by the
 * reply's root element, copies it to a named file and sets comStav and correlationID. Progress and
 * outcome reach the single registered ActionListener as ActionEvent IDs: negative codes for
 * connect failures, ZPRAVA_ODESLANA after the write, and comStav at the end. The connect-failure
 * branches call the listener without a null check, so addComunicationsListener must be called
 * before sendPodani.
 */
package cz.welratra.pvs.EPO;

import cz.welratra.pvs.PVS.Classes.OkResponse;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.files.ZipKonfFiles;
import cz.welratra.pvs.forms.settings.Pripojeni;
import cz.welratra.pvs.interf.ComunicationsInterf;
import cz.welratra.pvs.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EPOComunication implements ComunicationsInterf {
	
 	private static final Logger logger = LoggerFactory.getLogger(EPOComunication.class);
	
	/**
	 * Negative codes are used only as ActionEvent IDs for failures of con.connect(), so they never
	 * collide with the non-negative outcome codes below.
	 */
	public final static int GENERAL_COMUNICATION_ERROR = -1;
	public final static int PROXY_COMUNICATION_ERROR = -2;
	public final static int UNKNOWN_HOST_ERROR = -3;
	public final static int EPO_NOT_AVAILABLE = -4;
	
	/**
	 * Outcome codes carried as the ID of the final event; of these, sendData assigns only
	 * PODANI_CHYBY, PODANI_DORUCENO and PODANI_STAV.
	 */
	public final static int PODANI_CHYBY = 0;
	public final static int PODANI_DORUCENO = 1;
	public final static int PODANI_DORUCENI_OVERENO = 2;
	public final static int PODANI_STAV = 3;
	
	/**
	 * ID of the event fired right after the payload is written and before the reply is read.
	 */
	public final static int ZPRAVA_ODESLANA = 4;
	
	private String EPOUrl = null;
	private boolean isComProbl = false;
	private boolean isFailedPassword = false;
	
	/**
	 * Filled from the parsed reply: Cislo for a Pisemnost reply, por_podani for a Stav reply; it
	 * stays empty for a Chyby reply or an unrecognised root.
	 */
	private String correlationID = "";
	private String gatewayTimestamp = "";
	private String senderID = "";
	private String authenticationMethod = "";
	private String authenticationValue = "";
	private String keyType = "";
	private String key = "";
	private String signature  = "";
	private String podaniZPVS = "";
	private String body = "";
	private OkResponse okResponse = null;
	private byte[] departmentData;
	
	private EPOXMLReader er = null;
	
	/**
	 * Starts at GENERAL_COMUNICATION_ERROR and keeps it when the reply root is none of the three
	 * known kinds, so the final event then carries ID -1.
	 */
	private int comStav = GENERAL_COMUNICATION_ERROR;
	
	private Rec[] rec;
	
	private ActionListener myListener;
	
	/**
	 * Selects the Content-Type: true sends application/pkcs7-signature, false sends
	 * application/x-www-form-urlencoded.
	 */
	private boolean isPodani = true;
	
	/**
	 * A malformed url only prints a trace here and construction still succeeds; sendData then
	 * fails at new URL and its IOException handler logs it.
	 */
	public EPOComunication(byte[] data, String url, boolean isPodani){
		
		logger.debug("EPOUrl: " + url);
		this.EPOUrl = url;
		
		this.departmentData = data;
		this.isPodani = isPodani;
		//nastaveni proxy
		try {
			// The URL's protocol is passed so the proxy settings match its scheme, e.g. "https"
			// for an https address.
			Pripojeni.setProxySettings(new URL(EPOUrl), new URL(EPOUrl).getProtocol());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	    
	    
	}
	
	/**
	 * Blocks until the reply has been read and processed, then returns true in every case; the
	 * real outcome comes through the listener and the getters.
	 */
	public boolean sendPodani(){
		sendData(EPOUrl, departmentData, isPodani);
		return true;
	}
	
	public boolean isComunicationProblem(){
		return isComProbl;
	}
	
	public boolean isFailedPassword(){
		return isFailedPassword;
	}
	
	int index = 0;
	/**
	 * Runs the whole exchange on the calling thread: connect, write, read, save, parse, classify,
	 * archive the configuration, then notify.
	 */
	private void sendData(String addres, byte[] data, boolean isPodani) {
		
		HttpsURLConnection con = null;
		
		
		try {
			
			//nastaveni parametru pripojeni
			URL url = new URL(addres);
			logger.debug("Posilam data na: " + url);
			
			//  ********  - nastaveni spojeni - ********
						
			con = (HttpsURLConnection) url.openConnection();
			
			con.setDoOutput(true);
			con.setDoInput(true);
			
			con.setRequestProperty("METHOD", "POST");
			// The payload bytes are written unchanged; only the declared Content-Type differs
			// between the two modes.
			if (isPodani) {
				con.setRequestProperty("Content-Type", "application/pkcs7-signature");
			} else {
				con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			}
			
			con.setRequestProperty ("Timeout", "90000");
			con.setRequestMethod("POST");
			
			try {
				// The catch order matters: UnknownHostException maps to -3, ConnectException and
				// SocketException are caught before their parent IOException and map to -2 like
				// any other IOException, and anything else maps to -1; the event command is the
				// exception class followed by its message.
				con.connect();
			} catch(UnknownHostException uhe) {
				
		    	myListener.actionPerformed(new ActionEvent(new Object(), UNKNOWN_HOST_ERROR, 
		    			uhe.getClass()+" "+uhe.getMessage()));  
		    	uhe.printStackTrace();
			}catch(ConnectException ce) {
				
		    	myListener.actionPerformed(new ActionEvent(new Object(), PROXY_COMUNICATION_ERROR, 
		    			ce.getClass()+" "+ce.getMessage()));  
		    	ce.printStackTrace();
			}catch(SocketException se) {
				
		    	myListener.actionPerformed(new ActionEvent(new Object(), PROXY_COMUNICATION_ERROR, 
		    			se.getClass()+" "+se.getMessage()));  
		    	se.printStackTrace();
			}catch(IOException ioe) {
				
		    	myListener.actionPerformed(new ActionEvent(new Object(), PROXY_COMUNICATION_ERROR, 
		    			ioe.getClass()+" "+ioe.getMessage()));  
		    	ioe.printStackTrace();
			}catch(Exception e) {
				
		    	myListener.actionPerformed(new ActionEvent(new Object(), GENERAL_COMUNICATION_ERROR, 
		    			e.getClass()+" "+e.getMessage()));  
				e.printStackTrace();
			}
			
			// The output stream is closed before getInputStream so the request body is complete
			// before the reply is awaited.
			OutputStream os = con.getOutputStream();
			os.write(data);
			os.close();
			
			//zprava odeslana
			if(myListener != null){
		    	myListener.actionPerformed(new ActionEvent(new Object(), ZPRAVA_ODESLANA, null));
			}
			
			//ziskani prijatych dat
			InputStream is = con.getInputStream();
			// Copies the reply in chunks of up to 4096 bytes until read returns -1; a 10000-byte
			// reply takes reads of 4096, 4096 and 1808 bytes.
			int size = 4096;
			byte[] buf = new byte[size];
			int len = 0;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while ((len = is.read(buf, 0, size)) != -1){
				bos.write(buf, 0, len);
			}
			bos.flush();
			buf = bos.toByteArray();
			is.close();
			
			// The raw reply is overwritten on every call and the typed copies below are made from
			// this file.
			File epoRaw = new File(Utils.ZDROJE_DIR + "PODANI.RAW_EPO");
			FileOutputStream fos = new FileOutputStream(epoRaw);
			fos.write(buf);
			fos.flush();
			fos.close();
			
			
			logger.debug("EPO InputStream: " + buf);
			
			//ziskani odpovedi serveru
			er = new EPOXMLReader();
			// readXML first tries to unwrap CMS signed data and falls back to extracting the
			// Pisemnost element from the bytes.
			er.readXML(buf);
			
			File EPOFile = null;
			
			
			// File names by reply type: Chyby gives PODANI.CHYBY_EPO, Pisemnost gives
			// <Cislo>.PKCS7_EPO (Cislo "123" gives 123.PKCS7_EPO), Stav gives
			// <por_podani>.STAV_EPO; an unknown root makes no copy.
			if (er.isResponseType(EPOXMLReader.ROOT_ELEM_CHYBY)) {
				logger.debug("Jsou chyby");
				EPOFile = new File(Utils.ZDROJE_DIR + "PODANI" + "." + "CHYBY_EPO");
				Utils.copyFile(epoRaw, EPOFile);
				comStav = PODANI_CHYBY;
				
			}else if (er.isResponseType(EPOXMLReader.ROOT_ELEM_PISEMNOST)) {
				EPOFile = new File(Utils.ZDROJE_DIR  + er.getCislo() + "." + "PKCS7_EPO");
				Utils.copyFile(epoRaw, EPOFile);
				comStav = PODANI_DORUCENO;
				correlationID = er.getCislo();
				
			}else if (er.isResponseType(EPOXMLReader.ROOT_ELEM_STAV)) {
				EPOFile = new File(Utils.ZDROJE_DIR + er.getPor_podani() + "." + "STAV_EPO");
				Utils.copyFile(epoRaw, EPOFile);
				comStav = PODANI_STAV;
				correlationID = er.getPor_podani();
			}
			
			
			//schowavani konfiguracnich souboru.
			ZipKonfFiles.writeKonfigurationToZipFile();
			
			con.disconnect();
			
	    	if(myListener != null){
		    	// The reader is the event source, so the listener can cast it to read the parsed
		    	// fields, with comStav as the ID.
		    	myListener.actionPerformed(new ActionEvent(er, comStav, null));  
	    	}
			
		
		} catch (IOException e) {
			// Failures after the connect step, in writing, reading or file handling, end here with
			// a log line only, and the listener gets no final event.
			e.printStackTrace();
			logger.debug("Chyba spojeni v EPOComunication.");
	    	if (con != null) {
	    		con.disconnect();
	    	}
			
		}
		
	}

	@Override
	public Rec[] getRec(){
		return this.rec;	
	}
	
	@Override
	public void addComunicationsListener(ActionListener alistener){
		// Only one listener is kept; a later call replaces the earlier one.
		this.myListener = alistener;
	}

	@Override
	public void removeComunicationsListener(ActionListener alistener) {
		// Clears the current listener whatever argument is passed.
		this.myListener = null;
		
	}

	/**
	 * @return the correlationID
	 */
	public String getCorrelationID() {
		return correlationID;
	}

	/**
	 * @return the gatewayTimestamp
	 */
	public String getGatewayTimestamp() {
		return gatewayTimestamp;
	}

	/**
	 * @return the senderID
	 */
	public String getSenderID() {
		return senderID;
	}

	/**
	 * @return the authenticationMethod
	 */
	public String getAuthenticationMethod() {
		return authenticationMethod;
	}

	/**
	 * @return the authenticationValue
	 */
	public String getAuthenticationValue() {
		return authenticationValue;
	}

	/**
	 * @return the keyType
	 */
	public String getKeyType() {
		return keyType;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @return the podaniZPVS
	 */
	public String getPodaniZPVS() {
		return podaniZPVS;
	}

	/**
	 * @return the body
	 */
	public String getBody() {
		return body;
	}
	
	/**
	 * @return the okResponse
	 */
	public OkResponse getOkResponse() {
		return okResponse;
	}

}
