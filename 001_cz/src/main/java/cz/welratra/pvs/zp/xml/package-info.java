/**
 * Binds all package types to one namespace with qualified element names.
 */
@XmlSchema(namespace = "http://schemas.welratra.cz/alisdrzp/2015.1", elementFormDefault = XmlNsForm.QUALIFIED)
package cz.welratra.pvs.zp.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
