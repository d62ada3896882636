/*
 * Reads the SunPKCS11 provider configuration file named by Utils.CONFIG_CARD_FILE, loads the
 * PKCS#11 library it names and finds the slot holding a usable token or smart card. The
 * constructor collects the file text into config and remembers the library path and any fixed
 * slot. When no slot is fixed and the library loads, getPresentTokenSlotID picks the first slot
 * with a recognised token and appends it to config, which getSunPKCS11Config hands out as a
 * stream. The setters rewrite the file through savePkcs11Cofing but leave config and the loaded
 * library untouched, so only a manager built afterwards sees their effect.
 */
package cz.welratra.pvs.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.pkcs11.wrapper.CK_SLOT_INFO;
import sun.security.pkcs11.wrapper.CK_TOKEN_INFO;
import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Constants;
import sun.security.pkcs11.wrapper.PKCS11Exception;

public class PKCS11ConfigManager {
	private static final Logger logger = LoggerFactory.getLogger(PKCS11ConfigManager.class);
	/**
	 * Holds the file text line by line, each line ending in a newline, plus an auto-detected slot
	 * line when one was found.
	 */
	private String config = "";
	private String configLibraryPath = null;
	private Integer configSlotID = null;
	/**
	 * Stays true until the file contains a slot line or a caller fixes a slot; it decides whether
	 * savePkcs11Cofing writes a slot line.
	 */
	private boolean isAutoSlotIDAssign = true;
	/**
	 * Stays null when the file names no library, when LoadCertificateStore.isDLL_Library() returns
	 * false, or when loading throws; isLibrary reports this state.
	 */
	private PKCS11 pkcs11 = null;
	private String slotStatusInfo = null;
	
