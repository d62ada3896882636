/*
 * Pairs a known fault text from the insurance service with an explanation for the user;
 * ZPMVCRCommunication tests each constant's message as a substring of a SOAP fault message and
 * shows the paired explanation instead.
 */
package cz.welratra.pvs.zp.zpmvcr;

/**
 * Resi zachytavani chyb z ZPMVCR
 */
public enum EnErrorMessages {
    /**
     * The first text must stay word for word as the service sends it, because matching uses
     * contains and any change in wording stops the match.
     */
    NOT_COMPLETED_REGISTRATION("The security token could not be authenticated or authorized Please see the server log to find more detail regarding exact cause of the failure.",
            "Není vyplněna Zodpovědná osoba v e-komunikaci ZPMVČR https://eforms.zpmvcr.cz/eforms/ekomunikace?cmp=38FAFF\r\nPřihlaste se a doplňte zodpovědnou osobu v sekci Zaměstnavatel, bude nutné také změnit helso, ale je možné jako \"nové\" použít stávající heslo.");

    private String message;
    private String meaningfulMessage;

    EnErrorMessages(String message, String meaningfulMessage) {
        this.message = message;
        this.meaningfulMessage = meaningfulMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getMeaningfulMessage() {
        return meaningfulMessage;
    }
}
