package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getPrukazPojistenceRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrukazPojistenceRequestType", propOrder = { "rodneCisloRodinnehoPrislusnika" })
public class GetPrukazPojistenceRequestType {

    // Optional element; stays null and is omitted when not set.
    protected String rodneCisloRodinnehoPrislusnika;

    /**
     * Gets the value of the rodneCisloRodinnehoPrislusnika property.
     * 
     */
    public String getRodneCisloRodinnehoPrislusnika() {
        return rodneCisloRodinnehoPrislusnika;
    }

    /**
     * Sets the value of the rodneCisloRodinnehoPrislusnika property.
     * 
     */
    public void setRodneCisloRodinnehoPrislusnika(String value) {
        this.rodneCisloRodinnehoPrislusnika = value;
    }

}
