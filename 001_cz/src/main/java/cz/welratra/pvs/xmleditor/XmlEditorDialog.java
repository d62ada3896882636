/*
 * Shows a modal, syntax-highlighted editor for an XML file, where the user either saves the text
 * over the file or cancels. showXmlEditor builds the dialog and blocks in setVisible until the
 * dialog closes. A confirmed save writes the text and records the save mode before disposing.
 * Every close, whether by button or window frame, reaches windowClosed, which notifies all
 * registered listeners with an ActionEvent whose id is the exit mode.
 */
package cz.welratra.pvs.xmleditor;

import cz.welratra.pvs.util.SniffedXmlInputStream;
import cz.welratra.pvs.util.Utils;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.io.IOUtils;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XmlEditorDialog {

	private final static Logger log = LoggerFactory.getLogger(XmlEditorDialog.class);

	/**
	 * Exit modes are delivered as the id of the ActionEvent passed to listeners.
	 */
	public final static int UKONCIT_MODE_ULOZIT = 1;

	public final static int UKONCIT_MODE_STORNO = 0;
	
	/**
	 * Starts as the cancel mode, and only a successful save changes it. It is never set back to
	 * cancel, so the value persists across later calls on the same instance.
	 */
	private int mode_ukoncit = 0;

	private Window parent;

	/**
	 * Iterators of ConcurrentLinkedQueue are weakly consistent, so a listener can be added while
	 * fireListener iterates without a ConcurrentModificationException.
	 */
	private Queue<ActionListener> listeners = new ConcurrentLinkedQueue<ActionListener>();

	public XmlEditorDialog(Window parent) {
		this.parent = parent;
	}

	public void addUkoncitListener(ActionListener listener) {
		listeners.add(listener);
	}

	/**
	 * Throws NullPointerException for a null file. The call returns only after the dialog closes,
	 * because setVisible blocks for an APPLICATION_MODAL dialog.
	 */
	public void showXmlEditor(final File f) {
		if (f == null) {
			throw new NullPointerException();
		}

		log.info("Spustena editace souboru: " + f.getAbsolutePath());

		String string = Utils.readFileToString(f);

		final RSyntaxTextArea xmlPane = new RSyntaxTextArea(string);
		xmlPane.setPopupMenu(null);
		// Clears the undo history so that undo cannot remove the loaded file content.
		xmlPane.discardAllEdits();
        xmlPane.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_XML);
		xmlPane.setCaretPosition(0);

		final JDialog dialog = new JDialog(parent);
		// Closing via the window frame disposes the dialog, which triggers windowClosed and
		// notifies listeners while the mode is unchanged.
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		dialog.setTitle("Editace XML");

		JPanel panel = new JPanel(new BorderLayout());
		
		JTextField txtZdroj = new JTextField(f.getAbsolutePath());
		txtZdroj.setEditable(false);
		panel.add(txtZdroj, BorderLayout.NORTH);

		RTextScrollPane comp = new RTextScrollPane(xmlPane);
		panel.add(comp, BorderLayout.CENTER);

		JPanel butt = new JPanel();
		butt.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel.add(butt, BorderLayout.SOUTH);
		JButton ok = new JButton("Uložit");
		ok.setMnemonic('u');
		JButton storno = new JButton("Storno");
		storno.setMnemonic('s');
		butt.add(ok);
		butt.add(storno);
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String[] options = { "Uložit", "Neukládat" };
				// The default button is "Neukládat". YES_OPTION corresponds to the first option,
				// "Uložit". Dismissing the prompt returns CLOSED_OPTION, which also aborts the
				// save.
				int val = JOptionPane.showOptionDialog(dialog,
						"Opravdu chcete uložit a přepsat stávající podání?",
						"Uložit", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
				if (val != JOptionPane.YES_OPTION) {
					return;
				}
				String xml;
				try {

					xml = xmlPane.getText();

					ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes());
					// Of the calls here, only this constructor is left to raise the IOException
					// caught by the outer handler, because write failures are caught by the inner
					// handler.
					SniffedXmlInputStream sxis = new SniffedXmlInputStream(is);

					try {
						Utils.writeXmlToFile(xml, f, "");
						// The mode must be set before dispose, because dispose leads to
						// windowClosed and the listeners read the mode at that moment.
						setModeUkoncit(UKONCIT_MODE_ULOZIT);
						dialog.dispose();
					} catch (Exception e1) {
						// On failure the dialog stays open with the edited text, so the user can
						// retry or cancel.
						JOptionPane.showMessageDialog(dialog,
								"Chyba při ukládání XML!", "Chyba",
								JOptionPane.ERROR_MESSAGE);
						e1.printStackTrace();
					}

					IOUtils.closeQuietly(sxis);
					IOUtils.closeQuietly(is);

				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		storno.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Disposes without touching the mode, so listeners receive the current mode, which
				// is cancel unless a save already happened.
				dialog.dispose();
			}
		});
		dialog.add(panel);
		dialog.setSize(new Dimension(450, 480));
		dialog.setMinimumSize(new Dimension(450, 480));
		// Passing null centers the dialog on the screen rather than on the parent.
		dialog.setLocationRelativeTo(null);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				fireListener();
			}
		});
		
		dialog.addWindowFocusListener(new WindowFocusListener() {
			
			@Override
			public void windowLostFocus(WindowEvent e) {
			}
			
			@Override
			public void windowGainedFocus(WindowEvent e) {
				// Returns keyboard focus to the editor each time the dialog regains focus, for
				// example after the confirmation prompt closes.
				xmlPane.requestFocus();
			}
		});
		
		dialog.setVisible(true);
	}

	private void setModeUkoncit(int mode){
		this.mode_ukoncit = mode;
	}
	
	private void fireListener() {
		for (ActionListener listener : listeners) {
			// Each listener gets a fresh event with this object as source, the exit mode as id and
			// "ukonceno" as the command.
			listener.actionPerformed(new ActionEvent(this, mode_ukoncit, "ukonceno"));
		}
	}

}
