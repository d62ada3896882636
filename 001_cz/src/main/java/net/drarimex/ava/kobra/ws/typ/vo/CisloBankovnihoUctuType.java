package net.drarimex.ava.kobra.ws.typ.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes element order to cislo then kodBanky; renaming a field requires updating this
 * list or the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cisloBankovnihoUctuType", propOrder = {
    "cislo",
    "kodBanky"
})
public class CisloBankovnihoUctuType {

    // Kept as String, not a number, so leading zeros survive round-tripping.
    @XmlElement(required = true)
    protected String cislo;
    // Required in the schema, yet unmarshalling without validation can still leave this null.
    @XmlElement(required = true)
    protected String kodBanky;

    /**
     * Gets the value of the cislo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCislo() {
        return cislo;
    }

    /**
     * Sets the value of the cislo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCislo(String value) {
        this.cislo = value;
    }

    /**
     * Gets the value of the kodBanky property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodBanky() {
        return kodBanky;
    }

    /**
     * Sets the value of the kodBanky property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodBanky(String value) {
        this.kodBanky = value;
    }

}
