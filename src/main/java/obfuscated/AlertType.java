package obfuscated;

/** Kind of an alert. */
public enum AlertType {
    ENUM_ALERT_TYPE_EMERGENCY,
    ENUM_ALERT_TYPE_SM,
    ENUM_CALL_ALERT_TYPE_MCVIDEO,
    ENUM_CALL_ALERT_TYPE_MISSED,
    ENUM_INSTANT_PERSONAL_ALERT,
    ENUM_MISSED_CALL_ALERT;

    public static void setSupplementaryCall(boolean a0, Object a1) {
        
    }
}
