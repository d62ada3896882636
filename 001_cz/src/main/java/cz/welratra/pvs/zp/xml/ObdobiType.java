package cz.welratra.pvs.zp.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for obdobiType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obdobiType", propOrder = {
    "rok",
    "mesic"
})
public class ObdobiType {

    // propOrder writes rok before mesic. Both are primitives, so an unset period comes out as year
    // 0, month 0.
    protected int rok;
    protected int mesic;

    /**
     * Gets the value of the rok property.
     * 
     */
    public int getRok() {
        return rok;
    }

    /**
     * Sets the value of the rok property.
     * 
     */
    public void setRok(int value) {
        this.rok = value;
    }

    /**
     * Gets the value of the mesic property.
     * 
     */
    public int getMesic() {
        return mesic;
    }

    /**
     * Sets the value of the mesic property.
     * 
     */
    public void setMesic(int value) {
        this.mesic = value;
    }

}
