package obfuscated;

/** The client's status message types as the server numbers them (PocMisc.getStatusMessageTypeId). */
public enum StatusMessageType {
    ENUM_STATUSMESSAGE_TYPE_INVALID(0),
    ENUM_STATUSMESSAGE_TYPE_FORM(1),
    ENUM_STATUSMESSAGE_TYPE_INSTANT(2);

    private final int value;

    StatusMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
