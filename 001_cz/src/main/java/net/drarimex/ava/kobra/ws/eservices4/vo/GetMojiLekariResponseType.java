package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for getMojiLekariResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMojiLekariResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vysledek" type="vysledekType"/>
 *         &lt;element name="pojistenec" type="pojistenecType" minOccurs="0"/>
 *         &lt;element name="lekar" type="lekarType" minOccurs="0"/>
 *         &lt;element name="mujLekarList" type="mujLekarType" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Odpověď na požadavek vracející Obvodní a preventivní lékaře.
 * V rámci metody getMojiLekari
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMojiLekariResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "lekar",
    "mujLekarList"
})
public class GetMojiLekariResponseType {

    // JAXB reads and writes these fields directly because access is FIELD, so setters are bypassed
    // during unmarshalling. Renaming a field changes the element name and breaks propOrder.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    // The optional elements stay null when they are absent, and a null value is left out when
    // marshalling.
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // nillable lets a null entry in the list travel as an empty element marked xsi:nil, so readers
    // of the list must expect null items.
    @XmlElement(nillable = true)
    protected List<MujLekarType> mujLekarList;

    /**
     * Gets the value of the vysledek property.
     * 
     * @return
     *     possible object is
     *     {@link VysledekType }
     *     
     */
    public VysledekType getVysledek() {
        return vysledek;
    }

    /**
     * Sets the value of the vysledek property.
     * 
     * @param value
     *     allowed object is
     *     {@link VysledekType }
     *     
     */
    public void setVysledek(VysledekType value) {
        this.vysledek = value;
    }

    /**
     * Gets the value of the pojistenec property.
     * 
     * @return
     *     possible object is
     *     {@link PojistenecType }
     *     
     */
    public PojistenecType getPojistenec() {
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     * 
     * @param value
     *     allowed object is
     *     {@link PojistenecType }
     *     
     */
    public void setPojistenec(PojistenecType value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the lekar property.
     * 
     * @return
     *     possible object is
     *     {@link LekarType }
     *     
     */
    public LekarType getLekar() {
        return lekar;
    }

    /**
     * Sets the value of the lekar property.
     * 
     * @param value
     *     allowed object is
     *     {@link LekarType }
     *     
     */
    public void setLekar(LekarType value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the mujLekarList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mujLekarList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMujLekarList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MujLekarType }
     * 
     * 
     */
    public List<MujLekarType> getMujLekarList() {
        // The list is created on first access, so this getter never returns null. An empty list
        // marshals to no elements, which looks the same on the wire as an absent list.
        if (mujLekarList == null) {
            mujLekarList = new ArrayList<MujLekarType>();
        }
        return this.mujLekarList;
    }

}
