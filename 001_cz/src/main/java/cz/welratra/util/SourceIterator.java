/*
 * Row cursor that joins ListIterator navigation with SourceControl. It adds first and last moves,
 * editing through addNew, update, insert, delete and cancel, key lookup, and master and detail
 * sources with lock and unlock.
 */
package cz.welratra.util;

import java.util.ListIterator;
import java.util.Map;

public interface SourceIterator extends ListIterator, SourceControl {

	public Object first();

	public Object last();

	public Object addNew();

	public Object addNewAfter();

	public void update();

	public void insert(Object row);

	public void delete();

	public Map getRow();

	public void setRow(int row);

	public int locateKey(Map key);

	public SourceList getList();

	public void cancel();


	public SourceIterator createDetailSource(String filter);

	public SourceIterator getMasterSource();

	public void lock(SourceIterator source);

	public void unlock(SourceIterator source);

}
