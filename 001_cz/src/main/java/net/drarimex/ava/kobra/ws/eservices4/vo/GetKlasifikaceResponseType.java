package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKlasifikaceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKlasifikaceResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "lekar",
    "klasifikace"
})
public class GetKlasifikaceResponseType {

    // Only the result is required; pojistenec, lekar and klasifikace may each be null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    protected KlasifikaceType klasifikace;

    /**
     * Gets the value of the vysledek property.
     * 
     * @return possible object is {@link VysledekType }
     * 
     */
    public VysledekType getVysledek() {
        // Check the result before reading the optional parts, which may be absent.
        return vysledek;
    }

    /**
     * Sets the value of the vysledek property.
     * 
     * @param value allowed object is {@link VysledekType }
     * 
     */
    public void setVysledek(VysledekType value) {
        this.vysledek = value;
    }

    /**
     * Gets the value of the pojistenec property.
     * 
     * @return possible object is {@link PojistenecType }
     * 
     */
    public PojistenecType getPojistenec() {
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     * 
     * @param value allowed object is {@link PojistenecType }
     * 
     */
    public void setPojistenec(PojistenecType value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the lekar property.
     * 
     * @return possible object is {@link LekarType }
     * 
     */
    public LekarType getLekar() {
        // May return null when the reply carries no doctor.
        return lekar;
    }

    /**
     * Sets the value of the lekar property.
     * 
     * @param value allowed object is {@link LekarType }
     * 
     */
    public void setLekar(LekarType value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the klasifikace property.
     * 
     * @return possible object is {@link KlasifikaceType }
     * 
     */
    public KlasifikaceType getKlasifikace() {
        // May return null when no classification was returned.
        return klasifikace;
    }

    /**
     * Sets the value of the klasifikace property.
     * 
     * @param value allowed object is {@link KlasifikaceType }
     * 
     */
    public void setKlasifikace(KlasifikaceType value) {
        this.klasifikace = value;
    }

}
