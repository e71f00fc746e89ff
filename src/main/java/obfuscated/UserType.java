package obfuscated;

/** Kind of a user; the value is the number exchanged with the page. */
public enum UserType {
    ENUM_USER_INVALID(0),
    ENUM_USER_NORMAL(1),
    ENUM_USER_SUPERVISOR(2),
    ENUM_USER_DISPATCHER(3),
    ENUM_USER_PDR(4);

    private final int value;

    UserType(int value) {
        this.value = value;
    }

    /** The number exchanged with the engine and the page. */
    public int getValue() {
        return value;
    }
}
