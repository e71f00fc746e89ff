package obfuscated;

/**
 * Several constants share value 2, so getValue alone cannot tell those key types apart.
 */
public enum PttKeyType {
    ENUM_PTT_KEY_NONE(0),
    ENUM_PTT_KEY_ONLY(1),
    ENUM_PTT_KEY_INTENT_BASED(2),
    ENUM_PTT_KEY_WIRED_HEADSET(2),
    ENUM_PTT_KEY_BTRSM(2),
    ENUM_PTT_KEY_BLE(2),
    ENUM_PTT_KEY_BTRSM_MULTIFUNCTION(3);

    public int value;

    PttKeyType(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }
}
