package obfuscated;

/** The user's presence. */
public enum PresenceState {
    ENUM_PRESENCE_AVAILABLE,
    ENUM_PRESENCE_DND,
    ENUM_PRESENCE_OFFLINE;

    public Object getValue() {
        return null;
    }
}
