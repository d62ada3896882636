package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ordinacniHodinyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ordinacniHodinyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kdy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ordinaceList" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="otevrenoOd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="otevrenoDo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *                 &lt;attribute name="cisloOrdinace" type="{http://www.w3.org/2001/XMLSchema}int" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ordinacniHodinyType", propOrder = {
    "kdy",
    "ordinaceList"
})
public class OrdinacniHodinyType {

    // required = true makes JAXB emit the element in the schema with minOccurs 1; unmarshalling
    // does not reject a missing value by default, so kdy can still be null.
    @XmlElement(required = true)
    protected String kdy;
    // Required with maxOccurs unbounded, so valid XML carries at least one entry; an empty list
    // still marshals without error.
    @XmlElement(required = true)
    protected List<OrdinacniHodinyType.OrdinaceList> ordinaceList;

    /**
     * Gets the value of the kdy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKdy() {
        return kdy;
    }

    /**
     * Sets the value of the kdy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKdy(String value) {
        this.kdy = value;
    }

    /**
     * Gets the value of the ordinaceList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ordinaceList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrdinaceList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrdinacniHodinyType.OrdinaceList }
     * 
     * 
     */
    public List<OrdinacniHodinyType.OrdinaceList> getOrdinaceList() {
        // The list is created only on first access; after unmarshalling a document with no
        // ordinaceList elements, the field may be null until this getter runs.
        if (ordinaceList == null) {
            ordinaceList = new ArrayList<OrdinacniHodinyType.OrdinaceList>();
        }
        // Returns the live list rather than a copy, so adding to or clearing it changes what is
        // marshalled; there is no setter.
        return this.ordinaceList;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="otevrenoOd" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="otevrenoDo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *       &lt;attribute name="cisloOrdinace" type="{http://www.w3.org/2001/XMLSchema}int" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "otevrenoOd",
        "otevrenoDo"
    })
    public static class OrdinaceList {

        @XmlElement(required = true)
        protected String otevrenoOd;
        @XmlElement(required = true)
        protected String otevrenoDo;
        // Mapped as an XML attribute, not an element, so it is not listed in propOrder; Integer
        // rather than int lets it be absent, and then the getter returns null.
        @XmlAttribute(name = "cisloOrdinace")
        protected Integer cisloOrdinace;

        /**
         * Gets the value of the otevrenoOd property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOtevrenoOd() {
            return otevrenoOd;
        }

        /**
         * Sets the value of the otevrenoOd property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOtevrenoOd(String value) {
            this.otevrenoOd = value;
        }

        /**
         * Gets the value of the otevrenoDo property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOtevrenoDo() {
            return otevrenoDo;
        }

        /**
         * Sets the value of the otevrenoDo property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOtevrenoDo(String value) {
            this.otevrenoDo = value;
        }

        /**
         * Gets the value of the cisloOrdinace property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getCisloOrdinace() {
            return cisloOrdinace;
        }

        /**
         * Sets the value of the cisloOrdinace property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setCisloOrdinace(Integer value) {
            this.cisloOrdinace = value;
        }

    }

}
