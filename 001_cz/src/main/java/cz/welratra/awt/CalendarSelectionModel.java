package cz.welratra.awt;

import java.util.Date;

import javax.swing.event.ChangeListener;

/**
 * Interface modelu výběru. (abstraktní metody)
 * 
 * @see DefaultCalendarSelectionModel
 * @see CalendarPanel
 * @see #getSelectedDates()
 */
public interface CalendarSelectionModel
	{

	/** Pouze jedno navolené datum. */
	int	SINGLE_SELECTION						= 1;

	/**
	 * Constant without its own description; the panel treats it like multiple selection, because
	 * only SINGLE_SELECTION disables Ctrl toggling.
	 */
	int	SINGLE_INTERVAL_SELECTION			= 2;

	/** Více navolených dat. */
	int	MULTIPLE_INTERVAL_SELECTION		= 0;

	void addSelectionListener(ChangeListener p);

	void removeSelectionListener(ChangeListener p);

	/**
	 * Changing the selection should notify listeners; the popup relies on this to update the
	 * editor.
	 */
	void addSelectionDate(Date p);

	void addSelectionDates(Date[] p);

	void removeSelectionDate(Date p);

	void removeSelectionDates(Date[] p);

	void clearSelection();

	boolean isSelectionEmpty();

	/**
	 * Called for each visible cell with the date of that cell at the time of day of the visible
	 * calendar.
	 */
	boolean isSelectedDate(Date date);

	/** Selekční mód {@link CalendarSelectionModel#SINGLE_SELECTION}, etc. */
	void setSelectionMode(int p);

	int getSelectionMode();

	/** prázdné pole pokud žádný výběr. */
	Date[] getSelectedDates();

	}
