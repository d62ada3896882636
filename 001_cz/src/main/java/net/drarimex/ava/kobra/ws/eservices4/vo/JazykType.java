package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for jazykType.
 * 
 */
@XmlType(name = "jazykType")
@XmlEnum
public enum JazykType {

    CZ,
    EN;

    /**
     * Value string.
     *
     * @return the constant name
     */
    public String value() {
        // The XML value is the constant name itself, so renaming a constant changes the wire
        // format.
        return name();
    }

    /**
     * From value jazyk type.
     *
     * @param v the constant name
     * @return the jazyk type
     */
    public static JazykType fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }

}
