package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getKartaZivotaObeResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKartaZivotaObeResponseType", propOrder = {
    "vysledek",
    "pojistenec",
    "lekar",
    "kartaZivotaLekar",
    "kartaZivotaPojistenec"
})
public class GetKartaZivotaObeResponseType {

    // Only the result is required; the other four parts may each be null, for example when the
    // result reports an error.
    @XmlElement(required = true)
    protected VysledekType vysledek;
    protected PojistenecType pojistenec;
    protected LekarType lekar;
    // The two card parts use the nested subtypes below so each can carry its own prazdna
    // attribute.
    protected KartaZivotaLekar kartaZivotaLekar;
    protected KartaZivotaPojistenec kartaZivotaPojistenec;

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
     * Gets the value of the pojistenec property.
     * 
     * @return possible object is {@link PojistenecType }
     * 
     */
    public PojistenecType getPojistenec() {
        return pojistenec;
    }

    /**
     * Sets the value of the pojistenec property.
     * 
     * @param value allowed object is {@link PojistenecType }
     * 
     */
    public void setPojistenec(PojistenecType value) {
        this.pojistenec = value;
    }

    /**
     * Gets the value of the lekar property.
     * 
     * @return possible object is {@link LekarType }
     * 
     */
    public LekarType getLekar() {
        return lekar;
    }

    /**
     * Sets the value of the lekar property.
     * 
     * @param value allowed object is {@link LekarType }
     * 
     */
    public void setLekar(LekarType value) {
        this.lekar = value;
    }

    /**
     * Gets the value of the kartaZivotaLekar property.
     * 
     * @return possible object is {@link KartaZivotaLekar }
     * 
     */
    public KartaZivotaLekar getKartaZivotaLekar() {
        return kartaZivotaLekar;
    }

    /**
     * Sets the value of the kartaZivotaLekar property.
     * 
     * @param value allowed object is {@link KartaZivotaLekar }
     * 
     */
    public void setKartaZivotaLekar(KartaZivotaLekar value) {
        this.kartaZivotaLekar = value;
    }

    /**
     * Gets the value of the kartaZivotaPojistenec property.
     * 
     * @return possible object is {@link KartaZivotaPojistenec }
     * 
     */
    public KartaZivotaPojistenec getKartaZivotaPojistenec() {
        return kartaZivotaPojistenec;
    }

    /**
     * Sets the value of the kartaZivotaPojistenec property.
     * 
     * @param value allowed object is {@link KartaZivotaPojistenec }
     * 
     */
    public void setKartaZivotaPojistenec(KartaZivotaPojistenec value) {
        this.kartaZivotaPojistenec = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class KartaZivotaLekar
        extends KartaZivotaType
    {

        /**
         * A Boolean object rather than boolean, so an absent attribute stays null, distinct from
         * an explicit false.
         */
        @XmlAttribute(name = "prazdna")
        protected Boolean prazdna;

        /**
         * Gets the value of the prazdna property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isPrazdna() {
            // May return null; callers should not unbox without checking.
            return prazdna;
        }

        /**
         * Sets the value of the prazdna property.
         * 
         * @param value allowed object is {@link Boolean }
         * 
         */
        public void setPrazdna(Boolean value) {
            this.prazdna = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class KartaZivotaPojistenec
        extends KartaZivotaType
    {

        /**
         * Same rule as in KartaZivotaLekar: null means the attribute was absent, not false.
         */
        @XmlAttribute(name = "prazdna")
        protected Boolean prazdna;

        /**
         * Gets the value of the prazdna property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isPrazdna() {
            // May return null; callers should not unbox without checking.
            return prazdna;
        }

        /**
         * Sets the value of the prazdna property.
         * 
         * @param value allowed object is {@link Boolean }
         * 
         */
        public void setPrazdna(Boolean value) {
            this.prazdna = value;
        }

    }

}
