package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getSouhlasResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSouhlasResponseType", propOrder = { "vysledek", "pojistenec", "lekar", "souhlas", "souhlasPDF" })
public class GetSouhlasResponseType {

    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // A Boolean, not a boolean, so null means no value was sent, separate from false.
    protected Boolean souhlas;
    // Binary content is written as base64 in the XML, and the array is stored and returned as the
    // same reference.
    protected byte[] souhlasPDF;

    /**
     * Gets the value of the vysledek property.
     * 
     */
    public VysledekType getVysledek() {
        return vysledek;
    }

    /**
     * Sets the value of the vysledek property.
     * 
     */
    public void setVysledek(VysledekType value) {
        this.vysledek = value;
    }

    /**
     * Gets the value of the pojistenec property.
     * 
     */
    public PojistenecType getPojistenec() {
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     * 
     */
    public void setPojistenec(PojistenecType value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the lekar property.
     * 
     */
    public LekarType getLekar() {
        return lekar;
    }

    /**
     * Sets the value of the lekar property.
     * 
     */
    public void setLekar(LekarType value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the souhlas property.
     * 
     */
    public Boolean isSouhlas() {
        return souhlas;
    }

    /**
     * Sets the value of the souhlas property.
     * 
     */
    public void setSouhlas(Boolean value) {
        this.souhlas = value;
    }

    /**
     * Gets the value of the souhlasPDF property.
     * 
     */
    public byte[] getSouhlasPDF() {
        return souhlasPDF;
    }

    /**
     * Sets the value of the souhlasPDF property.
     * 
     */
    public void setSouhlasPDF(byte[] value) {
        this.souhlasPDF = value;
    }

}
