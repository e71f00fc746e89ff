package obfuscated;

/** Kind of a user. */
public enum UserType {
    ENUM_USER_DISPATCHER,
    ENUM_USER_INVALID,
    ENUM_USER_NORMAL,
    ENUM_USER_PDR,
    ENUM_USER_SUPERVISOR;

    public Object getValue() {
        return null;
    }
}
