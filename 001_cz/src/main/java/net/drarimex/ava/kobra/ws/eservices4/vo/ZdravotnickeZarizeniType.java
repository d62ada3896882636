package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for zdravotnickeZarizeniType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zdravotnickeZarizeniType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="adresa" type="{net:atos:ava:kobra:ws:eservices4:vo}adresaType"/>
 *         &lt;element name="ordinacniHodinyList" type="{net:atos:ava:kobra:ws:eservices4:vo}ordinacniHodinyType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zdravotnickeZarizeniType", propOrder = { "nazev", "telefon", "identifikacniCislo", "identifikacniCisloPracoviste", "email", "adresa", "ordinacniHodinyList" })
public class ZdravotnickeZarizeniType {

	// Here the address is a structured AdresaType. The Type2 variant carries it as free text lines
	// instead.
	@XmlElement(required = true)
	protected String nazev;
	@XmlElement(required = true)
	protected String telefon;
	@XmlElement(required = true)
	protected String identifikacniCislo;
	@XmlElement(required = true)
	protected String identifikacniCisloPracoviste;
	// email is optional (minOccurs 0), so it is left out when null.
	protected String email;
	@XmlElement(required = true)
	protected AdresaType adresa;
	// The schema requires at least one entry. An empty list produces no elements and fails
	// validation.
	@XmlElement(required = true)
	protected List<OrdinacniHodinyType> ordinacniHodinyList;

	/**
	 * Gets the value of the nazev property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getNazev() {
		return nazev;
	}

	/**
	 * Sets the value of the nazev property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setNazev(String value) {
		this.nazev = value;
	}

	/**
	 * Gets the value of the telefon property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getTelefon() {
		return telefon;
	}

	/**
	 * Sets the value of the telefon property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setTelefon(String value) {
		this.telefon = value;
	}

	/**
	 * Gets the value of the identifikacniCislo property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getIdentifikacniCislo() {
		return identifikacniCislo;
	}

	/**
	 * Sets the value of the identifikacniCislo property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setIdentifikacniCislo(String value) {
		this.identifikacniCislo = value;
	}

	/**
	 * Gets the value of the identifikacniCisloPracoviste property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getIdentifikacniCisloPracoviste() {
		return identifikacniCisloPracoviste;
	}

	/**
	 * Sets the value of the identifikacniCisloPracoviste property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setIdentifikacniCisloPracoviste(String value) {
		this.identifikacniCisloPracoviste = value;
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setEmail(String value) {
		this.email = value;
	}

	/**
	 * Gets the value of the adresa property.
	 * 
	 * @return possible object is
	 *         {@link AdresaType }
	 * 
	 */
	public AdresaType getAdresa() {
		return adresa;
	}

	/**
	 * Sets the value of the adresa property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link AdresaType }
	 * 
	 */
	public void setAdresa(AdresaType value) {
		this.adresa = value;
	}

	/**
	 * Gets the value of the ordinacniHodinyList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the ordinacniHodinyList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOrdinacniHodinyList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link OrdinacniHodinyType }
	 * 
	 * 
	 */
	public List<OrdinacniHodinyType> getOrdinacniHodinyList() {
		// The list is created on first access, so this getter never returns null. Callers must add
		// to the returned list, because there is no setter.
		if (ordinacniHodinyList == null) {
			ordinacniHodinyList = new ArrayList<OrdinacniHodinyType>();
		}
		return this.ordinacniHodinyList;
	}

}
