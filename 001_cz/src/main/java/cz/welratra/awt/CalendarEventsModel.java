package cz.welratra.awt;

import java.util.Date;

import javax.swing.event.ChangeListener;

/**
 * Rozhraní, které musí implementovat model událostí pro kalendářové zobrazení.
 * 
 * @see DefaultCalendarEventsModel
 * @see CalendarPanel
 * @see #getEventDates()
 * @see #isEventDate(Date)
 */
public interface CalendarEventsModel
	{
	void addEventsListener(ChangeListener p);

	void removeEventsListener(ChangeListener p);

	void addEventDate(Date p);

	/**
	 * Adds several dates at once; listeners registered with addEventsListener learn about the
	 * change.
	 */
	void addEventDates(Date[] p);

	void removeEventDate(Date p);

	void removeEventsDates(Date[] p);

	void clearEvents();

	boolean isEmpty();

	/**
	 * Decides whether the panel shows the given day in bold with an event border.
	 */
	boolean isEventDate(Date findDate);

	// prázdné pole pokud žádný den
	Date[] getEventDates();

	}
