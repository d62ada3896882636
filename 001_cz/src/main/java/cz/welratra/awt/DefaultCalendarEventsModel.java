/*
 * Holds a set of event days, each cut to midnight by DefaultCalendarSelectionModel.day so that
 * times are ignored, and notifies ChangeListeners after changes. Single-date calls wrap the date
 * in a one-element array and go through the array methods, so each add, remove or clear fires
 * exactly one event.
 */
package cz.welratra.awt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Výchozí model událostí kalendáře; dny se porovnávají bez času.
 */
public class DefaultCalendarEventsModel implements CalendarEventsModel
	{

	private final List<ChangeListener>	listeners	= new ArrayList<ChangeListener>();
	private final List<Date>				dates			= new ArrayList<Date>();

	protected void fireChanged()
		{
		ChangeEvent e = new ChangeEvent(this);
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ChangeListener l : new ArrayList<ChangeListener>(listeners))
			l.stateChanged(e);
		}

	public void addEventsListener(ChangeListener p)
		{
		listeners.add(p);
		}

	public void removeEventsListener(ChangeListener p)
		{
		listeners.remove(p);
		}

	public void addEventDate(Date p)
		{
		addEventDates(new Date[] { p });
		}

	public void addEventDates(Date[] p)
		{
		// Duplicates are skipped: 10:00 and 18:30 on the same day both reduce to that day's
		// midnight, so only one entry is kept.
		for (Date d : p)
			if (!dates.contains(DefaultCalendarSelectionModel.day(d)))
				dates.add(DefaultCalendarSelectionModel.day(d));
		// Fires even when every given date was already present.
		fireChanged();
		}

	public void removeEventDate(Date p)
		{
		removeEventsDates(new Date[] { p });
		}

	public void removeEventsDates(Date[] p)
		{
		for (Date d : p)
			dates.remove(DefaultCalendarSelectionModel.day(d));
		fireChanged();
		}

	public void clearEvents()
		{
		dates.clear();
		fireChanged();
		}

	public boolean isEmpty()
		{
		return dates.isEmpty();
		}

	public boolean isEventDate(Date findDate)
		{
		return dates.contains(DefaultCalendarSelectionModel.day(findDate));
		}

	public Date[] getEventDates()
		{
		return dates.toArray(new Date[dates.size()]);
		}

	}
