/*
 * Holds one status entry as three strings (timestamp, correlation ID, status) and names three
 * status values as constants.
 */
package cz.welratra.pvs.PVS.Classes;

public class StatusRecord {

    /**
     * setStatus_Status does not check its argument against these constants; any string is stored.
     */
    public static final String STATUS_SUBMISSION_ERROR = "SUBMISSION_ERROR";
    public static final String STATUS_SUBMISSION_ACKNOWLEDGE = "SUBMISSION_ACKNOWLEDGE";
    public static final String STATUS_SUBMISSION_RESPONSE = "SUBMISSION_RESPONSE";

    private String Status_Timestamp = "";
    private String Status_CorrelationID = "";
    private String Status_Status = "";

    public void setStatus_Timestamp (String Status_Timestamp) {
        this.Status_Timestamp = Status_Timestamp;
    }

    public void setStatus_CorrelationID (String Status_CorrelationID) {
        this.Status_CorrelationID = Status_CorrelationID;
    }

    public void setStatus_Status (String Status_Status) {
        this.Status_Status = Status_Status;
    }

    public String getStatus_Timestamp() {
        return Status_Timestamp;
    }

    public String getStatus_CorrelationID() {
        // Trims leading and trailing whitespace on every read while the stored field keeps it; a
        // null set through the setter comes back as null instead of throwing.
        if (Status_CorrelationID != null)
            return Status_CorrelationID.trim();
        else
            return null;
    }

    public String getStatus_Status() {
        return Status_Status;
    }

}
