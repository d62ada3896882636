/*
 * Renders table cells so that unselected editable cells get a fixed highlight colour and other
 * unselected cells get the table background; selected cells keep the selection colours set by the
 * superclass.
 */
package cz.welratra.pvs.util.Classes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Vykreslí editovatelnou buňku v barvě editovatelných políček; s isBordered orámuje buňku
 * s fokusem.
 */
public class ColorRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private static final Color EDITOVATELNE = Color.decode("#FFD17D");

	private final boolean isBordered;

	public ColorRenderer(boolean isBordered) {
		this.isBordered = isBordered;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// Passing isBordered && hasFocus means the focus border appears only when the renderer was
		// built with isBordered.
		super.getTableCellRendererComponent(table, value, isSelected, isBordered && hasFocus, row, column);
		if (!isSelected) {
			// The background is set on every call because one renderer component is reused for all
			// cells. Without this, one cell's colour would carry over to the next.
			setBackground(table.isCellEditable(row, column) ? EDITOVATELNE : table.getBackground());
		}
		return this;
	}
}
