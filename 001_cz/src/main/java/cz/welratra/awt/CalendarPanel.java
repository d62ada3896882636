package cz.welratra.awt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Zobrazuje kalendář. Tato komponenta má nastavený BorderLayout, tudíž je
 * možné přidávat komponenty do borderů. Výhoda - není nutné znovu řešit
 * zobrazení kalendáře měsíce.
 */
public class CalendarPanel extends JPanel implements AdjustmentListener, MouseListener, ChangeListener
	{

	/** Důležité. Momentální datum. */
	private Date				date;

	/** Jakékoliv datum daného měsíce. */
	private Calendar			calendar;

	/** Lokalita kalendáře. */
	private Locale			locale;

	/** Panel s labely. */
	private JPanel				labelPanel;

	/** Z labelů je vytvořena matice labelů. */
	private JLabel				labelMatrix[];

	/** Hlavní label, na kterém je zobrazován měsíc a rok. */
	private JLabel				title;

	/** Barva zvoleného labelu. */
	private Color				selectionForeground;

	/** Font vybraného a eventového labelu. */
	private Font				selectionFont;

	/** První zobrazené datum. */
	private Date				startDate;

	/** Index na aktuální datum v kalendáři. */
	private int					actualDateIndex;

	/** Model výběru. */
	private CalendarSelectionModel	selectionModel	= new DefaultCalendarSelectionModel();

	/** Model událostí. */
	private CalendarEventsModel	eventsModel		= new DefaultCalendarEventsModel();

	private int					weekdays;												// cca 7

	private int					daysInMonth;											// cca 30

	/** Vytvoří kalendář aktuálního data. */
	public CalendarPanel()
		{
		super(new BorderLayout());

		selectionModel.addSelectionListener(this);
		eventsModel.addEventsListener(this);

		title = new JLabel();
		title.setHorizontalAlignment(SwingConstants.CENTER);

		JPanel p = new JPanel(new BorderLayout());
		p.add(title);

		// Unbounded range with zero extent; the value is treated as a month offset from today, not
		// as a position.
		JScrollBar sb = new JScrollBar(SwingConstants.HORIZONTAL, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
		sb.addAdjustmentListener(this);
		Dimension d = sb.getMinimumSize();
		d.width = Math.max(d.width, 20);
		sb.setPreferredSize(d);
		p.add(sb, BorderLayout.EAST);
		add(p, BorderLayout.NORTH);

		labelPanel = new JPanel();
		labelPanel.addMouseListener(this);
		add(labelPanel);

		labelPanel.setBackground(UIManager.getColor("List.background"));
		labelPanel.setForeground(UIManager.getColor("List.foreground"));

		Font f = UIManager.getFont("List.font");
		labelPanel.setFont(f);

		selectionFont = new Font(f.getName(), Font.BOLD | f.getStyle(), f.getSize());
		labelPanel.setFont(f);

		selectionForeground = UIManager.getColor("List.selectionForeground");

		date = new Date();
		setLocale(Locale.getDefault());
		}

	public Locale getLocale()
		{
		return locale;
		}

	/**
	 * Nastaví kalendář dle daného Locale. Kontroluje změny indikátorů kolika
	 * sloupečkový je kalendář a do kolika řádek je rozmístěn.
	 */
	public void setLocale(Locale loc)
		{
		// Only rebuilds when the locale really changes; the first call from the constructor always
		// proceeds because locale is still null.
		if (locale == null || !loc.equals(locale))
			{
			locale = loc;
			Date visible = calendar != null ? calendar.getTime() : date;
			calendar = Calendar.getInstance(locale);
			calendar.setTime(visible);
			// Forced Monday start overrides the locale, so the header order and the grid offset
			// stay consistent.
			calendar.setFirstDayOfWeek(Calendar.MONDAY);

			boolean createCalendar = false;

			int max = calendar.getMaximum(Calendar.DAY_OF_WEEK);
			if (weekdays != max)
				{
				createCalendar = true;
				weekdays = max;
				}

			max = calendar.getMaximum(Calendar.DAY_OF_MONTH);
			if (daysInMonth != max)
				{
				createCalendar = true;
				daysInMonth = max;
				}

			// The label grid is rebuilt when its dimensions change or when it already exists, so
			// the day headers follow the new locale.
			if (createCalendar || labelMatrix != null)
				createCalendar();
			}
		}

	public Date getTime()
		{
		return date;
		}

	public void setTime(Date time)
		{
		date = time;
		// Changes the highlighted current date without moving the visible month.
		createLabels();
		}

	/** Nezaokrouhlené datum z měsíce. Datum zůstává. */
	public Date getVisibleTime()
		{
		return calendar.getTime();
		}

	public void setVisibleTime(Date time)
		{
		// Moves the visible month; the current date stays unchanged.
		calendar.setTime(time);
		createLabels();
		}

	public CalendarSelectionModel getSelectionModel()
		{
		return selectionModel;
		}

	/**
	 * Je nutné implementovat {@link cz.welratra.awt.CalendarSelectionModel},
	 * protože vybrané datum nemusí být pouze jedno až více datumů. A má být
	 * uloženo v modelu.
	 */
	public void setSelectionModel(CalendarSelectionModel sm)
		{
		if (selectionModel != null)
			selectionModel.removeSelectionListener(this);
		selectionModel = sm;
		selectionModel.addSelectionListener(this);
		changeSelection();
		}

	public Date getSelectedDate()
		{
		Date[] dates = getSelectedDates();
		if (dates != null && dates.length > 0)
			return dates[0];
		return null;
		}

	public Date[] getSelectedDates()
		{
		return selectionModel.getSelectedDates();
		}

	public void setEventsModel(CalendarEventsModel em)
		{
		if (eventsModel != null)
			eventsModel.removeEventsListener(this);
		eventsModel = em;
		eventsModel.addEventsListener(this);
		changeEvents();
		}

	/**
	 * Vytvoří objekty kalendáře - jednotlivé labely. Zobrazuje názvy dnů v
	 * tabulce.
	 */
	private void createCalendar()
		{
		labelPanel.removeAll();

		// vypočte počet řádek
		int rows = ((daysInMonth - 2) / weekdays) + 3;

		// nastavení pro první (nultý) řádek - zobrazování názvů dnů v týdnu
		labelPanel.setLayout(new GridLayout(rows, weekdays));
		Color selectionBackground = UIManager.getColor("List.selectionBackground");

		// daysInMonth - přepočítá na labely
		labelMatrix = new JLabel[rows * weekdays];

		// vytvoří labely (kalendář)
		for (int i = 0; i < labelMatrix.length; i++)
			{
			labelMatrix[i] = new JLabel("" + i);

			labelMatrix[i].setForeground(labelPanel.getForeground());
			labelMatrix[i].setBackground(selectionBackground);
			labelMatrix[i].setFont(null);
			labelMatrix[i].setHorizontalAlignment(SwingConstants.CENTER);
			labelPanel.add(labelMatrix[i]);
			}

		// přiřazení hlaviček (názvů dnů v týdnu)
		DateFormatSymbols ds = new DateFormatSymbols(locale);
		String[] wks = ds.getShortWeekdays();
		Border border = BorderFactory.createMatteBorder(0, 0, 1, 0, labelPanel.getForeground());

		int fd = calendar.getFirstDayOfWeek();
		for (int i = 0; i < weekdays; i++)
			{
			// Maps grid column to a Calendar weekday constant; with Monday first (2) and 7
			// weekdays, column 0 gives 2 and column 6 gives 1 (Sunday), matching the indices of
			// getShortWeekdays.
			int d = ((i + fd - 1) % weekdays) + 1;
			labelMatrix[i].setText(wks[d]);
			labelMatrix[i].setBorder(border);
			}

		createLabels();
		}

	/**
	 * Vypočte kalendář pro prohlížení. Parametr aktuální datum zůstává. Energie
	 * se neplýtvá na patlání se s parametrem calendar.
	 */
	private Calendar computeVisibleCalendar()
		{
		Calendar workCal = (Calendar) calendar.clone(); // klonujeme aktuální data
		workCal.add(Calendar.DAY_OF_YEAR, -workCal.get(Calendar.DATE) + 1); // první den měsíce
		// kam v mřížce první den měsíce spadá
		int day = workCal.get(Calendar.DAY_OF_WEEK) - workCal.getFirstDayOfWeek();
		workCal.add(Calendar.DAY_OF_YEAR, -day);

		// Zero or negative offset shifts back a full week, so the first week row always shows at
		// least one day of the previous month.
		if (day < 1)
			workCal.add(Calendar.WEEK_OF_YEAR, -1);
		return workCal;
		}

	private SimpleDateFormat	format	= new SimpleDateFormat("MMMM yyyy");

	/** Vypíše čísla data row do labelMatrix[i]. */
	private void createLabels()
		{
		// aktuální datum
		Calendar actualCal = (Calendar) calendar.clone();
		actualCal.setTime(date);
		int ay = actualCal.get(Calendar.YEAR);
		int am = actualCal.get(Calendar.MONTH);
		int ad = actualCal.get(Calendar.DATE);

		Calendar workCal = computeVisibleCalendar();

		// první datum, nastaví Date startDate
		startDate = workCal.getTime();

		// propíše do labelMatrix
		int month = calendar.get(Calendar.MONTH);
		// Stays -1 when the current date is outside the visible grid, so no cell gets the red
		// border.
		actualDateIndex = -1;

		// Starts after the header row; cell i shows startDate plus (i - weekdays) days.
		for (int i = weekdays; i < labelMatrix.length; i++)
			{
			int d = workCal.get(Calendar.DATE);
			int m = workCal.get(Calendar.MONTH);
			workCal.getTime();

			labelMatrix[i].setText(d + "");
			if (m == month)
				labelMatrix[i].setEnabled(true);
			else
				labelMatrix[i].setEnabled(false);

			boolean equalDate = (workCal.get(Calendar.YEAR) - ay == 0) && (m - am == 0) && (d - ad == 0);

			if (equalDate)
				actualDateIndex = i;

			workCal.add(Calendar.DAY_OF_YEAR, +1); // přičte iterátor data
			}

		title.setText(format.format(calendar.getTime()));
		// Selection and event decoration depend on the new startDate and actualDateIndex, so they
		// must follow the relabeling.
		changeSelection();
		changeEvents();
		}

	/** Změna jednotlivých labelů dle výběru. */
	private void changeSelection()
		{
		// Must walk the same dates as createLabels so that cell i matches its date.
		Calendar workCal = computeVisibleCalendar();

		for (int i = weekdays; i < labelMatrix.length; i++)

			{
			Date date = workCal.getTime();

			if (selectionModel.isSelectedDate(date))
				{
				labelMatrix[i].setOpaque(true);
				labelMatrix[i].setForeground(selectionForeground);
				}
				else
				{
				labelMatrix[i].setOpaque(false);
				labelMatrix[i].setForeground(null);
				}

			workCal.add(Calendar.DAY_OF_YEAR, +1);
			}

		repaint();
		}

	/**
	 * Změna jednotlivých labelů dle událostí.
	 */
	public void changeEvents()
		{
		Calendar workCal = computeVisibleCalendar();
		Border evb = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(2, 2, 1, 2), BorderFactory.createMatteBorder(0, 0, 1, 0, selectionForeground));
		Border adb = BorderFactory.createLineBorder(Color.red, 2);
		Border emb = BorderFactory.createEmptyBorder(2, 2, 2, 2);

		for (int i = weekdays; i < labelMatrix.length; i++)
			{
			Date date = workCal.getTime();

			// The current-date border wins over the event underline; the bold font still marks an
			// event.
			if (eventsModel.isEventDate(date))
				{
				labelMatrix[i].setFont(selectionFont); // nastaví tučné písmo

				if (actualDateIndex == i)
					labelMatrix[i].setBorder(adb);
					else
					labelMatrix[i].setBorder(evb);
				}
				else
				{
				labelMatrix[i].setFont(null); // vrací výchozí písmo

				if (actualDateIndex == i)
					labelMatrix[i].setBorder(adb);
					else
					labelMatrix[i].setBorder(emb);
				}

			workCal.add(Calendar.DAY_OF_YEAR, +1);
			}

		repaint();
		}

	/** Scrollbar move - posunuje kalendář měsíce podle posunu. */
	public void adjustmentValueChanged(AdjustmentEvent e)
		{
		int value = e.getValue();

		// Offset is applied to the current date, not to the visible month, so value 0 always
		// returns to this month.
		Calendar cal = Calendar.getInstance(locale);
		cal.add(Calendar.MONTH, value);
		setVisibleTime(cal.getTime());
		}

	public void mouseClicked(MouseEvent e)
		{
		}

	/**
	 * Události při kliknutí myší na některý z labelů kalendáře. Přidá nebo
	 * odebere dané datum z modelu výběru.
	 */
	public void mousePressed(MouseEvent e)
		{
		int index = Util.getIndexComponent(labelPanel.getComponentAt(e.getPoint()));
		// Header cells and clicks outside any label give a negative index and are ignored.
		index -= weekdays;

		if (index >= 0)
			{
			int mode = selectionModel.getSelectionMode();

			// dle podmínky selectionModelu
			if (!e.isControlDown() || mode == CalendarSelectionModel.SINGLE_SELECTION)
				{
				// pouze jedno vybrané => ukládá se jedna hodnota

				selectionModel.clearSelection();
				}

			Calendar workCal = (Calendar) calendar.clone();
			// Uses startDate from the last createLabels, so the grid must be built before clicks
			// arrive.
			workCal.setTime(startDate);
			// posun od prvního zobrazeného dne
			workCal.add(Calendar.DATE, index);
			Date d = workCal.getTime();

			if (selectionModel.isSelectedDate(d))
				selectionModel.removeSelectionDate(d);
				else
				selectionModel.addSelectionDate(d);
			}
		}

	public void mouseReleased(MouseEvent e)
		{
		}

	public void mouseEntered(MouseEvent e)
		{
		}

	public void mouseExited(MouseEvent e)
		{
		}

	/** Překreslí výběr a události po změně modelu. */
	public void stateChanged(ChangeEvent e)
		{
		changeSelection();
		changeEvents();
		}

	}
