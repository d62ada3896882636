/*
 * Common contract of SourceIterator and SourceList: listener registration, open and close,
 * refresh, filter and Sort, a type map, an edit mode and a read-only flag.
 */
package cz.welratra.util;

import java.util.Map;

public interface SourceControl {

	/**
	 * Mode values exchanged through getMode and setMode.
	 */
	public static short NORMAL = 0;
	public static short EDIT = 1;
	public static short INSERT = 2;
	public static short LOCK = 10;

	public void addSourceListener(SourceListener source);

	public void removeSourceListener(SourceListener source);

	public void messaging(boolean messaging);

	public SourceConnection getConnection();

	public void open();

 	public boolean isActive();

 	public void close();
	
	public void refresh();
 
	public boolean valid();

	public void setFilter(String filter);

	public String getFilter();

	public void setSort(Sort sort);

	public Sort getSort();	

	public Map getTypes();

	public short getMode();

	public void setMode(short mode);

 	public boolean isReadOnly();

 	public void setReadOnly(boolean readonly);

	
}
