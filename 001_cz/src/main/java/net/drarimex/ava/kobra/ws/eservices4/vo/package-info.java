/**
 * Puts all JAXB types of this package in one XML namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "net:atos:ava:kobra:ws:eservices4:vo", elementFormDefault = XmlNsForm.QUALIFIED)
package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
