/*
 * Holds the root "Data" element as a JAXB binding: four string attributes, one required
 * "Prihlaseni" child and any number of "Soubor" children, written in that order. JAXB reads and
 * writes the fields directly, so the accessors serve only Java callers.
 */
package cz.welratra.pvs.zp.portalzp.gendtd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "prihlaseni", "soubor" })
@XmlRootElement(name = "Data")
public class Data {

	// CollapsedStringAdapter trims the value and squeezes inner whitespace runs, so " A  B "
	// becomes "A B". The normalized attributes below only turn tabs and line breaks into spaces.
	@XmlAttribute(name = "Typ", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String typ;
	@XmlAttribute(name = "Ucel", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String ucel;
	@XmlAttribute(name = "PZP_IdPodani")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String pzpIdPodani;
	@XmlAttribute(name = "PZP_Chyba")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String pzpChyba;
	@XmlElement(name = "Prihlaseni", required = true)
	protected Prihlaseni prihlaseni;
	@XmlElement(name = "Soubor")
	protected List<Soubor> soubor;

	public String getTyp() {
		return typ;
	}

	public void setTyp(String value) {
		this.typ = value;
	}

	public String getUcel() {
		return ucel;
	}

	public void setUcel(String value) {
		this.ucel = value;
	}

	public String getPZPIdPodani() {
		return pzpIdPodani;
	}

	public void setPZPIdPodani(String value) {
		this.pzpIdPodani = value;
	}

	public String getPZPChyba() {
		return pzpChyba;
	}

	public void setPZPChyba(String value) {
		this.pzpChyba = value;
	}

	public Prihlaseni getPrihlaseni() {
		return prihlaseni;
	}

	public void setPrihlaseni(Prihlaseni value) {
		this.prihlaseni = value;
	}

	// Creates the list on first call and returns it live. There is no setter, so files are added
	// through this list.
	public List<Soubor> getSoubor() {
		if (soubor == null) {
			soubor = new ArrayList<Soubor>();
		}
		return this.soubor;
	}

}
