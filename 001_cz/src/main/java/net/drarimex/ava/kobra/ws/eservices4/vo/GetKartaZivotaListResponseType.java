package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKartaZivotaListResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKartaZivotaListResponseType", propOrder = {
    "vysledek",
    "pojistenecList"
})
public class GetKartaZivotaListResponseType {

    // The only required element; the result is expected to be present even when no items are
    // returned.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    // Marked nillable, so a null entry in the list marshals as an element with xsi:nil rather than
    // being dropped.
    @XmlElement(nillable = true)
    protected List<PojistenecItemType> pojistenecList;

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
     * Gets the value of the pojistenecList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pojistenecList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPojistenecList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PojistenecItemType }
     * 
     * 
     */
    public List<PojistenecItemType> getPojistenecList() {
        // The list is created on first access, so this getter never returns null; a reply with no
        // items reads as an empty list.
        if (pojistenecList == null) {
            pojistenecList = new ArrayList<PojistenecItemType>();
        }
        // Returns the live list; there is no setter, so callers change it in place.
        return this.pojistenecList;
    }

}
