/*
 * Holds four text values for a row. Each getter returns a single space when its field is null or
 * empty (checked with isEmpty), so reading never yields null or ""; the setters store values
 * unchanged.
 */
package cz.welratra.pvs.forms.nahledy.Classes;

public class T2 {

	private String row = null;
	private String cod = null;
	private String fro = null;
	private String to = null;

	public String getCod() {
		return ((cod != null) && !cod.isEmpty()) ? cod : " ";
	}

	public String getFro() {
		return ((fro != null) && !fro.isEmpty()) ? fro : " ";
	}

	public String getRow() {
		return ((row != null) && !row.isEmpty()) ? row : " ";
	}

	public String getTo() {
		return ((to != null) && !to.isEmpty()) ? to : " ";
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public void setFro(String fro) {
		this.fro = fro;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public void setTo(String to) {
		this.to = to;
	}

}
