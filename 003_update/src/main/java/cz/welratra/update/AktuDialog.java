/*
 * Shows a given string as read-only HTML inside a scrollable panel that other windows can embed.
 */
package cz.welratra.update;

import javax.swing.GroupLayout;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AktuDialog extends JPanel
{
	private static final long serialVersionUID = -8212460708060140560L;

	public AktuDialog (String text)
	{
		JScrollPane jScrollPane1;
		JEditorPane jEditorPane1;

		jScrollPane1 = new JScrollPane ();
		jEditorPane1 = new JEditorPane ();

		jEditorPane1.setEditable (false);
		jEditorPane1.setContentType ("text/html");
		jEditorPane1.setText (text);
		jScrollPane1.setViewportView (jEditorPane1);

		GroupLayout layout = new GroupLayout (this);
		this.setLayout (layout);
		// GroupLayout stretches the scroll pane over the whole panel, with a preferred size of 395
		// by 192 pixels and room to grow up to Short.MAX_VALUE in both directions.
		layout.setHorizontalGroup (
		layout.createParallelGroup (GroupLayout.Alignment.LEADING).addComponent (jScrollPane1, GroupLayout.DEFAULT_SIZE, 395,
		Short.MAX_VALUE));
		layout.setVerticalGroup (
		layout.createParallelGroup (GroupLayout.Alignment.LEADING).addComponent (jScrollPane1, GroupLayout.DEFAULT_SIZE, 192,
		Short.MAX_VALUE));
	}
}
