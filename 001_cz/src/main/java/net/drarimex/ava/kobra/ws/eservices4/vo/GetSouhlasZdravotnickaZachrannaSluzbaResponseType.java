package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getSouhlasZdravotnickaZachrannaSluzbaResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSouhlasZdravotnickaZachrannaSluzbaResponseType", propOrder = { "vysledek", "pojistenec", "lekar", "souhlas" })
public class GetSouhlasZdravotnickaZachrannaSluzbaResponseType {

    // Required result element; pojistenec, lekar and souhlas are optional.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // Null means the element was absent, separate from an explicit false.
    protected Boolean souhlas;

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

}
