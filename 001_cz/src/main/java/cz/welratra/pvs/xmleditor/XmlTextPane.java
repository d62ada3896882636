/*
 * JEditorPane bound to XmlEditorKit for "text/xml" that auto-indents on Enter. A plain Enter is
 * swallowed on key press, and on release a newline is inserted together with the leading
 * whitespace of the caret's current line.
 */
package cz.welratra.pvs.xmleditor;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;

public class XmlTextPane extends JEditorPane {

	private static final long serialVersionUID = 6270183148379328084L;

	private Logger logger = Logger.getLogger(this.getClass().getName());

	public XmlTextPane() {
		super();
		setDoubleBuffered(true);
		setEditorKitForContentType("text/xml", new XmlEditorKit());
		setContentType("text/xml");
		addKeyListener(new IndentKeyListener());
	}

	/**
	 * Po stisku Enter vlozi novy radek se stejnym odsazenim jako aktualni radek.
	 */
	private class IndentKeyListener implements KeyListener {

		private boolean enterFlag;

		private final Character NEW_LINE = '\n';

		public void keyPressed(KeyEvent event) {
			// Reset on every press so that a release without a matching plain-Enter press does
			// nothing.
			enterFlag = false; // je to novej klavesovej event...
			// Only an unmodified Enter with no selection is intercepted; consuming it here
			// suppresses the default newline insertion.
			if (event.getKeyCode() == KeyEvent.VK_ENTER && event.getModifiers() == 0
					&& getSelectionStart() == getSelectionEnd()) {
				enterFlag = true;
				event.consume();
			}
		}

		public void keyReleased(KeyEvent event) {
			if (event.getKeyCode() == KeyEvent.VK_ENTER && event.getModifiers() == 0 && enterFlag) {
				event.consume();
				String text = getText();
				int caretPosition = getCaretPosition();
				try {
					// When the caret sits on a line break, stepping back keeps lastIndexOf from
					// finding that break and treating the following line as current. At the end of
					// the text, charAt throws and the step is skipped.
					if (text.charAt(caretPosition) == NEW_LINE) {
						--caretPosition;
					}
				} catch (IndexOutOfBoundsException e) {
				}
				// Example: for text "  <a>\n" with the caret at 5, the position becomes 4,
				// lastIndexOf returns -1, start is 0 and end stops at 2, so "\n  " is inserted.
				int start = text.lastIndexOf(NEW_LINE, caretPosition) + 1;
				int end = start;
				try {
					// An empty current line, or one at the very end of the text (where charAt
					// throws), gets a plain newline.
					if (text.charAt(start) != NEW_LINE) {
						while (end < text.length() && Character.isWhitespace(text.charAt(end))
								&& text.charAt(end) != NEW_LINE) {
							end++;
						}
						if (end > start) {
							getDocument().insertString(getCaretPosition(),
									NEW_LINE + text.substring(start, end), null);
						} else {
							getDocument().insertString(getCaretPosition(), NEW_LINE.toString(), null);
						}
					} else {
						getDocument().insertString(getCaretPosition(), NEW_LINE.toString(), null);
					}
				} catch (IndexOutOfBoundsException e) {
					try {
						getDocument().insertString(getCaretPosition(), NEW_LINE.toString(), null);
					} catch (BadLocationException e1) {
						logger.log(Level.WARNING, e1.toString());
					}
				} catch (BadLocationException e) {
					logger.log(Level.WARNING, e.toString());
				}
			}
		}

		public void keyTyped(KeyEvent e) {
		}

	}
}
