package obfuscated;

/** Kind of client; the value is the engine's client type number. */
public enum ClientMode {
    ENUM_HANDSET_CLIENT(0),
    ENUM_WIFI_ONLY_CLIENT(1),
    ENUM_CROSS_CARRIER_CLIENT(2),
    ENUM_INTER_OP_DONOR_RADIO(3),
    ENUM_INVALID_CLIENT_TYPE(4);

    private final int value;

    ClientMode(int value) {
        this.value = value;
    }

    /** The number exchanged with the engine and the page. */
    public int getValue() {
        return value;
    }

    /** The mode with the given number; an unknown number gives ENUM_INVALID_CLIENT_TYPE. */
    public static ClientMode fromValue(int value) {
        for (ClientMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return ENUM_INVALID_CLIENT_TYPE;
    }

    public String toDisplayString() {
        return name().substring("ENUM_".length());
    }
}
