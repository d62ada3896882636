/*
 * Sends every HOZ record and then every PPZ record from one AlisDrZp to the gateway that matches
 * each record's insurer code. Insurers that PortalZPUtils supports go through a new
 * PortalZPComunication, ZPMVCR goes through ZPMVCRCommunication, and any other insurer is skipped.
 * Progress is reported to Observable observers as STAV messages. Each gateway's result message is
 * forwarded to observers unchanged. The test flag is read once from the settings and passed to
 * every gateway client.
 */
package cz.welratra.pvs.zp;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.zp.portalzp.PortalZPComunication;
import cz.welratra.pvs.zp.portalzp.PortalZPUtils;
import cz.welratra.pvs.zp.portalzp.sign.AbstractSigner;
import cz.welratra.pvs.zp.xml.AlisDrZp;
import cz.welratra.pvs.zp.xml.AlisHOZ;
import cz.welratra.pvs.zp.xml.AlisPPZ;
import cz.welratra.pvs.zp.zpmvcr.ZPMVCRCommunication;

import java.util.List;
import java.util.Observable;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class ZdravotniPojistovnyCommunication extends Observable {
	
	private final SettingFilesReader sfr;
	/**
	 * Set from the settings value in the constructor through BooleanUtils.toBoolean, so values
	 * like "true", "yes" or "on" enable test mode.
	 */
	private boolean isTest = false;
	
	public ZdravotniPojistovnyCommunication(SettingFilesReader sfr) {
		this.sfr = sfr;
		isTest = BooleanUtils.toBoolean(sfr.getOnlyTestZDRAVPOJ());
	}

	/**
	 * Pošle data daným zdravotním pojišťovnám
	 * 
	 * @param alisDrZp
	 * @param signer
	 */
	public void sendData(AlisDrZp alisDrZp,AbstractSigner signer) {
		if(isTest) notifyInfo("(TESTOVACÍ REŽIM)");
		List<AlisHOZ> hozList = alisDrZp.getHoz();
		List<AlisPPZ> ppzList = alisDrZp.getPpz();
		if(!hozList.isEmpty()) {
			int hoz = 0;
			notifyInfo(StringUtils.center("Zpracování dat HOZ", 40, "-"));
			notifyInfo("Počet HOZ k odeslání:" + hozList.size());
			for (AlisHOZ alisHOZ : hozList) {
				Integer kodZp = alisHOZ.getKodZP();
				// An unknown code throws IllegalArgumentException out of sendData, so the
				// remaining records, including all PPZ records, are not sent.
				EnZdravotniPojistovny enZp = ZdravotniPojistovnyUtils.getEnumZpPodleKodu(kodZp);
				notifyInfo("Odesílání dat na bránu ZP: " + enZp.getZkratka() + " " + ++hoz + " z " + hozList.size());
				if(PortalZPUtils.isZpSupported(enZp)) {
					// A new client is created for each record, so one record's result message
					// never overwrites another's.
					PortalZPComunication portalZpKom = createPortalZPComunication(signer);
					portalZpKom.sendData(enZp, alisHOZ);
					changeAndNotify(portalZpKom.getZpracovaniMessage());
				} else if(EnZdravotniPojistovny.ZPMVCR == enZp) {
					ZPMVCRCommunication zpmvcrKom = createZPMVCRComunication();
					zpmvcrKom.sendData(alisHOZ);
					changeAndNotify(zpmvcrKom.getZpracovaniMessage());
				}
				// This line is reported even for an insurer that is neither supported nor ZPMVCR,
				// for which nothing was sent and no result was reported.
				notifyInfo("Odesílání HOZ dokončeno");
			}
			notifyInfo(StringUtils.center("Data HOZ zpracována", 40, "-"));
		}
		// This block mirrors the HOZ loop above, with its own counter, so the numbering restarts
		// at 1.
		if(!ppzList.isEmpty()) {
			int ppz = 0;
			notifyInfo(StringUtils.center("Zpracování dat PPZ", 40, "-"));
			notifyInfo("Počet PPZ k odeslání:" + ppzList.size());
			for (AlisPPZ alisPPZ : ppzList) {
				Integer kodZp = alisPPZ.getKodZP();
				EnZdravotniPojistovny enZp = ZdravotniPojistovnyUtils.getEnumZpPodleKodu(kodZp);
				notifyInfo("Odesílání dat na bránu ZP: " + enZp.getZkratka() + " " + ++ppz + " z " + ppzList.size());
				if(PortalZPUtils.isZpSupported(enZp)) {
					PortalZPComunication portalZpKom = createPortalZPComunication(signer);
					portalZpKom.sendData(enZp, alisPPZ);
					changeAndNotify(portalZpKom.getZpracovaniMessage());
				} else if(EnZdravotniPojistovny.ZPMVCR == enZp) {
					ZPMVCRCommunication zpmvcrKom = createZPMVCRComunication();
					zpmvcrKom.sendData(alisPPZ);
					changeAndNotify(zpmvcrKom.getZpracovaniMessage());
				}
				notifyInfo("Odesílání PPZ dokončeno");
			}
			notifyInfo(StringUtils.center("Data PPZ zpracována", 40, "-"));
		}
	}

	private ZPMVCRCommunication createZPMVCRComunication() {
		return new ZPMVCRCommunication(sfr.getZpmvcrPIN(),sfr.getZpmvcrPIN2(),sfr.getZpmvcrHESLO(),isTest);
	}

	private PortalZPComunication createPortalZPComunication(AbstractSigner signer) {
		return new PortalZPComunication(signer,isTest);
	}
	
	
	/**
	 * Observable ignores notifyObservers unless setChanged was called first, so both steps are
	 * needed on every notification.
	 */
	private void changeAndNotify(Object arg) {
		this.setChanged();
		this.notifyObservers(arg);
	}
	
	/**
	 * Wraps a text line as a STAV message with no result, id or error code.
	 */
	private void notifyInfo(String zprava) {
		PrubehZpracovaniMessage mess = new PrubehZpracovaniMessage();
		mess.zprava = zprava;
		mess.typ = PrubehZpracovaniMessage.EnTyp.STAV;
		this.changeAndNotify(mess);
	}
}
