package cz.welratra.pvs.zp.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for alisDrZp complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alisDrZp", propOrder = {
    "hoz",
    "ppz"
})
public class AlisDrZp {

    // Both lists stay null until first read through their getter, so a fresh instance marshals
    // with no hoz or ppz elements at all. Elements follow propOrder, so every hoz entry is written
    // before any ppz entry.
    protected List<AlisHOZ> hoz;
    protected List<AlisPPZ> ppz;

    /**
     * Gets the value of the hoz property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the hoz property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHoz().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AlisHOZ }
     */
    public List<AlisHOZ> getHoz() {
        // Lazy creation means this getter never returns null. The returned list is the live field
        // itself, so callers add to it directly; no setter exists.
        if (hoz == null) {
            hoz = new ArrayList<AlisHOZ>();
        }
        return this.hoz;
    }

    /**
     * Gets the value of the ppz property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ppz property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPpz().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AlisPPZ }
     */
    public List<AlisPPZ> getPpz() {
        // Same lazy rule as getHoz. An empty list and a null list both marshal to no ppz elements.
        if (ppz == null) {
            ppz = new ArrayList<AlisPPZ>();
        }
        return this.ppz;
    }

}
