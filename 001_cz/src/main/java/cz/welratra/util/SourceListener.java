/*
 * Receives SourceEvent notifications, separately for iterator and list changes.
 */
package cz.welratra.util;

import java.util.EventListener;

public interface SourceListener extends EventListener {


	public void changeIterator(SourceEvent se);
	
	public void changeList(SourceEvent se);
	

}
