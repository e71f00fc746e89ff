package obfuscated;

/** Kind of an alert; the value is the number exchanged with the page. */
public enum AlertType {
    ENUM_INSTANT_PERSONAL_ALERT(0),
    ENUM_MISSED_CALL_ALERT(1),
    ENUM_CALL_ALERT_TYPE_MISSED(2),
    ENUM_CALL_ALERT_TYPE_MCVIDEO(3),
    ENUM_ALERT_TYPE_EMERGENCY(4),
    ENUM_ALERT_TYPE_SM(5);

    private final int value;

    AlertType(int value) {
        this.value = value;
    }

    /** The number exchanged with the engine and the page. */
    public int getValue() {
        return value;
    }

    /** State of the incoming call that the engine callbacks set under this name. */
    public static final class SupplementaryCall {
        private static final SupplementaryCall INSTANCE = new SupplementaryCall();
        private boolean supplementary;
        private Object serviceType;

        /** Marks whether the incoming call is a supplementary-service call, and of which type. */
        public void setSupplementaryCall(boolean supplementary, Object serviceType) {
            this.supplementary = supplementary;
            this.serviceType = serviceType;
        }
    }

    public static SupplementaryCall getInstance() {
        return SupplementaryCall.INSTANCE;
    }
}
