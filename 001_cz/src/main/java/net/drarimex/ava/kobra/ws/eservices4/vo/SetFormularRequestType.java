package net.drarimex.ava.kobra.ws.eservices4.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for setFormularRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setFormularRequestType", propOrder = { "hoz", "ppz" })
public class SetFormularRequestType {

	// Without an explicit name these two fields would bind to lowercase element names, so the
	// uppercase names must match the schema exactly.
	@XmlElement(name = "HOZ")
	protected HOZ hoz;
	@XmlElement(name = "PPZ")
	protected PPZ ppz;

	/**
	 * Gets the value of the hoz property.
	 * 
	 * @return possible object is {@link HOZ }
	 * 
	 */
	public HOZ getHOZ() {
		// Returns null when the request carries only a PPZ block; neither block is marked
		// required, so both may be absent.
		return hoz;
	}

	/**
	 * Sets the value of the hoz property.
	 * 
	 * @param value
	 *            allowed object is {@link HOZ }
	 * 
	 */
	public void setHOZ(HOZ value) {
		this.hoz = value;
	}

	/**
	 * Gets the value of the ppz property.
	 * 
	 * @return possible object is {@link PPZ }
	 * 
	 */
	public PPZ getPPZ() {
		return ppz;
	}

	/**
	 * Sets the value of the ppz property.
	 * 
	 * @param value
	 *            allowed object is {@link PPZ }
	 * 
	 */
	public void setPPZ(PPZ value) {
		this.ppz = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "obdobi", "zamestnavatel", "pojistenec",
			"pocetListu", "datumVyplneni" })
	public static class HOZ {

		// Marked required for schema generation only; unmarshalling leaves the field null if the
		// element is missing, so callers must still check.
		@XmlElement(required = true)
		protected Obdobi obdobi;
		@XmlElement(required = true)
		protected ZamestnavatelType zamestnavatel;
		// Required here means the schema expects at least one element; the Java list itself may
		// still be empty or null.
		@XmlElement(required = true)
		protected List<PojistenecHOZType> pojistenec;
		// As a primitive, an absent element reads as 0, so a missing count cannot be told apart
		// from an explicit zero.
		protected int pocetListu;
		// Declared with the xs:date schema type, so only the date part is written; any time-of-day
		// fields set on the calendar are not part of the element.
		@XmlElement(required = true)
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar datumVyplneni;

		/**
		 * Gets the value of the obdobi property.
		 * 
		 * @return possible object is {@link Obdobi }
		 * 
		 */
		public Obdobi getObdobi() {
			return obdobi;
		}

		/**
		 * Sets the value of the obdobi property.
		 * 
		 * @param value
		 *            allowed object is {@link Obdobi }
		 * 
		 */
		public void setObdobi(Obdobi value) {
			this.obdobi = value;
		}

		/**
		 * Gets the value of the zamestnavatel property.
		 * 
		 * @return possible object is {@link ZamestnavatelType }
		 * 
		 */
		public ZamestnavatelType getZamestnavatel() {
			return zamestnavatel;
		}

		/**
		 * Sets the value of the zamestnavatel property.
		 * 
		 * @param value
		 *            allowed object is {@link ZamestnavatelType }
		 * 
		 */
		public void setZamestnavatel(ZamestnavatelType value) {
			this.zamestnavatel = value;
		}

		/**
		 * Gets the value of the pojistenec property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the pojistenec property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getPojistenec().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link PojistenecHOZType }
		 * 
		 * 
		 */
		public List<PojistenecHOZType> getPojistenec() {
			// The list is created on first access, so this getter never returns null, even when no
			// pojistenec element was unmarshalled.
			if (pojistenec == null) {
				pojistenec = new ArrayList<PojistenecHOZType>();
			}
			// This is the live list held by the object; adding to or clearing it changes what is
			// marshalled.
			return this.pojistenec;
		}

		/**
		 * Gets the value of the pocetListu property.
		 * 
		 */
		public int getPocetListu() {
			return pocetListu;
		}

		/**
		 * Sets the value of the pocetListu property.
		 * 
		 */
		public void setPocetListu(int value) {
			this.pocetListu = value;
		}

		/**
		 * Gets the value of the datumVyplneni property.
		 * 
		 * @return possible object is {@link XMLGregorianCalendar }
		 * 
		 */
		public XMLGregorianCalendar getDatumVyplneni() {
			return datumVyplneni;
		}

		/**
		 * Sets the value of the datumVyplneni property.
		 * 
		 * @param value
		 *            allowed object is {@link XMLGregorianCalendar }
		 * 
		 */
		public void setDatumVyplneni(XMLGregorianCalendar value) {
			this.datumVyplneni = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "rok", "mesic" })
		public static class Obdobi {

			// Both values are primitives and default to 0 when absent; no range check is made on
			// mesic, so 0 or 13 is stored as given.
			protected int rok;
			protected int mesic;

			/**
			 * Gets the value of the rok property.
			 * 
			 */
			public int getRok() {
				return rok;
			}

			/**
			 * Sets the value of the rok property.
			 * 
			 */
			public void setRok(int value) {
				this.rok = value;
			}

			/**
			 * Gets the value of the mesic property.
			 * 
			 */
			public int getMesic() {
				return mesic;
			}

			/**
			 * Sets the value of the mesic property.
			 * 
			 */
			public void setMesic(int value) {
				this.mesic = value;
			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "typ", "obdobi", "zamestnavatel",
			"pocetZamestnancu", "vymerenyZaklad", "sumaPojistneho",
			"datumVyplneni" })
	public static class PPZ {

		// Primitive, so a missing typ unmarshals as 0 rather than null.
		protected int typ;
		@XmlElement(required = true)
		protected Obdobi obdobi;
		@XmlElement(required = true)
		protected ZamestnavatelType zamestnavatel;
		// Defaults to 0 when the element is absent, just like pocetListu in HOZ.
		protected int pocetZamestnancu;
		// BigDecimal keeps the scale from the XML text, so "100" and "100.00" are not equal under
		// equals(); compare them with compareTo().
		@XmlElement(required = true)
		protected BigDecimal vymerenyZaklad;
		@XmlElement(required = true)
		protected BigDecimal sumaPojistneho;
		@XmlElement(required = true)
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar datumVyplneni;

		/**
		 * Gets the value of the typ property.
		 * 
		 */
		public int getTyp() {
			return typ;
		}

		/**
		 * Sets the value of the typ property.
		 * 
		 */
		public void setTyp(int value) {
			this.typ = value;
		}

		/**
		 * Gets the value of the obdobi property.
		 * 
		 * @return possible object is {@link Obdobi }
		 * 
		 */
		public Obdobi getObdobi() {
			return obdobi;
		}

		/**
		 * Sets the value of the obdobi property.
		 * 
		 * @param value
		 *            allowed object is {@link Obdobi }
		 * 
		 */
		public void setObdobi(Obdobi value) {
			this.obdobi = value;
		}

		/**
		 * Gets the value of the zamestnavatel property.
		 * 
		 * @return possible object is {@link ZamestnavatelType }
		 * 
		 */
		public ZamestnavatelType getZamestnavatel() {
			return zamestnavatel;
		}

		/**
		 * Sets the value of the zamestnavatel property.
		 * 
		 * @param value
		 *            allowed object is {@link ZamestnavatelType }
		 * 
		 */
		public void setZamestnavatel(ZamestnavatelType value) {
			this.zamestnavatel = value;
		}

		/**
		 * Gets the value of the pocetZamestnancu property.
		 * 
		 */
		public int getPocetZamestnancu() {
			return pocetZamestnancu;
		}

		/**
		 * Sets the value of the pocetZamestnancu property.
		 * 
		 */
		public void setPocetZamestnancu(int value) {
			this.pocetZamestnancu = value;
		}

		/**
		 * Gets the value of the vymerenyZaklad property.
		 * 
		 * @return possible object is {@link BigDecimal }
		 * 
		 */
		public BigDecimal getVymerenyZaklad() {
			return vymerenyZaklad;
		}

		/**
		 * Sets the value of the vymerenyZaklad property.
		 * 
		 * @param value
		 *            allowed object is {@link BigDecimal }
		 * 
		 */
		public void setVymerenyZaklad(BigDecimal value) {
			this.vymerenyZaklad = value;
		}

		/**
		 * Gets the value of the sumaPojistneho property.
		 * 
		 * @return possible object is {@link BigDecimal }
		 * 
		 */
		public BigDecimal getSumaPojistneho() {
			return sumaPojistneho;
		}

		/**
		 * Sets the value of the sumaPojistneho property.
		 * 
		 * @param value
		 *            allowed object is {@link BigDecimal }
		 * 
		 */
		public void setSumaPojistneho(BigDecimal value) {
			this.sumaPojistneho = value;
		}

		/**
		 * Gets the value of the datumVyplneni property.
		 * 
		 * @return possible object is {@link XMLGregorianCalendar }
		 * 
		 */
		public XMLGregorianCalendar getDatumVyplneni() {
			return datumVyplneni;
		}

		/**
		 * Sets the value of the datumVyplneni property.
		 * 
		 * @param value
		 *            allowed object is {@link XMLGregorianCalendar }
		 * 
		 */
		public void setDatumVyplneni(XMLGregorianCalendar value) {
			this.datumVyplneni = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "rok", "mesic" })
		public static class Obdobi {

			// This is a distinct type from HOZ.Obdobi even though its shape is the same, so an
			// instance of one cannot be assigned to the other.
			protected int rok;
			protected int mesic;

			/**
			 * Gets the value of the rok property.
			 * 
			 */
			public int getRok() {
				return rok;
			}

			/**
			 * Sets the value of the rok property.
			 * 
			 */
			public void setRok(int value) {
				this.rok = value;
			}

			/**
			 * Gets the value of the mesic property.
			 * 
			 */
			public int getMesic() {
				return mesic;
			}

			/**
			 * Sets the value of the mesic property.
			 * 
			 */
			public void setMesic(int value) {
				this.mesic = value;
			}

		}

	}

}
