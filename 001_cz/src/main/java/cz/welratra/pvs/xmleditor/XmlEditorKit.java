/*
 * Styled editor kit for "text/xml" whose views all come from one XmlViewFactory created with the
 * kit.
 */
package cz.welratra.pvs.xmleditor;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

public class XmlEditorKit extends StyledEditorKit {

	private static final long serialVersionUID = 2969169649596107757L;

	private ViewFactory xmlViewFactory = new XmlViewFactory();

	public ViewFactory getViewFactory() {
		return xmlViewFactory;
	}

	public String getContentType() {
		return "text/xml";
	}
}
