package cz.welratra.pvs.util;

import java.io.InputStream;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

/**
 * Čte hodnoty z XML dokumentu výrazy XPath (bez jmenných prostorů).
 */
public class XPathReader {

	private final Document document;

	public XPathReader(InputStream is) {
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
		} catch (Exception e) {
			throw new IllegalArgumentException("Nelze načíst XML", e);
		}
	}

	/**
	 * @param returnType XPathConstants.NODE, NODESET, STRING ...
	 */
	public Object read(String expression, QName returnType) {
		try {
			return XPathFactory.newInstance().newXPath().evaluate(expression, document, returnType);
		} catch (Exception e) {
			throw new IllegalArgumentException("Chybný výraz XPath " + expression, e);
		}
	}
}