	/**
	 * kostruktor
	 */
	public PKCS11ConfigManager() {
			try {
				BufferedReader configFile = new BufferedReader(new FileReader(Utils.CONFIG_CARD_FILE));
				String line;
		        while ((line = configFile.readLine()) != null) {
						// The value is everything after the first eight characters, trimmed, so
						// the key is expected at the start of the line; for example, "library=
						// abc.dll " gives "abc.dll".
						if (line.indexOf("library=") > -1) configLibraryPath = line.substring("library=".length()).trim();
						// pokud je ve SunPKCS11 konfiguraci nastaveno slot, nalezeni tokenu jiz neresi
						if (line.indexOf("slot=") > -1) { 
							// A non-numeric value throws NumberFormatException, which the last
							// catch prints. Reading then stops with config only partly filled and
							// no library loaded.
							configSlotID = Integer.valueOf(line.substring("slot=".length()).trim());
							this.isAutoSlotIDAssign = false;
						}
						// Every line, including the library and slot lines, is kept verbatim in
						// the provider configuration.
						config += line + "\n";
				}
		        configFile.close();
				if (configLibraryPath != null && !configLibraryPath.equals("") && LoadCertificateStore.isDLL_Library()) {
					pkcs11 = PKCS11.getInstance(configLibraryPath, "C_GetFunctionList", null, false);
					// This branch is reached only when the file had no slot line. A result of -1
					// means no token was found, and then nothing is appended.
					if (configSlotID == null || configSlotID.equals("")) {
						//Cislo slotu, ve kterem je pritomny token
						configSlotID = getPresentTokenSlotID();
						logger.debug("auto slot "+configSlotID);
						// Config already ends with a newline, so this adds a blank line before the
						// entry, giving for example "}\n\nslot=2".
						if (configSlotID != -1) config += "\nslot=" + configSlotID.toString(); //nastaveni slotu do configu
					}
				}
			} catch (PKCS11Exception e) {
					e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * metoda prohleda dostupne sloty a najde slot, na kterem je pritomny token, resp. karta;
		 * pokud zadny nenajde, vrati -1
		 * @return int id slotu s pritomnym tokenem
		 */
		public int getPresentTokenSlotID(){
			// The message starts as "nothing found" and is overwritten when a slot with an
			// unrecognised token or a readable token is met. A later unrecognised slot replaces an
			// earlier one's message.
			slotStatusInfo = "Žádný token nebo čipová karta nebyl nalezen.\r\nUjistěte se, prosím, že máte nastavenou správnou DLL knihovnu!";
			int slotID = -1;
			try {
				logger.debug("library: " + configLibraryPath);
				// The false argument lists every slot, not only occupied ones, so presence is
				// tested per slot below. pkcs11 must already be loaded; otherwise a
				// NullPointerException escapes, since only PKCS11Exception is caught.
				long[] slots = pkcs11.C_GetSlotList(false);
				int tokenSlotID = -1;
				for (int i=0; i < slots.length; i++) {
					tokenSlotID = (int) slots[i];//ulozime si aktualni slot
					CK_SLOT_INFO slotInfo = pkcs11.C_GetSlotInfo(tokenSlotID);
					logger.debug("SLOT Descr: " + String.valueOf(slotInfo.slotDescription).trim());
					logger.debug("SLOT Manufac: " + String.valueOf(slotInfo.manufacturerID).trim());
					logger.debug("SLOT flags: " + String.valueOf(slotInfo.flags).trim());
					// A slot is skipped unless the CKF_TOKEN_PRESENT bit is set in its flags.
					if ((slotInfo.flags & PKCS11Constants.CKF_TOKEN_PRESENT) != PKCS11Constants.CKF_TOKEN_PRESENT) {
						logger.debug("NA SLOTU: " + tokenSlotID + " NENI TOKEN! Flags: " + String.valueOf(slotInfo.flags));
						continue;
					} 
					logger.debug("NA SLOTU: " + tokenSlotID + " JE PŘIPOJEN TOKEN!  Flags: " + String.valueOf(slotInfo.flags));
					//vypise info o tokenu, tj kdo ho vydal
					CK_TOKEN_INFO token = null;
					//v pripade nerozpoznaneho tokenu vyhodi vyjimku, jinak se napise info o tokenu
					try {
						token = pkcs11.C_GetTokenInfo(tokenSlotID);//hlavicka tokenu, kdo ji vydal
					} catch (PKCS11Exception e) {
						 // Only the CKR_TOKEN_NOT_RECOGNIZED error changes the message; any other
						 // token error just moves on to the next slot.
						 if (e.getMessage().equals("CKR_TOKEN_NOT_RECOGNIZED")) {
							 slotStatusInfo = "Token/čipová karta na slotu č." + tokenSlotID + " nebyl rozpoznán.\r\nPravděpodobně nemáte nastavenou správnou DLL knihovnu!";
							 logger.debug("TOKEN EXCEPTION: Nerozpoznané zařízení ");
						} 
						continue;
					}
					if (token == null) continue;
					// The first slot whose token info reads successfully wins, and the break
					// leaves later slots unread.
					slotID = tokenSlotID;
					logger.debug("TOKEN info:" + String.valueOf(token.label).trim());
					logger.debug("TOKEN info:" + String.valueOf(token.model).trim());
					logger.debug("TOKEN info:" + String.valueOf(token.manufacturerID).trim());
					slotStatusInfo = "Na slotu č." + slotID + 
									" byl nalezen token/čipová karta\r\npod označením: " + 
									String.valueOf(token.label).trim() + 
									".";
					
					break;
				}
			} catch (PKCS11Exception e) {
				e.printStackTrace();
			}
			logger.debug("tokenSlotID: " + slotID);
			return slotID;
		}
		
		/**
		 * nastavi preferovany slot a vypne automaticke prirazeni slotu
		 * 
		 * @param slotID
		 */
		public void setPreferredSlotID(Integer slotID) {
			// Only the stored slot and the file change; the config text and the library loaded at
			// construction stay as they were.
			this.configSlotID = slotID;
			isAutoSlotIDAssign = false;
			this.savePkcs11Cofing();
		}

		public void setTokenLibrary(String DLL_Path) {
			this.configLibraryPath = DLL_Path;
			// Setting a new library re-enables automatic slot choice, so the saved file carries no
			// slot line.
			isAutoSlotIDAssign = true;
			this.savePkcs11Cofing();
		}
		
		public void setAutoSlotIDAssign(){
			isAutoSlotIDAssign = true;
			this.savePkcs11Cofing();
		}
		
		/**
		 * Re-runs the slot search and stores the result, which may be -1, without saving the file
		 * or touching config.
		 */
		public void checkAndGetPresentTokenSloaqaaatID(){
			this.configSlotID = getPresentTokenSlotID();
		}
	
		public Integer getPreferredSlotID() {
			return this.configSlotID;
		}
		
		public String getSlotStatusInfo(){
			return this.slotStatusInfo;
		}
	
	/**
	 * getter pro config, vraci obsah konfigurace PKCS11
	 * @return config
	 */
		public ByteArrayInputStream getSunPKCS11Config() {
			// The bytes use the platform default charset. A fresh stream is built on every call,
			// so each consumer reads from the start.
			ByteArrayInputStream stream = new ByteArrayInputStream(config.getBytes());
			return stream;
		}
	
		/**
		 * vraci pole vsech slotu 
		 * @return
		 */
		public String[] getSlotsIDs() {
			String[] slotList = null;
			try{
				// Needs a loaded library. The slot IDs come back as decimal strings in the
				// library's order, and the result is null if listing fails.
				long[] slots = pkcs11.C_GetSlotList(false);
				slotList = new String[slots.length];
				for (int i=0; i < slots.length; i++) slotList[i] = String.valueOf(slots[i]);
			} catch (PKCS11Exception e) { 
				e.printStackTrace();
			}
			return slotList;	
		}
		
		/**
		 * Metoda vraci, zda se ma slot urcit automaticky.
		 * @return TRUE (program se rozhodne), FALSE (uziv. vybral slot)
		 */
		public boolean isAutoSlotIDAssign() {
			return isAutoSlotIDAssign;
		}

		/**
		 * True pokud se podarilo nacist PKCS11 knihovnu
		 * @return
		 */
		public boolean isLibrary(){
			return pkcs11 != null;
		}
		
		/**
		 * Rewrites the whole file from the current fields. Any lines other than name, library, the
		 * fixed disabled-mechanism block and the slot entry are dropped.
		 */
		private void savePkcs11Cofing() {
			try {
				PrintWriter pw = new PrintWriter(Utils.CONFIG_CARD_FILE);				
				pw.println("name=Alis_Provider");
				pw.println("library=" + this.configLibraryPath);
				pw.println("disabledMechanisms = {"); 
				pw.println("\tCKM_SHA1_RSA_PKCS"); 
				pw.println("\tCKM_SHA256_RSA_PKCS"); 
				pw.println("}");
				// A slot line is written only for a user-fixed slot, so with automatic choice the
				// next constructor searches the slots again.
				if(!isAutoSlotIDAssign){
					pw.println("slot=" + configSlotID);					
				}
				pw.flush();
				pw.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


}
