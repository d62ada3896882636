package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for chronicitaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chronicitaType")
public class ChronicitaType {

}
