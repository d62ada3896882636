package cz.welratra.pvs.xmleditor;

import java.awt.Color;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.PlainView;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

/**
 * Zobrazení XML po řádcích: značky, hodnoty atributů a komentáře barevně, text černě.
 */
public class XmlView extends PlainView {

	private static final Pattern TOKENS = Pattern.compile("(<!--.*?-->)|(\"[^\"]*\"|'[^']*')|(</?[^\\s>/]+|/?>)");
	private static final Color[] COLORS = { new Color(63, 127, 95), new Color(42, 0, 255), new Color(63, 127, 127) };

	public XmlView(Element element) {
		super(element);
	}

	@Override
	protected int drawUnselectedText(Graphics g, int x, int y, int p0, int p1) throws BadLocationException {
		Document doc = getDocument();
		String text = doc.getText(p0, p1 - p0);
		Segment segment = getLineBuffer();
		Matcher m = TOKENS.matcher(text);
		int start = 0;
		while (m.find()) {
			x = draw(g, x, y, p0 + start, m.start() - start, Color.black, segment);
			int group = m.group(1) != null ? 0 : m.group(2) != null ? 1 : 2;
			x = draw(g, x, y, p0 + m.start(), m.end() - m.start(), COLORS[group], segment);
			start = m.end();
		}
		return draw(g, x, y, p0 + start, text.length() - start, Color.black, segment);
	}

	private int draw(Graphics g, int x, int y, int offset, int length, Color color, Segment segment)
			throws BadLocationException {
		if (length <= 0) {
			return x;
		}
		g.setColor(color);
		getDocument().getText(offset, length, segment);
		return Utilities.drawTabbedText(segment, x, y, g, this, offset);
	}
}
