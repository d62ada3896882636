package cz.welratra.pvs.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Vstupní proud XML, který už v konstruktoru zjistí kódování dokumentu: podle BOM, jinak podle
 * deklarace &lt;?xml ... encoding="..."?&gt;, jinak UTF-8. Data proudu zůstávají nepřečtená.
 */
public class SniffedXmlInputStream extends BufferedInputStream {

	private static final int SNIFF_LENGTH = 1024;
	private static final Pattern ENCODING = Pattern.compile("^<\\?xml[^>]*encoding\\s*=\\s*[\"']([A-Za-z0-9._:-]+)[\"']");

	private final String xmlEncoding;

	public SniffedXmlInputStream(InputStream in) throws IOException {
		super(in, SNIFF_LENGTH);
		mark(SNIFF_LENGTH);
		byte[] head = new byte[SNIFF_LENGTH];
		int n = 0, r;
		while (n < head.length && (r = read(head, n, head.length - n)) > 0) {
			n += r;
		}
		reset();
		xmlEncoding = sniff(head, n);
	}

	private static String sniff(byte[] b, int n) {
		if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
			return "UTF-8";
		}
		if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
			return "UTF-16BE";
		}
		if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
			return "UTF-16LE";
		}
		Matcher m = ENCODING.matcher(new String(b, 0, n, StandardCharsets.ISO_8859_1).trim());
		return m.find() ? m.group(1) : "UTF-8";
	}

	public String getXmlEncoding() {
		return xmlEncoding;
	}
}
