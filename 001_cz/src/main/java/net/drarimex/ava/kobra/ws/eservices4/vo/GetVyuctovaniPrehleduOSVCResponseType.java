package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getVyuctovaniPrehleduOSVCResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVyuctovaniPrehleduOSVCResponseType", propOrder = { "vysledek", "pojistenec", "lekar", "prehled", "poznamkaList" })
public class GetVyuctovaniPrehleduOSVCResponseType {

    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    protected VyuctovaniPrehleduOSVCType prehled;
    // Nillable list of note strings; entries read from XML may be null.
    @XmlElement(nillable = true)
    protected List<String> poznamkaList;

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
     * Gets the value of the prehled property.
     *
     * @return the prehled
     *         possible object is {@link VyuctovaniPrehleduOSVCType }
     */
    public VyuctovaniPrehleduOSVCType getPrehled() {
        return prehled;
    }

    /**
     * Sets the value of the prehled property.
     *
     * @param value the value
     *              allowed object is {@link VyuctovaniPrehleduOSVCType }
     */
    public void setPrehled(VyuctovaniPrehleduOSVCType value) {
        this.prehled = value;
    }

    /**
     * Gets the value of the poznamkaList property.
     */
    public List<String> getPoznamkaList() {
        // Lazily created live list with no setter; notes are added through the returned reference.
        if (poznamkaList == null) {
            poznamkaList = new ArrayList<String>();
        }
        return this.poznamkaList;
    }

}
