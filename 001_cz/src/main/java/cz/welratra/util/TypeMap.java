/*
 * A Map whose keys also have precision, scale, nullability, persistence and an object lookup.
 */
package cz.welratra.util;

import java.util.Map;

public interface TypeMap extends Map {

	public int getPrecision(Object key);
	
	public int getScale(Object key);
	
	public boolean isNullable(Object key);
	
	public boolean isPersistent(Object key);

	public Object getObject(Object key);
	
}
