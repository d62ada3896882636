package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getSouhlasZdravotnickaZachrannaSluzbaRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSouhlasZdravotnickaZachrannaSluzbaRequestType", propOrder = { "identifikacniCisloPracoviste", "rodneCislo" })
public class GetSouhlasZdravotnickaZachrannaSluzbaRequestType {

    // Unlike GetSouhlasRequestType these fields are not marked required, so either one may be left
    // out of the request.
    protected String identifikacniCisloPracoviste;
    protected String rodneCislo;

    /**
     * Gets the value of the identifikacniCisloPracoviste property.
     * 
     */
    public String getIdentifikacniCisloPracoviste() {
        return identifikacniCisloPracoviste;
    }

    /**
     * Sets the value of the identifikacniCisloPracoviste property.
     * 
     */
    public void setIdentifikacniCisloPracoviste(String value) {
        this.identifikacniCisloPracoviste = value;
    }

    /**
     * Gets the value of the rodneCislo property.
     * 
     */
    public String getRodneCislo() {
        return rodneCislo;
    }

    /**
     * Sets the value of the rodneCislo property.
     * 
     */
    public void setRodneCislo(String value) {
        this.rodneCislo = value;
    }

}
