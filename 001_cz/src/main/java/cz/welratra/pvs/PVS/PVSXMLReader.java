/*
 * Parses a gateway reply into a namespace-aware DOM with readXML, then answers getters against it.
 * Each lookup goes through elements, which matches local names in any namespace across all
 * descendants, so element returns the first match in document order anywhere below the given node.
 * Missing text becomes an empty string; getRec, getOkResponse and getProcessingResult return null
 * when their element is absent, while getChyby and getStatus return empty arrays. Before readXML
 * runs, doc is null and every getter finds nothing.
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.PVS.Classes.Error;
import cz.welratra.pvs.PVS.Classes.OkResponse;
import cz.welratra.pvs.PVS.Classes.ProcessingResult;
import cz.welratra.pvs.PVS.Classes.Rec;
import cz.welratra.pvs.PVS.Classes.StatusRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Čte odpověď brány (GovTalkMessage). Typ zprávy podle Qualifier a Function:
 * 1 potvrzení přijetí (acknowledgement/submit), 2 chyba (error), 3 odpověď (response/submit),
 * 4 seznam (response/list), 5 potvrzení smazání (acknowledgement/delete), 6 smazáno
 * (response/delete), 0 jiná zpráva.
 */
public class PVSXMLReader {

	/**
	 * Set by readXML; a second call replaces the previous document.
	 */
	private Document doc;

	public void readXML(File file) throws Exception {
		// The stream is closed in finally, so a parse error does not leave the file open.
		InputStream is = new FileInputStream(file);
		try {
			readXML(is);
		} finally {
			is.close();
		}
	}

