package obfuscated;

/** The call the call screen shows, as the call code fills it in: a {@link CallRecord} set field by field. */
public class CallData extends CallRecord {

    public void setType(CallType type) {
        callType = type;
    }

    public void setDisplayName(String displayName) {
        label = displayName;
    }

    public void setDirection(CallDirection callDirection) {
        direction = callDirection;
    }
}
