/*
 * Holds one error report as five independent text fields (raised-by, number, type, text,
 * location), with plain setters and getters and no checks linking them.
 */
package cz.welratra.pvs.PVS.Classes;

public class Error {

    /**
     * Each field starts as the empty string, so a getter returns "" until its setter runs; a
     * setter given null stores null.
     */
    private String RaisedBy = "";
    private String Number = "";
    private String Type = "";
    private String Text = "";
    private String Location = "";

    public void setRaisedBy (String RaisedBy) {
        this.RaisedBy = RaisedBy;
    }

    public void setNumber (String Number) {
        this.Number = Number;
    }

    public void setType (String Type) {
        this.Type = Type;
    }

    public void setText (String Text) {
        this.Text = Text;
    }

    public void setLocation (String Location) {
        this.Location = Location;
    }

    public String getRaisedBy() {
        return RaisedBy;
    }

    public String getNumber() {
        return Number;
    }

    public String getType() {
        return Type;
    }

    public String getText() {
        return Text;
    }

    public String getLocation() {
        return Location;
    }
}
