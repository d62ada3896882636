package cz.welratra.pvs.util;

import java.awt.Color;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Zpráva pro JOptionPane s HTML textem, jehož odkazy se otevírají v prohlížeči.
 */
public class MessageWithLink extends JEditorPane {

	private static final long serialVersionUID = 1L;

	public MessageWithLink(String htmlBody) {
		super("text/html", "<html><body style=\"font-family:" + UIManager.getFont("Label.font").getFamily() + "\">"
				+ htmlBody + "</body></html>");
		setEditable(false);
		setBorder(null);
		setBackground(new Color(UIManager.getColor("Panel.background").getRGB()));
		addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					HelpBrowser.displayURL(e.getURL() != null ? e.getURL().toString() : e.getDescription());
				}
			}
		});
	}
}
