package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getPrukazPojistenceResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrukazPojistenceResponseType", propOrder = { "vysledek", "prukaz" })
public class GetPrukazPojistenceResponseType {

    // Required result element, written even when null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    // Optional; stays null when the response carries no card.
    protected PrukazType prukaz;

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
     * Gets the value of the prukaz property.
     * 
     */
    public PrukazType getPrukaz() {
        return prukaz;
    }

    /**
     * Sets the value of the prukaz property.
     * 
     */
    public void setPrukaz(PrukazType value) {
        this.prukaz = value;
    }

}
