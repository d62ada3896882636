/**
 * Puts every JAXB type in this package into one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "net:atos:ava:kobra:ws:typ:vo", elementFormDefault = XmlNsForm.QUALIFIED)
package net.drarimex.ava.kobra.ws.typ.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
