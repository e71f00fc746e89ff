package obfuscated;

/** Floor (talk permission) state of a call. */
public enum FloorStatus {
    ENUM_FLOOR_DENIED,
    ENUM_FLOOR_GRANTED,
    ENUM_FLOOR_IDLE,
    ENUM_FLOOR_RELEASED,
    ENUM_FLOOR_REQUESTED,
    ENUM_FLOOR_REVOKED,
    ENUM_FLOOR_REVOKE_WARNING,
    ENUM_FLOOR_TAKEN,
    ENUM_UNKNOWN;

    public Object getValue() {
        return null;
    }
}
