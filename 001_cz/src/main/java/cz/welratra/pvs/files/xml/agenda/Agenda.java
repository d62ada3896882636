package cz.welratra.pvs.files.xml.agenda;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB, so both become XML attributes "typ" and "nazev" on each
 * agenda element; the setters are not used during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)	// zpusob vytvoreni XML souboru z atributu tridy, anotace
@XmlType(name="agenda")
public class Agenda
{	

	/** Privatni atribut tridy. */
	@XmlAttribute(required=true, name="typ")
	private EnumAgendaType typ;
	/** Privatni atribut tridy. */
	@XmlAttribute(required=true, name="nazev")
	private String nazev;
	
	/**
	 * Metoda vraci zkraceny nazev agendy.
	 * @return Zkraceny nazev agendy.
	 */
	public String getNazev()
	{
		return nazev;
	}

	/**
	 * Metoda, ktera nastavuje zkraceny nazev agendy.
	 * @param nazev Zkraceny nazev agendy.
	 */
	public void setNazev(String nazev)
	{
		this.nazev = nazev;
	}

	/**
	 * Metoda vraci typ agendy.
	 * @return Typ agendy.
	 */
	public EnumAgendaType getTyp()
	{
		// Null when the attribute was absent or held a value that is not a constant of
		// EnumAgendaType.
		return typ;
	}

	/**
	 * Metoda, ktera nastavuje typ agendy.
	 * @param typ Typ agendy.
	 */
	public void setTyp(EnumAgendaType typ)
	{
		this.typ = typ;
	}
	
}
