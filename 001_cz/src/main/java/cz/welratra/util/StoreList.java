/*
 * A List of rows with index-based addNew, insert, update, delete and close.
 */
package cz.welratra.util;

import java.util.List;

public interface StoreList extends List {

	public Object addNew(int index);

	public void insert(int index, Object row);

	public Object update(int index);

 	public Object delete(int index);

 	public void close();

}
