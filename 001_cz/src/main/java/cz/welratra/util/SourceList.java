/*
 * StoreList with SourceControl, indexed row maps and an iterator factory.
 */
package cz.welratra.util;

import java.util.Map;

public interface SourceList extends StoreList, SourceControl {

	public Map getRow(int index);

	public Object addNew(int index);

	public SourceIterator sourceIterator();

}
