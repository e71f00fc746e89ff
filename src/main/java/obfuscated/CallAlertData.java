package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One alert shown to the user (missed call, personal alert, status message, emergency): who sent
 * it, to which target, of which kind, and when. Kinds with more content extend it.
 */
public class CallAlertData {

    public String originatorMdn;
    public String groupId;
    public String target;
    public String originatorName;
    public AlertType alertType;
    public CallType callType;
    public String description;
    public long timeStamp;

    protected CallAlertData() {
    }

    public CallAlertData(String originatorMdn, String groupId, String target, String originatorName,
            AlertType alertType, CallType callType, String description) {
        this.originatorMdn = originatorMdn;
        this.groupId = groupId;
        this.target = target;
        this.originatorName = originatorName;
        this.alertType = alertType;
        this.callType = callType;
        this.description = description;
        this.timeStamp = System.currentTimeMillis();
    }

    public AlertType getAlertType() {
        return alertType;
    }

    public CallType getCallType() {
        return callType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getDisplayName() {
        return originatorName != null ? originatorName : originatorMdn;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public String getOriginatorMdn() {
        return originatorMdn;
    }

    public String getDescription() {
        return description;
    }

    /** The line shown for a received alert. */
    public String getReceivedText() {
        return getDisplayName();
    }

    /** The alert as the page receives it; null if it cannot be written. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            JSONObject originator = new JSONObject();
            originator.put("mdn", originatorMdn);
            if (originatorName != null) {
                originator.put("name", originatorName);
            }
            json.put("originator", originator);
            json.put("groupId", groupId);
            json.put("target", target);
            json.put("timeStamp", timeStamp);
            json.put("alertType", alertType.getValue());
            json.put("callType", callType != null ? callType.getValue() : CallType.ENUM_INVALID_CALL_TYPE.getValue());
            json.put("description", description);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
