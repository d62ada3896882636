/*
 * Declares call, which takes a Command and returns a result, and close.
 */
package cz.welratra.util;

public interface SourceConnection {

	public Object call(Command command);

	public void close();
	
}
