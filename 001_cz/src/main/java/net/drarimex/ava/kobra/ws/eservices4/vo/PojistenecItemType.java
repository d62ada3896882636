package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pojistenecItemType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pojistenecItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="prijmeniJmeno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rodneCislo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rocnik" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="obec" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pojistenecItemType", propOrder = {"prijmeniJmeno", "rodneCislo", "rocnik", "obec"})
public class PojistenecItemType {

    // Three of the string elements are required; null values make output the schema rejects.
    @XmlElement(required = true)
    protected String prijmeniJmeno;
    @XmlElement(required = true)
    protected String rodneCislo;
    // A primitive int with no annotation is still written, since a primitive cannot be absent; an
    // unset value goes out as 0.
    protected int rocnik;
    @XmlElement(required = true)
    protected String obec;

    /**
     * Gets the value of the prijmeniJmeno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrijmeniJmeno() {
        return prijmeniJmeno;
    }

    /**
     * Sets the value of the prijmeniJmeno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrijmeniJmeno(String value) {
        this.prijmeniJmeno = value;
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
     * Gets the value of the rocnik property.
     * 
     */
    public int getRocnik() {
        return rocnik;
    }

    /**
     * Sets the value of the rocnik property.
     * 
     */
    public void setRocnik(int value) {
        this.rocnik = value;
    }

    /**
     * Gets the value of the obec property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObec() {
        return obec;
    }

    /**
     * Sets the value of the obec property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObec(String value) {
        this.obec = value;
    }

}
