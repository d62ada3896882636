/*
 * Wraps another TableModel and presents its rows in sorted order, mapping each view row to a model
 * row through the cached viewToModel array. Clicks on the header registered by setTableHeader edit
 * the list of sort keys. Both those clicks and any change event from the wrapped model drop the
 * cache and fire a data-changed event. The array is rebuilt lazily on the next row access, and
 * columns, names and classes pass through unchanged.
 */
package cz.welratra.pvs.util.Classes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Model tabulky, který řadí řádky jiného modelu podle sloupců. Klik na hlavičku sloupce řadí
 * vzestupně, další klik sestupně, třetí řazení podle sloupce zruší; Control-Click přidá sloupec
 * jako druhořadé řazení.
 */
public class TableSorter extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final TableModel model;
	/** Řazení: sloupec a směr (1 vzestupně, -1 sestupně), v pořadí priority. */
	private final List<int[]> keys = new ArrayList<int[]>();
	/**
	 * Null means the mapping is stale; modelIndex rebuilds it.
	 */
	private Integer[] viewToModel;

	public TableSorter(TableModel model) {
		this.model = model;
		model.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				// Any change in the wrapped model, even to one cell, discards the mapping, because
				// row count or order may have changed. Listeners get a full data-changed event in
				// place of the original event.
				viewToModel = null;
				fireTableDataChanged();
			}
		});
	}

	public void setTableHeader(final JTableHeader header) {
		header.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The clicked view column is converted to its model index, so keys stay correct
				// after the user drags columns into a new order.
				int column = header.getColumnModel().getColumn(header.columnAtPoint(e.getPoint())).getModelIndex();
				int[] key = null;
				// The key is found before the list is cleared, so a plain click on the current
				// sort column still moves it to its next direction.
				for (int[] k : keys) {
					if (k[0] == column) key = k;
				}
				// A plain click leaves at most one key, while Control-click keeps the existing
				// keys.
				if (!e.isControlDown()) {
					keys.clear();
				}
				if (key == null) {
					keys.add(new int[] { column, 1 });
				} else if (key[1] == 1) {
					key[1] = -1;
					// After a plain click the list was cleared, so the key is added back. For
					// example, a plain click on ascending column 2 leaves the list holding only
					// [2, -1].
					if (!keys.contains(key)) keys.add(key);
				} else {
					// A descending key is removed. After a plain click the list is already empty,
					// so sorting stops entirely.
					keys.remove(key);
				}
				viewToModel = null;
				fireTableDataChanged();
				header.repaint();
			}
		});
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private int modelIndex(int viewIndex) {
		if (viewToModel == null) {
			viewToModel = new Integer[model.getRowCount()];
			for (int i = 0; i < viewToModel.length; i++) viewToModel[i] = i;
			Comparator<Integer> cmp = new Comparator<Integer>() {
				public int compare(Integer a, Integer b) {
					for (int[] k : keys) {
						Object o1 = model.getValueAt(a, k[0]);
						Object o2 = model.getValueAt(b, k[0]);
						int c;
						if (o1 == null || o2 == null) {
							// Null sorts before any non-null value in ascending order.
							c = o1 == o2 ? 0 : (o1 == null ? -1 : 1);
						} else if (o1 instanceof Comparable && o1.getClass() == o2.getClass()) {
							c = ((Comparable) o1).compareTo(o2);
						} else {
							c = o1.toString().compareTo(o2.toString());
						}
						// Multiplying by -1 reverses the order for a descending key; later keys
						// are consulted only on a tie.
						if (c != 0) return c * k[1];
					}
					// Full ties fall back to model row order, so equal rows keep their original
					// order. With no keys at all, the view matches the model.
					return a - b;
				}
			};
			Arrays.sort(viewToModel, cmp);
		}
		return viewToModel[viewIndex];
	}

	public int getRowCount() {
		return model.getRowCount();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(modelIndex(row), column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(modelIndex(row), column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, modelIndex(row), column);
	}
}
