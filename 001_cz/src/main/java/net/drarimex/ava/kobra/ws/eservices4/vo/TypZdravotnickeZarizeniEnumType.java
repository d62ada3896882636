/*
 * Binds the typZdravotnickeZarizeniEnumType schema enumeration to Java for JAXB, pairing each
 * constant with its one-letter XML string; value() and fromValue() convert between constant and
 * string.
 */
package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for typZdravotnickeZarizeniEnumType.
 * 
 */
@XmlType(name = "typZdravotnickeZarizeniEnumType")
@XmlEnum
public enum TypZdravotnickeZarizeniEnumType {

	@XmlEnumValue("i")
	I("i"),

	@XmlEnumValue("l")
	L("l"),

	@XmlEnumValue("k")
	K("k"),

	@XmlEnumValue("v")
	V("v"),

	@XmlEnumValue("r")
	R("r"),

	@XmlEnumValue("d")
	D("d");
	private final String value;

	TypZdravotnickeZarizeniEnumType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear search over the six constants; because String.equals is case-sensitive and returns
	 * false for null, input such as "I" or null finds no match and throws IllegalArgumentException
	 * with that input as message.
	 */
	public static TypZdravotnickeZarizeniEnumType fromValue(String v) {
		for (TypZdravotnickeZarizeniEnumType c : TypZdravotnickeZarizeniEnumType
				.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
