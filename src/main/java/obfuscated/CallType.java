package obfuscated;

/** Kind of a call. */
public enum CallType {
    ENUM_ADHOC_GROUP_CALL,
    ENUM_ADHOC_GROUP_VIDOE_CALL,
    ENUM_BROADCAST_GROUP_CALL,
    ENUM_INVALID_CALL_TYPE,
    ENUM_ONE_TO_ONE_PRIVATE_CALL,
    ENUM_PRE_ARRANGED_GROUP_CALL,
    ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL,
    ENUM_PRIVATE_VIDEO_CALL,
    ENUM__GROUP_VIDEO_CALL;

    public Object getValue() {
        return null;
    }
}
