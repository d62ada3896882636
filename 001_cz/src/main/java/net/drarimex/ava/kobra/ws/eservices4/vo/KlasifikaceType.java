package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for klasifikaceType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="klasifikaceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rok" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="decil" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="subdecil" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rokyZpet" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="identifikacniCisloPracoviste" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="riziko" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "klasifikaceType", propOrder = { "rok", "decil", "subdecil", "rokyZpet", "identifikacniCisloPracoviste", "riziko" })
public class KlasifikaceType {

    // Primitive ints always serialize; an unset year or decile is sent as 0, not omitted.
    protected int rok;
    protected int decil;
    // Required by the schema but not checked on set; null leaves the element out.
    @XmlElement(required = true)
    protected String subdecil;
    // Maps to xs:short, so values must fit in -32768 to 32767; the Java short type already
    // enforces that range.
    protected short rokyZpet;
    // The only optional element in this type; null omits it.
    protected String identifikacniCisloPracoviste;
    @XmlElement(required = true)
    protected String riziko;

    /**
     * Gets the value of the rok property.
     *
     */
    public int getRok() {
        return rok;
    }

    /**
     * Sets the value of the rok property.
     *
     */
    public void setRok(int value) {
        this.rok = value;
    }

    /**
     * Gets the value of the decil property.
     *
     */
    public int getDecil() {
        return decil;
    }

    /**
     * Sets the value of the decil property.
     *
     */
    public void setDecil(int value) {
        this.decil = value;
    }

    /**
     * Gets the value of the subdecil property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubdecil() {
        return subdecil;
    }

    /**
     * Sets the value of the subdecil property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubdecil(String value) {
        this.subdecil = value;
    }

    /**
     * Gets the value of the rokyZpet property.
     *
     */
    public short getRokyZpet() {
        return rokyZpet;
    }

    /**
     * Sets the value of the rokyZpet property.
     *
     */
    public void setRokyZpet(short value) {
        this.rokyZpet = value;
    }

    /**
     * Gets the value of the identifikacniCisloPracoviste property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIdentifikacniCisloPracoviste() {
        return identifikacniCisloPracoviste;
    }

    /**
     * Sets the value of the identifikacniCisloPracoviste property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIdentifikacniCisloPracoviste(String value) {
        this.identifikacniCisloPracoviste = value;
    }

    /**
     * Gets the value of the riziko property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRiziko() {
        return riziko;
    }

    /**
     * Sets the value of the riziko property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRiziko(String value) {
        this.riziko = value;
    }

}
