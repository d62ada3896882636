/*
 * Shows a date in a read-only text field with a button on its right that opens a CalendarPopup
 * below the panel. The date changes only through setDate, which also refreshes the field text.
 */
package cz.welratra.awt;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import cz.welratra.util.Convert;

/**
 * Editor data: textové pole s datem a tlačítko, které rozbalí kalendář ({@link CalendarPopup}).
 */
public class DateEdit extends JPanel
	{

	private static final long	serialVersionUID	= 1L;

	private final JTextField	field					= new JTextField(10);
	private final CalendarPopup	popup;
	private Date					date;

	public DateEdit()
		{
		super(new BorderLayout());
		field.setEditable(false);
		add(field);
		popup = new CalendarPopup(this);
		JButton button = new JButton("...");
		button.setMargin(new Insets(0, 2, 0, 2));
		button.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent e)
				{
				// Anchors the popup at the panel's left edge, just below its bottom, since y
				// equals the panel height.
				popup.show(DateEdit.this, 0, getHeight());
				}
			});
		add(button, BorderLayout.EAST);
		}

	public Date getDate()
		{
		return date;
		}

	public void setDate(Date date)
		{
		this.date = date;
		// A null date clears the field to an empty string; any other date is formatted with
		// Convert.maskDate.
		field.setText(date == null ? "" : Convert.dateToString(date, Convert.maskDate));
		}

	}
