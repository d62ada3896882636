/*
 * Exposes a type map; SourceUtil.copy skips keys whose type is a TypeLink.
 */
package cz.welratra.util;

import java.util.Map;

public interface TypeLink {

	public Map getTypes();
	
}
