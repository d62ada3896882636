package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKartaZivotaSMSResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKartaZivotaSMSResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "kartaZivota"
})
public class GetKartaZivotaSMSResponseType {

    // Only the result is required; pojistenec and kartaZivota may be null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    // Uses KartaZivotaZachannaSluzbaType rather than KartaZivotaType, so this reply carries a
    // different card shape from the plain request.
    protected KartaZivotaZachannaSluzbaType kartaZivota;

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
     * @return possible object is {@link KartaZivotaZachannaSluzbaType }
     * 
     */
    public KartaZivotaZachannaSluzbaType getKartaZivota() {
        // May return null when no card was returned.
        return kartaZivota;
    }

    /**
     * Sets the value of the kartaZivota property.
     * 
     * @param value allowed object is {@link KartaZivotaZachannaSluzbaType }
     * 
     */
    public void setKartaZivota(KartaZivotaZachannaSluzbaType value) {
        this.kartaZivota = value;
    }

}
