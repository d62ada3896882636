/*
 * Keeps the selected days as midnight-truncated dates in insertion order and notifies
 * ChangeListeners on changes. The mode starts as MULTIPLE_INTERVAL_SELECTION; only
 * SINGLE_SELECTION changes behaviour, making each added date replace the previous selection.
 */
package cz.welratra.awt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Výchozí model výběru dnů kalendáře; dny se porovnávají bez času.
 */
public class DefaultCalendarSelectionModel implements CalendarSelectionModel
	{

	private final List<ChangeListener>	listeners	= new ArrayList<ChangeListener>();
	private final List<Date>				dates			= new ArrayList<Date>();
	private int									mode			= MULTIPLE_INTERVAL_SELECTION;

	/** Den bez času. */
	static Date day(Date d)
		{
		// Uses a Calendar in the default time zone; for example 14:37:05.120 on a day becomes
		// 00:00:00.000 on that day, so Date.equals in contains and remove matches any time on that
		// day.
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
		}

	protected void fireChanged()
		{
		ChangeEvent e = new ChangeEvent(this);
		for (ChangeListener l : new ArrayList<ChangeListener>(listeners))
			l.stateChanged(e);
		}

	public void addSelectionListener(ChangeListener p)
		{
		listeners.add(p);
		}

	public void removeSelectionListener(ChangeListener p)
		{
		listeners.remove(p);
		}

	public void addSelectionDate(Date p)
		{
		addSelectionDates(new Date[] { p });
		}

	public void addSelectionDates(Date[] p)
		{
		for (Date d : p)
			{
			// In single mode the list is cleared before each date, so adding Monday and Tuesday in
			// one call leaves only Tuesday selected.
			if (mode == SINGLE_SELECTION)
				dates.clear();
			if (!dates.contains(day(d)))
				dates.add(day(d));
			}
		fireChanged();
		}

	public void removeSelectionDate(Date p)
		{
		removeSelectionDates(new Date[] { p });
		}

	public void removeSelectionDates(Date[] p)
		{
		for (Date d : p)
			dates.remove(day(d));
		fireChanged();
		}

	public void clearSelection()
		{
		// Unlike removal, clearing fires only when something was selected.
		if (!dates.isEmpty())
			{
			dates.clear();
			fireChanged();
			}
		}

	public boolean isSelectionEmpty()
		{
		return dates.isEmpty();
		}

	public boolean isSelectedDate(Date date)
		{
		return dates.contains(day(date));
		}

	public void setSelectionMode(int p)
		{
		// Any int is stored as given; switching to single mode does not trim an existing multi-day
		// selection.
		mode = p;
		}

	public int getSelectionMode()
		{
		return mode;
		}

	public Date[] getSelectedDates()
		{
		return dates.toArray(new Date[dates.size()]);
		}

	}
