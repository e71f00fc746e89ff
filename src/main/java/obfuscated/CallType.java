package obfuscated;

/** Kind of a call; the value is the number exchanged with the page. */
public enum CallType {
    ENUM_INVALID_CALL_TYPE(0),
    ENUM_ONE_TO_ONE_PRIVATE_CALL(1),
    ENUM_PRE_ARRANGED_GROUP_CALL(2),
    ENUM_ADHOC_GROUP_CALL(3),
    ENUM_BROADCAST_GROUP_CALL(4),
    ENUM_PRIVATE_VIDEO_CALL(5),
    ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL(6),
    ENUM_ADHOC_GROUP_VIDOE_CALL(7),
    ENUM__GROUP_VIDEO_CALL(8);

    private final int value;

    CallType(int value) {
        this.value = value;
    }

    /** The number exchanged with the engine and the page. */
    public int getValue() {
        return value;
    }
}
