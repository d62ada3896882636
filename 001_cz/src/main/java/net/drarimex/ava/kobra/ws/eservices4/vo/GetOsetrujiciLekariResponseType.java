package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOsetrujiciLekariResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOsetrujiciLekariResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vysledek" type="vysledekType"/>
 *         &lt;element name="pojistenec" type="pojistenecType" minOccurs="0"/>
 *         &lt;element name="lekar" type="lekarType" minOccurs="0"/>
 *         &lt;element name="osetrujiciLekarList" type="zdravotnickeZarizeniType2" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 *         Odpověď na požadavek vracející Výčet ošetřujících lékařů.
 * V rámci metody getOsetrujiciLekari
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOsetrujiciLekariResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "lekar",
    "osetrujiciLekarList"
})
public class GetOsetrujiciLekariResponseType {

    // vysledek is required, while pojistenec and lekar are optional and are omitted when null.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // Each list entry is a ZdravotnickeZarizeniType2, and a null entry is written as xsi:nil.
    @XmlElement(nillable = true)
    protected List<ZdravotnickeZarizeniType2> osetrujiciLekarList;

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
     * Gets the value of the osetrujiciLekarList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the osetrujiciLekarList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOsetrujiciLekarList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ZdravotnickeZarizeniType2 }
     * 
     * 
     */
    public List<ZdravotnickeZarizeniType2> getOsetrujiciLekarList() {
        // The list is created on first access, so it is never null, and adding to the returned
        // list changes what gets marshalled.
        if (osetrujiciLekarList == null) {
            osetrujiciLekarList = new ArrayList<ZdravotnickeZarizeniType2>();
        }
        return this.osetrujiciLekarList;
    }

}
