package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKartaZivotaResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKartaZivotaResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "kartaZivota"
})
public class GetKartaZivotaResponseType {

    // Only the result is required; pojistenec and kartaZivota may be null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    // Typed as the base KartaZivotaType, so no prazdna attribute is carried here, unlike the two
    // parts of the Obe reply.
    protected KartaZivotaType kartaZivota;

    /**
     * Gets the value of the vysledek property.
     * 
     * @return possible object is {@link VysledekType }
     * 
     */
    public VysledekType getVysledek() {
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
     * Gets the value of the kartaZivota property.
     * 
     * @return possible object is {@link KartaZivotaType }
     * 
     */
    public KartaZivotaType getKartaZivota() {
        // May return null when no card was returned.
        return kartaZivota;
    }

    /**
     * Sets the value of the kartaZivota property.
     * 
     * @param value allowed object is {@link KartaZivotaType }
     * 
     */
    public void setKartaZivota(KartaZivotaType value) {
        this.kartaZivota = value;
    }

}
