package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMojiLekariRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMojiLekariRequestType", propOrder = {
    "rodneCislo"
})
public class GetMojiLekariRequestType {

    // The only field; marked required in the schema but null is not rejected here.
    @XmlElement(required = true)
    protected String rodneCislo;

    /**
     * Gets the value of the rodneCislo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRodneCislo() {
        return rodneCislo;
    }

    /**
     * Sets the value of the rodneCislo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRodneCislo(String value) {
        // Stored as given, with no format check.
        this.rodneCislo = value;
    }

}
