package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anamnezaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anamnezaType")
public class AnamnezaType {

}
