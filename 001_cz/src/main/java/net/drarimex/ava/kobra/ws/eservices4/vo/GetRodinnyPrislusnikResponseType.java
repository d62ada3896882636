package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getRodinnyPrislusnikResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRodinnyPrislusnikResponseType", propOrder = { "vysledek", "pojistenec", "lekar", "rodinnyPrislusnikList" })
public class GetRodinnyPrislusnikResponseType {

    // Required, always marshalled; the other fields are optional and may be null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // Nillable list, so individual entries read from XML may be null.
    @XmlElement(nillable = true)
    protected List<RodinnyPrislusnikType> rodinnyPrislusnikList;

    /**
     * Gets the value of the vysledek property.
     *
     * @return the vysledek
     *         possible object is {@link VysledekType }
     */
    public VysledekType getVysledek() {
        return vysledek;
    }

    /**
     * Sets the value of the vysledek property.
     *
     * @param value the value
     *              allowed object is {@link VysledekType }
     */
    public void setVysledek(VysledekType value) {
        this.vysledek = value;
    }

    /**
     * Gets the value of the pojistenec property.
     *
     * @return the pojistenec
     *         possible object is {@link PojistenecType }
     */
    public PojistenecType getPojistenec() {
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     *
     * @param value the value
     *              allowed object is {@link PojistenecType }
     */
    public void setPojistenec(PojistenecType value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the lekar property.
     *
     * @return the lekar
     *         possible object is {@link LekarType }
     */
    public LekarType getLekar() {
        return lekar;
    }

    /**
     * Sets the value of the lekar property.
     *
     * @param value the value
     *              allowed object is {@link LekarType }
     */
    public void setLekar(LekarType value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the rodinnyPrislusnikList property.
     */
    public List<RodinnyPrislusnikType> getRodinnyPrislusnikList() {
        // Created on first call so callers never get null; edit it through the returned reference,
        // since there is no setter.
        if (rodinnyPrislusnikList == null) {
            rodinnyPrislusnikList = new ArrayList<RodinnyPrislusnikType>();
        }
        return this.rodinnyPrislusnikList;
    }

}
