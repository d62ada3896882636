/*
 * Lets the user pick one date for a DateEdit editor. On opening, it shows the editor's date (or
 * today when the editor holds none) in a CalendarPanel and selects it in the panel's selection
 * model. Each change reported by that model writes the first selected date, or null when nothing
 * is selected, back to the editor and hides the popup. The two buttons change the same model, so
 * their results reach the editor through stateChanged.
 */
package cz.welratra.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Rozbalovací menu s kalendářem.
 */
class CalendarPopup extends JPopupMenu implements ChangeListener, PopupMenuListener
	{

	/** Editor data, do kterého se zapisuje vybrané datum. */
	private DateEdit			edit;

	/** Panel kalendáře. */
	private CalendarPanel	panel;

	CalendarPopup(DateEdit edit)
		{
		this.edit = edit;
		addPopupMenuListener(this);

		// komponenta s kalendářem
		panel = new CalendarPanel();
		CalendarSelectionModel sm = panel.getSelectionModel();
		// Single selection is what lets stateChanged take index 0 as the chosen date; the popup
		// also listens to the model alongside the panel.
		sm.setSelectionMode(CalendarSelectionModel.SINGLE_SELECTION);
		sm.addSelectionListener(this);

		JPanel p = new JPanel(new BorderLayout());
		p.add(panel);

		JPanel pb = new JPanel(new FlowLayout());

		JButton jb = new JButton(new TodayAction());
		jb.setMargin(new Insets(0, 2, 0, 2));
		pb.add(jb);

		jb = new JButton(new EmptyDateAction());
		jb.setMargin(new Insets(0, 2, 0, 2));
		pb.add(jb);

		p.add(pb, BorderLayout.SOUTH);

		add(p);
		}

	public void setVisibleSize(Dimension d)
		{
		panel.setPreferredSize(d);
		}

	/**
	 * Doplnění tohoto metodou a {@link #setCalendarSelectionModel(CalendarSelectionModel)} se získá model výběru.
	 */
	public CalendarSelectionModel getCalendarSelectionModel()
		{
		return panel.getSelectionModel();
		}

	/**
	 * Nastavení nového modelu výběru a zároveň zrušení vygenerované předešlé.
	 */
	public void setCalendarSelectionModel(CalendarSelectionModel sm)
		{
		// The popup must move its own listener to the new model, because panel.setSelectionModel
		// only moves the panel's listener.
		CalendarSelectionModel selectionModel = panel.getSelectionModel();
		if (selectionModel != null)
			selectionModel.removeSelectionListener(this);

		panel.setSelectionModel(sm);
		sm.addSelectionListener(this);
		}

	public void stateChanged(ChangeEvent e)
		{
		CalendarSelectionModel sm = getCalendarSelectionModel();

		// An empty selection clears the editor's date.
		if (sm.isSelectionEmpty())
			edit.setDate(null);
			else
			edit.setDate(sm.getSelectedDates()[0]);
		setVisible(false);
		}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
		{
		Date d = edit.getDate();
		Date visible = (d == null) ? new Date() : d;

		// The displayed month is moved to the target date before it is selected, so the selected
		// day falls in the visible grid.
		panel.setVisibleTime(visible); // nakonfiguruje kalendář

		// přidá datum do selectionModu
		if (d != null)
			panel.getSelectionModel().addSelectionDate(d);
		}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
		{
		}

	public void popupMenuCanceled(PopupMenuEvent e)
		{
		}

	public class TodayAction extends AbstractAction
		{

		TodayAction()
			{
			super("Dnes");
			}

		/** Událost po kliknutí na Dnes */
		public void actionPerformed(ActionEvent e)
			{
			CalendarSelectionModel sm = getCalendarSelectionModel();
			// Clearing first leaves today as the only selected date.
			sm.clearSelection();
			sm.addSelectionDate(new Date());
			}
		}

	public class EmptyDateAction extends AbstractAction
		{

		EmptyDateAction()
			{
			super("Žádné");
			}

		/** Událost při kliknutí na Žádné */
		public void actionPerformed(ActionEvent e)
			{
			CalendarSelectionModel sm = getCalendarSelectionModel();
			sm.clearSelection();
			// stateChanged is called directly with a null event, which it never reads, so the
			// editor is set to null and the popup closes.
			stateChanged(null);
			}
		}

	}
