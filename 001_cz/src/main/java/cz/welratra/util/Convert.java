/*
 * Static converters between text and numbers, dates and hex digits. convertString chooses a
 * conversion from the target class. It parses numbers through stringToNumber and dates through
 * stringToDate, which tries the mask patterns one after another. numberToString and dateToString
 * apply a pattern to one shared static formatter on each call.
 */
package cz.welratra.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Convert {
	
	private static String hex = "0123456789ABCDEF";
	
	/**
	 * These masks are public and can be reassigned; changing one changes both the patterns
	 * stringToDate tries and the defaults of dateToString and numberToString.
	 */
	public static String maskTime = "H:mm:ss.S";
	public static String maskShortTime = "H:mm";
	public static String maskDate = "d.M.yyyy";
	public static String maskNumber = "0";
	
	public static long hexToLong(String s) {
		String up = s.toUpperCase();
		long l = 0;
		for (int i = 0; i < up.length(); i++) {
			// Each character shifts four bits in, so "1F" gives 1*16+15 = 31.
			l = (l << 4) + hex.indexOf(up.charAt(i));
		}
		return l;
	}


	public static String byteToHex(byte b) {
		// The & 0x0F keeps the sign extension of a negative byte out of the index, so (byte)-1
		// gives "FF".
		String s = "" + hex.charAt((b >> 4) & 0x0F);
		s += hex.charAt(b & 0x0F);
		return s;
	}

	public static byte hexToByte(String s) {
		// The text is parsed as an int and then narrowed, so "FF" gives 255 and then -1.
		return (byte)Integer.parseInt(s, 16);
	}

	public static Date stringToDate(String text) throws ParseException {
		SimpleDateFormat f = new java.text.SimpleDateFormat();
		f.setLenient(true);
		Date d = null;
		// try the patterns from the most detailed one down to the short time
		try {
			// Longer patterns go first because parse may stop before the end of the text; with the
			// date-only pattern first, "1.2.2020 10:30" would parse and lose its time.
			f.applyPattern(maskDate+" "+maskTime);
			d = f.parse(text);
		} catch (Exception e) {}
		if (d == null)
		try {
			f.applyPattern(maskDate+" "+maskShortTime);
			d = f.parse(text);
		} catch (Exception e) {}
		if (d == null)
		try {
			f.applyPattern(maskDate);
			d = f.parse(text);
		} catch (Exception e) {}
		if (d == null)
		try {
			f.applyPattern(maskTime);
			d = f.parse(text);
		} catch (Exception e) {}
		if (d == null) {
			// This last try is not guarded, so text that matches none of the five patterns throws
			// its ParseException to the caller.
			f.applyPattern(maskShortTime);
			d = f.parse(text);
		}

		if (d != null) {
			java.util.Calendar cal = java.util.GregorianCalendar.getInstance();
			cal.setTime(d);
			if (cal.get(java.util.Calendar.YEAR) < -1800) {
				cal.set(java.util.Calendar.YEAR, 1900 + cal.get(java.util.Calendar.YEAR));
				d = new java.util.Date(cal.getTimeInMillis());
			}
		}
		return d;
	}


	public static Number stringToNumber(String text) throws ParseException {
		// A DecimalFormat in the default locale returns a Long when the value fits and a Double
		// otherwise.
		NumberFormat nf = new java.text.DecimalFormat();
		return nf.parse(text);
	}


	public static Object convertString(String text, Class type) throws Exception {
		Object o = text;
		if (Number.class.isAssignableFrom(type)) {
			Number n = null;
			n = stringToNumber(text);
			if (type == Integer.class)
				n = new Integer(n.intValue());
			else if (type == Long.class)
				n = new Long(n.longValue());
			else if (type == BigDecimal.class) {
				// The BigDecimal is rebuilt from the text rather than from the parsed value, so
				// "12,50" keeps its scale as 12.50; unparsable text has already failed in
				// stringToNumber above.
				text = text.replace(',','.');
				n = new BigDecimal(text);
			}
			else if (type == Double.class)
				n = new Double(n.doubleValue());
			else if (type == Float.class)
				n = new Float(n.floatValue());
			else if (type == Byte.class)
				n = new Byte(n.byteValue());
			else if (type == Short.class)
				n = new Short(n.shortValue());
			o = n;
		} else if (java.util.Date.class.isAssignableFrom(type)) {
			java.util.Date d = stringToDate((String) o);
			if (d != null) {
				// Any other Date type, java.util.Date included, gets a java.sql.Date.
				if (type == java.sql.Timestamp.class)
					o = new java.sql.Timestamp(d.getTime());
				else if (type == java.sql.Time.class)
					o = new java.sql.Time(d.getTime());
				else
					o = new java.sql.Date(d.getTime());
			}
		}
		return o;
	}

	private static DecimalFormat numberFormat = new DecimalFormat();

	public static String numberToString(Number number, String mask) {
		// The default mask "0" prints no decimals, so 3.7 becomes "4".
		numberFormat.applyPattern(mask != null ? mask : maskNumber);
		return numberFormat.format(number);
	}


	private static SimpleDateFormat dateFormat = new SimpleDateFormat();

	public static String dateToString(Date date, String mask) {
		dateFormat.applyPattern(mask != null ? mask : maskDate+" "+maskTime);
		return dateFormat.format(date);
	}


}
