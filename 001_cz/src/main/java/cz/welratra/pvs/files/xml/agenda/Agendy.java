package cz.welratra.pvs.files.xml.agenda;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the stored file; each list entry is written as a repeated "agenda" child
 * element.
 */
@XmlRootElement(name = "agendy")					// jako element bude agendy
@XmlAccessorType(XmlAccessType.FIELD)				// zpusob vytvoreni XML souboru z atributu tridy, anotace
@XmlType(name = "agendy")
public class Agendy
{
	
	/** Atribut tridy. */
	@XmlElement(name = "agenda")
	private List<Agenda> agendy;
	
	/**
	 * Metoda pro ziskani seznamu agend.
	 * 
	 * @return Seznam agend.
	 */
	public List<Agenda> getAgendaList()
	{
		// Returns the live list, so additions made by a caller are written by the next
		// writeAndEncode. Null when the document had no agenda elements.
		return agendy;
	}

	/**
	 * Metoda pro nastaveni seznamu agend.
	 * @param agendy Seznam agend.
	 */
	public void setUsersList(List<Agenda> agendy)
	{
		// Stores the given list itself, not a copy.
		this.agendy = agendy;
	}

}
