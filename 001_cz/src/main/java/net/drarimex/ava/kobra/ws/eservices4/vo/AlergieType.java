package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for alergieType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alergieType")
public class AlergieType {

}
