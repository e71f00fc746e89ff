package obfuscated;

/** Kind of client. */
public enum ClientMode {
    ENUM_CROSS_CARRIER_CLIENT,
    ENUM_HANDSET_CLIENT,
    ENUM_INTER_OP_DONOR_RADIO,
    ENUM_INVALID_CLIENT_TYPE,
    ENUM_WIFI_ONLY_CLIENT;

    public static void fromValue(Object a0) {
        
    }

    public void toDisplayString() {
        
    }
}
