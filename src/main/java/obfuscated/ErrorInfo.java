package obfuscated;

public enum ErrorInfo {
    ACTIVATION_OVER_OFF_CARRIER(0),
    ACTIVATION_OVER_OFF_CARRIER_SMS(1),
    ACTIVATION_OVER_WIFI(2),
    ACTIVATION_OVER_WIFI_ONLY(3),
    ACTIVATION_OVER_AUTO(4);

    /**
     * The int is not stored. The only number each constant keeps is its ordinal, so reordering
     * constants changes it.
     */
    ErrorInfo(int value) {}
}
