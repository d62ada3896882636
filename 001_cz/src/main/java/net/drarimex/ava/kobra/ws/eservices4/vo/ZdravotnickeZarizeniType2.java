package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for zdravotnickeZarizeniType2 complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zdravotnickeZarizeniType2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nazev" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identifikacniCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="radekAdresaList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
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
@XmlType(name = "zdravotnickeZarizeniType2", propOrder = { "nazev", "telefon", "identifikacniCislo", "identifikacniCisloPracoviste", "email", "radekAdresaList", "ordinacniHodinyList" })
public class ZdravotnickeZarizeniType2 {

	// This type matches the other health facility type except that the address is a list of text
	// lines rather than an AdresaType.
	@XmlElement(required = true)
	protected String nazev;
	@XmlElement(required = true)
	protected String telefon;
	@XmlElement(required = true)
	protected String identifikacniCislo;
	@XmlElement(required = true)
	protected String identifikacniCisloPracoviste;
	protected String email;
	// A nillable list: a null entry added to it is written as an element marked xsi:nil instead of
	// being dropped. An empty list writes no elements, which the schema allows (minOccurs 0).
	@XmlElement(nillable = true)
	protected List<String> radekAdresaList;
	// At least one entry is required by the schema, and an empty list breaks validation.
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
	 * Gets the value of the radekAdresaList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the radekAdresaList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRadekAdresaList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getRadekAdresaList() {
		// The list is created lazily and never returns null. Null entries are still allowed inside
		// it because of the nillable element.
		if (radekAdresaList == null) {
			radekAdresaList = new ArrayList<String>();
		}
		return this.radekAdresaList;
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
		if (ordinacniHodinyList == null) {
			ordinacniHodinyList = new ArrayList<OrdinacniHodinyType>();
		}
		return this.ordinacniHodinyList;
	}

}
