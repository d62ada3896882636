/*
 * The two agenda types, mapped to XML by JAXB using their constant names.
 */
package cz.welratra.pvs.files.xml.agenda;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum EnumAgendaType
{

	CSSZ, MF

}