	public void readXML(InputStream is) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for getElementsByTagNameNS with the * wildcard to match by
		// local name.
		factory.setNamespaceAware(true);
		doc = factory.newDocumentBuilder().parse(is);
	}

	private List<Element> elements(Node parent, String localName) {
		List<Element> list = new ArrayList<Element>();
		if (parent != null) {
			// The search covers all descendants, not only direct children, so a name such as
			// CorrelationID also matches inside StatusRecord entries and the first match in
			// document order wins.
			NodeList nl = parent instanceof Document ? ((Document) parent).getElementsByTagNameNS("*", localName)
					: ((Element) parent).getElementsByTagNameNS("*", localName);
			for (int i = 0; i < nl.getLength(); i++) {
				list.add((Element) nl.item(i));
			}
		}
		return list;
	}

	private Element element(Node parent, String localName) {
		List<Element> list = elements(parent, localName);
		return list.isEmpty() ? null : list.get(0);
	}

	/** Text prvního elementu daného jména, "" když chybí. */
	private String text(Node parent, String localName) {
		Element e = element(parent, localName);
		// getTextContent joins all descendant text, then trim strips surrounding whitespace.
		return e == null ? "" : e.getTextContent().trim();
	}

	public int getMesageType() {
		String qualifier = text(doc, "Qualifier");
		String function = text(doc, "Function");
		// Error wins regardless of Function. Example: response with list gives 4, response with
		// submit or any other function gives 3, acknowledgement with delete gives 5; an unknown or
		// missing Qualifier gives 0. Comparisons are exact and case-sensitive.
		if (qualifier.equals("error")) {
			return 2;
		}
		if (qualifier.equals("acknowledgement")) {
			return function.equals("delete") ? 5 : 1;
		}
		if (qualifier.equals("response")) {
			return function.equals("delete") ? 6 : function.equals("list") ? 4 : 3;
		}
		return 0;
	}

	public String getCorrelationID() {
		return text(doc, "CorrelationID");
	}

	public String getGatewayTimestamp() {
		return text(doc, "GatewayTimestamp");
	}

	public String getSenderID() {
		return text(doc, "SenderID");
	}

	public String getAuthenticationMethod() {
		// Method is searched only inside the first Authentication element; when that is absent,
		// element returns null and text yields an empty string.
		return text(element(doc, "Authentication"), "Method");
	}

	public String getAuthenticationValue() {
		return text(element(doc, "Authentication"), "Value");
	}

	public String getKeyType() {
		Element key = element(doc, "Key");
		// getAttribute returns an empty string for a missing Type attribute, matching the
		// missing-element case.
		return key == null ? "" : key.getAttribute("Type");
	}

	public String getKey() {
		return text(doc, "Key");
	}

	/** Podpis úřadu v base64 (element Signature bez podřízených elementů). */
	public String getSignature() {
		for (Element e : elements(doc, "Signature")) {
			// A Signature that contains child elements is skipped; the first one holding only text
			// is returned.
			if (e.getElementsByTagName("*").getLength() == 0) {
				return e.getTextContent().trim();
			}
		}
		return "";
	}

	/** Obsah elementu Body jako text XML. */
	public String getBody() {
		Element body = element(doc, "Body");
		StringWriter sw = new StringWriter();
		try {
			javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
			// Each child is serialized in a separate transform, so omitting the declaration keeps
			// it from being written once per child.
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			// Children of Body, including text and whitespace nodes, are appended in order; Body
			// itself is not written, and with no Body the result is empty.
			for (Node n = body == null ? null : body.getFirstChild(); n != null; n = n.getNextSibling()) {
				t.transform(new DOMSource(n), new StreamResult(sw));
			}
		} catch (Exception e) {
			// Transformer failures are rethrown unchecked, wrapping the cause.
			throw new IllegalStateException(e);
		}
		return sw.toString();
	}

	public String getPollInterval() {
		Element e = element(doc, "ResponseEndPoint");
		// Returns the PollInterval attribute as a string, or an empty string; parsing is left to
		// the caller.
		return e == null ? "" : e.getAttribute("PollInterval");
	}

	public String getResponseEndPoint() {
		return text(doc, "ResponseEndPoint");
	}

	public Error[] getChyby() {
		List<Error> chyby = new ArrayList<Error>();
		// Errors are collected only below the first GovTalkErrors; when it is missing,
		// elements(null, ...) yields an empty list.
		for (Element e : elements(element(doc, "GovTalkErrors"), "Error")) {
			Error chyba = new Error();
			chyba.setRaisedBy(text(e, "RaisedBy"));
			chyba.setNumber(text(e, "Number"));
			chyba.setType(text(e, "Type"));
			chyba.setText(text(e, "Text"));
			chyba.setLocation(text(e, "Location"));
			chyby.add(chyba);
		}
		return chyby.toArray(new Error[chyby.size()]);
	}

	public Rec[] getRec() {
		List<Rec> recs = new ArrayList<Rec>();
		// Rec elements are taken from anywhere in the document.
		for (Element e : elements(doc, "Rec")) {
			Rec rec = new Rec();
			rec.setRC(text(e, "RC"));
			rec.setErrMsg(text(e, "ErrMsg"));
			recs.add(rec);
		}
		return recs.isEmpty() ? null : recs.toArray(new Rec[recs.size()]);
	}

	public StatusRecord[] getStatus() {
		List<StatusRecord> list = new ArrayList<StatusRecord>();
		for (Element e : elements(doc, "StatusRecord")) {
			StatusRecord sr = new StatusRecord();
			sr.setStatus_Timestamp(text(e, "TimeStamp"));
			sr.setStatus_CorrelationID(text(e, "CorrelationID"));
			sr.setStatus_Status(text(e, "Status"));
			list.add(sr);
		}
		return list.toArray(new StatusRecord[list.size()]);
	}

	/** Stav podání z odpovědi na dotaz MF_POLL (element Stav), null když v odpovědi není. */
	public OkResponse getOkResponse() {
		// Stav is looked for only inside the first Body; a Stav elsewhere is ignored.
		Element stav = element(element(doc, "Body"), "Stav");
		if (stav == null) {
			return null;
		}
		OkResponse or = new OkResponse();
		// Each field becomes an empty string when its element is missing from Stav.
		or.setPor_podani(text(stav, "por_podani"));
		or.setApl_oblpod(text(stav, "apl_oblpod"));
		or.setTyp_podani(text(stav, "typ_podani"));
		or.setC_ufo_prij(text(stav, "c_ufo_prij"));
		or.setEmail_ext(text(stav, "email_ext"));
		or.setD_podani(text(stav, "d_podani"));
		or.setCas_podani(text(stav, "cas_podani"));
		or.setP_zareppod(text(stav, "p_zareppod"));
		or.setP_platnostpod(text(stav, "p_platnostpod"));
		or.setP_chybapod(text(stav, "p_chybapod"));
		or.setStav_podpre(text(stav, "stav_podpre"));
		or.setStav_podpre_text(text(stav, "stav_podpre_text"));
		or.setStav_podapl(text(stav, "stav_podapl"));
		or.setStav_podapl_text(text(stav, "stav_podapl_text"));
		or.setD_pripodapl(text(stav, "d_pripodapl"));
		or.setPozn_pripodapl(text(stav, "pozn_pripodapl"));
		return or;
	}

	/** Výsledek zpracování (element ProcessingResult), null když v odpovědi není. */
	public ProcessingResult getProcessingResult() {
		Element e = element(doc, "ProcessingResult");
		if (e == null) {
			return null;
		}
		ProcessingResult pr = new ProcessingResult();
		// Values stay strings; Count, CountErr and CountWar are not parsed as numbers.
		pr.setResult(text(e, "Result"));
		pr.setErrMsg(text(e, "ErrMsg"));
		pr.setErrNumber(text(e, "ErrNumber"));
		pr.setCount(text(e, "Count"));
		pr.setCountErr(text(e, "CountErr"));
		pr.setCountWar(text(e, "CountWar"));
		return pr;
	}
}
