package obfuscated;

/** Floor (talk permission) state of a call; the value is the number exchanged with the page. */
public enum FloorStatus {
    ENUM_UNKNOWN(0),
    ENUM_FLOOR_IDLE(1),
    ENUM_FLOOR_REQUESTED(2),
    ENUM_FLOOR_GRANTED(3),
    ENUM_FLOOR_DENIED(4),
    ENUM_FLOOR_TAKEN(5),
    ENUM_FLOOR_RELEASED(6),
    ENUM_FLOOR_REVOKE_WARNING(7),
    ENUM_FLOOR_REVOKED(8);

    private final int value;

    FloorStatus(int value) {
        this.value = value;
    }

    /** The number exchanged with the engine and the page. */
    public int getValue() {
        return value;
    }
}
