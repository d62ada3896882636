/*
 * Creates a new XmlView for every element, whatever the element's kind.
 */
package cz.welratra.pvs.xmleditor;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public class XmlViewFactory implements ViewFactory {

	public View create(Element element) {
		return new XmlView(element);
	}
}
