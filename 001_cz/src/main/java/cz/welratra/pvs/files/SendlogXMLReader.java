/*
 * Loads the list of sent submissions once, in the constructor, from the XML file at Utils.SENDLOG
 * and keeps it as an array that both getters read. The DOM tree is walked with elementy, which
 * returns only element children, so whitespace and comments between tags are ignored. Each child
 * of the root becomes one Podani, and that child's own children fill its fields by tag name. Chyba
 * entries are built by chyba, and popisChyb entries pair each rc element with the element that
 * follows it. Any parse or format failure is logged and leaves the list null.
 */
package cz.welratra.pvs.files;

import cz.welratra.pvs.PVS.Classes.Error;
import cz.welratra.pvs.PVS.Classes.Podani;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Čte seznam odeslaných podání (cert/reldp/sendlog.dat), jak ho píše
 * {@link SettingFilesWriter#writeSendlogXML(Podani[])}: každý element pod SeznamPodani je jedno
 * podání a jeho název je typ agendy. Bez souboru nebo podání je seznam null.
 */
public class SendlogXMLReader {

	private static final Logger logger = LoggerFactory.getLogger(SendlogXMLReader.class);

	/**
	 * Stays null when the file is absent, when it holds no entries, or when reading fails, so
	 * callers must check for null and never receive an empty array.
	 */
	private Podani[] podani = null;

	public SendlogXMLReader() {
		if (!Utils.SENDLOG.exists()) {
			return;
		}
		try {
			// Malformed XML makes parse throw, which goes to the catch below and leaves podani
			// null.
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Utils.SENDLOG)
					.getDocumentElement();
			List<Podani> seznam = new ArrayList<Podani>();
			for (Element e : elementy(root)) {
				Podani pod = new Podani();
				pod.setTypAgendy(e.getTagName());
				List<Error> chyby = new ArrayList<Error>();
				List<Rec> recs = new ArrayList<Rec>();
				for (Element hodnota : elementy(e)) {
					String text = hodnota.getTextContent();
					switch (hodnota.getTagName()) {
					case "nazev": pod.setNazev(text); break;
					case "correlationID": pod.setCorrelationID(text); break;
					case "skutecnyNazev": pod.setSkutecnyNazev(text); break;
					// A datum that is not a plain long, such as "12a", throws
					// NumberFormatException here and aborts the whole read, not just this entry.
					case "datum": pod.setDatum(Long.parseLong(text.trim())); break;
					case "vysledek": pod.setVysledek(text); break;
					// parseBoolean yields true only for "true" in any letter case, so any other
					// text quietly becomes false.
					case "isSendViaVREP": pod.setIsSendViaVREP(Boolean.parseBoolean(text.trim())); break;
					case "isSendViaEPO": pod.setIsSendViaEPO(Boolean.parseBoolean(text.trim())); break;
					case "epoHeslo": pod.setEPOHeslo(text); break;
					// Several Chyba elements collect in document order into one array.
					case "Chyba": chyby.add(chyba(hodnota)); break;
					case "popisChyb":
						for (Element rc : elementy(hodnota)) {
							// Each rc element opens a new Rec, and any other element sets the
							// message of the latest one. For rc A, then X, then Y, record A ends
							// with message Y. A message that comes before any rc is dropped.
							if (rc.getTagName().equals("rc")) {
								recs.add(new Rec());
								recs.get(recs.size() - 1).setRC(rc.getTextContent());
							} else if (!recs.isEmpty()) {
								recs.get(recs.size() - 1).setErrMsg(rc.getTextContent());
							}
						}
						break;
					default:
					}
				}
				// An entry without errors or without records gets null rather than an empty array,
				// matching how the list itself is stored.
				pod.setChyby(chyby.isEmpty() ? null : chyby.toArray(new Error[chyby.size()]));
				pod.setRec(recs.isEmpty() ? null : recs.toArray(new Rec[recs.size()]));
				seznam.add(pod);
			}
			podani = seznam.isEmpty() ? null : seznam.toArray(new Podani[seznam.size()]);
		} catch (Exception e) {
			logger.error("Seznam podání " + Utils.SENDLOG + " nelze přečíst", e);
		}
	}

	/**
	 * Fills one Error from the child elements of a Chyba element; unknown tags are ignored, and a
	 * missing tag leaves that field at whatever Error sets by default.
	 */
	private static Error chyba(Element e) {
		Error chyba = new Error();
		for (Element hodnota : elementy(e)) {
			String text = hodnota.getTextContent();
			switch (hodnota.getTagName()) {
			case "chybaOd": chyba.setRaisedBy(text); break;
			case "cisloChyby": chyba.setNumber(text); break;
			case "typChyby": chyba.setType(text); break;
			case "textChyby": chyba.setText(text); break;
			case "mistoChyby": chyba.setLocation(text); break;
			default:
			}
		}
		return chyba;
	}

	/**
	 * Keeps only ELEMENT_NODE children, in document order.
	 */
	private static List<Element> elementy(Element e) {
		List<Element> list = new ArrayList<Element>();
		NodeList nl = e.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
				list.add((Element) nl.item(i));
			}
		}
		return list;
	}

	public Podani[] getPodani() {
		return podani;
	}

	/**
	 * @return typ agendy podání s daným correlationID, null když takové podání není
	 */
	public String getAgendaType(String correlationID) {
		// The null check in the loop condition makes the lookup return null when no list was
		// loaded.
		for (int i = 0; podani != null && i < podani.length; i++) {
			// The first matching entry wins if two entries share a correlationID.
			if (podani[i].getCorrelationID().equals(correlationID)) {
				return podani[i].getTypAgendy();
			}
		}
		return null;
	}
}
