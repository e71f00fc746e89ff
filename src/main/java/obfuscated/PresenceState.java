package obfuscated;

/** The user's presence; the value is the number exchanged with the page. */
public enum PresenceState {
    ENUM_PRESENCE_OFFLINE(0),
    ENUM_PRESENCE_AVAILABLE(1),
    ENUM_PRESENCE_DND(2);

    private final int value;

    PresenceState(int value) {
        this.value = value;
    }

    /** The number exchanged with the engine and the page. */
    public int getValue() {
        return value;
    }
}
