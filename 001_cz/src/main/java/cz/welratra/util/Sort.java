/*
 * Orders Map rows by a list of keys, each ascending or descending, and renders that list as
 * order-by text such as "name ASC, date DESC". The constructor parses such text through addOrder,
 * which keeps the parallel orders and descs arrays in step. getSort and getReverseSort read those
 * arrays back. compare walks the keys in order, compares values by the class of the first non-null
 * one, and stops at the first difference.
 */
package cz.welratra.util;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class Sort implements Comparator, Serializable {

	/**
	 * Shared default-locale collator; canonical decomposition makes the composed and decomposed
	 * forms of an accented letter compare equal.
	 */
	private static Collator col = Collator.getInstance();

	static {
		col.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
	}
	
	protected Locale locale;
	protected String[] orders = new String[0];
	protected boolean[] descs = new boolean[0];

	public Sort() {
	}

 	/**
 	 * "name, date desc" gives orders [name, date] and descs [false, true]; any second word other
 	 * than DESC means ascending.
 	 */
 	public Sort(String orderby) {
 		this();
		StringTokenizer st = new StringTokenizer(orderby, ",");
		while (st.hasMoreTokens()) {
			StringTokenizer st2 = new StringTokenizer(st.nextToken());
			String oi = st2.nextToken();
			boolean desc = false;
			if (st2.hasMoreTokens()) {
				String os = st2.nextToken().toUpperCase();
				if (os.equals("DESC"))
					desc = true;
			}
			addOrder(oi, desc);
		}
	}

	/**
	 * Both arrays grow by one together, so index i of orders and descs always describes the same
	 * key.
	 */
	public void addOrder(String name, boolean desc) {
		String[] or = new String[orders.length + 1];
		System.arraycopy(orders, 0, or, 0, orders.length);
		or[orders.length] = name;
		orders = or;
		boolean[] de = new boolean[descs.length + 1];
		System.arraycopy(descs, 0, de, 0, descs.length);
		de[descs.length] = desc;
		descs = de;
	}

	public String[] getOrderNames() {
		return orders;
	}

	public boolean[] getOrderDesc() {
		return descs;
	}

	public String getSort() {
		StringBuffer sb = new StringBuffer();
		if (orders.length > 0) {
			for (int i = 0; i < orders.length; i++) {
				sb.append(orders[i]+" "+(descs[i] ? "DESC":"ASC") + ", ");
			}
			// Cuts the final ", ", giving for example "name ASC, date DESC"; with no keys the
			// result is an empty string.
			sb.setLength(sb.length() - 2);
		}
		return sb.toString();
	}

	public String getReverseSort() {
		StringBuffer sb = new StringBuffer();
		if (orders.length > 0) {
			for (int i = 0; i < orders.length; i++) {
				sb.append(orders[i]+" "+(descs[i] ? "ASC":"DESC") + ", ");
			}
			sb.setLength(sb.length() - 2);
		}
		return sb.toString();
	}

	public int compare(Object value1, Object value2) {
		try {
			// Only pairs of Maps are compared key by key; any other pair gives 0 when equal and -1
			// otherwise.
			if (value1 instanceof Map && value2 instanceof Map) {
				Map m1 = (Map) value1;
				Map m2 = (Map) value2;
				int c = 0;
				for (int i = 0; i < orders.length; i++) {
					Object o1 = m1.get(orders[i]);
					Object o2 = m2.get(orders[i]);
					// The type comes from the first non-null value, and a key that is null in both
					// rows is skipped. A value of another type throws ClassCastException, which
					// the catch below turns into -1.
					Class t = String.class;
					if (o1 != null)
						t = o1.getClass();
					else if (o2 != null)
						t = o2.getClass();
					else
						continue;
					// null values sort after non-null ones
					if (t == String.class) {
						String s1 = (String) o1;
						String s2 = (String) o2;
						if (s1 == null || s2 == null) {
							if (s1 == null) c = 1;
							if (s2 == null) c = -1;
						} else {
							s1 = s1.trim();
							s2 = s2.trim();
							c = col.compare(s1, s2);
						}
					} else if (java.util.Date.class.isAssignableFrom(t)) {
						Date d1 = (Date) o1;
						Date d2 = (Date) o2;
						if (d1 == null || d2 == null) {
							if (d1 == null) c = 1;
							if (d2 == null) c--;
						} else if (d1.before(d2))
							c = -1;
						else if (d1.after(d2))
							c = 1;
					} else if (Number.class.isAssignableFrom(t)) {
						Number n1 = (Number) o1;
						Number n2 = (Number) o2;
						if (n1 == null || n2 == null) {
							if (n1 == null) c = 1;
							if (n2 == null) c = -1;
							} else
						if (t == Float.class || t == Double.class) {
							double d1 = n1.doubleValue();
							double d2 = n2.doubleValue();
							if (d1 < d2)
								c = -1;
							else if (d1 > d2)
								c = 1;
							} else {
							// Whole parts are compared first and doubles break ties, so BigDecimal
							// 1.2 against 1.5 has equal longs of 1 and gives -1.
							long l1 = n1.longValue();
							long l2 = n2.longValue();
							if (l1 < l2)
								c = -1;
							else if (l1 > l2)
								c = 1;
							else if (n1.doubleValue() < n2.doubleValue())
								c = -1;
							else if (n1.doubleValue() > n2.doubleValue())
								c = 1;
							}
					} else if (Boolean.class.isAssignableFrom(t)) {
						Boolean b1 = (Boolean) o1;
						Boolean b2 = (Boolean) o2;
						if (b1 == null || b2 == null) {
							if (b1 == null) c = 1;
							if (b2 == null) c = -1;
						} else if (!b1 && b2)
							c = -1;
						else if (b1 && !b2)
								c = 1;
					} else continue;
					// The first key that differs decides the result; negating it for DESC also
					// moves nulls to the front.
					if (c != 0)
						return descs[i] ? -c : c;
				}
				return 0;
			} else if (!value1.equals(value2))
				return -1;
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		} 

	public String toString() {
		return "Sort["+getSort()+"]";
	}

	/**
	 * Equal when the key names and directions match in the same order; locale is not compared.
	 */
	public boolean equals(Object value) {
		if (value instanceof Sort) {
			Sort s = (Sort) value;
			String[] ns = s.getOrderNames();
			boolean[] bs = s.getOrderDesc();
			if (ns.length == orders.length) {
				boolean b = true;
				for (int i = 0; i < ns.length; i++)
					b = b && ns[i].equals(orders[i]) && bs[i] == descs[i];
				return b;
			}
		}
		return false;		
	}

}
