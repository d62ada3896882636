/*
 * Parses an RELDP file with SAX and builds one ZamestnanecRELDP per reldp element, filling it by
 * reflection: each attribute of a mapped element goes to a setter named from a prefix in PREDPONY
 * plus the attribute's local name. Nested adr, t1 and t2 elements become Adresa, T1 and T2 objects
 * attached to the current employee. Parsing happens in the constructor; a null or non-file path
 * leaves the list empty, so getZamestnanecRELDP returns null.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.forms.nahledy.Classes.Adresa;
import cz.welratra.pvs.forms.nahledy.Classes.T1;
import cz.welratra.pvs.forms.nahledy.Classes.T2;
import cz.welratra.pvs.forms.nahledy.Classes.ZamestnanecRELDP;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Načte zaměstnance ze zdroje RELDP: každý element reldp je jeden zaměstnanec, atributy jeho
 * elementů se předají setterům set&lt;předpona&gt;&lt;atribut&gt; (neznámé atributy se vynechají).
 */
public class RELDPSourceReader extends DefaultHandler {

	/**
	 * Example: an attribute x on a name element calls setClient_name_x(String).
	 */
	private static final Map<String, String> PREDPONY = new HashMap<String, String>();
	static {
		PREDPONY.put("reldp", "setReldp_");
		PREDPONY.put("client", "setClient_");
		PREDPONY.put("name", "setClient_name_");
		PREDPONY.put("birth", "setClient_birth_");
		PREDPONY.put("comp", "setComp_");
		PREDPONY.put("items", "setItems_");
	}

	private final List<ZamestnanecRELDP> zamestnanci = new ArrayList<ZamestnanecRELDP>();
	/**
	 * Non-null only between a reldp start tag and its end tag, so elements outside any reldp are
	 * ignored.
	 */
	private ZamestnanecRELDP pomZamestnanec;
	/**
	 * True while inside a client element, so an adr found there is the employee's address rather
	 * than the company's.
	 */
	private boolean isInClient;
	/**
	 * Per-employee row lists, recreated at each reldp start.
	 */
	private List<T1> t1;
	private List<T2> t2;

	public ZamestnanecRELDP[] getZamestnanecRELDP() {
		return zamestnanci.isEmpty() ? null : zamestnanci.toArray(new ZamestnanecRELDP[zamestnanci.size()]);
	}

	public RELDPSourceReader(File reldpFile) throws ParserConfigurationException, IOException, SAXException {
		if (reldpFile != null && reldpFile.isFile()) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// External general and parameter entities are switched off, so the parser does not
			// load files or URLs named in the document.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.newSAXParser().parse(reldpFile, this);
		}
	}

	private static void nastav(Object o, String setter, String value) {
		try {
			// Only public setters taking one String are found; when none exists, the attribute is
			// skipped silently.
			o.getClass().getMethod(setter, String.class).invoke(o, value);
		} catch (NoSuchMethodException e) {
			// atribut, ktery nahled nepouziva
		} catch (Exception e) {
			// Other reflection failures, such as an exception thrown by the setter, stop parsing
			// with the setter name as message.
			throw new IllegalStateException(setter, e);
		}
	}

	private static void nastavAtributy(Object o, String predpona, Attributes atts) {
		for (int i = 0; i < atts.getLength(); i++) {
			String name = atts.getLocalName(i);
			// With prefix set the first letter is capitalized, e.g. pos gives setPos; other
			// prefixes get the name appended as is, e.g. attribute x on reldp gives setReldp_x.
			nastav(o, predpona + (predpona.equals("set") ? Character.toUpperCase(name.charAt(0)) + name.substring(1) : name),
					atts.getValue(i));
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) {
		if (localName.equals("reldp")) {
			pomZamestnanec = new ZamestnanecRELDP();
			t1 = new ArrayList<T1>();
			t2 = new ArrayList<T2>();
		}
		if (pomZamestnanec == null) {
			return;
		}
		if (PREDPONY.containsKey(localName)) {
			nastavAtributy(pomZamestnanec, PREDPONY.get(localName), atts);
			// The |= keeps the flag set until the client end tag clears it.
			isInClient |= localName.equals("client");
		} else if (localName.equals("adr")) {
			Adresa adresa = new Adresa();
			nastavAtributy(adresa, "set", atts);
			if (isInClient) {
				pomZamestnanec.setClient_adresa(adresa);
				// The client address's pos value is also copied into a separate employee field.
				pomZamestnanec.setClient_adr_pos(adresa.getPos());
			} else {
				pomZamestnanec.setComp_adresa(adresa);
			}
		} else if (localName.equals("t1")) {
			T1 radek = new T1();
			nastavAtributy(radek, "set", atts);
			// priznaky m1..m13 tvori retezec 13 znaku, chybejici priznak je mezera
			StringBuilder m = new StringBuilder("             ");
			for (int i = 1; i <= 13; i++) {
				String v = atts.getValue("m" + i);
				if (v != null && !v.isEmpty()) {
					m.setCharAt(i - 1, v.charAt(0));
				}
			}
			radek.setM(m.toString());
			t1.add(radek);
			// The array is rebuilt after each row, so the employee holds all rows read so far.
			pomZamestnanec.setT1(t1.toArray(new T1[t1.size()]));
		} else if (localName.equals("t2")) {
			T2 radek = new T2();
			nastavAtributy(radek, "set", atts);
			t2.add(radek);
			pomZamestnanec.setT2(t2.toArray(new T2[t2.size()]));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (localName.equals("client")) {
			isInClient = false;
		} else if (localName.equals("reldp") && pomZamestnanec != null) {
			zamestnanci.add(pomZamestnanec);
			// Numbering follows document order and starts at 1, since the size is read after
			// adding.
			pomZamestnanec.setCislo(String.valueOf(zamestnanci.size()));
			// Clearing it makes the following elements ignored until the next reldp start.
			pomZamestnanec = null;
		}
	}
}
