package cz.welratra.pvs.zp.xml;

import cz.welratra.pvs.util.Utils;

import java.io.File;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.validation.SchemaFactory;

/**
 * Načítá zdroj pro zdravotní pojišťovny (alisdrzp) ověřený proti šabloně sablony/alisdrzp.xsd.
 */
public class AlisDrZpFactory {

	/**
	 * @throws RuntimeException soubor nelze načíst nebo neodpovídá šabloně
	 */
	public static AlisDrZp unmarschal(File file) {
		try {
			Unmarshaller u = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller();
			u.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(Utils.XSD_ALISDRZP_TEMPLATE));
			return u.unmarshal(new javax.xml.transform.stream.StreamSource(file), AlisDrZp.class).getValue();
		} catch (Exception e) {
			throw new RuntimeException("Soubor " + file.getName() + " neodpovídá šabloně " + Utils.XSD_ALISDRZP_TEMPLATE + ": "
					+ (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), e);
		}
	}

	public static XMLGregorianCalendar getXMLGregorianCalendar(int year, int month, int day) {
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(year, month, day,
					DatatypeConstants.FIELD_UNDEFINED);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
