package obfuscated;

/** Direction of a call in the call history. */
public enum CallDirection {
    ENUM_DIALLED,
    ENUM_DIR_UNKNOWN,
    ENUM_FIRST_LAUNCH,
    ENUM_RECEIVED;

}
