/*
 * Copies entries from one row map to another, leaving out List values.
 */
package cz.welratra.util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SourceUtil {

	public static void copy(Map mf, Map mt) {
		copy(mf, mt, null);
	}	

	public static void copy(Map mf, Map mt, Map type) {
		TypeMap t = null;
		Map tt = mf;
		// Any other type argument, null included, falls back to iterating the source map's own
		// keys.
		if (type instanceof TypeMap) {
			t = (TypeMap) type;
			tt = (Map) type;
		}

		// with a type map only persistent, non-linked values are copied
		for (Iterator i = tt.keySet().iterator(); i.hasNext(); ) {
			Object o = i.next();
			if (t == null || (t.isPersistent(o) && !(t.get(o) instanceof TypeLink))) {
				Object ot = mf.get(o);
				if (!(ot instanceof List))
					try {
						// A put that throws is skipped and copying goes on.
						mt.put(o, ot);
					} catch (Exception e) {
					}
			}
		}
	}
	

};
