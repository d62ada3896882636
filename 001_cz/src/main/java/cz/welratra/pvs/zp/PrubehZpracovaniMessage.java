/*
 * Holds one progress or result record passed to observers while data is sent to insurers. The type
 * says whether it is an error, a delivery result, or a plain status line. The other fields hold
 * the message, the returned text, the submission id and the error code. The fields are
 * package-private so callers in this package can fill them directly.
 */
package cz.welratra.pvs.zp;

import org.jsoup.Jsoup;
import org.jsoup.examples.HtmlToPlainText;

public class PrubehZpracovaniMessage {
	String zprava;
	String vysledek;
	String idPodani;
	EnTyp typ;
	String kodChyby;
	
	public PrubehZpracovaniMessage() {
	}
	
	public PrubehZpracovaniMessage(EnTyp typ, String zprava, String vysledek,String idPodani,String kodChyby) {
		this.zprava = zprava;
		this.vysledek = vysledek;
		this.idPodani = idPodani;
		this.typ = typ;
		this.kodChyby = kodChyby;
	}


	public String getZprava() {
		return zprava;
	}

	public String getVysledek() {
		return vysledek;
	}

	public String getIdPodani() {
		return idPodani;
	}
	
	

	public EnTyp getTyp() {
		return typ;
	}

	public String getKodChyby() {
		return kodChyby;
	}



	@Override
	public String toString() {
		return String
				.format("PrubehZpracovaniMessage [zprava=%s, vysledek=%s, idPodani=%s, typ=%s, kodChyby=%s]",
						zprava, vysledek, idPodani, typ, kodChyby);
	}



	public enum EnTyp{CHYBA,VYSLEDEK,DORUCENO,STAV};
	
	/**
	 * Converts the HTML in zprava and vysledek to plain text with jsoup. The cleaned zprava goes
	 * into raisedBy, the cleaned vysledek into text, and kodChyby into number.
	 */
	public cz.welratra.pvs.PVS.Classes.Error getError() {
		HtmlToPlainText htmlToPlain = new HtmlToPlainText();
		cz.welratra.pvs.PVS.Classes.Error er = new cz.welratra.pvs.PVS.Classes.Error();
		er.setRaisedBy(htmlToPlain.getPlainText(Jsoup.parse(zprava)));
		er.setText(htmlToPlain.getPlainText(Jsoup.parse(vysledek)));
		er.setNumber(kodChyby);
		return er;
	}
}
