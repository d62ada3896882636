package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pojistenecType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pojistenecType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jmenoPrijmeni" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ehic" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pojistenecType", propOrder = {"jmenoPrijmeni", "rodneCislo", "ehic", "telefon"})
public class PojistenecType {

    // jmenoPrijmeni, rodneCislo and ehic are required by the schema, and these setters never
    // enforce it.
    @XmlElement(required = true)
    protected String jmenoPrijmeni;
    @XmlElement(required = true)
    protected String rodneCislo;
    @XmlElement(required = true)
    protected String ehic;
    // The only optional element in this type; null leaves telefon out of the output.
    protected String telefon;

    /**
     * Gets the value of the jmenoPrijmeni property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJmenoPrijmeni() {
        return jmenoPrijmeni;
    }

    /**
     * Sets the value of the jmenoPrijmeni property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJmenoPrijmeni(String value) {
        this.jmenoPrijmeni = value;
    }

    /**
     * Gets the value of the rodneCislo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRodneCislo() {
        return rodneCislo;
    }

    /**
     * Sets the value of the rodneCislo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRodneCislo(String value) {
        this.rodneCislo = value;
    }

    /**
     * Gets the value of the ehic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEhic() {
        return ehic;
    }

    /**
     * Sets the value of the ehic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEhic(String value) {
        this.ehic = value;
    }

    /**
     * Gets the value of the telefon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

}
