package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for adresaRadkyType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adresaRadkyType", propOrder = {
    "radekAdresyList"
})
public class AdresaRadkyType {

    // Marked required, but JAXB does not enforce this on unmarshalling; an empty list marshals as
    // no elements at all.
    @XmlElement(required = true)
    protected List<String> radekAdresyList;

    /**
     * Gets the value of the radekAdresyList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the radekAdresyList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRadekAdresyList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRadekAdresyList() {
        // The list is created on first access, so this getter never returns null and a list absent
        // from the XML reads as empty rather than null.
        if (radekAdresyList == null) {
            radekAdresyList = new ArrayList<String>();
        }
        // Callers get the live list, so items they add or remove change what is marshalled; there
        // is no setter to replace it.
        return this.radekAdresyList;
    }

}
