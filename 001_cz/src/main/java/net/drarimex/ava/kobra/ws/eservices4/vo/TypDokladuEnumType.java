/*
 * Binds a schema enumeration of one-letter strings to Java constants for JAXB; value() gives a
 * constant's XML string and fromValue() turns a string back into its constant.
 */
package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for typDokladuEnumType.
 * 
 */
@XmlType(name = "typDokladuEnumType")
@XmlEnum
public enum TypDokladuEnumType {

	@XmlEnumValue("k")
	K("k"),

	@XmlEnumValue("v")
	V("v"),

	@XmlEnumValue("u")
	U("u"),

	@XmlEnumValue("x")
	X("x"),

	@XmlEnumValue("d")
	D("d"),

	@XmlEnumValue("l")
	L("l");
	private final String value;

	TypDokladuEnumType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Walks the constants in declaration order with a case-sensitive equals, so "K" or null
	 * matches none and ends in an IllegalArgumentException carrying that input.
	 */
	public static TypDokladuEnumType fromValue(String v) {
		for (TypDokladuEnumType c : TypDokladuEnumType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
