/*
 * Pairs an errMsg text with an RC text, both defaulting to the empty string and stored as given.
 */
package cz.welratra.pvs.PVS.Classes;

public class Rec {

    private String errMsg = "";
    private String RC = "";
    
    public void setErrMsg(String msg) {
        this.errMsg = msg;
    }

    public void setRC(String RC) {
        this.RC = RC;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getRC() {
        return RC;
    }
}
